/*
 * Supplies a MyAcvHomeUseCase by resolving a MyACVApiKotlinX client and a SessionInfoProvider and
 * passing them to UsesCasesModule's providesMyAcvHomeUseCase.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.myacv.MyAcvHomeUseCase;
import com.aldavex.android.remote.api.MyACVApiKotlinX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesMyAcvHomeUseCaseFactory implements Factory<MyAcvHomeUseCase> {
  private final UsesCasesModule module;

  private final Provider<MyACVApiKotlinX> apiProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Stores the module and both providers without resolving them or checking them for null. A null
   * argument shows up only when get runs.
   */
  public UsesCasesModule_ProvidesMyAcvHomeUseCaseFactory(UsesCasesModule module,
      Provider<MyACVApiKotlinX> apiProvider, Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyAcvHomeUseCase get() {
    // Each call resolves the API and session afresh and runs the module method again, so this
    // factory keeps no use case of its own.
    return providesMyAcvHomeUseCase(module, apiProvider.get(), sessionProvider.get());
  }

  public static UsesCasesModule_ProvidesMyAcvHomeUseCaseFactory create(UsesCasesModule module,
      Provider<MyACVApiKotlinX> apiProvider, Provider<SessionInfoProvider> sessionProvider) {
    return new UsesCasesModule_ProvidesMyAcvHomeUseCaseFactory(module, apiProvider, sessionProvider);
  }

  public static MyAcvHomeUseCase providesMyAcvHomeUseCase(UsesCasesModule instance,
      MyACVApiKotlinX api, SessionInfoProvider sessionProvider) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMyAcvHomeUseCase(api, sessionProvider));
  }
}
