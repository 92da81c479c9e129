/*
 * Provides a LeadGenUseCase to Dagger: each get() takes a LeadGenAPI from its provider and passes
 * it to UsesCasesModule.provideLeadGenUseCase.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.leadgen.LeadGenUseCase;
import com.aldavex.android.remote.api.LeadGenAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideLeadGenUseCaseFactory implements Factory<LeadGenUseCase> {
  private final UsesCasesModule module;

  private final Provider<LeadGenAPI> leadGenAPIProvider;

  public UsesCasesModule_ProvideLeadGenUseCaseFactory(UsesCasesModule module,
      Provider<LeadGenAPI> leadGenAPIProvider) {
    this.module = module;
    this.leadGenAPIProvider = leadGenAPIProvider;
  }

  @Override
  public LeadGenUseCase get() {
    // Resolving the API inside get() defers that lookup until a consumer asks for the use case.
    return provideLeadGenUseCase(module, leadGenAPIProvider.get());
  }

  /**
   * Same as calling the constructor; it stores the module and the API provider unchanged.
   */
  public static UsesCasesModule_ProvideLeadGenUseCaseFactory create(UsesCasesModule module,
      Provider<LeadGenAPI> leadGenAPIProvider) {
    return new UsesCasesModule_ProvideLeadGenUseCaseFactory(module, leadGenAPIProvider);
  }

  public static LeadGenUseCase provideLeadGenUseCase(UsesCasesModule instance,
      LeadGenAPI leadGenAPI) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadGenUseCase(leadGenAPI));
  }
}
