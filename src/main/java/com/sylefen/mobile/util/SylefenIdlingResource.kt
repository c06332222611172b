/*
 * Process-wide Espresso counting idling resource named "global". Every increment needs a matching
 * decrement, and Espresso waits while the count is above zero.
 */
package com.sylefen.mobile.util

import androidx.test.espresso.idling.CountingIdlingResource

object SylefenIdlingResource {

    val idlingResource: CountingIdlingResource = CountingIdlingResource("global")

    fun increment() {
        idlingResource.increment()
    }

    fun decrement() {
        idlingResource.decrement()
    }
}
