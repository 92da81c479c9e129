/*
 * Sets every injected field of a CarViewActivity from nine providers. injectMembers first fills
 * the Android injector and the view-model factory through the DaggerAppCompatActivity and
 * BaseActivity injectors. It then fills the activity's own fields: API client, analytics, session,
 * presenter, feature flags, the legacy Realm configuration and Crashlytics. Each static inject
 * method assigns one field and can be called on its own. Every injectMembers call takes a fresh
 * value from each provider.
 */
package com.aldavex.android.mobile.activity.carview;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.util.Api;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Named;
import javax.inject.Provider;

public final class CarViewActivity_MembersInjector implements MembersInjector<CarViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<CarViewPresenter> mPresenterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<RealmConfiguration> mRealmConfigurationProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * The providers are only stored here. No value is fetched until injectMembers runs.
   */
  public CarViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<SessionInfoProvider> mSessionProvider,
      Provider<CarViewPresenter> mPresenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RealmConfiguration> mRealmConfigurationProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.mRealmConfigurationProvider = mRealmConfigurationProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<CarViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<SessionInfoProvider> mSessionProvider,
      Provider<CarViewPresenter> mPresenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RealmConfiguration> mRealmConfigurationProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CarViewActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mApiProvider, mAnalyticsProvider, mSessionProvider, mPresenterProvider, featureFlagProvider, mRealmConfigurationProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(CarViewActivity instance) {
    // Parent-class fields are set before the activity's own fields, through the injectors of
    // DaggerAppCompatActivity and BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMSession(instance, mSessionProvider.get());
    // The presenter comes from its provider like every other field, so whether it is shared
    // depends on that provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectMRealmConfiguration(instance, mRealmConfigurationProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * Writes the field directly with no check, so whatever value is passed, including null, is
   * stored.
   */
  public static void injectMApi(CarViewActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMAnalytics(CarViewActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMSession(CarViewActivity instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  public static void injectMPresenter(CarViewActivity instance, CarViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectFeatureFlagProvider(CarViewActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  @Named("legacy")
  public static void injectMRealmConfiguration(CarViewActivity instance,
      RealmConfiguration mRealmConfiguration) {
    instance.mRealmConfiguration = mRealmConfiguration;
  }

  public static void injectCrashlytics(CarViewActivity instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
