/*
 * Fills the injected fields of a PaymentFragment. The constructor keeps one provider per
 * dependency, and injectMembers takes a value from each provider and writes it into the fragment.
 * The Android injector is set through the base fragment's own injector before the presenter,
 * analytics and session fields. The static helpers each set one field, so other injectors can
 * reuse them without this class.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentSelectionPresenter> mPresenterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SessionInfoProvider> mSessionManagerProvider;

  public PaymentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PaymentSelectionPresenter> mPresenterProvider, Provider<Analytics> mAnalyticsProvider, Provider<SessionInfoProvider> mSessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PaymentSelectionPresenter> mPresenterProvider, Provider<Analytics> mAnalyticsProvider, Provider<SessionInfoProvider> mSessionManagerProvider) {
    return new PaymentFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAnalyticsProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The inherited base-fragment field is filled before this class's own fields. Each get() may
    // return a new or a shared instance, depending on how that provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMPresenter(PaymentFragment instance,
      PaymentSelectionPresenter mPresenter) {
    // Writes the field directly, so mPresenter in PaymentFragment must be reachable from this
    // package and cannot be private; the same holds for the two fields below.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalytics(PaymentFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMSessionManager(PaymentFragment instance,
      SessionInfoProvider mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
