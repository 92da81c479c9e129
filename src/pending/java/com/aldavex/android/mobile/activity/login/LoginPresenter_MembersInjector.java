/*
 * Fills the four injected fields of an existing LoginPresenter, one from each provider, and also
 * offers each field setter on its own. The factory uses these setters after it constructs a
 * presenter.
 */
package com.aldavex.android.mobile.activity.login;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.login.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public LoginPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.mSessionProvider = mSessionProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public static MembersInjector<LoginPresenter> create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new LoginPresenter_MembersInjector(mEventBusProvider, mDataRepoProvider, mSessionProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The base class event bus is set first, then the presenter's own fields; every call fetches a
    // value from each provider again and replaces whatever the fields held.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * Writes the field directly, so mDataRepo, mSession and crashlytics must stay non-private and
   * visible within this package.
   */
  public static void injectMDataRepo(LoginPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }

  public static void injectMSession(LoginPresenter instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  public static void injectCrashlytics(LoginPresenter instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
