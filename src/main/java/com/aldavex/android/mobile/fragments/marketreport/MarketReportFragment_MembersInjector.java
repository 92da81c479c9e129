/*
 * Fills the injectable fields of a MarketReportFragment from five Providers. injectMembers first
 * sets the fields owned by the Dagger fragment base classes, the Android injector and then the
 * view model factory. It then sets the three fields declared for this fragment, each through a
 * static helper that assigns the field directly. Every call asks each provider again, so injecting
 * the same fragment twice overwrites the earlier values.
 */
package com.aldavex.android.mobile.fragments.marketreport;

import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.remote.api.RefreshApi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarketReportFragment_MembersInjector implements MembersInjector<MarketReportFragment> {
  /**
   * Provider for the base DaggerFragment's Android injector; its value goes through that class's
   * shared injector rather than being assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserInfoProvider> authProvider;

  private final Provider<RefreshApi> refreshProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public MarketReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<UserInfoProvider> authProvider, Provider<RefreshApi> refreshProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authProvider = authProvider;
    this.refreshProvider = refreshProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<MarketReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<UserInfoProvider> authProvider, Provider<RefreshApi> refreshProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new MarketReportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authProvider, refreshProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(MarketReportFragment instance) {
    // Base class fields are set before this fragment's own fields, so superclass dependencies are
    // in place first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuth(instance, authProvider.get());
    injectRefresh(instance, refreshProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Direct assignment means auth must be visible from this package and cannot be private; the same
   * holds for refresh and featureFlagProvider below.
   */
  public static void injectAuth(MarketReportFragment instance, UserInfoProvider auth) {
    instance.auth = auth;
  }

  public static void injectRefresh(MarketReportFragment instance, RefreshApi refresh) {
    instance.refresh = refresh;
  }

  /**
   * Stores the argument as given, including null, since no check is made before the assignment.
   */
  public static void injectFeatureFlagProvider(MarketReportFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
