/*
 * Lets a fragment ask its host activity to show the login screen.
 */
package com.sylefen.mobile.base

interface Loginnable {

  fun showLoginScreen()

}
