/*
 * Yields a MessagesApi by giving the Retrofit from retrofitProvider to
 * ACVClientModule.provideMessagesApi. Every get() call resolves the provider and calls the module
 * again, because no result is stored. create() is a static alias for the constructor.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.MessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideMessagesApiFactory implements Factory<MessagesApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideMessagesApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesApi get() {
    return provideMessagesApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideMessagesApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideMessagesApiFactory(module, retrofitProvider);
  }

  public static MessagesApi provideMessagesApi(ACVClientModule instance, Retrofit retrofit) {
    // checkNotNull turns a null from the module into a NullPointerException with this message. The
    // return value is therefore never null.
    return Preconditions.checkNotNull(instance.provideMessagesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
