/*
 * Fills the injectable fields of a ReportIssueActivity from six providers: two of them for fields
 * declared in its base classes, and four for the activity's own fields. injectMembers asks each
 * provider for a value in a fixed order, base-class fields first, and writes each value directly
 * into the matching field, so those fields cannot be private. The static per-field methods let
 * other code set one field without building the whole injector.
 */
package com.aldavex.android.mobile.activity.reportissue;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportIssueActivity_MembersInjector implements MembersInjector<ReportIssueActivity> {
  /**
   * One provider per injected field; the first two serve fields declared in the base activities.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ReportIssuePresenter> mPresenterProvider;

  private final Provider<FeatureFlagProvider> mFeatureFlagProvider;

  private final Provider<SendAnalyticsEventsUseCase> mSendAnalyticsEventsUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ReportIssueActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<ReportIssuePresenter> mPresenterProvider,
      Provider<FeatureFlagProvider> mFeatureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> mSendAnalyticsEventsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mFeatureFlagProvider = mFeatureFlagProvider;
    this.mSendAnalyticsEventsUseCaseProvider = mSendAnalyticsEventsUseCaseProvider;
  }

  /**
   * Builds a new injector that holds these six providers.
   */
  public static MembersInjector<ReportIssueActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<ReportIssuePresenter> mPresenterProvider,
      Provider<FeatureFlagProvider> mFeatureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> mSendAnalyticsEventsUseCaseProvider) {
    return new ReportIssueActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mEventBusProvider, mPresenterProvider, mFeatureFlagProvider, mSendAnalyticsEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportIssueActivity instance) {
    // Base-class fields are filled through the base classes' own injectors before this class's
    // fields. Each get() returns a shared or a new instance depending on how that binding is
    // scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFeatureFlagProvider(instance, mFeatureFlagProvider.get());
    injectMSendAnalyticsEventsUseCase(instance, mSendAnalyticsEventsUseCaseProvider.get());
  }

  /**
   * Plain field writes with no null check; a null from a provider leaves the field null.
   */
  public static void injectMEventBus(ReportIssueActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMPresenter(ReportIssueActivity instance, ReportIssuePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFeatureFlagProvider(ReportIssueActivity instance,
      FeatureFlagProvider mFeatureFlagProvider) {
    instance.mFeatureFlagProvider = mFeatureFlagProvider;
  }

  public static void injectMSendAnalyticsEventsUseCase(ReportIssueActivity instance,
      SendAnalyticsEventsUseCase mSendAnalyticsEventsUseCase) {
    instance.mSendAnalyticsEventsUseCase = mSendAnalyticsEventsUseCase;
  }
}
