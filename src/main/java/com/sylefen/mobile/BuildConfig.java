package com.sylefen.mobile;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.boltsfancam.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 1552592676;
  public static final String VERSION_NAME = "7.1.3";
}
