/*
 * Declares a Dagger subcomponent that injects a SearchHistoryQueryService; its nested Builder,
 * inherited from AndroidInjector.Builder, receives the service instance to inject into.
 */
package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.activity.search.service.SearchHistoryQueryService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchHistoryQueryServiceComponent
    extends AndroidInjector<SearchHistoryQueryService> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SearchHistoryQueryService> {}
}
