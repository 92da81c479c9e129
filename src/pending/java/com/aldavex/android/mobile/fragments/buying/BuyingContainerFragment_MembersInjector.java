/*
 * Injects BuyingContainerFragment in three steps. It sets the DaggerFragment Android injector,
 * then the view-model factory declared on BaseViewModelFragment, and then the fragment's own
 * FeatureFlagProvider. The first two steps are delegated to the superclass injectors' static
 * methods, so this class assigns only its own field. Each provider is read once per injectMembers
 * call, in the order the steps run.
 */
package com.aldavex.android.mobile.fragments.buying;

import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"UnstableApiUsage", "Injectable"})
public final class BuyingContainerFragment_MembersInjector implements MembersInjector<BuyingContainerFragment> {
  // The first two providers match those of BaseViewModelFragment_MembersInjector, because the
  // inherited fields must be filled here too.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public BuyingContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<BuyingContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new BuyingContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(BuyingContainerFragment instance) {
    // The inherited fields are set before the subclass field, so the instance is filled from the
    // top of the type hierarchy down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is the only step that touches a field declared on BuyingContainerFragment itself.
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  // Static and public, like the base injector's method, so other injectors can set this field with
  // a ready value.
  public static void injectFeatureFlagProvider(BuyingContainerFragment instance, FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

}
