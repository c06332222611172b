/*
 * Permission name constants scoped to the application's package, grouped in the nested permission
 * class.
 */
package com.sylefen.mobile;

public final class Manifest {

  public Manifest() {
  }

  public static final class permission {

    public static final String C2D_MESSAGE = "com.boltsfancam.mobile.permission.C2D_MESSAGE";

    public static final String MAPS_RECEIVE = "com.boltsfancam.mobile.permission.MAPS_RECEIVE";
  }
}
