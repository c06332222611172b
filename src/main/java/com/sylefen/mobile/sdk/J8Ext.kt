/*
 * Adds send, which hands an event to J8Client and returns it.
 */
package com.sylefen.mobile.sdk

import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event

fun J8Event.send() = this.apply { J8Client.sendEvent(this) }
