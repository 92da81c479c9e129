/*
 * Declares a debug and a release Timber tree whose log methods both have empty bodies, so every
 * message sent to either tree is dropped.
 */
package com.aldavex.android.mobile.util;

import timber.log.Timber;

public class TimberLogger {
  private static final String TAG = "tag";
  private static final String MESSAGE = "message";
  private static final String PRIORITY = "priority";


  public static class DebugTimberLogger extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

    }
  }

  public static class ReleaseTimberLogger extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

    }
  }
}
