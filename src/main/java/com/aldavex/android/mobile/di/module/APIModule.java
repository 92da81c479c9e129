/*
 * Supplies the single Api object, built from the session provider, the application Context and the
 * network wrapper bound in the included modules.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.mobile.di.module.network.LegacyNetworkingWrapperModule;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        includes = {
                ApplicationModule.class,
                SessionModule.class,
                LegacyNetworkingWrapperModule.class
        }
)
public class APIModule {

    @Singleton
    @Provides
    protected Api provideApi(SessionInfoProvider sessionManager, @ApplicationContext Context context, NetworkWrapper networkWrapper) {
        return new Api(sessionManager, context, networkWrapper);
    }
}
