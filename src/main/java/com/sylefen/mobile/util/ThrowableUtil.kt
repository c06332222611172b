/*
 * Turns an error into a snackbar model. It prefers the message text the server sent inside an
 * ApiException and falls back to a string resource for any other failure.
 */
package com.sylefen.mobile.util

import com.alvevo.lib.presentation.ErrorMessage
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.alvevo.lib.presentation.SnackbarErrorMessageV2
import com.sylefen.mobile.R
import com.sylefen.mobile.rest.app.ApiException

fun Throwable.toSnackBarError(messageRes: Int): ErrorMessage {
    val message = (this as? ApiException)?.errorResponse?.errorMessage

    if (message != null) {
        return SnackbarErrorMessageV2(message)
    }

    return SnackbarErrorMessage(messageRes)
}

/**
 * Server text is shown as a short plain message with no retry. Other errors show the resource
 * message with an action button that runs retryAction.
 */
fun Throwable.toSnackBarMessage(
        messageRes: Int = R.string.all_errornointernet,
        actionRes: Int = R.string.genericerror_action,
        retryAction: () -> Unit): SnackBarMessage {
    val message = (this as? ApiException)?.errorResponse?.errorMessage

    if (message != null) {
        return SnackBarMessage.SnackBarShortPlainMessage(message)
    }

    return SnackBarMessage.SnackBarShortActionMessage2(messageRes, actionRes, retryAction)
}
