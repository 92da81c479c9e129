/*
 * Supplies a single Moshi JSON adapter for DataItem, built from the Moshi instance that the
 * included MoshiModule provides.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.model.filters.DataItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        includes = {
                MoshiModule.class,
        }
)
public class FilterAdapterModule {

    @Singleton
    @Provides
    protected JsonAdapter<DataItem> provideDataItemAdapater(Moshi moshi) {
        // Moshi throws here if it cannot build a DataItem adapter.
        return moshi.adapter(DataItem.class);
    }

}
