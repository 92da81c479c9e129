/*
 * Fills the injected fields of ConditionReportActivityV2 from four providers. Two of them serve
 * the Android injector and the view-model factory declared by the base activity classes, and two
 * serve the presenter and analytics declared on the activity itself. Each call to injectMembers
 * pulls a value from every provider, starting with the base-class fields. The static inject
 * methods write straight to the activity's package-visible fields, which is why mPresenter and
 * mAnalytics are not private.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConditionReportActivityV2_MembersInjector implements MembersInjector<ConditionReportActivityV2> {
  // The providers are kept in the same order as the constructor and create parameters.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConditionReportPresenter> mPresenterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public ConditionReportActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<ConditionReportPresenter> mPresenterProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ConditionReportActivityV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<ConditionReportPresenter> mPresenterProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new ConditionReportActivityV2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mPresenterProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConditionReportActivityV2 instance) {
    // Base-class fields are filled before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Whether get returns a new or a shared presenter depends on how the binding is scoped
    // elsewhere.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  // The static setters let a field be assigned without building an injector instance.
  public static void injectMPresenter(ConditionReportActivityV2 instance,
      ConditionReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalytics(ConditionReportActivityV2 instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
