/*
 * Exposes the Firebase Crashlytics and Analytics instances as singletons. The analytics one is
 * built from the Context marked @ApplicationContext.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        includes = {
                ApplicationModule.class,
        }
)
public class FirebaseModule {

    @Singleton
    @Provides
    FirebaseCrashlytics provideFirebaseCrashlytics() {
        // Takes no Context, because Crashlytics hands out its instance through the static
        // getInstance().
        return FirebaseCrashlytics.getInstance();
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(@ApplicationContext Context context) {
        // Unlike Crashlytics, analytics needs a Context to obtain its instance.
        return FirebaseAnalytics.getInstance(context);
    }
}
