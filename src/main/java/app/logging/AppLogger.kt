package app.logging

import timber.log.Timber

/**
 * The one logger the app, its core library and its SDK log through; backed by Timber.
 */
object AppLogger {

    /**
     * log, d and debug all log at debug level, and error(Throwable), logError and logException all
     * log at error level.
     */
    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = Timber.e(throwable)
}
