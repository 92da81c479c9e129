/*
 * Serves a ContainerFragment by taking one from its provider and passing it through
 * ContainerFragmentProvider.provideNotificationsFragment, which returns it unchanged. The fragment
 * comes entirely from the supplied provider, so its lifetime and identity follow that provider.
 * Nothing is stored between calls.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.auctionlists.ContainerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerFragmentProvider_ProvideNotificationsFragmentFactory implements Factory<ContainerFragment> {
  private final ContainerFragmentProvider module;

  private final Provider<ContainerFragment> fragmentProvider;

  public ContainerFragmentProvider_ProvideNotificationsFragmentFactory(
      ContainerFragmentProvider module, Provider<ContainerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContainerFragment get() {
    // The fragment is fetched only now, so construction does not touch the fragment binding.
    return provideNotificationsFragment(module, fragmentProvider.get());
  }

  public static ContainerFragmentProvider_ProvideNotificationsFragmentFactory create(
      ContainerFragmentProvider module, Provider<ContainerFragment> fragmentProvider) {
    return new ContainerFragmentProvider_ProvideNotificationsFragmentFactory(module, fragmentProvider);
  }

  public static ContainerFragment provideNotificationsFragment(
      ContainerFragmentProvider module, ContainerFragment fragment) {
    // If the provider yields null, the pass-through returns null and checkNotNullFromProvides
    // throws here.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsFragment(fragment));
  }
}
