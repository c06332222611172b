package com.alvevo.lib.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.f;

public class LocationController_LifecycleAdapter implements f {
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
      // With a logger, the method runs only when logger.a returns true for its name. Without a
      // logger it always runs. Events other than start, stop and destroy do nothing.
      if (!hasLogger || logger.a("startLocationRequest$android_libraries_release")) {
        mReceiver.startLocationRequest$android_libraries_release();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.a("stopLocationRequest$android_libraries_release")) {
        mReceiver.stopLocationRequest$android_libraries_release();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.a("cleanup$android_libraries_release")) {
        mReceiver.cleanup$android_libraries_release();
      }
      return;
    }
  }
}
