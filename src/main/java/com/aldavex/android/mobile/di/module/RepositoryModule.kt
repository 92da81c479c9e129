/*
 * Binds repository and provider interfaces to concrete classes built from API clients, the auction
 * DAO, Moshi and feature flags, which the included database, client and Moshi modules supply. The
 * vehicle, saved-auction and launch-auction bindings are @Singleton. The auction list, transport
 * and negotiation bindings are unscoped, so Dagger builds a fresh instance on every injection.
 * LaunchAuctionManager is fed from the SavedAuctionProvider binding, so it shares that single
 * repository instance.
 */
package com.aldavex.android.mobile.di.module

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.mobile.auction.AuctionDetailUseCase
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManager
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManagerImpl
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.negotiation.NegotiationRepository
import com.aldavex.android.mobile.transportOffPlatform.repository.TransportRepository
import com.aldavex.android.mobile.usecase.providers.VehicleProvider
import com.aldavex.android.mobile.usecase.repositories.VehicleRepository
import com.aldavex.android.mobile.usecase.repositories.auctionlist.GetAuctionListUseCase
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.MyAcvApi
import com.aldavex.android.remote.api.PerlApi
import com.aldavex.android.remote.api.TransportManagementAPI
import com.aldavex.android.remote.api.VehicleApi
import com.aldavex.android.remote.client.LegacyApiClient
import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import com.aldavex.android.repo.providers.AuctionListProvider
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        DatabaseModule::class,
        ACVClientModule::class,
        MoshiModule::class,
    ]
)
class RepositoryModule {

    /**
     * Consumers depend on VehicleProvider, and VehicleRepository wraps the legacy client behind
     * it.
     */
    @Provides
    @Singleton
    fun provideVehicleProvider(legacyApiClient: LegacyApiClient): VehicleProvider =
        VehicleRepository(legacyApiClient)

    /**
     * Arguments are passed by name, so vehicleApi and auctionDao can appear in a different order
     * from the constructor without being mixed up.
     */
    @Provides
    @Singleton
    fun provideSavedAuctionProvider(
        moshi: Moshi,
        legacyApiClient: LegacyApiClient,
        auctionDao: AuctionDao,
        vehicleApi: VehicleApi,
        carfaxApi: CarfaxApi,
        centralizedLaunchAuctionApi: CentralizedLaunchAuctionApi,
    ): SavedAuctionProvider = SavedAuctionRepository(
        moshi = moshi,
        legacyApiClient = legacyApiClient,
        vehicleApi = vehicleApi,
        auctionDao = auctionDao,
        carfaxApi = carfaxApi,
        centralizedLaunchAuctionApi = centralizedLaunchAuctionApi
    )

    /**
     * These arguments are positional, so their order must match the LaunchAuctionManagerImpl
     * constructor. Reordering two same-typed parameters there would compile but pass the wrong
     * values.
     */
    @Provides
    @Singleton
    fun provideLaunchAuctionManager(
        savedAuctionRepo: SavedAuctionProvider,
        platformResources: PlatformResources,
        featureFlagProvider: FeatureFlagProvider
    ): LaunchAuctionManager = LaunchAuctionManagerImpl(
        savedAuctionRepo,
        platformResources,
        featureFlagProvider,
    )

    /**
     * This binding is unscoped, so each injection site gets its own GetAuctionListUseCase, bound
     * as AuctionListProvider. The DAO is passed in as localAuctions.
     */
    @Provides
    fun provideAuctionListProvider(
        auctionDao: AuctionDao,
        legacyApiClient: LegacyApiClient,
        myAcvApi: MyAcvApi,
        featureFlagProvider: FeatureFlagProvider,
        marketplaceApi: MarketplaceApi
    ): AuctionListProvider = GetAuctionListUseCase(
        localAuctions = auctionDao,
        legacyApiClient = legacyApiClient,
        myAcvApi = myAcvApi,
        featureFlagProvider = featureFlagProvider,
        marketplaceApi = marketplaceApi
    )

    /**
     * TransportRepository is bound as its own class rather than through an interface. Being
     * unscoped, it is rebuilt for each injection.
     */
    @Provides
    fun provideTransportRepository(
        transportManagementAPI: TransportManagementAPI,
    ): TransportRepository = TransportRepository(
        transportManagementAPI = transportManagementAPI,
    )

    /**
     * The return type is inferred, so the binding is NegotiationRepository itself. Changing the
     * expression's type would silently change what Dagger binds.
     */
    @Provides
    fun provideNegotiationRepository(
        auctionDetailUseCase: AuctionDetailUseCase,
        perlApi: PerlApi,
        sessionManager: SessionInfoProvider,
        platformResources: PlatformResources
    ) = NegotiationRepository(
        auctionDetailUseCase = auctionDetailUseCase,
        perlApi = perlApi,
        sessionManager = sessionManager,
        platformResources = platformResources
    )
}
