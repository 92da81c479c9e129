/*
 * Factory for the FilterParser binding. get() asks FilterParserModule for its stored parser and
 * rejects null. It takes no providers because the module already holds the value.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.filters.FilterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterParserModule_ProvidesFilterParserFactory implements Factory<FilterParser> {
  private final FilterParserModule module;

  public FilterParserModule_ProvidesFilterParserFactory(FilterParserModule module) {
    this.module = module;
  }

  @Override
  public FilterParser get() {
    return providesFilterParser(module);
  }

  public static FilterParserModule_ProvidesFilterParserFactory create(FilterParserModule module) {
    return new FilterParserModule_ProvidesFilterParserFactory(module);
  }

  public static FilterParser providesFilterParser(FilterParserModule instance) {
    // If the module was built with a null parser, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesFilterParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
