/*
 * Supplies the app-wide NetworkWrapper as a LegacyNetworkHandler.
 */
package com.aldavex.android.mobile.di.module.network

import com.aldavex.android.mobile.util.network.LegacyNetworkHandler
import com.aldavex.android.mobile.util.network.NetworkWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module(includes = [NetworkClientModule::class])
class LegacyNetworkingWrapperModule {
    /**
     * Reuses the singleton JWT client from NetworkClientModule, so legacy requests share its
     * authenticator, interceptors and connection pool.
     */
    @Provides
    @Singleton
    fun providesLegacyNetworkWrapper(@Named(NetworkClientModule.JWT_CLIENT) client: OkHttpClient) : NetworkWrapper = LegacyNetworkHandler(client)
}
