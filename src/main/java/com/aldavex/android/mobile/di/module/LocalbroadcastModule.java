/*
 * Provides the local broadcast setup: a LocalBroadcastManager built from the application context,
 * and a BroadcastProvider made by wrapping that manager in a BroadcastHandler. Both are
 * singletons, and the provider takes the manager binding, so the two share one manager.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.mobile.messaging.broadcast.BroadcastHandler;
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = ApplicationModule.class)
public class LocalbroadcastModule {

    @Provides @Singleton
    LocalBroadcastManager provideBroadcastManager(@ApplicationContext Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    @Provides @Singleton
    BroadcastProvider provideBroadcastProvider(LocalBroadcastManager broadcastManager) {
        return new BroadcastHandler(broadcastManager);
    }
}
