/*
 * Binds the FilterParser passed to its constructor, so the component must be given this module
 * instance.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.filters.FilterParser;

import dagger.Module;
import dagger.Provides;

@Module
public class FilterParserModule {

    FilterParser mParser;

    public FilterParserModule(FilterParser mParser) {
        this.mParser = mParser;
    }

    @Provides
    public FilterParser providesFilterParser() {
        // Returns the same reference on every call; a null here fails the factory's check.
        return mParser;
    }
}
