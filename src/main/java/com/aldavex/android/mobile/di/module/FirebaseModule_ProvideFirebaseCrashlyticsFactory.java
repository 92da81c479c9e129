/*
 * Factory for FirebaseCrashlytics. get() calls FirebaseModule.provideFirebaseCrashlytics and
 * null-checks the result. It holds no providers because that method takes no arguments.
 */
package com.aldavex.android.mobile.di.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseCrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    // This class caches nothing, so each call goes back to the module.
    return provideFirebaseCrashlytics(module);
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(FirebaseModule instance) {
    // A null instance throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
