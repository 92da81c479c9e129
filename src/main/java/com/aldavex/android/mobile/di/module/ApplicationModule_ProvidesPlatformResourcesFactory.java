/*
 * Builds PlatformResources by taking the Application from its provider at get() time and passing
 * it to ApplicationModule.providesPlatformResources, which wraps it in AndroidResources.
 * Construction only stores references. The class keeps no result, so each get() yields a new
 * wrapper; it does not apply the module's singleton scope itself.
 */
package com.aldavex.android.mobile.di.module;

import android.app.Application;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPlatformResourcesFactory implements Factory<PlatformResources> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesPlatformResourcesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlatformResources get() {
    return providesPlatformResources(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesPlatformResourcesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesPlatformResourcesFactory(module, applicationProvider);
  }

  public static PlatformResources providesPlatformResources(ApplicationModule module,
      Application application) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.providesPlatformResources(application));
  }
}
