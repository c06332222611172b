/*
 * Pairs the context and the intent delivered with a single broadcast.
 */
package com.alvevo.lib.rx

import android.content.Context
import android.content.Intent

data class BroadcastEvent(val context: Context?, val intent: Intent?)
