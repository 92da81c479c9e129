/*
 * Builds a MakeOfferProvider for Dagger by resolving a MobileGatewayApi and passing it to
 * UsesCasesModule.provideMakeOfferProvider. get() resolves the API and delegates to the static
 * method, which null-checks the module's result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.MakeOfferProvider;
import com.aldavex.android.remote.api.MobileGatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideMakeOfferProviderFactory implements Factory<MakeOfferProvider> {
  private final UsesCasesModule module;

  private final Provider<MobileGatewayApi> mobileGatewayApiProvider;

  public UsesCasesModule_ProvideMakeOfferProviderFactory(UsesCasesModule module,
      Provider<MobileGatewayApi> mobileGatewayApiProvider) {
    this.module = module;
    this.mobileGatewayApiProvider = mobileGatewayApiProvider;
  }

  @Override
  public MakeOfferProvider get() {
    // The API provider is queried on every call, and the module method runs again on every call;
    // any reuse of one instance is up to the module or the provider.
    return provideMakeOfferProvider(module, mobileGatewayApiProvider.get());
  }

  public static UsesCasesModule_ProvideMakeOfferProviderFactory create(UsesCasesModule module,
      Provider<MobileGatewayApi> mobileGatewayApiProvider) {
    return new UsesCasesModule_ProvideMakeOfferProviderFactory(module, mobileGatewayApiProvider);
  }

  public static MakeOfferProvider provideMakeOfferProvider(UsesCasesModule instance,
      MobileGatewayApi mobileGatewayApi) {
    // Callers that already hold a MobileGatewayApi can use this static method directly and skip
    // the Provider; a null from the module still fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMakeOfferProvider(mobileGatewayApi));
  }
}
