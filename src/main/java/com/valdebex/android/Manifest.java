package com.valdebex.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Custom permission that limits JPush message broadcasts to this package.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.valdebex.android.permission.JPUSH_MESSAGE";
  }
}
