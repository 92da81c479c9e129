/*
 * Supplies one Moshi instance, kept as a singleton by the graph, for JSON conversion across the
 * app.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.adapter.conditionreport.CRV2MultivalueAnswerAdapter;
import com.aldavex.android.remote.adapter.conditionreport.CRV2QuestionAdapter;
import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MoshiModule {

    @Provides
    @Singleton
    Moshi providesMoshi() {

        new Moshi.Builder().build();

        // Both condition-report adapters are registered here, so every consumer of this Moshi uses
        // them for the types they handle.
        return new Moshi.Builder()
                .add(new CRV2QuestionAdapter())
                .add(new CRV2MultivalueAnswerAdapter())
                .build();

    }

}
