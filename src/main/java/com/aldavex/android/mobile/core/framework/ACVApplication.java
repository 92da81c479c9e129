/*
 * Sets up process-wide services when the process starts, then hands out the objects built there.
 * onCreate runs in a fixed order: the analytics backends and their log tree, then Firebase, then
 * the dependency graph. The graph's inject call fills the @Inject fields, so the database and the
 * network logger can be used only after it. Every getter except getAnalytics, and both
 * bidding-dialog methods, read the component or the injected preferences, so they work only once
 * onCreate has finished.
 */
package com.aldavex.android.mobile.core.framework;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.database.ACVDatabase;
import com.aldavex.android.mobile.connectivity.ACVNetworkLogger;
import com.aldavex.android.mobile.di.annotation.GlobalCache;
import com.aldavex.android.mobile.di.component.ApplicationComponent;
import com.aldavex.android.mobile.di.component.DaggerApplicationComponent;
import com.aldavex.android.mobile.di.module.ApplicationModule;
import com.aldavex.android.mobile.di.module.ApplicationModule_MembersInjector;
import com.aldavex.android.mobile.di.module.ApplicationModule_ProvideSharedPreferenceFileFactory;
import com.aldavex.android.mobile.messaging.MessagingManager;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The application named in the manifest: enables the analytics backends, plants their logging
 * tree, builds the application component and injects itself, then serves the android injector
 * that every activity, fragment and service asks for.
 */
public class ACVApplication extends Application implements HasAndroidInjector {

    // Settings of this build (module app_storeRelease, version 4.0 "prod", as the menu shows them).
    private static final String APPLICATION_ID = "com.aldavex.android.mobile";
    private static final String FLAVOR = "store";
    private static final String BUILD_TYPE = "release";
    private static final String ENVIRONMENT_NAME = "prod";
    private static final String SERVICE_NAME = "acv-android";
    private static final String MIXPANEL_TOKEN = "acv-android-mixpanel";
    private static final String DATADOG_CLIENT_TOKEN = "acv-android-datadog";
    private static final String DATADOG_APPLICATION_ID = "acv-android-rum";

    // The schema version of the "legacy" Realm file that DatabaseModule opens as the default one.
    private static final long DATABASE_SCHEMA_VERSION = 6L;

    /**
     * The key lives in the global-cache preferences. If it is absent, the dialog has never been
     * confirmed.
     */
    private static final String KEY_ONE_TIME_BIDDING_DIALOG = "one_time_bidding_dialog_shown";

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    @GlobalCache
    SharedPreferences preferences;

    // Realm's default configuration, which the older data repositories open.
    @Inject
    ACVDatabase database;

    // Reports lost, restored and poor connections once registered with the ConnectivityManager.
    @Inject
    ACVNetworkLogger networkLogger;

    // AnalyticsModule hands this instance to the graph, so it exists before the component.
    private final Analytics analytics = Analytics.getInstance();

    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        analytics.enableMixpanel(this, MIXPANEL_TOKEN, APPLICATION_ID);
        analytics.enableDataDog(this, DATADOG_CLIENT_TOKEN, DATADOG_APPLICATION_ID, ENVIRONMENT_NAME,
                FLAVOR, BUILD_TYPE, SERVICE_NAME, false);
        // The tree is read only after both backends are enabled. When it is null nothing is
        // planted, and Timber drops log calls unless another tree is planted.
        Timber.Tree tree = analytics.getTimberTree();
        if (tree != null) {
            Timber.plant(tree);
        }

        // The default app that Crashlytics and messaging ask for; where the platform's init provider
        // already made it, this returns that one.
        FirebaseApp.initializeApp(this);

        // The module gets the application as its context. The members injection below must run
        // before the component provides anything, and providing starts with the inject call
        // further down.
        ApplicationModule applicationModule = new ApplicationModule(this);
        // The module reads its own @SharedPrefFile field; nothing in the graph fills it.
        ApplicationModule_MembersInjector.create(
                ApplicationModule_ProvideSharedPreferenceFileFactory.create(applicationModule))
                .injectMembers(applicationModule);
        component = DaggerApplicationComponent.builder()
                .applicationModule(applicationModule)
                .build();
        // This fills androidInjector, preferences, database and networkLogger. They stay null
        // until here, so nothing above this point may use them.
        component.inject(this);

        // This must come after inject, because the database is one of the injected fields.
        database.initialize(this, DATABASE_SCHEMA_VERSION);
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        // getSystemService may return null. In that case no connection events are ever reported
        // for this process.
        if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(networkLogger);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns null if asked before onCreate has injected it.
        return androidInjector;
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public SessionInfoProvider getSessionManager() {
        // This and getMessageBroker delegate to the component, so calling them before onCreate
        // throws a NullPointerException.
        return component.getSessionManager();
    }

    public MessagingManager getMessageBroker() {
        return component.getMessagingManager();
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** True until the user has confirmed the press-and-hold bidding hint once. */
    public boolean showOneTimeBiddingDialog() {
        // A missing key reads as false, so a fresh install returns true. After
        // onOneTimeBiddingDialogShown stores true, it returns false.
        return !preferences.getBoolean(KEY_ONE_TIME_BIDDING_DIALOG, false);
    }

    public void onOneTimeBiddingDialogShown() {
        // apply writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate showOneTimeBiddingDialog call already returns false.
        preferences.edit().putBoolean(KEY_ONE_TIME_BIDDING_DIALOG, true).apply();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // This and onTrimMemory forward the callback to analytics after the platform's own
        // handling, passing the trim level unchanged.
        analytics.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        analytics.onTrimMemory(level);
    }
}
