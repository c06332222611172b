// Stand-in for Firebase Remote Config (firebase-config is not served): there is no remote
// server, so a fetch succeeds with nothing new and values come from the in-app defaults.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> fetched = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
  }

  public FirebaseRemoteConfigInfo getInfo() {
    return new FirebaseRemoteConfigInfo(settings);
  }

  public void setDefaults(Map<String, Object> values) {
    for (Map.Entry<String, Object> e : values.entrySet()) {
      defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }
  }

  /** Reads a {@code <defaultsMap><entry><key/><value/></entry></defaultsMap>} XML resource. */
  public void setDefaults(int resourceId) {
    // The real SDK reads the resource through the app's context; so does this, via the process's
    // current application.
    Resources resources;
    try {
      Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      resources = ((android.content.Context) app).getResources();
    } catch (Exception e) {
      throw new IllegalStateException("No application to read remote config defaults from", e);
    }
    try (XmlResourceParser parser = resources.getXml(resourceId)) {
      String tag = null;
      String key = null;
      for (int ev = parser.getEventType(); ev != XmlResourceParser.END_DOCUMENT; ev = parser.next()) {
        if (ev == XmlResourceParser.START_TAG) {
          tag = parser.getName();
        } else if (ev == XmlResourceParser.TEXT && "key".equals(tag)) {
          key = parser.getText().trim();
        } else if (ev == XmlResourceParser.TEXT && "value".equals(tag) && key != null) {
          defaults.put(key, parser.getText().trim());
          key = null;
        } else if (ev == XmlResourceParser.END_TAG) {
          tag = null;
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot read remote config defaults " + resourceId, e);
    }
  }

  public Task<Void> fetch(long cacheExpirationSeconds) {
    return Tasks.forResult(null);
  }

  public boolean activateFetched() {
    boolean changed = !fetched.isEmpty();
    active.putAll(fetched);
    fetched.clear();
    return changed;
  }

  public String getString(String key) {
    String v = active.get(key);
    if (v == null) v = defaults.get(key);
    return v == null ? "" : v;
  }

  public boolean getBoolean(String key) {
    String v = getString(key).toLowerCase();
    return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
  }
}
