/*
 * Forwards lifecycle events to an EmptyCurrentProfileHelper.Callback. Only ON_RESUME, ON_PAUSE and
 * ON_DESTROY reach the receiver, as onResume, onPause and onDestroy. Each event dispatches at most
 * one method and then returns. An optional MethodCallsLogger can veto a call.
 */
package com.sylefen.mobile.view.stubholder;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EmptyCurrentProfileHelper_Callback_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The callback that receives the forwarded calls; it is fixed at construction.
     */
    final EmptyCurrentProfileHelper.Callback mReceiver;

    EmptyCurrentProfileHelper_Callback_LifecycleAdapter(EmptyCurrentProfileHelper.Callback receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every event, so the ON_ANY pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the call always happens; with one, approveCall decides whether
            // onResume may be called for this dispatch.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
        // Any other event, such as ON_CREATE or ON_STOP, falls through every check and is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
