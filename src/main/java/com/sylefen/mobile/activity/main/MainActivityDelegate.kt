/*
 * Lets a caller ask its host to switch tabs by index.
 */
package com.sylefen.mobile.activity.main

interface MainActivityDelegate {

    fun switchToTab(tabIndex: Int)

}
