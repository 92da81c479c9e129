/*
 * Builds a LoginPresenter by creating it with its no-argument constructor and then filling its
 * four injected fields. The event bus goes to the base class, and the repository, session and
 * crash reporter go to the presenter itself.
 */
package com.aldavex.android.mobile.activity.login;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.login.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public LoginPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.mSessionProvider = mSessionProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Fields are set after construction, so the constructor must not use them; each get() call
    // makes a new presenter and queries every provider again.
    LoginPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    LoginPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    LoginPresenter_MembersInjector.injectMSession(instance, mSessionProvider.get());
    LoginPresenter_MembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; nothing is fetched until get() runs.
   */
  public static LoginPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new LoginPresenter_Factory(mEventBusProvider, mDataRepoProvider, mSessionProvider, crashlyticsProvider);
  }

  /**
   * Returns a presenter with no fields injected, so callers must inject them before using it.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
