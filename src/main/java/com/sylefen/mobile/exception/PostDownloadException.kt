/*
 * Wraps whatever failure it is given as the cause, under a fixed download message.
 */
package com.sylefen.mobile.exception

class PostDownloadException(throwable: Throwable)
    : Exception("Unable to download post", throwable)
