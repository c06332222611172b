package com.talbedor.sdk.core.event;

import android.content.Context;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8Logger;
import com.talbedor.sdk.core.J8RootedDetector;
import com.talbedor.sdk.core.J8SharedPreference;
import com.talbedor.sdk.core.J8User;

import java.util.Timer;
import java.util.TimerTask;

public final class J8EventClient {

  private final Context context;
  private final J8SharedPreference sharedPreference;
  private final J8SessionManager j8SessionManager;
  private final J8DeliveryClient deliveryClient;
  private final J8ClientContext clientContext;
  private J8User user;


  private final FlushTask flushTask;

  J8EventClient(Context context, J8ClientConfiguration config,
      J8SharedPreference sharedPreference, J8SessionManager j8SessionManager,
      J8DeliveryClient deliveryClient, J8ClientContext clientContext) {
    this.context = context;
    this.sharedPreference = sharedPreference;
    this.j8SessionManager = j8SessionManager;
    this.deliveryClient = deliveryClient;
    this.clientContext = clientContext;

    //Schedule dispatching events periodically
    flushTask = new FlushTask();
    // The first flush runs immediately (delay 0) and then every dispatch interval on the Timer's
    // own background thread, so flush() can run concurrently with calls from the caller's thread.
    new Timer().schedule(flushTask, 0, config.getDispatchInterval());

    //Detect root status
    new J8RootedDetector().start();
  }

  public final void sendEvent(final J8Event event) {
    if (event != null && event.isValid()) {
      // An event is only enqueued once a user is known; a valid event with no user is dropped and
      // logged the same way as a null or invalid one.
      if (user() != null) {
        event.setJ8User(user());
        event.addAutomaticAttributes(context);
        deliveryClient.enqueueEvent(event);
        return;
      }
    }

    J8Logger.log("Null or invalid event provided to sendEvent",
        2);
  }

  /**
   * Tells the delivery client to flush the queued events.
   */
  public final void flush() {
    if (user() != null) {
      deliveryClient
          .flush(new J8Profile(context, user(), sharedPreference.getPushToken()));
    }
  }

  /**
   * Starts a new session when the user differs from the stored one.
   */
  public final void checkSession(final J8User user) {
    final J8User oldUser = sharedPreference.getUser();
    // A null stored user counts as a change, so the first call always resets the session.
    if (oldUser == null || !oldUser.equals(user)) {
      j8SessionManager.stopSession();
      // Flushes before clearAll so queued events go out with the previous push token still in
      // preferences, and before the new user is set so user() still returns the previous user.
      flush();
      this.user = user;
      sharedPreference.clearAll();
      j8SessionManager.startSession();
      // The new user is stored only after clearAll, otherwise it would be wiped.
      sharedPreference.setUser(user);

      clientContext.refreshUserInformation();
    } else {
      this.user = user;
    }
  }



  /**
   * Retrieves the current session ID.
   */
  public final String getJ8SessionId() {
    return j8SessionManager.getSessionId();
  }


  private J8User user() {
    // Lazily falls back to the stored user and caches it; stays null until checkSession sets one
    // or a user has been stored.
    return user != null ? user : (user = sharedPreference.getUser());
  }

  /**
   * Non-static so run() can reach the enclosing client's flush().
   */
  class FlushTask extends TimerTask {

    @Override
    public void run() {
      flush();
    }
  }
}
