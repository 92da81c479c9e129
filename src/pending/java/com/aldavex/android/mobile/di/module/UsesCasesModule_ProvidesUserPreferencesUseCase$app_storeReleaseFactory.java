/*
 * Hands a UserPreferencesUseCase to Dagger by passing an Android Context to the matching
 * UsesCasesModule method. The constructor or create stores the module and the context provider.
 * get reads the context and delegates to the static method, which null-checks the module's result.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsesCasesModule_ProvidesUserPreferencesUseCase$app_storeReleaseFactory implements Factory<UserPreferencesUseCase> {
  private final UsesCasesModule module;

  private final Provider<Context> contextProvider;

  public UsesCasesModule_ProvidesUserPreferencesUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesUseCase get() {
    // The context is read from its provider on each call, so the use case is built from whatever
    // Context that provider returns at that moment.
    return providesUserPreferencesUseCase$app_storeRelease(module, contextProvider.get());
  }

  public static UsesCasesModule_ProvidesUserPreferencesUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<Context> contextProvider) {
    return new UsesCasesModule_ProvidesUserPreferencesUseCase$app_storeReleaseFactory(module, contextProvider);
  }

  public static UserPreferencesUseCase providesUserPreferencesUseCase$app_storeRelease(
      UsesCasesModule instance, Context context) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesUserPreferencesUseCase$app_storeRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
