/*
 * Populates a MyACVTabHandler, which the base injectors treat as a Dagger fragment, with four
 * dependencies. injectMembers resolves each provider in turn. The Android injector and view model
 * factory go to the base fragment fields, and the session info provider and analytics use case go
 * to fields of the handler itself. The static helpers assign directly and can be called on their
 * own to set one dependency.
 */
package com.aldavex.android.mobile.fragments.myacv.tabs;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyACVTabHandler_MembersInjector implements MembersInjector<MyACVTabHandler> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the SessionInfoProvider that is stored in the handler's field named session.
   */
  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  public MyACVTabHandler_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  public static MembersInjector<MyACVTabHandler> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    return new MyACVTabHandler_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sessionProvider, sendAnalyticsEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(MyACVTabHandler instance) {
    // Base fragment fields come first, so both are already set when the handler's own fields are
    // assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectSendAnalyticsEventsUseCase(instance, sendAnalyticsEventsUseCaseProvider.get());
  }

  /**
   * The target field is named session, not sessionProvider, so renaming it requires updating this
   * assignment.
   */
  public static void injectSession(MyACVTabHandler instance, SessionInfoProvider session) {
    instance.session = session;
  }

  /**
   * Assigns without a null check, so the field holds whatever the provider returned.
   */
  public static void injectSendAnalyticsEventsUseCase(MyACVTabHandler instance,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase) {
    instance.sendAnalyticsEventsUseCase = sendAnalyticsEventsUseCase;
  }
}
