/*
 * Supplies a RealmConfiguration to the injection graph by resolving an Application and passing it
 * to DatabaseModule.providesRealmConfiguration. get() delegates to the static method, which other
 * code can also call directly with its own arguments.
 */
package com.aldavex.android.mobile.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesRealmConfigurationFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Nothing is cached here, so each get() fetches the Application again and calls the module
    // method again.
    return providesRealmConfiguration(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidesRealmConfigurationFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvidesRealmConfigurationFactory(module, applicationProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(DatabaseModule instance,
      Application application) {
    // A null return from the module method is rejected with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesRealmConfiguration(application));
  }
}
