package com.aldavex.android.mobile.acvWebView;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.remote.api.RefreshApi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills an AcvWebViewActivity's injected fields from five providers. The constructor or create
 * only stores the providers. injectMembers then takes one value from each provider in turn: the
 * Android injector goes in through the shared activity injector, and analytics, the user info
 * provider, the refresh API and the feature flag provider go in through this class's own static
 * methods. Each static method sets one field and can be called alone to set just that dependency.
 */
public final class AcvWebViewActivity_MembersInjector implements MembersInjector<AcvWebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserInfoProvider> authProvider;

  private final Provider<RefreshApi> refreshProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public AcvWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<UserInfoProvider> authProvider,
      Provider<RefreshApi> refreshProvider, Provider<FeatureFlagProvider> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.authProvider = authProvider;
    this.refreshProvider = refreshProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Static factory that does nothing beyond passing the five providers to the constructor.
   */
  public static MembersInjector<AcvWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<UserInfoProvider> authProvider,
      Provider<RefreshApi> refreshProvider, Provider<FeatureFlagProvider> featureFlagProvider) {
    return new AcvWebViewActivity_MembersInjector(androidInjectorProvider, analyticsProvider, authProvider, refreshProvider, featureFlagProvider);
  }

  /**
   * get() runs on each provider every time this is called, so whether the activity gets a shared
   * object or a new one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(AcvWebViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAuth(instance, authProvider.get());
    injectRefresh(instance, refreshProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  public static void injectAnalytics(AcvWebViewActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The UserInfoProvider goes into the field named auth; writing the field directly means
   * AcvWebViewActivity must keep it visible to this package.
   */
  public static void injectAuth(AcvWebViewActivity instance, UserInfoProvider auth) {
    instance.auth = auth;
  }

  /**
   * The RefreshApi goes into the activity field named refresh.
   */
  public static void injectRefresh(AcvWebViewActivity instance, RefreshApi refresh) {
    instance.refresh = refresh;
  }

  public static void injectFeatureFlagProvider(AcvWebViewActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
