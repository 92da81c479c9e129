/*
 * Injects MyACVHomeFragment in four steps. It sets the DaggerFragment Android injector and,
 * through BaseDaggerFragment_MembersInjector, the view-model factory. It then sets the fragment's
 * own SessionInfoProvider and SendAnalyticsEventsUseCase. All four providers are stored when the
 * injector is built, and each is read once per injectMembers call, in that order. The two
 * fragment-specific fields each have a public static setter, so other code can inject them with
 * ready values.
 */
package com.aldavex.android.mobile.fragments.myacv;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnstableApiUsage")
public final class MyACVHomeFragment_MembersInjector implements MembersInjector<MyACVHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * The field name follows the target field mSession. It is not a second provider of providers.
   */
  private final Provider<SessionInfoProvider> mSessionProvider;

  /**
   * Supplies the analytics use case, which is stored in the fragment's analytics field.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public MyACVHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                           Provider<DaggerViewModelFactory> viewModelFactoryProvider,
                                           Provider<SessionInfoProvider> mSessionProvider,
                                           Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionProvider = mSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MyACVHomeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                          Provider<DaggerViewModelFactory> viewModelFactoryProvider,
                                                          Provider<SessionInfoProvider> mSessionProvider,
                                                          Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new MyACVHomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mSessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MyACVHomeFragment instance) {
    // The inherited fields come first, through the base injectors, and this class assigns only its
    // own two fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The session and analytics fields are independent of each other. Their order has no effect
    // beyond the order of the provider calls.
    injectMSession(instance, mSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct field write: no null check, and any earlier value is replaced.
   */
  public static void injectMSession(MyACVHomeFragment instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  /**
   * Same pattern as injectMSession, for the analytics field.
   */
  public static void injectAnalytics(MyACVHomeFragment instance, SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }
}
