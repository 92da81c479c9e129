/*
 * Supplies a MobileGatewayApi by handing the Retrofit obtained from retrofitProvider to
 * ACVClientModule.provideMobileGatewayApi. get() resolves that one provider and forwards to the
 * static method, which callers with a ready Retrofit can also use directly. Nothing is cached, so
 * repeated get() calls repeat the module call.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.MobileGatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideMobileGatewayApiFactory implements Factory<MobileGatewayApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideMobileGatewayApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileGatewayApi get() {
    return provideMobileGatewayApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideMobileGatewayApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideMobileGatewayApiFactory(module, retrofitProvider);
  }

  public static MobileGatewayApi provideMobileGatewayApi(ACVClientModule instance,
      Retrofit retrofit) {
    // If the module method yields null, this throws a NullPointerException with the message rather
    // than returning null.
    return Preconditions.checkNotNull(instance.provideMobileGatewayApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
