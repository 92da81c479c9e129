/*
 * Supplies a RealmConfiguration by resolving the Application at get() time and passing it to
 * DatabaseModule.providesLegacyRealmConfiguration. Construction only stores references, so the
 * Application binding is not touched until a configuration is requested. The class keeps no
 * result, so each get() produces the configuration afresh from the module.
 */
package com.aldavex.android.mobile.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesLegacyRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesLegacyRealmConfigurationFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The Application is fetched now and passed straight into the static helper.
    return providesLegacyRealmConfiguration(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidesLegacyRealmConfigurationFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvidesLegacyRealmConfigurationFactory(module, applicationProvider);
  }

  public static RealmConfiguration providesLegacyRealmConfiguration(DatabaseModule module,
      Application application) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.providesLegacyRealmConfiguration(application));
  }
}
