/*
 * Builds an AuctionDao from a RealmConfiguration and an Rx Scheduler by handing both to
 * DatabaseModule.provideAuctionDao. Both inputs are resolved from their providers on every get(),
 * never at construction. The factory caches nothing, so each call gets a DAO built from whatever
 * the providers return at that moment.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.database.dao.AuctionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAuctionDaoFactory implements Factory<AuctionDao> {
  private final DatabaseModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Its value becomes the module method's second argument, the scheduler.
   */
  private final Provider<Scheduler> realmSchedulerProvider;

  public DatabaseModule_ProvideAuctionDaoFactory(DatabaseModule module,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Scheduler> realmSchedulerProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmSchedulerProvider = realmSchedulerProvider;
  }

  @Override
  public AuctionDao get() {
    // Arguments are evaluated left to right, so the configuration is resolved before the
    // scheduler.
    return provideAuctionDao(module, realmConfigurationProvider.get(), realmSchedulerProvider.get());
  }

  public static DatabaseModule_ProvideAuctionDaoFactory create(DatabaseModule module,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Scheduler> realmSchedulerProvider) {
    return new DatabaseModule_ProvideAuctionDaoFactory(module, realmConfigurationProvider, realmSchedulerProvider);
  }

  public static AuctionDao provideAuctionDao(DatabaseModule module,
      RealmConfiguration realmConfiguration, Scheduler scheduler) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideAuctionDao(realmConfiguration, scheduler));
  }
}
