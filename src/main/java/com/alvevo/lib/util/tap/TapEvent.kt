/*
 * Immutable value pairing the view that was tapped with whether the tap was single or double.
 */
package com.alvevo.lib.util.tap

import android.view.View

class TapEvent private constructor(private val view: View, private val kind: Kind) {

    fun view(): View = view

    fun kind(): Kind = kind

    enum class Kind {
        SINGLE,
        DOUBLE
    }

    companion object {
        fun create(view: View, kind: Kind): TapEvent =
                TapEvent(view, kind)
    }
}
