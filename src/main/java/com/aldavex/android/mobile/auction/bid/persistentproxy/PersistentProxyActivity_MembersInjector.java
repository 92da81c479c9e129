/*
 * Fills the proxy activity's injected fields from Dagger providers. The constructor and create
 * only store the providers; nothing is fetched until injectMembers runs. Each injectMembers call
 * takes one instance from every provider. It assigns the base-class android injector and view
 * model factory first, then the presenter, analytics and feature-flag provider. The static helpers
 * write straight into the activity's package-visible fields.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersistentProxyActivity_MembersInjector implements MembersInjector<PersistentProxyActivity> {
  /**
   * Providers are held unresolved; get is called once per injectMembers call, so their scoping
   * decides whether activities share instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PersistentProxyPresenter> mPresenterProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public PersistentProxyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<PersistentProxyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new PersistentProxyActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mPresenterProvider, analyticsProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(PersistentProxyActivity instance) {
    // Supertype members are injected before the activity's own fields, following Dagger's
    // superclass-first order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Assigns the field directly, which is why the presenter, analytics and feature-flag fields in
   * the activity cannot be private.
   */
  public static void injectMPresenter(PersistentProxyActivity instance,
      PersistentProxyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAnalytics(PersistentProxyActivity instance,
      SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureFlagProvider(PersistentProxyActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
