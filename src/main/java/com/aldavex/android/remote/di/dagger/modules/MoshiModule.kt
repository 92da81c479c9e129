/*
 * A single builder chain registers the hand-written adapters and factories and builds the Moshi;
 * @Singleton makes Dagger run it once per component.
 */
package com.aldavex.android.remote.di.dagger.modules

import com.aldavex.android.remote.adapter.ApiEnvelopeAdapterFactory
import com.aldavex.android.remote.adapter.DynamicValueResponseAdapter
import com.aldavex.android.remote.adapter.ForcedArray
import com.aldavex.android.remote.adapter.MarketplaceFilterAdapter
import com.aldavex.android.remote.adapter.conditionreport.CRV2MultivalueAnswerAdapter
import com.aldavex.android.remote.adapter.conditionreport.CRV2QuestionAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The one Moshi shared by the Moshi-based Retrofit instances and the preferences, with the
 * hand-written adapters registered; the generated ones are found by Moshi itself.
 */
@Module
class MoshiModule {

    /**
     * Moshi consults adapters in the order they were added, before its built-in ones, so
     * ApiEnvelopeAdapterFactory gets the first chance at every type and a later adapter applies
     * only where earlier ones decline.
     */
    @Provides
    @Singleton
    fun providesMoshi(): Moshi = Moshi.Builder()
        .add(ApiEnvelopeAdapterFactory)
        .add(ForcedArray.Adapter.FACTORY)
        .add(DynamicValueResponseAdapter())
        .add(MarketplaceFilterAdapter())
        .add(CRV2QuestionAdapter())
        .add(CRV2MultivalueAnswerAdapter())
        .build()
}
