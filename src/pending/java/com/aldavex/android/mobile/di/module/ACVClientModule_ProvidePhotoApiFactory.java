package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.PhotoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies PhotoApi from the injected Retrofit; no instance is cached here, so each get() calls
 * the module again.
 */
public final class ACVClientModule_ProvidePhotoApiFactory implements Factory<PhotoApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvidePhotoApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApi get() {
    return providePhotoApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvidePhotoApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvidePhotoApiFactory(module, retrofitProvider);
  }

  public static PhotoApi providePhotoApi(ACVClientModule instance, Retrofit retrofit) {
    // A null result from providePhotoApi is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePhotoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
