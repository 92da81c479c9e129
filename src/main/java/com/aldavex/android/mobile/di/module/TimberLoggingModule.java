/*
 * Binds the release logging tree as the Timber.Tree in the graph, and also pulls in
 * ApplicationModule's bindings.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.util.TimberLogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;

@Module(includes = ApplicationModule.class)
public class TimberLoggingModule {

    @Provides
    @Singleton
    Timber.Tree provideTimberTreeLogger() {
        return new TimberLogger.ReleaseTimberLogger();
    }
}
