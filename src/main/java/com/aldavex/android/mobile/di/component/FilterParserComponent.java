/*
 * Declares a singleton-scoped Dagger component that draws on FilterParserModule and
 * ApplicationModule and injects members into a FilterParser handed to inject.
 */
package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.activity.filters.FilterParser;
import com.aldavex.android.mobile.di.module.ApplicationModule;
import com.aldavex.android.mobile.di.module.FilterParserModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {FilterParserModule.class, ApplicationModule.class})
public interface FilterParserComponent {
  void inject(FilterParser filterParser);
}
