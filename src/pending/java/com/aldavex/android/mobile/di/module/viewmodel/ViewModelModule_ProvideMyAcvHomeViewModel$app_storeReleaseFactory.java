/*
 * Produces a ViewModel from ViewModelModule using only a FeatureFlagProvider and a
 * SessionInfoProvider. Construction stores the module with both providers. get resolves them,
 * feature flags first, and passes them through the static method, which calls the module and
 * rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideMyAcvHomeViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  public ViewModelModule_ProvideMyAcvHomeViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ViewModel get() {
    // No caching happens here; each call returns whatever the module method builds from the flag
    // and session objects the providers give at that moment.
    return provideMyAcvHomeViewModel$app_storeRelease(module, featureFlagProvider.get(), sessionProvider.get());
  }

  public static ViewModelModule_ProvideMyAcvHomeViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    return new ViewModelModule_ProvideMyAcvHomeViewModel$app_storeReleaseFactory(module, featureFlagProvider, sessionProvider);
  }

  public static ViewModel provideMyAcvHomeViewModel$app_storeRelease(ViewModelModule instance,
      FeatureFlagProvider featureFlag, SessionInfoProvider session) {
    // The module method is not marked @Nullable, so a null return is treated as an error and
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyAcvHomeViewModel$app_storeRelease(featureFlag, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
