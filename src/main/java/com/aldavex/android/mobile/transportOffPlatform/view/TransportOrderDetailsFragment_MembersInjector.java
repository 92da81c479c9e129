/*
 * Fills the injectable fields of a TransportOrderDetailsFragment from three providers. The
 * constructor and create only store them. injectMembers calls each provider's get once per call,
 * so the providers decide whether an instance is shared or new. The calls go in a fixed order:
 * first the dispatching Android injector through the DaggerFragment helper, then the view-model
 * factory through the BaseDaggerFragment helper, then the analytics use case into the fragment's
 * own field.
 */
package com.aldavex.android.mobile.transportOffPlatform.view;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TransportOrderDetailsFragment_MembersInjector
    implements MembersInjector<TransportOrderDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public TransportOrderDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TransportOrderDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new TransportOrderDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TransportOrderDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is set through the BaseDaggerFragment helper rather than a method
    // here, because that helper owns the field.
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TransportOrderDetailsFragment instance,
      SendAnalyticsEventsUseCase analytics) {
    // Direct assignment means analytics must be visible in this package. Being static, the method
    // can be called without an injector instance.
    instance.analytics = analytics;
  }
}
