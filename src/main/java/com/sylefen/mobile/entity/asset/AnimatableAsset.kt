/*
 * Moves an animation to its next frame and returns how long that frame stays shown.
 */
package com.sylefen.mobile.entity.asset

interface AnimatableAsset {
    fun nextDelay(): Long
}
