/*
 * Video length limits in milliseconds, with seconds derived by dividing by 1000, e.g. 3000 gives
 * 3.0.
 */
@file:JvmName("AppaasConstant")

package com.sylefen.mobile.context

val videoMinDurationInMillis: Int by lazy { 3 * 1000 }

val videoMinDurationInFloat: Float by lazy { videoMinDurationInMillis.toFloat().div(1000) }

val videoMaxDurationInMillis: Int by lazy { 10 * 1000 }

val videoMaxDurationInFloat: Float by lazy { videoMaxDurationInMillis.toFloat().div(1000) }
