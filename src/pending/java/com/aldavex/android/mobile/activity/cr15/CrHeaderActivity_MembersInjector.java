/*
 * Fills the four injected fields of a CrHeaderActivity from providers. injectMembers first sets
 * the Android injector and the view-model factory through the helpers of the parent classes. It
 * then sets the presenter and analytics through its own static helpers. Each call takes one value
 * from every provider. The helpers write the activity's package-visible fields directly, so this
 * class must share the activity's package.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CrHeaderActivity_MembersInjector implements MembersInjector<CrHeaderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<CrHeaderPresenter> mPresenterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public CrHeaderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<CrHeaderPresenter> mPresenterProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Static creator that takes the four providers in the same order as the constructor.
   */
  public static MembersInjector<CrHeaderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<CrHeaderPresenter> mPresenterProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new CrHeaderActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        mPresenterProvider,
        mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CrHeaderActivity instance) {
    // Parent-class fields are set first: the Android injector at the DaggerAppCompatActivity
    // level, then BaseActivity's view-model factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own fields follow; onResume relies on both.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Writes the field with no checks, so a null from the provider is stored as null.
   */
  public static void injectMPresenter(
      CrHeaderActivity instance, CrHeaderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalytics(
      CrHeaderActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
