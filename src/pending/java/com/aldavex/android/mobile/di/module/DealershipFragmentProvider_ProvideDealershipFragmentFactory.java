/*
 * Factory for the DealershipFragment binding. get() fetches a fragment from fragmentProvider,
 * passes it through DealershipFragmentProvider and null-checks the result. create() builds the
 * factory from a module and a provider, and the static provideDealershipFragment does the module
 * call and check without one.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.dealership.DealershipFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealershipFragmentProvider_ProvideDealershipFragmentFactory implements Factory<DealershipFragment> {
  private final DealershipFragmentProvider module;

  /**
   * Source of the fragment that the module method returns as is; it is queried once per get().
   */
  private final Provider<DealershipFragment> fragmentProvider;

  public DealershipFragmentProvider_ProvideDealershipFragmentFactory(
      DealershipFragmentProvider module, Provider<DealershipFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DealershipFragment get() {
    return provideDealershipFragment(module, fragmentProvider.get());
  }

  public static DealershipFragmentProvider_ProvideDealershipFragmentFactory create(
      DealershipFragmentProvider module, Provider<DealershipFragment> fragmentProvider) {
    return new DealershipFragmentProvider_ProvideDealershipFragmentFactory(module, fragmentProvider);
  }

  public static DealershipFragment provideDealershipFragment(DealershipFragmentProvider instance,
      DealershipFragment fragment) {
    // Because the module returns its argument, a null fragment from the provider ends as a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDealershipFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
