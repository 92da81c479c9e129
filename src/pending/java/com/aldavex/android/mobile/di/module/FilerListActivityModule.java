/*
 * Republishes the received FilterListActivity as a binding marked @Prototype.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.filtersV2.FilterListActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Module;
import dagger.Provides;

@Module
public class FilerListActivityModule {

    @Prototype
    @Provides
    FilterListActivity providesFilterListActivity(FilterListActivity filterListActivity) {
        // Returns the argument itself, so callers get the very object passed in.
        return filterListActivity;
    }

}
