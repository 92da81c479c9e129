package com.aldavex.android.mobile.acvWebView;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.remote.api.RefreshApi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills an AcvWebViewFragment's injected fields from five providers, with the same dependencies as
 * the web view activity. The constructor or create only stores the providers. injectMembers then
 * takes one value from each provider in turn: the Android injector goes in through the
 * fragment-level injector, and analytics, the user info provider, the refresh API and the feature
 * flag provider go in through this class's own static methods. Each static method sets one field
 * and can be called on its own.
 */
public final class AcvWebViewFragment_MembersInjector implements MembersInjector<AcvWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserInfoProvider> authProvider;

  private final Provider<RefreshApi> refreshProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public AcvWebViewFragment_MembersInjector(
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
  public static MembersInjector<AcvWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<UserInfoProvider> authProvider,
      Provider<RefreshApi> refreshProvider, Provider<FeatureFlagProvider> featureFlagProvider) {
    return new AcvWebViewFragment_MembersInjector(androidInjectorProvider, analyticsProvider, authProvider, refreshProvider, featureFlagProvider);
  }

  /**
   * get() runs on each provider every time this is called, so whether the fragment gets a shared
   * object or a new one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(AcvWebViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAuth(instance, authProvider.get());
    injectRefresh(instance, refreshProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  public static void injectAnalytics(AcvWebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The UserInfoProvider goes into the field named auth; writing the field directly means
   * AcvWebViewFragment must keep it visible to this package.
   */
  public static void injectAuth(AcvWebViewFragment instance, UserInfoProvider auth) {
    instance.auth = auth;
  }

  /**
   * The RefreshApi goes into the fragment field named refresh.
   */
  public static void injectRefresh(AcvWebViewFragment instance, RefreshApi refresh) {
    instance.refresh = refresh;
  }

  public static void injectFeatureFlagProvider(AcvWebViewFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
