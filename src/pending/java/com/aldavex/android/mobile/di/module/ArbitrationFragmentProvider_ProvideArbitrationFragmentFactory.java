/*
 * Factory for the ArbitrationFragment binding. get() fetches a fragment from fragmentProvider,
 * passes it through ArbitrationFragmentProvider and null-checks the result. create() builds the
 * factory from a module and a provider, and the static provideArbitrationFragment does the module
 * call and check without one.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArbitrationFragmentProvider_ProvideArbitrationFragmentFactory implements Factory<ArbitrationFragment> {
  private final ArbitrationFragmentProvider module;

  /**
   * Source of the fragment that the module method returns as is; it is queried once per get().
   */
  private final Provider<ArbitrationFragment> fragmentProvider;

  public ArbitrationFragmentProvider_ProvideArbitrationFragmentFactory(
      ArbitrationFragmentProvider module, Provider<ArbitrationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArbitrationFragment get() {
    return provideArbitrationFragment(module, fragmentProvider.get());
  }

  public static ArbitrationFragmentProvider_ProvideArbitrationFragmentFactory create(
      ArbitrationFragmentProvider module, Provider<ArbitrationFragment> fragmentProvider) {
    return new ArbitrationFragmentProvider_ProvideArbitrationFragmentFactory(module, fragmentProvider);
  }

  public static ArbitrationFragment provideArbitrationFragment(ArbitrationFragmentProvider instance,
      ArbitrationFragment fragment) {
    // Because the module returns its argument, a null fragment from the provider ends as a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideArbitrationFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
