/*
 * Supplies WebLinkIntent objects to Dagger. The class needs no dependencies, so one shared factory
 * serves every caller, and each get() builds a new WebLinkIntent.
 */
package com.sylefen.mobile.context;

import dagger.internal.Factory;

public final class WebLinkIntent_Factory implements Factory<WebLinkIntent> {
  private static final WebLinkIntent_Factory INSTANCE = new WebLinkIntent_Factory();

  @Override
  public WebLinkIntent get() {
    return provideInstance();
  }

  public static WebLinkIntent provideInstance() {
    return new WebLinkIntent();
  }

  public static WebLinkIntent_Factory create() {
    return INSTANCE;
  }

  public static WebLinkIntent newWebLinkIntent() {
    return new WebLinkIntent();
  }
}
