/*
 * Builds two separate Realm databases and the thread that their DAO work runs on. The "legacy"
 * configuration backs ACVDatabase. The "new" one backs AuctionDao, which also receives a Scheduler
 * tied to a dedicated HandlerThread. Both providers call Realm.init first, because Realm rejects
 * building a RealmConfiguration before it has been initialised.
 */
package com.aldavex.android.mobile.di.module

import android.app.Application
import android.os.HandlerThread
import com.aldavex.android.database.ACVDatabase
import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.database.dao.AuctionRealm
import com.aldavex.android.database.realm.ACVRealmDatabase
import com.aldavex.android.database.realm.RealmDatabaseMigration
import com.aldavex.android.database.realm.RealmModule
import com.aldavex.android.mobile.auction.db.migrations.DbMigration
import com.aldavex.android.mobile.auction.db.module.RealmLegacyModule
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [(ApplicationModule::class)])
class DatabaseModule {
    //region Database
    @Provides
    @Singleton
    @Named("new")
    fun providesRealmConfiguration(application: Application): RealmConfiguration {
        Realm.init(application)
        return RealmConfiguration.Builder()
            .name("realm")
            .schemaVersion(6L)
            .migration(RealmDatabaseMigration())
            .modules(RealmModule())
            .allowWritesOnUiThread(true)
            .build()
    }

    @Provides
    @Singleton
    @Named("legacy")
    fun providesLegacyRealmConfiguration(application: Application): RealmConfiguration {
        Realm.init(application)
        return RealmConfiguration.Builder()
            .name("legacy")
            .schemaVersion(6L)
            .migration(DbMigration())
            .modules(RealmLegacyModule())
            .allowWritesOnUiThread(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideDatabase(@Named("legacy") realmConfiguration: RealmConfiguration): ACVDatabase {
        return ACVRealmDatabase(realmConfiguration)
    }

    @Provides
    @Singleton
    fun provideAuctionDao(@Named("new") realmConfiguration: RealmConfiguration, realmScheduler: Scheduler): AuctionDao {
        return AuctionRealm(realmConfiguration, realmScheduler)
    }

    @Provides
    @Singleton
    fun provideRealmScheduler(): Scheduler {
        // The thread must be started before getLooper, which waits for the looper to be prepared.
        // Nothing here quits it, so the singleton thread lives for the process.
        val thread = HandlerThread(DAO_REALM_THREAD_NAME)
        thread.start()
        return AndroidSchedulers.from(thread.getLooper())
    }
    //endregion

    companion object {
        /**
         * The name of the thread that the Realm DAO's scheduler runs on.
         */
        private const val DAO_REALM_THREAD_NAME = "realm.thread"
    }
}
