/*
 * Plain exception that carries only the given message and adds no fields.
 */
package com.sylefen.mobile.activity.postcreation

class VideoTooShortException(errorMsg: String) : Exception(errorMsg)
