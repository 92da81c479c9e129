/*
 * Supplies TitlesManagementUseCase by resolving a TitleManagementAPI and passing it to
 * UsesCasesModule.providesTitlesManagementUseCase on each get(). checkNotNullFromProvides throws
 * if the module hands back null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.postauction.TitlesManagementUseCase;
import com.aldavex.android.remote.api.TitleManagementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesTitlesManagementUseCaseFactory implements Factory<TitlesManagementUseCase> {
  private final UsesCasesModule module;

  private final Provider<TitleManagementAPI> titleManagementAPIProvider;

  public UsesCasesModule_ProvidesTitlesManagementUseCaseFactory(UsesCasesModule module,
      Provider<TitleManagementAPI> titleManagementAPIProvider) {
    this.module = module;
    this.titleManagementAPIProvider = titleManagementAPIProvider;
  }

  @Override
  public TitlesManagementUseCase get() {
    // The API provider is queried on every call and the result is not cached, so each request
    // reaches the module method again.
    return providesTitlesManagementUseCase(module, titleManagementAPIProvider.get());
  }

  public static UsesCasesModule_ProvidesTitlesManagementUseCaseFactory create(
      UsesCasesModule module, Provider<TitleManagementAPI> titleManagementAPIProvider) {
    return new UsesCasesModule_ProvidesTitlesManagementUseCaseFactory(module, titleManagementAPIProvider);
  }

  public static TitlesManagementUseCase providesTitlesManagementUseCase(UsesCasesModule instance,
      TitleManagementAPI titleManagementAPI) {
    // Static entry for a caller holding the API directly; it rejects a null result the same way.
    return Preconditions.checkNotNullFromProvides(instance.providesTitlesManagementUseCase(titleManagementAPI));
  }
}
