/*
 * A single shared Exception instance, with no message or cause, used as a marker.
 */
package com.sylefen.mobile.rest.app

object UnauthorizedException : Exception()
