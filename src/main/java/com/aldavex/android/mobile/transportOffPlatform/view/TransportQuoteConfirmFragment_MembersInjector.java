/*
 * Fills the injectable fields of a TransportQuoteConfirmFragment from two providers. These are
 * stored at construction and read only when injectMembers runs, once per call. That method first
 * passes the dispatching Android injector to the DaggerFragment helper, then assigns the
 * view-model factory to the fragment's own field.
 */
package com.aldavex.android.mobile.transportOffPlatform.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TransportQuoteConfirmFragment_MembersInjector
    implements MembersInjector<TransportQuoteConfirmFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public TransportQuoteConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransportQuoteConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new TransportQuoteConfirmFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransportQuoteConfirmFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TransportQuoteConfirmFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Sets the field directly, so viewModelFactory must be visible in this package. The method is
    // static and needs no injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
