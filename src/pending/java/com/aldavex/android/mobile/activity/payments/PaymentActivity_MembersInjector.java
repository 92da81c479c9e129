/*
 * Dagger members injector for PaymentActivity. It keeps one Provider per injected dependency, and
 * injectMembers calls get on each and writes the result into the activity. The two inherited
 * fields are set first, through the DaggerAppCompatActivity and BaseActivity injectors, then the
 * four fields declared in PaymentActivity. The static inject methods assign the activity's fields
 * directly, which requires those @Inject fields to be visible in this package, not private. The
 * AndroidInjection.inject call in PaymentActivity.onCreate leads here.
 */
package com.aldavex.android.mobile.activity.payments;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentSelectionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  // Providers are only stored at construction; get is called inside injectMembers, so values are
  // resolved at injection time.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionInfoProvider> mSessionManagerProvider;

  private final Provider<PaymentSelectionPresenter> payPresenterProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PaymentPresenter> mPresenterProvider;

  public PaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<PaymentSelectionPresenter> payPresenterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PaymentPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.payPresenterProvider = payPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that forwards its providers in the same order to the constructor.
  public static MembersInjector<PaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<PaymentSelectionPresenter> payPresenterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PaymentPresenter> mPresenterProvider) {
    return new PaymentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mSessionManagerProvider, payPresenterProvider, analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Superclass fields come first: the Android injector for DaggerAppCompatActivity and the view
    // model factory for BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Plain field writes that can also be called on their own to set a single dependency, for
  // example in tests.
  public static void injectMSessionManager(PaymentActivity instance, SessionInfoProvider mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectPayPresenter(PaymentActivity instance,
      PaymentSelectionPresenter PayPresenter) {
    instance.PayPresenter = PayPresenter;
  }

  public static void injectAnalytics(PaymentActivity instance,
      SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }

  public static void injectMPresenter(PaymentActivity instance, PaymentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
