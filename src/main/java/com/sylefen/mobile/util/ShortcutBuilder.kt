/*
 * Collects the parts of a launcher shortcut through chained setters, each storing one value and
 * returning the same builder, then turns them into a ShortcutInfo in build(). Every setter must be
 * called before build(). The builder keeps its values, so reusing it carries earlier settings
 * over.
 */
package com.sylefen.mobile.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.os.Build

class ShortcutBuilder {
    private var mContext: Context? = null
    private var mId: String? = null
    private var mShortLabel: String? = null
    private var mIcon: Icon? = null
    private var mIntent: Intent? = null
    private var mDisabledMessage: String? = null

    fun withContext(context: Context): ShortcutBuilder {
        mContext = context
        return this
    }

    fun withId(id: String): ShortcutBuilder {
        mId = id
        return this
    }

    fun withShortLabel(shortLabel: String): ShortcutBuilder {
        mShortLabel = shortLabel
        return this
    }

    fun withIcon(icon: Icon): ShortcutBuilder {
        mIcon = icon
        return this
    }

    fun withIntent(intent: Intent): ShortcutBuilder {
        mIntent = intent
        return this
    }

    fun withDisabledMessage(disabledMessage: String): ShortcutBuilder {
        mDisabledMessage = disabledMessage
        return this
    }

    /**
     * Fields are checked in declaration order, so when several are unset the first missing one
     * names the NullPointerException. These checks throw on every API level, before the version
     * check runs.
     */
    @TargetApi(25)
    fun build(): ShortcutInfo? {
        if (mContext == null) {
            throw NullPointerException("context cannot be null")
        }
        if (mId == null) {
            throw NullPointerException("id cannot be null")
        }
        if (mShortLabel == null) {
            throw NullPointerException("short label cannot be null")
        }
        if (mIcon == null) {
            throw NullPointerException("icon cannot be null")
        }
        if (mIntent == null) {
            throw NullPointerException("intent cannot be null")
        }
        if (mDisabledMessage == null) {
            throw NullPointerException("disabled message cannot be null")
        }
        return if (Build.VERSION.SDK_INT >= 25) {
            ShortcutInfo.Builder(mContext, mId)
                    .setShortLabel(mShortLabel!!)
                    .setIcon(mIcon)
                    .setIntent(mIntent!!)
                    .setDisabledMessage(mDisabledMessage!!)
                    .build()
        } else {
            // Below API 25 there is no ShortcutInfo, so callers get null even when every field was
            // set.
            null
        }
    }
}
