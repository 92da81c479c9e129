/*
 * Supplies a MyAcvOffersUseCase by resolving a MyACVApiKotlinX client and passing it to
 * UsesCasesModule's providesMyAcvOffersUseCase.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.myacv.offers.MyAcvOffersUseCase;
import com.aldavex.android.remote.api.MyACVApiKotlinX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesMyAcvOffersUseCaseFactory implements Factory<MyAcvOffersUseCase> {
  private final UsesCasesModule module;

  private final Provider<MyACVApiKotlinX> apiProvider;

  public UsesCasesModule_ProvidesMyAcvOffersUseCaseFactory(UsesCasesModule module,
      Provider<MyACVApiKotlinX> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyAcvOffersUseCase get() {
    // The API provider is queried on every get before the module method runs; the factory stores
    // nothing between calls.
    return providesMyAcvOffersUseCase(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvidesMyAcvOffersUseCaseFactory create(UsesCasesModule module,
      Provider<MyACVApiKotlinX> apiProvider) {
    return new UsesCasesModule_ProvidesMyAcvOffersUseCaseFactory(module, apiProvider);
  }

  /**
   * Callers that already hold the API can use this to build the use case without a factory. A null
   * module result throws a NullPointerException.
   */
  public static MyAcvOffersUseCase providesMyAcvOffersUseCase(UsesCasesModule instance,
      MyACVApiKotlinX api) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyAcvOffersUseCase(api));
  }
}
