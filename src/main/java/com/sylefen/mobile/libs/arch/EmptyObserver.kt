/*
 * Observer whose onChanged discards every value it receives.
 */
package com.sylefen.mobile.libs.arch

import androidx.lifecycle.Observer

class EmptyObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
    }
}
