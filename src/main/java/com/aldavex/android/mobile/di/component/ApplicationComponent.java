/*
 * Root singleton object graph: it installs the listed modules, injects the application object, and
 * hands out a fixed set of objects through its getter methods. A component that declares this one
 * as a dependency, such as ActivityComponent, can reach only the bindings exposed here as getters,
 * not everything the modules bind. Objects bound with @Singleton in the modules are created once
 * and live as long as this component instance.
 */
package com.aldavex.android.mobile.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.auth.usecase.UserPreferenceProvider;
import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.di.ActivityModule;
import com.aldavex.android.mobile.di.annotation.GlobalCache;
import com.aldavex.android.mobile.di.module.ACVClientModule;
import com.aldavex.android.mobile.di.module.APIModule;
import com.aldavex.android.mobile.di.module.AnalyticsModule;
import com.aldavex.android.mobile.di.module.ApplicationModule;
import com.aldavex.android.mobile.di.module.DatabaseModule;
import com.aldavex.android.mobile.di.module.EventBusModule;
import com.aldavex.android.mobile.di.module.FeatureFlagModule;
import com.aldavex.android.mobile.di.module.LocalbroadcastModule;
import com.aldavex.android.mobile.di.module.MessagingModule;
import com.aldavex.android.mobile.di.module.NetworkLoggerModule;
import com.aldavex.android.mobile.di.module.RepositoryModule;
import com.aldavex.android.mobile.di.module.SessionModule;
import com.aldavex.android.mobile.di.module.UsesCasesModule;
import com.aldavex.android.mobile.di.module.network.LegacyNetworkingWrapperModule;
import com.aldavex.android.mobile.di.module.viewmodel.ViewModelModule;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.util.Api;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        ActivityModule.class,
        SessionModule.class,
        APIModule.class,
        AnalyticsModule.class,
        MessagingModule.class,
        LocalbroadcastModule.class,
        ACVClientModule.class,
        DatabaseModule.class,
        RepositoryModule.class,
        EventBusModule.class,
        ViewModelModule.class,
        UsesCasesModule.class,
        NetworkLoggerModule.class,
        FeatureFlagModule.class,
        LegacyNetworkingWrapperModule.class
})

/**
 * Component which is consumed by the application, and provides one instance of each application-
 * scoped module to ''all'' other components. Module bindings with application scope only maybe !!!
 * accessed from this component type
 */
public interface ApplicationComponent {

    // Fills the application object's injectable members; those fields stay empty until this runs,
    // so it must be called before they are read.
    void inject(ACVApplication acvApplication);

    // The qualifier must match the one on the Context binding, otherwise this getter has no
    // binding to resolve to.
    @ApplicationContext
    Context getApplicationContext();

    Application getApplication();

    // @GlobalCache picks out one SharedPreferences binding, since the type alone does not identify
    // one.
    @GlobalCache
    SharedPreferences getSharedPreferences();

    // Exposes the same SessionInfoProvider binding that APIModule's provideApi consumes.
    SessionInfoProvider getSessionManager();

    Api getApi();

    Analytics getAnalytics();

    LocalBroadcastManager getLocalBroadcastManager();

    EventBus getEventBus();

    UserPreferenceProvider getUserPreferenceProvider();

    UserInfoProvider getUserInfoProvider();

    MessagingManager getMessagingManager();
}
