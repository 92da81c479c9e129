/*
 * Dagger MembersInjector that fills the injectable fields of an AuctionSearchListFragment. It
 * holds one Provider per dependency and resolves none of them until injectMembers runs. Then it
 * calls get() on each and assigns the results in a fixed order: first the fields declared by the
 * DaggerFragment and BaseViewModelFragment superclasses, through their own injectors, then the
 * three fields declared on the fragment itself. The static inject methods write a single field
 * directly, so the fragment's platformResources, serverOffsetProvider and userPreferencesUseCase
 * fields must stay visible to this package.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view;

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment_MembersInjector;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuctionSearchListFragment_MembersInjector implements MembersInjector<AuctionSearchListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  private final Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider;

  /**
   * Only stores the providers, so building the injector costs nothing and any failure in creating
   * a dependency surfaces later, in injectMembers.
   */
  public AuctionSearchListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.serverOffsetProvider = serverOffsetProvider;
    this.userPreferencesUseCaseProvider = userPreferencesUseCaseProvider;
  }

  /**
   * Static factory doing the same as the constructor. The five arguments are positional, so
   * swapping two providers of different types would fail to compile, not misassign.
   */
  public static MembersInjector<AuctionSearchListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider) {
    return new AuctionSearchListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, platformResourcesProvider, serverOffsetProvider, userPreferencesUseCaseProvider);
  }

  @Override
  public void injectMembers(AuctionSearchListFragment instance) {
    // Superclass fields go first, so the Android injector and view-model factory are in place
    // before the fragment's own fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get() returns whatever the binding's scope gives, either a shared instance or a new one
    // per injection.
    injectPlatformResources(instance, platformResourcesProvider.get());
    injectServerOffsetProvider(instance, serverOffsetProvider.get());
    injectUserPreferencesUseCase(instance, userPreferencesUseCaseProvider.get());
  }

  /**
   * Static so other injectors can set this one field without building a full injector; it
   * overwrites any value already in the field.
   */
  public static void injectPlatformResources(AuctionSearchListFragment instance,
      PlatformResources platformResources) {
    instance.platformResources = platformResources;
  }

  public static void injectServerOffsetProvider(AuctionSearchListFragment instance,
      ServerOffsetProvider serverOffsetProvider) {
    instance.serverOffsetProvider = serverOffsetProvider;
  }

  public static void injectUserPreferencesUseCase(AuctionSearchListFragment instance,
      UserPreferencesUseCase userPreferencesUseCase) {
    instance.userPreferencesUseCase = userPreferencesUseCase;
  }
}
