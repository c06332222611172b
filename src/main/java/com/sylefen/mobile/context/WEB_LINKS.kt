/*
 * Holds plain-HTTP page addresses as compile-time constants, separate from the HTTPS ones in
 * WebLinkIntent.
 */
package com.sylefen.mobile.context

interface WEB_LINKS {

  companion object {
    const val TOC = "http://web-app.example/terms"
    const val PRIVACY = "http://web-app.example/privacy"
    const val GUIDELINES = "http://web-app.example/guidelines"
    const val HIJETS = "http://partner-portal.example"
  }

}
