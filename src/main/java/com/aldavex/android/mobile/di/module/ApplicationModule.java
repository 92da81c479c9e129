/*
 * Supplies application-wide objects to the Dagger graph, all rooted in the single Application
 * passed to the constructor. These include the Application itself, its application context, a
 * private SharedPreferences file, a fixed version string, and singleton-scoped helpers. Some
 * bindings feed others: the PlatformResources built from the Application is the input to
 * AuctionListingMapper. The SharedPreferences binding reads a file name that is injected into this
 * module's own field.
 */
package com.aldavex.android.mobile.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.aldavex.android.core.common.androidwrappers.AndroidResources;
import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter;
import com.aldavex.android.core.common.androidwrappers.NumberFormatWrapper;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.RxThreadScheduler;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.di.annotation.GlobalCache;
import com.aldavex.android.mobile.di.annotation.SharedPrefFile;
import com.aldavex.android.mobile.di.annotation.VersionName;
import com.aldavex.android.mobile.featureflag.LifecycleObserverDisposable;
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionListingMapper;
import com.aldavex.android.mobile.messaging.NotificationManager;
import com.aldavex.android.mobile.messaging.NotificationsService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * Set once in the constructor. It is the source for the Application, Context,
     * SharedPreferences and PlatformResources bindings.
     */
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        // Returns the application-level context rather than an activity, so anything holding it
        // does not keep an activity alive.
        return mApplication.getApplicationContext();
    }

    @Inject
    @SharedPrefFile String sharedPrefFile;

    @GlobalCache
    @Provides
    SharedPreferences provideSharedPreferences() {
        // Reads sharedPrefFile at call time. MODE_PRIVATE limits the file to this app.
        return mApplication.getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE);
    }

    @SharedPrefFile
    @Provides
    String provideSharedPreferenceFile() {
        // Changing this name points the app at a different preferences file, and values saved
        // under the old name are no longer read.
        return "acv_prefs";
    }

    @VersionName
    @Provides
    String providesVersionName() {
        // A constant, so every @VersionName injection receives this exact literal.
        return "4.0";
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Gson with default settings. The singleton scope means all consumers share one
        // configuration.
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    ThreadProvider providesThreadProvider() {
        return new RxThreadScheduler();
    }

    @Provides
    @Singleton
    PlatformResources providesPlatformResources(Application application) {
        return new AndroidResources(application);
    }

    @Provides
    @Singleton
    NotificationsService providesNotificationHelper(@ApplicationContext Context context, ErrorReportingProvider errorReportingProvider) {
        // Takes the @ApplicationContext context, so the notification manager is not bound to any
        // activity's lifetime.
        return new NotificationManager(context, errorReportingProvider);
    }

    @Provides
    @Singleton
    CurrencyFormatter providesCurrencyFormatter() {
        return new NumberFormatWrapper();
    }

    @Provides
    @Singleton
    AuctionListingMapper providesAuctionListingMapper(PlatformResources resources) {
        // Depends on the PlatformResources binding above, so the mapper uses the same singleton
        // resources object as other consumers.
        return new AuctionListingMapper(resources);
    }

    @Provides
    @Singleton
    LifecycleObserverDisposable providesAutoDisposableProvider(ErrorReportingProvider errorReportingProvider) {
        // The error reporter is passed into the observer's constructor.
        return new LifecycleObserverDisposable(errorReportingProvider);
    }

}
