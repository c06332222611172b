package com.alvevo.lib.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.GeneratedAdapter;

public class LocationController_LifecycleAdapter implements GeneratedAdapter {
  final LocationController mReceiver;

  LocationController_LifecycleAdapter(LocationController receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is bound to the ON_ANY pass, so it returns before any event is matched.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, the method runs only when logger.approveCall returns true for its name. Without a
      // logger it always runs. Events other than start, stop and destroy do nothing.
      if (!hasLogger || logger.approveCall("startLocationRequest$sylefen_app", 1)) {
        mReceiver.startLocationRequest$sylefen_app();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stopLocationRequest$sylefen_app", 1)) {
        mReceiver.stopLocationRequest$sylefen_app();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("cleanup$sylefen_app", 1)) {
        mReceiver.cleanup$sylefen_app();
      }
      return;
    }
  }
}
