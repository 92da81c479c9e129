/*
 * Fills the injected fields of a PersistentProxyActivity. First come the superclass fields: the
 * Android injector used by the support activity, then the view-model factory from BaseActivity.
 * Then come the activity's own presenter and analytics fields. injectMembers takes one value from
 * each provider per call and assigns them in that order. The static injectMPresenter and
 * injectAnalytics write the fields directly, so those fields must stay visible within this
 * package. The presenter and the activity's analytics come from separate providers, so this class
 * does not tie the activity's analytics field to the presenter's.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersistentProxyActivity_MembersInjector implements MembersInjector<PersistentProxyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PersistentProxyPresenter> mPresenterProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public PersistentProxyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PersistentProxyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new PersistentProxyActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mPresenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PersistentProxyActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The presenter is only assigned here; nothing in this method calls its setup.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMPresenter(PersistentProxyActivity instance,
      PersistentProxyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAnalytics(PersistentProxyActivity instance,
      SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }
}
