/*
 * Supplies a new RxLocation built on the given Android context each time it is called.
 */
package com.talbedor.sdk.core.location

import android.content.Context
import com.patloew.rxlocation.RxLocation

class J8LocationModule {

    fun provideRxLocation(context: Context): RxLocation {
        val inceptor = RxLocation(context)
        return inceptor
    }
}
