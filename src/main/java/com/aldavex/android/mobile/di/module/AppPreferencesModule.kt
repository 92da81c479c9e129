/*
 * Binds several SharedPreferences stores, each to its own private file, so that an injection site
 * picks a store by its @Named qualifier. Every provider is a singleton opened from the application
 * context, so all consumers of one qualifier share one instance. Some qualifier names differ from
 * the file names behind them.
 */
package com.aldavex.android.mobile.di.module

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.aldavex.android.core.di.annotation.ApplicationContext
import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [MoshiModule::class])
class AppPreferencesModule {
    companion object {
        private const val SESSION_FILE = "user_session"
        /**
         * Public because code outside this module refers to the feature-flag file by name.
         */
        const val FEATURE_FLAG_PREFS_FILE = "feature_flag_prefs"
        private const val SAVED_SEARCH_PREFS_FILE_NAME = "acv_mp2"
        const val DEV_SETTINGS_PREFS = "DEV_SETTINGS_PREFERENCES"

        private const val DEV_SETTINGS_PREFS_FILE = "dev_settings"

        private const val DEACTIVATION_STATUS_PREFS_FILE_NAME = "account_deactivation_status"
    }

    // region AppPreferences
    @Provides
    @Singleton
    @Named("session")
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences(SESSION_FILE, MODE_PRIVATE)

    /**
     * FeatureFlagModule injects this "flags" store to back FeatureFlagCache.
     */
    @Provides
    @Singleton
    @Named("flags")
    fun provideFeatureFlagSharedPreferences(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences(FEATURE_FLAG_PREFS_FILE, MODE_PRIVATE)

    /**
     * The qualifier is "MP2_SHARED_PREFERENCES", but the data lives in the file named by
     * SAVED_SEARCH_PREFS_FILE_NAME.
     */
    @Provides
    @Singleton
    @Named("MP2_SHARED_PREFERENCES")
    fun provideMP2SharedPreferences(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences(SAVED_SEARCH_PREFS_FILE_NAME, MODE_PRIVATE)

    @Provides
    @Singleton
    @Named(DEV_SETTINGS_PREFS)
    fun provideDevSettingsPreferences(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences(DEV_SETTINGS_PREFS_FILE, MODE_PRIVATE)
    // endregion

    // region Account Deactivation
    @Provides
    @Singleton
    @Named("ACCOUNT_DEACTIVATION_PREFERENCES")
    fun provideAccountDeactivationSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences(DEACTIVATION_STATUS_PREFS_FILE_NAME, MODE_PRIVATE)

    // endregion
}
