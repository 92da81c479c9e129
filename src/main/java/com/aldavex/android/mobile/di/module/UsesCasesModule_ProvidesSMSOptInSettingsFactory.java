/*
 * Supplies SMSOptInSettingUseCase by passing a MobileGatewayApi to
 * UsesCasesModule.providesSMSOptInSettings on each get(). A null from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.SMSOptInSettingUseCase;
import com.aldavex.android.remote.api.MobileGatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesSMSOptInSettingsFactory implements Factory<SMSOptInSettingUseCase> {
  private final UsesCasesModule module;

  /**
   * Despite its name, this provider yields the general MobileGatewayApi type, the same type the
   * report-issue factory draws on.
   */
  private final Provider<MobileGatewayApi> smsOptInApiProvider;

  public UsesCasesModule_ProvidesSMSOptInSettingsFactory(UsesCasesModule module,
      Provider<MobileGatewayApi> smsOptInApiProvider) {
    this.module = module;
    this.smsOptInApiProvider = smsOptInApiProvider;
  }

  @Override
  public SMSOptInSettingUseCase get() {
    // The gateway API is resolved on every call, and the module method runs again each time.
    return providesSMSOptInSettings(module, smsOptInApiProvider.get());
  }

  public static UsesCasesModule_ProvidesSMSOptInSettingsFactory create(UsesCasesModule module,
      Provider<MobileGatewayApi> smsOptInApiProvider) {
    return new UsesCasesModule_ProvidesSMSOptInSettingsFactory(module, smsOptInApiProvider);
  }

  public static SMSOptInSettingUseCase providesSMSOptInSettings(UsesCasesModule instance,
      MobileGatewayApi smsOptInApi) {
    // Static route for a caller holding the API; it applies the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesSMSOptInSettings(smsOptInApi));
  }
}
