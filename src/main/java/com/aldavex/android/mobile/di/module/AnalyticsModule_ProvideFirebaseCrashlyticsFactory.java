/*
 * Factory for FirebaseCrashlytics with no dependencies: get() simply calls
 * AnalyticsModule.provideFirebaseCrashlytics and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseCrashlyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    // Calls the module on every request; this factory stores no instance.
    return provideFirebaseCrashlytics(module);
  }

  public static AnalyticsModule_ProvideFirebaseCrashlyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(AnalyticsModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }
}
