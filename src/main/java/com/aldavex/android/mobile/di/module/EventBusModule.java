/*
 * Binds EventBus to the library's default instance, so every injection site shares one bus.
 */
package com.aldavex.android.mobile.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class EventBusModule {
    @Provides
    @Singleton
    EventBus providesEventBus() {
        return EventBus.getDefault();
    }
}
