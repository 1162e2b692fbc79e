/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.cyrinix.g1.googleEN;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.cyrinix.g1.googleEN.permission.C2D_MESSAGE";
  }
}
