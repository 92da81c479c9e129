/*
 * Supplies a DealerCreditUseCase by resolving a DealerCreditApi and passing it to
 * UsesCasesModule's providesDealerCreditUseCase.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.DealerCreditUseCase;
import com.aldavex.android.remote.api.DealerCreditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesDealerCreditUseCaseFactory implements Factory<DealerCreditUseCase> {
  private final UsesCasesModule module;

  private final Provider<DealerCreditApi> dealerCreditApiProvider;

  public UsesCasesModule_ProvidesDealerCreditUseCaseFactory(UsesCasesModule module,
      Provider<DealerCreditApi> dealerCreditApiProvider) {
    this.module = module;
    this.dealerCreditApiProvider = dealerCreditApiProvider;
  }

  @Override
  public DealerCreditUseCase get() {
    // The API is fetched from its provider on each get, and the module method runs each time. This
    // factory keeps no instance between calls.
    return providesDealerCreditUseCase(module, dealerCreditApiProvider.get());
  }

  public static UsesCasesModule_ProvidesDealerCreditUseCaseFactory create(UsesCasesModule module,
      Provider<DealerCreditApi> dealerCreditApiProvider) {
    return new UsesCasesModule_ProvidesDealerCreditUseCaseFactory(module, dealerCreditApiProvider);
  }

  /**
   * Callers that already hold a DealerCreditApi can use this without a factory instance. It throws
   * a NullPointerException if the module returns null.
   */
  public static DealerCreditUseCase providesDealerCreditUseCase(UsesCasesModule instance,
      DealerCreditApi dealerCreditApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealerCreditUseCase(dealerCreditApi));
  }
}
