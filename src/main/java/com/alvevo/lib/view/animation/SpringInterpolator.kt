package com.alvevo.lib.view.animation

import android.view.animation.Interpolator

import kotlin.math.pow
import kotlin.math.sin

/**
 * Eases in cubically up to an input of 0.2, then oscillates around 1 along a damped-height sine wave.
 */
class SpringInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float {
        val f = input.toDouble()
        // At input 0.2, (0.2 * 5)^3 = 1, so the cubic part meets the wave's start value of 1
        // without a jump.
        if (f < 0.2) {
            return (input * 5.0f).toDouble().pow(3.0).toFloat()
        }

        // The sine has a period of 0.8 and an amplitude of 0.1, so output stays within 0.9 to 1.1
        // and returns to 1 at input 1.0.
        return ((sin((input - 0.2) * (Math.PI / 0.4)) / 10) + 1).toFloat()
    }

}
