/*
 * A base for frame assets that always report themselves as not controllable.
 */
package com.sylefen.mobile.entity.asset

abstract class FrameDrawable : AssetDrawable {

    private var controllable: Boolean = false

    override fun isControllable(): Boolean {
        return controllable
    }

}
