/*
 * Writes the @SharedPrefFile string into ApplicationModule's sharedPrefFile field, pulling the
 * value from its provider each time injectMembers runs. This must happen before the module's
 * SharedPreferences binding is used, since that binding reads the field.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.di.annotation.SharedPrefFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationModule_MembersInjector implements MembersInjector<ApplicationModule> {
  private final Provider<String> sharedPrefFileProvider;

  public ApplicationModule_MembersInjector(Provider<String> sharedPrefFileProvider) {
    this.sharedPrefFileProvider = sharedPrefFileProvider;
  }

  public static MembersInjector<ApplicationModule> create(
      Provider<String> sharedPrefFileProvider) {
    return new ApplicationModule_MembersInjector(sharedPrefFileProvider);
  }

  @Override
  public void injectMembers(ApplicationModule instance) {
    injectSharedPrefFile(instance, sharedPrefFileProvider.get());
  }

  @SharedPrefFile
  public static void injectSharedPrefFile(
      ApplicationModule instance, String sharedPrefFile) {
    // The field can be written directly because it is non-private and this class is in the same
    // package.
    instance.sharedPrefFile = sharedPrefFile;
  }
}
