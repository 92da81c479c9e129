/*
 * Fills the injected fields of an existing NotificationsFragment from three providers. The
 * constructor or create stores the providers, and injectMembers takes one value from each and
 * writes it into the fragment. The Android injector of the base fragment is set first, then the
 * presenter, then the application context. The static inject methods each assign one field
 * directly, so they can be called without an instance of this class.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import android.content.Context;

import com.aldavex.android.core.di.annotation.ApplicationContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotificationsPresenter> mPresenterProvider;

  private final Provider<Context> mAppContextProvider;

  /**
   * Only stores the providers; no value is requested from them until injectMembers runs.
   */
  public NotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationsPresenter> mPresenterProvider, Provider<Context> mAppContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationsPresenter> mPresenterProvider, Provider<Context> mAppContextProvider) {
    return new NotificationsFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAppContextProvider);
}


  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The base fragment's field is set before the fragment's own fields. Each injectMembers call
    // asks every provider again, so whether fragments share one presenter depends on how that
    // provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAppContext(instance, mAppContextProvider.get());
  }

  public static void injectMPresenter(NotificationsFragment instance,
      NotificationsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The qualifier marks which Context binding is meant; the method assigns whatever Context it is
   * handed.
   */
  @ApplicationContext
  public static void injectMAppContext(NotificationsFragment instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
