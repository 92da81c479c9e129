/*
 * Injects a FeatureFlagProvider into BuyingContainerFragment.ListFragmentAdapter, a nested type,
 * by writing its field directly. It holds one provider, which is resolved when injectMembers runs
 * rather than at construction.
 */
package com.aldavex.android.mobile.fragments.buying;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"Injectable", "UnstableApiUsage"})
public final class BuyingContainerFragment_ListFragmentAdapter_MembersInjector implements MembersInjector<BuyingContainerFragment.ListFragmentAdapter> {
  // Provider only. Its get() is called once per injectMembers call.
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public BuyingContainerFragment_ListFragmentAdapter_MembersInjector(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<BuyingContainerFragment.ListFragmentAdapter> create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new BuyingContainerFragment_ListFragmentAdapter_MembersInjector(featureFlagProvider);
  }

  @Override
  public void injectMembers(BuyingContainerFragment.ListFragmentAdapter instance) {
    // The adapter gets no Android injector or view-model factory here, only the feature flag
    // provider.
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  // The direct assignment means the adapter's field must be reachable from this package. This
  // static method lets other code inject the flag provider without a provider object.
  public static void injectFeatureFlagProvider(BuyingContainerFragment.ListFragmentAdapter instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
