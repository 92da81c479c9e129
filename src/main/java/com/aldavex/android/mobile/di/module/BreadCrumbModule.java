/*
 * Binds BreadCrumbTrackingUseCase to a BreadCrumbTracker wrapping FirebaseAnalytics, which the
 * included FirebaseModule supplies.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.BreadCrumbTracker;
import com.aldavex.android.analytics.BreadCrumbTrackingUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        includes = {
                ApplicationModule.class,
                FirebaseModule.class,
        }
)
public class BreadCrumbModule {

    // Singleton scope keeps one tracker per component, so all callers share it.
    @Provides
    @Singleton
    BreadCrumbTrackingUseCase provideBreadCrumbTrackingUseCase(FirebaseAnalytics firebaseAnalytics) {
        return new BreadCrumbTracker(firebaseAnalytics);
    }
}
