/*
 * Fills ArbitrationFragment's injected fields from four providers: the Android injector via the
 * DaggerFragment injector, then the presenter, the Analytics tracker and the analytics event use
 * case. The static setters assign the fields directly, so those fields must stay non-private and
 * in the same package. Providers are only stored at construction and read on each injectMembers
 * call.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ArbitrationFragment_MembersInjector implements MembersInjector<ArbitrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArbitrationPresenter> mPresenterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ArbitrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArbitrationPresenter> mPresenterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.analyticsEventsUseCaseProvider = analyticsEventsUseCaseProvider;
  }

  public static MembersInjector<ArbitrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArbitrationPresenter> mPresenterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider) {
    return new ArbitrationFragment_MembersInjector(androidInjectorProvider, mPresenterProvider,
        mAnalyticsProvider, analyticsEventsUseCaseProvider);
  }

  /**
   * Gets one value from each provider per call, the Android injector first, then the three fields
   * in turn; whether a value is new or shared depends on the provider.
   */
  @Override
  public void injectMembers(ArbitrationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectAnalyticsEventsUseCase(instance, analyticsEventsUseCaseProvider.get());
  }

  /**
   * Each setter writes one field and can be called on its own with a value already obtained.
   */
  public static void injectMPresenter(ArbitrationFragment instance, ArbitrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalytics(ArbitrationFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectAnalyticsEventsUseCase(ArbitrationFragment instance,
      SendAnalyticsEventsUseCase analyticsEventsUseCase) {
    instance.analyticsEventsUseCase = analyticsEventsUseCase;
  }
}
