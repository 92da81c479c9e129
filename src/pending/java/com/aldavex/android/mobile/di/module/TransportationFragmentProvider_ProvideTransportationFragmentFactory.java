/*
 * Creates the TransportationFragment binding for the Factory interface. get() takes a fragment
 * from the held provider, runs it through the module's identity method, and returns it after a
 * null check.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.transportation.TransportationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportationFragmentProvider_ProvideTransportationFragmentFactory implements Factory<TransportationFragment> {
  private final TransportationFragmentProvider module;

  /**
   * Queried again on every get(); any reuse of fragment instances depends on this provider, not on
   * this class.
   */
  private final Provider<TransportationFragment> fragmentProvider;

  public TransportationFragmentProvider_ProvideTransportationFragmentFactory(
      TransportationFragmentProvider module, Provider<TransportationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TransportationFragment get() {
    return provideTransportationFragment(module, fragmentProvider.get());
  }

  public static TransportationFragmentProvider_ProvideTransportationFragmentFactory create(
      TransportationFragmentProvider module, Provider<TransportationFragment> fragmentProvider) {
    return new TransportationFragmentProvider_ProvideTransportationFragmentFactory(module, fragmentProvider);
  }

  public static TransportationFragment provideTransportationFragment(
      TransportationFragmentProvider instance, TransportationFragment fragment) {
    // The module returns a null fragment as is, so a null reaching here is rejected with a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.provideTransportationFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
