/*
 * Republishes the received FilterSectionActivity as a binding marked @Prototype.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.filtersV2.FilterSectionActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Module;
import dagger.Provides;

@Module
public class FilerSectionActivityModule {

    @Prototype
    @Provides
    FilterSectionActivity providesFilterSectionActivity(FilterSectionActivity filterSectionActivity) {
        // Returns the argument itself, so callers get the very object passed in.
        return filterSectionActivity;
    }

}
