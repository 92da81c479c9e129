/*
 * Fills the injectable fields of a TransportQuoteFragment from two providers. These are held from
 * construction and read only when injectMembers runs, once per call. That method first hands the
 * dispatching Android injector to the DaggerFragment helper, then sets the view-model factory on
 * the fragment.
 */
package com.aldavex.android.mobile.transportOffPlatform.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TransportQuoteFragment_MembersInjector
    implements MembersInjector<TransportQuoteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public TransportQuoteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransportQuoteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new TransportQuoteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransportQuoteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TransportQuoteFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Plain assignment means viewModelFactory must be visible in this package. The method is
    // static, so it can be called without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
