/*
 * Holds compile-time keys naming sign-in providers, capitalized social network display names, and
 * a maximum image size.
 */
package com.alvevo.lib.context

object Constant {
  const val PROVIDER_EMAIL = "email"
  const val PROVIDER_FACEBOOK = "facebook"
  const val PROVIDER_INSTAGRAM = "instagram"
  const val PROVIDER_TWITTER = "twitter"

  const val SOCIAL_FACEBOOK = "Facebook"
  const val SOCIAL_INSTAGRAM = "Instagram"
  const val SOCIAL_TWITTER = "Twitter"

  const val IMAGE_MAX_SIZE = 1024 // Maximum size for images
}
