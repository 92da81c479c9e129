/*
 * Produces a VirtualLiftUseCase for Dagger from a VirtualLiftApi by delegating to UsesCasesModule.
 * The factory keeps the module and the API provider from construction. get resolves the API and
 * calls the static method, which invokes the module and fails on null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.VirtualLiftApi;
import com.aldavex.android.repo.providers.virtuallift.VirtualLiftUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsesCasesModule_ProvidesVirtualLiftUseCase$app_storeReleaseFactory implements Factory<VirtualLiftUseCase> {
  private final UsesCasesModule module;

  private final Provider<VirtualLiftApi> virtualLiftApiProvider;

  public UsesCasesModule_ProvidesVirtualLiftUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<VirtualLiftApi> virtualLiftApiProvider) {
    this.module = module;
    this.virtualLiftApiProvider = virtualLiftApiProvider;
  }

  @Override
  public VirtualLiftUseCase get() {
    // Each call resolves the API provider again and makes a fresh module call; nothing is stored
    // between calls.
    return providesVirtualLiftUseCase$app_storeRelease(module, virtualLiftApiProvider.get());
  }

  public static UsesCasesModule_ProvidesVirtualLiftUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<VirtualLiftApi> virtualLiftApiProvider) {
    return new UsesCasesModule_ProvidesVirtualLiftUseCase$app_storeReleaseFactory(module, virtualLiftApiProvider);
  }

  public static VirtualLiftUseCase providesVirtualLiftUseCase$app_storeRelease(
      UsesCasesModule instance, VirtualLiftApi virtualLiftApi) {
    // Callers that already hold a VirtualLiftApi can call this static method directly and skip the
    // factory; the same null check still applies.
    return Preconditions.checkNotNull(instance.providesVirtualLiftUseCase$app_storeRelease(virtualLiftApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
