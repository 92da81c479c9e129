/*
 * Dagger factory for FilterParser: one shared factory instance, created lazily through a nested
 * holder class, whose get() builds a new FilterParser on every call.
 */
package com.aldavex.android.mobile.activity.filters;

import dagger.internal.Factory;

public final class FilterParser_Factory implements Factory<FilterParser> {
  @Override
  public FilterParser get() {
    return newInstance();
  }

  public static FilterParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterParser newInstance() {
    return new FilterParser();
  }

  private static final class InstanceHolder {
    private static final FilterParser_Factory INSTANCE = new FilterParser_Factory();
  }
}
