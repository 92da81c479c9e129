/*
 * Supplies the ACVDatabase by resolving a RealmConfiguration at get() time and passing it to
 * DatabaseModule.provideDatabase. Construction only stores the module and the provider. No
 * instance is kept, so every get() asks the module again with a freshly resolved configuration.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.database.ACVDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ACVDatabase> {
  private final DatabaseModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ACVDatabase get() {
    return provideDatabase(module, realmConfigurationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, realmConfigurationProvider);
  }

  public static ACVDatabase provideDatabase(DatabaseModule module,
      RealmConfiguration realmConfiguration) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(realmConfiguration));
  }
}
