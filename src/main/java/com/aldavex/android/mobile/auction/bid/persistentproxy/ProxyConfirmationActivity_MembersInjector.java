/*
 * Fills the dependency fields of a ProxyConfirmationActivity from four Dagger providers. The
 * providers are stored when the injector is built, either through the constructor or the static
 * create factory, and each injectMembers call pulls one value from every provider and writes it
 * into the activity. The Android injector and the view-model factory go through the superclass
 * injectors, while the presenter and the event bus are assigned directly. The two static inject
 * methods can also set a single field on their own.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the providers, so one injector can serve many activity instances.
 */
public final class ProxyConfirmationActivity_MembersInjector implements MembersInjector<ProxyConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PersistentProxyPresenter> mPresenterProvider;

  private final Provider<EventBus> mEventBusProvider;

  public ProxyConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<ProxyConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider) {
    return new ProxyConfirmationActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        mPresenterProvider,
        mEventBusProvider);
  }

  /**
   * Fills the superclass fields (Android injector, then view-model factory) before this activity's
   * own presenter and event bus, with one get() per provider on each call.
   */
  @Override
  public void injectMembers(ProxyConfirmationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
            instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must not be private in the activity; this class sits
   * in the same package.
   */
  public static void injectMPresenter(
          ProxyConfirmationActivity instance, PersistentProxyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMEventBus(ProxyConfirmationActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
