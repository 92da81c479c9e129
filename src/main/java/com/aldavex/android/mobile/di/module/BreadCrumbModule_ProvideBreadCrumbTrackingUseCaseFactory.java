/*
 * Dagger factory for the breadcrumb tracker. get() pulls FirebaseAnalytics from its provider,
 * hands it to BreadCrumbModule's provider method and rejects a null result. create() and the
 * static provide method let a component build the factory or call the module directly without one.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.BreadCrumbTrackingUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BreadCrumbModule_ProvideBreadCrumbTrackingUseCaseFactory implements Factory<BreadCrumbTrackingUseCase> {
  private final BreadCrumbModule module;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public BreadCrumbModule_ProvideBreadCrumbTrackingUseCaseFactory(BreadCrumbModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BreadCrumbTrackingUseCase get() {
    // Each call asks the provider again and builds a new tracker, because this class keeps no
    // instance.
    return provideBreadCrumbTrackingUseCase(module, analyticsProvider.get());
  }

  public static BreadCrumbModule_ProvideBreadCrumbTrackingUseCaseFactory create(
      BreadCrumbModule module, Provider<FirebaseAnalytics> analyticsProvider) {
    return new BreadCrumbModule_ProvideBreadCrumbTrackingUseCaseFactory(module, analyticsProvider);
  }

  public static BreadCrumbTrackingUseCase provideBreadCrumbTrackingUseCase(BreadCrumbModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBreadCrumbTrackingUseCase(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
