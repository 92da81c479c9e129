/*
 * Supplies VirtualLiftUseCase by resolving a VirtualLiftApi and passing it to
 * UsesCasesModule.providesVirtualLiftUseCase each time get() is called. checkNotNullFromProvides
 * turns a null module result into an exception.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.virtualLift.VirtualLiftUseCase;
import com.aldavex.android.remote.api.VirtualLiftApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesVirtualLiftUseCaseFactory implements Factory<VirtualLiftUseCase> {
  private final UsesCasesModule module;

  private final Provider<VirtualLiftApi> virtualLiftApiProvider;

  public UsesCasesModule_ProvidesVirtualLiftUseCaseFactory(UsesCasesModule module,
      Provider<VirtualLiftApi> virtualLiftApiProvider) {
    this.module = module;
    this.virtualLiftApiProvider = virtualLiftApiProvider;
  }

  @Override
  public VirtualLiftUseCase get() {
    // The API is resolved at call time rather than at construction, and the module method runs
    // again on every call.
    return providesVirtualLiftUseCase(module, virtualLiftApiProvider.get());
  }

  public static UsesCasesModule_ProvidesVirtualLiftUseCaseFactory create(UsesCasesModule module,
      Provider<VirtualLiftApi> virtualLiftApiProvider) {
    return new UsesCasesModule_ProvidesVirtualLiftUseCaseFactory(module, virtualLiftApiProvider);
  }

  public static VirtualLiftUseCase providesVirtualLiftUseCase(UsesCasesModule instance,
      VirtualLiftApi virtualLiftApi) {
    // Static route for a caller holding the API; it applies the same null rejection as get().
    return Preconditions.checkNotNullFromProvides(instance.providesVirtualLiftUseCase(virtualLiftApi));
  }
}
