package com.aldavex.android.mobile.activity.splash;

import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a SplashActivity's injected fields from four providers. The constructor or create only
 * stores the providers. injectMembers then takes one value from each provider and assigns it:
 * first the Android injector and the view model factory, through the base class injectors, then
 * the session info provider and the feature flag provider. The two static inject methods each set
 * a single field and can also be called on their own.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Static factory that does nothing beyond passing the four providers to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionInfoProvider, featureFlagProvider);
  }

  /**
   * get() runs on each provider every time this is called, so whether the activity gets a shared
   * object or a new one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionInfoProvider(instance, sessionInfoProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  public static void injectSessionInfoProvider(SplashActivity instance,
      SessionInfoProvider sessionInfoProvider) {
    // Writes the field directly, so SplashActivity must keep this field visible to this package,
    // not private.
    instance.sessionInfoProvider = sessionInfoProvider;
  }

  public static void injectFeatureFlagProvider(SplashActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
