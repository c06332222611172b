/*
 * Forwards lifecycle events from an owner to a BaseModelController. ON_CREATE calls its onCreate,
 * ON_DESTROY calls its onDestroy, and every other event is ignored.
 */
package com.sylefen.mobile.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.GeneratedAdapter;

/**
 * @see BaseModelController
 */
public class BaseModelController_LifecycleAdapter implements GeneratedAdapter {
    final BaseModelController mReceiver;

    BaseModelController_LifecycleAdapter(BaseModelController receiver) {
        mReceiver = receiver;
    }

    /**
     * A true onAny returns at once, because no handler is bound to any-event here. When a logger
     * is present, its approveCall answer decides whether the receiver method runs; with a null
     * logger the matching method always runs.
     */
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
