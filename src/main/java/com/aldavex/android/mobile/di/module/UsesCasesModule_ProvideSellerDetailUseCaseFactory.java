/*
 * Supplies a SellerDetailsUseCase to Dagger by passing the SellerDetailsApi from its Provider to
 * UsesCasesModule.provideSellerDetailUseCase. create() builds the factory without touching the
 * Provider; the API is resolved only when get() is called.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.SellerDetailsUseCase;
import com.aldavex.android.remote.api.SellerDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideSellerDetailUseCaseFactory implements Factory<SellerDetailsUseCase> {
  private final UsesCasesModule module;

  private final Provider<SellerDetailsApi> sellerDetailsApiProvider;

  public UsesCasesModule_ProvideSellerDetailUseCaseFactory(UsesCasesModule module,
      Provider<SellerDetailsApi> sellerDetailsApiProvider) {
    this.module = module;
    this.sellerDetailsApiProvider = sellerDetailsApiProvider;
  }

  @Override
  public SellerDetailsUseCase get() {
    return provideSellerDetailUseCase(module, sellerDetailsApiProvider.get());
  }

  public static UsesCasesModule_ProvideSellerDetailUseCaseFactory create(UsesCasesModule module,
      Provider<SellerDetailsApi> sellerDetailsApiProvider) {
    return new UsesCasesModule_ProvideSellerDetailUseCaseFactory(module, sellerDetailsApiProvider);
  }

  public static SellerDetailsUseCase provideSellerDetailUseCase(UsesCasesModule instance,
      SellerDetailsApi sellerDetailsApi) {
    // The module method provideSellerDetailUseCase returns a SellerDetailsUseCase. A null return
    // triggers a NullPointerException from checkNotNullFromProvides rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSellerDetailUseCase(sellerDetailsApi));
  }
}
