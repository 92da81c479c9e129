/*
 * Supplies the ListFragment binding. It resolves a fragment from fragmentProvider and passes it to
 * ListFragmentProvider.provideNotificationsFragment, which returns that same fragment.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.auctionlists.ListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListFragmentProvider_ProvideNotificationsFragmentFactory implements Factory<ListFragment> {
  private final ListFragmentProvider module;

  /**
   * This provider yields the same ListFragment type the factory produces, so the result is only as
   * fresh or as shared as this provider makes it.
   */
  private final Provider<ListFragment> fragmentProvider;

  public ListFragmentProvider_ProvideNotificationsFragmentFactory(ListFragmentProvider module,
      Provider<ListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListFragment get() {
    return provideNotificationsFragment(module, fragmentProvider.get());
  }

  public static ListFragmentProvider_ProvideNotificationsFragmentFactory create(
      ListFragmentProvider module, Provider<ListFragment> fragmentProvider) {
    return new ListFragmentProvider_ProvideNotificationsFragmentFactory(module, fragmentProvider);
  }

  public static ListFragment provideNotificationsFragment(ListFragmentProvider instance,
      ListFragment fragment) {
    // The module hands back its argument, so a null fragment from the provider surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsFragment(fragment));
  }
}
