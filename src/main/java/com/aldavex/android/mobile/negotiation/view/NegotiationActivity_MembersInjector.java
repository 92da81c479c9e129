/*
 * Supplies a NegotiationActivity with its view-model factory. The provider is kept at
 * construction, and each injectMembers call takes a fresh get() from it. That value is written to
 * the activity's viewModelFactory field through the static setter, which can also be called
 * directly with a ready value.
 */
package com.aldavex.android.mobile.negotiation.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NegotiationActivity_MembersInjector implements MembersInjector<NegotiationActivity> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public NegotiationActivity_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NegotiationActivity> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new NegotiationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NegotiationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NegotiationActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
