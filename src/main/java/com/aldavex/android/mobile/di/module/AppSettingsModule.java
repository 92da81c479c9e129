/*
 * Binds the AppSettingsWrapper type to an AppSettings object, created once per component because
 * the binding is singleton-scoped.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.util.AppSettings;
import com.aldavex.android.mobile.util.AppSettingsWrapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppSettingsModule {

    @Provides
    @Singleton
    protected AppSettingsWrapper provideAppSettings() {
        return new AppSettings();
    }
}
