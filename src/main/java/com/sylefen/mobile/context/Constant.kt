/*
 * Gathers shared string and integer literals in one object, so that senders and receivers of
 * intents, shared preferences and file names use the same values. Each is a compile-time constant
 * that is inlined at every use, so changing one needs a rebuild of all callers. Renaming a stored
 * key leaves data saved under the old string unreachable.
 */
package com.sylefen.mobile.context

object Constant {
  /**
   * It's a shortcut ID for Launcher.
   */
  const val EXPLORE_SHORTCUT_ID = "shortcut_explore"

  /**
   * It's a shortcut ID for Launcher.
   */
  const val CREATE_SHORTCUT_ID = "shortcut_create"

  /**
   * It's a shortcut ID for Launcher.
   */
  const val SHOP_SHORTCUT_ID = "shortcut_shop"

  /**
   * It's a shortcut ID for Launcher.
   */
  const val ACTIVITY_SHORTCUT_ID = "shortcut_activity"
  /*-- Extras --*/
  const val EXTRA_USER_ID = "extra-user-id"
  /**
   * Intent extra keys: a value put under one key can be read back only with that exact string, so
   * the sender and the receiver must use the same constant.
   */
  const val EXTRA_CURRENT_USER_ID = "extra-current-user-id"
  const val EXTRA_SEARCH_TAGS = "extra-search-tags"
  const val EXTRA_SEARCH_PARAMS = "extra-search-params"
  const val EXTRA_VENUE_ID = "extra-venue-id"
  const val EXTRA_VENUE_NAME = "extra-venue-name"
  const val EXTRA_VENUE_LATLNG = "extra-venue-location"
  const val EXTRA_CUSTOM_POSTS_ENDPOINT = "extra-custom-posts-endpoint"
  const val EXTRA_ACTIVITY_POSTS_ENDPOINT = "extra-activity-posts-endpoint"
  const val EXTRA_ACTIVITY_POSTS_TITLE = "extra-activity-posts-title"
  const val EXTRA_CALLBACK_MANAGER = "extra-callback-manager"
  const val EXTRA_ALL_COUNTRIES = "extra-all-countries"
  const val EXTRA_POST_THUMBNAIL = "extra-post-image"
  const val EXTRA_POST = "extra-post"
  const val EXTRA_POST_ID = "extra-post-id"
  const val EXTRA_ADDED_UPLOAD = "extra-added-upload"
  const val EXTRA_FILE_LOCATION = "extra-file-location"
  /*-- Env --*/
  /**
   * Compression rate of an image.
   * E.g. 85 means will be able to save in 85% quality of current image
   */
  const val IMAGE_COMPRESSION_RATE = 85

  /**
   * Size of an image.
   */
  const val IMAGE_MAX_SIZE = 1024

  const val VIDEO_SIZE = 1024
  /*-- Actions --*/
  const val ACTION_PUBLISH = "andorid.intent.action.PUBLISH"
  /**
   * These action strings sit outside any platform namespace, and receivers match them by exact
   * string equality.
   */
  const val ACTION_REFRESH = "action-refresh"
  const val ACTION_TUTORIAL_RESET = "action_tutorial_reset"
  const val ACTION_NEW_UPLOAD = "action-new-upload"
  const val ACTION_FINISH_UPLOAD = "action-finish-upload"
  /**
   * These four actions end with the same words as the four launcher shortcut IDs above.
   */
  const val ACTION_CREATE = "android.intent.action.CREATE"
  const val ACTION_EXPLORE = "android.intent.action.EXPLORE"
  const val ACTION_SHOP = "android.intent.action.SHOP"
  const val ACTION_ACTIVITY = "android.intent.action.ACTIVITY"
  const val ACTION_DELETE_POST = "action_delete_post"
  const val ACTION_DELETE_POST_FAILED = "action_delete_post_failed"
  /*--- SHARED PREFERENCES KEYS --*/
  const val SHARED_PREF_USER = "shared-pref-user"
  /**
   * Each key must be unique within its preferences file, because two constants with equal strings
   * would overwrite each other's stored value.
   */
  const val SHARED_PREF_SUGGESTED = "shared-pref-suggested"
  const val SHARED_PREF_FB_ACCESS_TOKEN = "shared-pref-fb-access-token"
  const val SHARED_PREF_NOTIFICATION = "shared-pref-notification"
  const val SHARED_PREF_DISCOVERY = "shared-pref-discovery"
  const val SHARED_PREF_FAV_HASHTAG = "shared-pref-fav-hashtag"
  const val SHARED_PREF_LAST_JET8_NOTIFICAITON = "shared-pref-last-jet8-notification"
  const val SHARED_PREF_VALIDATE_JET_8 = "shared-pref-const validated-jet-8"
  const val SHARED_PREF_IS_PRE_INSTALL = "shared-pref-is-pre-install"
  const val SHARED_PREF_IS_DIALOG_SHOW_AGAIN = "shared-pref-is-dialog-show-again"
  const val SHARED_JET8_TOKEN = "shared-pref-jet8-token"
  /*--- FILE EXTENSIONS & EXTRA --*/
  const val ASSET_VIDEO = "video"
  /**
   * These two values are the only ones the AssetType annotation accepts.
   */
  const val ASSET_IMAGE = "image"
  const val FOLDER_TEMP = "tem"
  /**
   * Extensions include the leading dot, so they can be appended straight to a base name, e.g.
   * "clip" + FILE_EXT_MP4 gives "clip.mp4".
   */
  const val FILE_EXT_JPG = ".jpg"
  const val FILE_EXT_PNG = ".png"
  const val FILE_EXT_MP4 = ".mp4"
  const val FILE_EXT_GIF = ".gif"
  const val FILE_EXT_APNG = ".apng"
  /*--- Params ---*/
  const val PROVIDER_FACEBOOK = "facebook"
  /*--- Request Code --*/
  const val REQUEST_CODE_STORAGE_PERMISSION = 101
  /*--- Social ---*/
  const val SOCIAL_FACEBOOK = "Facebook"
  /**
   * Capitalised names, unlike the lowercase provider key for Facebook above.
   */
  const val SOCIAL_INSTAGRAM = "Instagram"
  const val SOCIAL_TWITTER = "Twitter"

  /**
   * Android application package names of the Facebook and Instagram apps.
   */
  const val APP_PACKAGE_FACEBOOK = "com.facebook.katana"
  const val APP_PACKAGE_INSTAGRAM = "com.instagram.android"

  /**
   * A scheme prefix only, with no host or path.
   */
  const val TWITTER_OAUTH_URL = "twittersdk://"
}
