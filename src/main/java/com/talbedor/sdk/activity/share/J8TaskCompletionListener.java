/*
 * Callback contract that reports cancellation, a result, or a failure's exception.
 */
package com.talbedor.sdk.activity.share;

public interface J8TaskCompletionListener<R> {

    void onCancelled();

    void onSuccess(R result);

    void onFailed(Exception exceptionToBeThrown);
}
