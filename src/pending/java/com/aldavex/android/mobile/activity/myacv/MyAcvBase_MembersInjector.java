/*
 * Dagger injector for MyAcvBase. It fills the androidInjector field inherited from DaggerFragment
 * and then the mSession field, taking each value from its provider every time injectMembers runs.
 */
package com.aldavex.android.mobile.activity.myacv;

import com.aldavex.android.auth.session.SessionInfoProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyAcvBase_MembersInjector implements MembersInjector<MyAcvBase> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public MyAcvBase_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<MyAcvBase> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    return new MyAcvBase_MembersInjector(androidInjectorProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(MyAcvBase instance) {
    // The inherited field is injected before this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  /**
   * mSession is public, so it is assigned directly here.
   */
  public static void injectMSession(MyAcvBase instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }
}
