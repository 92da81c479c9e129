/*
 * Registers SearchHistoryQueryServiceComponent as a subcomponent and provides
 * SearchHistoryQueryService, annotated @Prototype, by handing back the service instance that the
 * graph passes into the provider method.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.search.service.SearchHistoryQueryService;
import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.component.SearchHistoryQueryServiceComponent;

import dagger.Module;
import dagger.Provides;

@Module(subcomponents = {SearchHistoryQueryServiceComponent.class})
public class SearchHistoryQueryServiceModule {

    @Prototype
    @Provides
    SearchHistoryQueryService providesSearchHistoryService(SearchHistoryQueryService service) {

        return service;

    }
}
