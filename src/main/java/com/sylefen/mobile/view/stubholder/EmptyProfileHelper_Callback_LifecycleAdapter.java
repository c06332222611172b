/*
 * Forwards the ON_DESTROY lifecycle event to an EmptyProfileHelper.Callback by calling its
 * onDestroy method. Every other event, including the ON_ANY pass, is ignored.
 */
package com.sylefen.mobile.view.stubholder;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EmptyProfileHelper_Callback_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The callback notified on destroy, fixed when the adapter is created.
     */
    final EmptyProfileHelper.Callback mReceiver;

    EmptyProfileHelper_Callback_LifecycleAdapter(EmptyProfileHelper.Callback receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There are no methods to run for every event, so the ON_ANY pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null logger means the call always goes through; otherwise the logger must approve
            // onDestroy first.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
