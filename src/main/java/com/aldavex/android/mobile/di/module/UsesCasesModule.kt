/*
 * Binds the app's use cases, managers, data stores and mappers into the Dagger graph, mostly as
 * interface-to-implementation pairs. The implementations are built from API clients, session and
 * user info, platform resources, preferences and thread providers that the rest of the graph
 * supplies. Most bindings are @Singleton, so one instance per component is shared by every
 * consumer. Several providers take the output of other providers in this same class; for example,
 * the quick-search store and the saved-searches manager feed the lane manager, the auction-list
 * store and the search manager. Dagger works out construction order from these parameter types, so
 * the dependency chains must stay acyclic. Three bindings carry no scope and are rebuilt on every
 * injection.
 */
package com.aldavex.android.mobile.di.module

import android.content.Context
import android.content.SharedPreferences

import com.aldavex.android.analytics.Analytics
import com.aldavex.android.analytics.AnalyticsHandler
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.di.annotation.ApplicationContext
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.account.offboarding.OffBoardingDataStore
import com.aldavex.android.mobile.account.offboarding.OffBoardingDataStoreImpl
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCaseImpl
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCaseImpl
import com.aldavex.android.mobile.auction.AuctionDetailUseCase
import com.aldavex.android.mobile.auction.AuctionDetailsUseCase
import com.aldavex.android.mobile.auction.LegacyAuctionMapper
import com.aldavex.android.mobile.auction.amp.AuctionDetailAudioUseCase
import com.aldavex.android.mobile.auction.amp.AudioUseCase
import com.aldavex.android.mobile.auction.bid.AcvBidder
import com.aldavex.android.mobile.auction.bid.BidUseCase
import com.aldavex.android.mobile.auction.merchandising.AuctionMerchandisingRemoteDataStore
import com.aldavex.android.mobile.auction.merchandising.AuctionMerchandisingRemoteDataStoreImpl
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManagerImpl
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManagerImpl
import com.aldavex.android.mobile.auction.virtualLift.AuctionDetailVirtualLiftUseCase
import com.aldavex.android.mobile.auction.virtualLift.VirtualLiftUseCase
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.marketplace.WatchListRepository
import com.aldavex.android.mobile.marketplace.WatchListRepositoryImpl
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManagerImpl
import com.aldavex.android.mobile.marketplace.auctionLane.LocalAuctionLanesDataStore
import com.aldavex.android.mobile.marketplace.auctionLane.LocalAuctionLanesDataStoreImpl
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStoreImpl
import com.aldavex.android.mobile.marketplace.auctionList.AuctionsManager
import com.aldavex.android.mobile.marketplace.auctionList.OrderedAuctionsManager
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManagerImpl
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManagerImpl
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionExclusionFilters
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionFilterTypeOptionDataStore
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionFilterTypeOptionDataStoreImpl
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.conditionfilters.WorkingConditionFiltersProvider
import com.aldavex.android.mobile.marketplace.search.conditionfilters.WorkingConditionFiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.FilterTypeOptionDataStore
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.Marketplace2Filters
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManagerImpl
import com.aldavex.android.mobile.marketplace.search.filters.VehicleFilterTypeOptionDataStore
import com.aldavex.android.mobile.marketplace.search.filters.WorkingFiltersProvider
import com.aldavex.android.mobile.marketplace.search.filters.WorkingFiltersUseCase
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchLocalDataStore
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesDataStore
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesDataStoreImpl
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager
import com.aldavex.android.mobile.marketplace.search.savedSearch.UserSavedSearchesManager
import com.aldavex.android.mobile.menu.MenuHomeManager
import com.aldavex.android.mobile.menu.MenuHomeManagerImpl
import com.aldavex.android.mobile.messaging.MessagingManager
import com.aldavex.android.mobile.myacv.MyAcvHomeUseCase
import com.aldavex.android.mobile.myacv.MyAcvHomeUseCaseImpl
import com.aldavex.android.mobile.myacv.offers.MyAcvOffersUseCase
import com.aldavex.android.mobile.myacv.offers.MyAcvOffersUseCaseImpl
import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore
import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStoreImpl
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManagerImpl
import com.aldavex.android.mobile.negotiation.NegotiationManager
import com.aldavex.android.mobile.negotiation.NegotiationRepository
import com.aldavex.android.mobile.postAuctionFinalization.TimeLineViewMapper
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementUseCase
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.HistoryEventsMapper
import com.aldavex.android.mobile.settings.logout.remote.LogoutApi
import com.aldavex.android.mobile.settings.logout.usecase.LogoutHandler
import com.aldavex.android.mobile.settings.logout.usecase.LogoutUseCase
import com.aldavex.android.mobile.transportOffPlatform.repository.TransportRepository
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases
import com.aldavex.android.mobile.usecase.ACVPasswordHandler
import com.aldavex.android.mobile.usecase.AndroidPreferences
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.DealerCreditClass
import com.aldavex.android.mobile.usecase.DealerCreditUseCase
import com.aldavex.android.mobile.usecase.GeneralUserSettings
import com.aldavex.android.mobile.usecase.ReactiveLiveAuctionUpdatesPublisher
import com.aldavex.android.mobile.usecase.RegistrationDocumentsUseCase
import com.aldavex.android.mobile.usecase.ResetPasswordUseCase
import com.aldavex.android.mobile.usecase.SMSOptInSettingUseCase
import com.aldavex.android.mobile.usecase.SMSOptInSettings
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase
import com.aldavex.android.mobile.usecase.UserSettingsUseCase
import com.aldavex.android.mobile.usecase.providers.checkout.CheckoutUseCase
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider
import com.aldavex.android.mobile.usecase.repositories.AcvDealerAddresses
import com.aldavex.android.mobile.usecase.repositories.AcvInspectionCreator
import com.aldavex.android.mobile.usecase.repositories.AcvServerOffset
import com.aldavex.android.mobile.usecase.repositories.DealerAddressesUseCase
import com.aldavex.android.mobile.usecase.repositories.MakeOfferProvider
import com.aldavex.android.mobile.usecase.repositories.MakeOfferUseCase
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase
import com.aldavex.android.mobile.usecase.repositories.SellerDetailsUseCase
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.usecase.repositories.UserNotificationsHandler
import com.aldavex.android.mobile.usecase.repositories.UserNotificationsUseCase
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueUseCase
import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxListUseCase
import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxUseCase
import com.aldavex.android.mobile.usecase.repositories.checkout.AuctionCheckoutUseCase
import com.aldavex.android.mobile.usecase.repositories.download.DownloadManagerUseCase
import com.aldavex.android.mobile.usecase.repositories.download.DownloadUseCase
import com.aldavex.android.mobile.usecase.repositories.leadgen.CapitalLeadGenUseCase
import com.aldavex.android.mobile.usecase.repositories.leadgen.LeadGenUseCase
import com.aldavex.android.mobile.usecase.repositories.login.LoginProvider
import com.aldavex.android.mobile.usecase.repositories.login.LoginUseCase
import com.aldavex.android.mobile.usecase.repositories.newphone.NewPhoneUseCase
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentsUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationImpl
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUC
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.TitleManagementUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.TitlesManagementUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.TransportManagementProvider
import com.aldavex.android.mobile.usecase.repositories.postauction.TransportManagementUseCase
import com.aldavex.android.mobile.usecase.repositories.reportissue.AcvAuctionIssueReporter
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase
import com.aldavex.android.mobile.usecase.repositories.search.SearchUseCase
import com.aldavex.android.remote.api.ArbitrationApi
import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.api.AuctionDetailsApi
import com.aldavex.android.remote.api.AuctionListApi
import com.aldavex.android.remote.api.AudioApi
import com.aldavex.android.remote.api.BidApi
import com.aldavex.android.remote.api.BlankUrlApi
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.api.CustomLaneEulaApi
import com.aldavex.android.remote.api.DealerCreditApi
import com.aldavex.android.remote.api.DealerRegistrationApi
import com.aldavex.android.remote.api.InventoryOnboardingApi
import com.aldavex.android.remote.api.LeadGenAPI
import com.aldavex.android.remote.api.LoginApi
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.MessagesApi
import com.aldavex.android.remote.api.MobileGatewayApi
import com.aldavex.android.remote.api.MyACVApiKotlinX
import com.aldavex.android.remote.api.NewPhoneWhoDisApi
import com.aldavex.android.remote.api.PaymentsApi
import com.aldavex.android.remote.api.PerlApi
import com.aldavex.android.remote.api.PostAuctionFinalizationApi
import com.aldavex.android.remote.api.ProxyBidApi
import com.aldavex.android.remote.api.ResetPasswordApi
import com.aldavex.android.remote.api.SearchApi
import com.aldavex.android.remote.api.SearchServiceApi
import com.aldavex.android.remote.api.SellerDetailsApi
import com.aldavex.android.remote.api.TitleManagementAPI
import com.aldavex.android.remote.api.TransportManagementAPI
import com.aldavex.android.remote.api.UserApi
import com.aldavex.android.remote.api.UserOffboardingApi
import com.aldavex.android.remote.api.VirtualLiftApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.json.Json

/**
 * The includes list adds the bindings of the five listed modules to any component that installs
 * this one, and parameters such as the API clients, SessionInfoProvider and SharedPreferences are
 * resolved from that combined graph. A parameter type that nothing in the graph binds makes Dagger
 * fail at compile time.
 */
@Module(includes = [ApplicationModule::class, AnalyticsModule::class, ACVClientModule::class, AppPreferencesModule::class, SessionModule::class])
class UsesCasesModule {
    @Singleton
    @Provides
    fun providesContainerActivityUseCase(): ContainerActivityUseCase {
        return ContainerActivityUseCaseImpl()
    }

    /**
     * This analytics handler singleton is also a parameter of providesReportIssueUseCase and
     * provideNegotiationManager below, so events from both go through this one AnalyticsHandler.
     */
    @Singleton
    @Provides
    fun providesSendAnalyticsEventsUseCase(analytics: Analytics, sessionManager: SessionInfoProvider): SendAnalyticsEventsUseCase {
        return AnalyticsHandler(analytics, sessionManager)
    }

    /**
     * Takes the SendAnalyticsEventsUseCase bound above rather than raw Analytics, so Dagger
     * creates that handler before the reporter. It also receives both AuctionApi and
     * MobileGatewayApi, which other providers in this module use as well.
     */
    @Singleton
    @Provides
    fun providesReportIssueUseCase(auctionApi: AuctionApi,
                                   mobileGatewayApi: MobileGatewayApi,
                                   threadProvider: ThreadProvider,
                                   analytics: SendAnalyticsEventsUseCase): ReportIssueUseCase {
        return AcvAuctionIssueReporter(auctionApi, mobileGatewayApi, threadProvider, analytics)
    }

    @Singleton
    @Provides
    fun providesMyAcvHomeUseCase(api: MyACVApiKotlinX, session: SessionInfoProvider): MyAcvHomeUseCase {
        return MyAcvHomeUseCaseImpl(api, session)
    }

    /**
     * Uses the same MyACVApiKotlinX type as the home use case and the won-filters manager, but
     * unlike the home use case it gets no SessionInfoProvider.
     */
    @Singleton
    @Provides
    fun providesMyAcvOffersUseCase(api: MyACVApiKotlinX): MyAcvOffersUseCase {
        return MyAcvOffersUseCaseImpl(api)
    }

    /**
     * Built with no arguments. As a singleton, every consumer that injects
     * OffersNegotiationsDataStore shares this one instance and whatever it holds.
     */
    @Singleton
    @Provides
    fun providesOffersNegotiationsDataStore(): OffersNegotiationsDataStore{
        return OffersNegotiationsDataStoreImpl()
    }

    @Singleton
    @Provides
    fun providesMyACVWonFiltersManager(
        api: MyACVApiKotlinX,
        sessionInfoProvider: SessionInfoProvider,
        platformResources: PlatformResources
    ): WonFiltersManager{
        return WonFiltersManagerImpl(api, sessionInfoProvider, platformResources)
    }

    /**
     * Consumers inject TitlesManagementUseCase, the declared return type, while the class bound to
     * it is TitleManagementUseCase. Bindings are keyed by return type, so the class name itself is
     * not injectable from here.
     */
    @Singleton
    @Provides
    fun providesTitlesManagementUseCase(titleManagementAPI: TitleManagementAPI): TitlesManagementUseCase{
        return TitleManagementUseCase(titleManagementAPI)
    }

    /**
     * Only TransportManagementProvider is bound here. Asking Dagger for TransportManagementUseCase
     * directly finds no binding in this module.
     */
    @Singleton
    @Provides
    fun providesTransportManagementUseCase(transportManagementAPI: TransportManagementAPI): TransportManagementProvider{
        return TransportManagementUseCase(transportManagementAPI)
    }

    @Singleton
    @Provides
    fun providesTimeLineViewMapper(platformResources: PlatformResources): TimeLineViewMapper {
        return TimeLineViewMapper(platformResources)
    }

    /**
     * Dagger keys this binding on the return type HistoryEventsMapper, whatever the method is
     * called. Like the timeline mapper above, it needs only PlatformResources.
     */
    @Singleton
    @Provides
    fun providesEventsMapper(platformResources: PlatformResources): HistoryEventsMapper {
        return HistoryEventsMapper(platformResources)
    }

    /**
     * The parameter is named arbitrationManagementApi, but Dagger matches on its type,
     * ArbitrationApi. That is the same type providesArbitrationIssueProvider asks for.
     */
    @Singleton
    @Provides
    fun providesArbitrationManagementUseCase(
        arbitrationManagementApi: ArbitrationApi,
        sessionInfoProvider: SessionInfoProvider
    ): ArbitrationManagementProvider{
        return ArbitrationManagementUseCase(arbitrationManagementApi, sessionInfoProvider)
    }

    /**
     * DealerCreditClass is the implementation bound to DealerCreditUseCase, and it needs only the
     * dealer-credit API client.
     */
    @Singleton
    @Provides
    fun providesDealerCreditUseCase(dealerCreditApi: DealerCreditApi): DealerCreditUseCase {
        return DealerCreditClass(dealerCreditApi)
    }

    /**
     * A single ReactiveLiveAuctionUpdatesPublisher serves every injector of
     * AuctionLiveUpdatesUseCase. The MessagingManager, ThreadProvider, MarketplaceApi and error
     * reporter passed here are therefore the ones all those consumers go through.
     */
    @Singleton
    @Provides
    fun providesAuctionLiveUpdatesUseCase(messagingManager: MessagingManager,
                                          threadProvider: ThreadProvider,
                                          marketplaceApi: MarketplaceApi,
                                          errorReporting: ErrorReportingProvider): AuctionLiveUpdatesUseCase {
        return ReactiveLiveAuctionUpdatesPublisher(messagingManager, threadProvider, marketplaceApi, errorReporting)
    }

    /**
     * UserApi is also passed to the registration-documents use case further down.
     */
    @Singleton
    @Provides
    fun providesGetUserSettingsUseCase(userApi: UserApi): UserSettingsUseCase {
        return GeneralUserSettings(userApi)
    }

    /**
     * The parameter is typed MobileGatewayApi and only named smsOptInApi. That type is also
     * injected into the issue reporter and the make-offer provider.
     */
    @Singleton
    @Provides
    fun providesSMSOptInSettings(smsOptInApi: MobileGatewayApi): SMSOptInSettingUseCase {
        return SMSOptInSettings(smsOptInApi)
    }

    /**
     * The ResetPasswordUseCase produced here is also a parameter of providesMenuHomeManager, so
     * the menu reuses this same ACVPasswordHandler instance.
     */
    @Singleton
    @Provides
    fun providesResetPasswordUseCase(resetApi: ResetPasswordApi): ResetPasswordUseCase {
        return ACVPasswordHandler(resetApi)
    }

    @Singleton
    @Provides
    fun providesUserPreferencesUseCase(@ApplicationContext context: Context): UserPreferencesUseCase {
        return AndroidPreferences(context)
    }

    /**
     * AcvServerOffset gets AuctionListApi, a ThreadProvider and UserInfoProvider. Being a
     * singleton, the one instance and any value it keeps are shared by every consumer of
     * ServerOffsetProvider.
     */
    @Singleton
    @Provides
    fun provideServerOffsetProvider(auctionListApi: AuctionListApi,
                                    threadProvider: ThreadProvider,
                                    userInfo: UserInfoProvider
    ): ServerOffsetProvider {
        return AcvServerOffset(auctionListApi, threadProvider, userInfo)
    }

    @Singleton
    @Provides
    fun provideSearchProvider(searchApi: SearchApi): SearchProvider {
        return SearchUseCase(searchApi)
    }

    /**
     * CheckoutApi is also injected into providePaymentsUseCase.
     */
    @Singleton
    @Provides
    fun provideCheckoutUseCase(checkoutApi: CheckoutApi): CheckoutUseCase {
        return AuctionCheckoutUseCase(checkoutApi)
    }

    @Singleton
    @Provides
    fun provideLeadGenUseCase(leadGenAPI: LeadGenAPI): LeadGenUseCase {
        return CapitalLeadGenUseCase(leadGenAPI)
    }

    /**
     * The dealer-address lookup shares the AuctionApi type with the issue reporter.
     */
    @Singleton
    @Provides
    fun provideGetDealerAddressesUseCase(auctionApi: AuctionApi) : DealerAddressesUseCase {
        return AcvDealerAddresses(auctionApi)
    }

    /**
     * AcvBidder gets BidApi plus the session provider. It is unrelated to the proxy-bid manager
     * bound near the end, which uses ProxyBidApi.
     */
    @Singleton
    @Provides
    fun providesBidUseCase(bidApi: BidApi,
                       sessionInfoProvider: SessionInfoProvider
                       ): BidUseCase {
        return AcvBidder(bidApi, sessionInfoProvider)
    }

    @Singleton
    @Provides
    fun providesAudioUseCase(audioApi: AudioApi): AudioUseCase {
        return AuctionDetailAudioUseCase(audioApi)
    }

    /**
     * As with the audio use case above, the bound implementation needs only its own API client.
     */
    @Singleton
    @Provides
    fun providesVirtualLiftUseCase(virtualLiftApi: VirtualLiftApi): VirtualLiftUseCase {
        return AuctionDetailVirtualLiftUseCase(virtualLiftApi)
    }

    @Singleton
    @Provides
    fun provideRequestInspectionUseCase(inventoryOnboardingApi: InventoryOnboardingApi): RequestInspectionUseCase {
        return AcvInspectionCreator(inventoryOnboardingApi)
    }

    /**
     * The bound type and the built class are the same here, RegistrationDocumentsUseCase, with no
     * interface between them. It needs both DealerRegistrationApi and UserApi.
     */
    @Singleton
    @Provides
    fun provideDealershipVerificationUseCase(registrationApi: DealerRegistrationApi, userApi: UserApi): RegistrationDocumentsUseCase {
        return RegistrationDocumentsUseCase(registrationApi, userApi)
    }

    /**
     * Bound type and class are the same here as well, NewPhoneUseCase.
     */
    @Singleton
    @Provides
    fun provideNewPhoneUseCase(api: NewPhoneWhoDisApi): NewPhoneUseCase {
        return NewPhoneUseCase(api)
    }

    /**
     * PaymentsUseCase is bound as PaymentInfoProvider. It receives PaymentsApi, the CheckoutApi
     * also used for checkout, and the FeatureFlagProvider.
     */
    @Singleton
    @Provides
    fun providePaymentsUseCase(paymentApi: PaymentsApi, checkoutApi: CheckoutApi, featureFlagProvider: FeatureFlagProvider): PaymentInfoProvider {
        return PaymentsUseCase(paymentApi, checkoutApi, featureFlagProvider)
    }

    @Singleton
    @Provides
    fun provideCarfaxUseCase(api: CarfaxApi): CarfaxUseCase {
        return CarfaxListUseCase(api)
    }

    /**
     * Takes the PostAuctionFinalizationCache bound by the next method. Because that cache is a
     * singleton, this use case and any other injector of the cache share one instance, so data one
     * puts in it is visible to the other.
     */
    @Singleton
    @Provides
    fun providePostAuctionFinalizationUseCase(
        api: PostAuctionFinalizationApi,
        cache: PostAuctionFinalizationCache
    ): PostAuctionFinalizationUseCase {
        return PostAuctionFinalizationUC(api, cache)
    }

    /**
     * No-argument implementation bound to the cache interface, and scoped so the instance above
     * and every other consumer see the same one.
     */
    @Singleton
    @Provides
    fun providePostAuctionFinalizationCache(): PostAuctionFinalizationCache {
        return PostAuctionFinalizationImpl()
    }

    /**
     * Depends on the OffBoardingDataStore from provideOffBoardingDataStore, so the data store is
     * created first. It also gets the offboarding API and the session provider.
     */
    @Singleton
    @Provides
    fun provideOffBoardingUseCase(
        data: OffBoardingDataStore,
        api: UserOffboardingApi,
        session: SessionInfoProvider,
    ): OffBoardingUseCase {
        return OffBoardingUseCaseImpl(data, api, session)
    }

    @Singleton
    @Provides
    fun provideOffBoardingDataStore(
        @Named("ACCOUNT_DEACTIVATION_PREFERENCES") sharedPreferences: SharedPreferences
    ): OffBoardingDataStore {
        return OffBoardingDataStoreImpl(sharedPreferences)
    }

    @Provides
    fun provideAuctionDetailUseCase(api: AuctionDetailsApi, marketplaceApi: MarketplaceApi, perlApi: PerlApi): AuctionDetailUseCase {
        return AuctionDetailsUseCase(api, marketplaceApi, perlApi)
    }

    /**
     * A no-argument mapper, scoped so one instance is reused by all injectors.
     */
    @Singleton
    @Provides
    fun providesAuctionLegacyMapper(): LegacyAuctionMapper {
        return LegacyAuctionMapper()
    }

    @Singleton
    @Provides
    fun provideUserNotificationsUseCase(api: MessagesApi): UserNotificationsUseCase {
        return UserNotificationsHandler(api)
    }

    /**
     * The method name mentions a filter provider, but the binding is QuickSearchDataStore. This
     * single QuickSearchLocalDataStore is injected into the lane manager, the auction-list remote
     * store and the marketplace search manager, so all three share one instance.
     */
    @Singleton
    @Provides
    fun provideMarketplaceFilterProvider(): QuickSearchDataStore {
        return QuickSearchLocalDataStore()
    }

    /**
     * Only the lane manager in this module takes LocalAuctionLanesDataStore, and it gets this
     * PlatformResources-backed implementation.
     */
    @Singleton
    @Provides
    fun provideLocalAuctionLanesDataStore(platformResources: PlatformResources): LocalAuctionLanesDataStore {
        return LocalAuctionLanesDataStoreImpl(platformResources)
    }

    /**
     * Eight dependencies are passed positionally to AuctionLaneManagerImpl. Four of them,
     * QuickSearchDataStore, SavedSearchesManager, LocalAuctionLanesDataStore and
     * WatchListRepository, come from this module, so Dagger builds those first.
     * AuctionListRemoteDataStore and AuctionsManager both depend on this manager, so making it
     * depend on either would create a cycle Dagger rejects.
     */
    @Singleton
    @Provides
    fun provideAuctionLaneManager(
        featureFlagProvider: FeatureFlagProvider,
        api: MarketplaceApi,
        cache: QuickSearchDataStore,
        savedSearchesManager: SavedSearchesManager,
        userInfoProvider: UserInfoProvider,
        localAuctionLanesDataStore: LocalAuctionLanesDataStore,
        customLaneEulaApi: CustomLaneEulaApi,
        watchListRepository: WatchListRepository
    ): AuctionLaneManager {
        return AuctionLaneManagerImpl(featureFlagProvider, api, cache, savedSearchesManager, userInfoProvider, localAuctionLanesDataStore, customLaneEulaApi, watchListRepository)
    }

    /**
     * Receives the same AuctionLaneManager, QuickSearchDataStore and SavedSearchesManager
     * singletons that the lane manager itself holds or uses. This store and the lane manager
     * therefore work with identical instances.
     */
    @Singleton
    @Provides
    fun provideAuctionListRemoteDataStore(
        api: MarketplaceApi,
        auctionLaneManager: AuctionLaneManager,
        cache: QuickSearchDataStore,
        savedSearchesManager: SavedSearchesManager,
    ): AuctionListRemoteDataStore {
        return AuctionListRemoteDataStoreImpl(api, auctionLaneManager, cache, savedSearchesManager)
    }

    /**
     * WatchListRepositoryImpl takes the feature flags and both search and marketplace APIs, and
     * this singleton is what the lane manager receives.
     */
    @Singleton
    @Provides
    fun provideWatchListRepository(
        featureFlagProvider: FeatureFlagProvider,
        searchServiceApi: SearchServiceApi,
        marketplaceApi: MarketplaceApi,
    ): WatchListRepository {
        return WatchListRepositoryImpl(featureFlagProvider, searchServiceApi, marketplaceApi)
    }

    /**
     * LoginUseCase is bound under the LoginProvider type and gets the session provider alongside
     * LoginApi.
     */
    @Singleton
    @Provides
    fun provideLoginProvider(loginApi: LoginApi, session: SessionInfoProvider): LoginProvider {
        return LoginUseCase(loginApi, session)
    }

    @Singleton
    @Provides
    fun provideMakeOfferProvider(mobileGatewayApi: MobileGatewayApi): MakeOfferProvider {
        return MakeOfferUseCase(mobileGatewayApi)
    }

    // region Savesearches
    @Singleton
    @Provides
    fun provideAuctionSearchCache(
        @Named("MP2_SHARED_PREFERENCES") sharedPreferences: SharedPreferences,
        json: Json
    ): SavedSearchesDataStore {
        // The MP2_SHARED_PREFERENCES name picks a different SharedPreferences binding from the
        // offboarding store's. Json is resolved from the graph, so its configuration is set
        // wherever Json is bound, not here.
        return SavedSearchesDataStoreImpl(sharedPreferences, json)
    }

    /**
     * UserSavedSearchesManager gets the SavedSearchesDataStore from the provider above, both
     * search APIs and an error reporter. This one instance is shared by the lane manager, the
     * auction-list store and the marketplace search manager.
     */
    @Singleton
    @Provides
    fun provideSavedSearchesManager(
        userInfoProvider: UserInfoProvider,
        featureFlagProvider: FeatureFlagProvider,
        searchServiceApi: SearchServiceApi,
        marketplaceApi: MarketplaceApi,
        savedSearchesDataStore: SavedSearchesDataStore,
        errorReporter: ErrorReportingProvider,
    ): SavedSearchesManager {
        return UserSavedSearchesManager(
            userInfoProvider,
            featureFlagProvider,
            searchServiceApi,
            marketplaceApi,
            savedSearchesDataStore,
            errorReporter
        )
    }
    // endregion

    @Singleton
    @Provides
    fun provideMarketplaceSearchProvider(savedSearchesManager: SavedSearchesManager, quickSearchDataStore: QuickSearchDataStore, searchServiceApi: SearchServiceApi): MarketplaceSearchManager {
        // Built from the saved-searches and quick-search singletons. This manager is in turn
        // injected into provideForecastBannerManager, where the parameter is named
        // marketplaceSearchUseCase.
        return MarketplaceSearchManagerImpl(savedSearchesManager, quickSearchDataStore, searchServiceApi)
    }

    /**
     * Sits at the end of a chain built in this module. FiltersUseCase needs the working-filters
     * store and filter option store, ConditionOptionsUseCase needs their condition counterparts,
     * and MarketplaceSearchManager needs the saved-search and quick-search stores, so all of these
     * exist before this manager.
     */
    @Singleton
    @Provides
    fun provideForecastBannerManager(
        featureFlagProvider: FeatureFlagProvider,
        platformResources: PlatformResources,
        filtersUseCase: FiltersUseCase,
        conditionOptionsUseCase: ConditionOptionsUseCase,
        marketplaceSearchUseCase: MarketplaceSearchManager
    ): ForecastBannerManager {
        return ForecastBannerManagerImpl(
            featureFlagProvider,
            platformResources,
            filtersUseCase,
            conditionOptionsUseCase,
            marketplaceSearchUseCase
        )
    }

    /**
     * Takes the same three dependencies as the watch-list repository and none of the
     * working-filter stores below.
     */
    @Singleton
    @Provides
    fun provideQueryFiltersUseCase(
        featureFlagProvider: FeatureFlagProvider,
        searchServiceApi: SearchServiceApi,
        marketplaceApi: MarketplaceApi,
    ): QueryFiltersManager {
        return QueryFiltersManagerImpl(
            featureFlagProvider,
            searchServiceApi,
            marketplaceApi
        )
    }

    /**
     * WorkingFiltersUseCase has no constructor dependencies. This single instance is what
     * provideFiltersUseCase receives as marketplaceFilterCache, so any other injector of
     * WorkingFiltersProvider shares it.
     */
    @Singleton
    @Provides
    fun provideWorkingFiltersUseCase(): WorkingFiltersProvider {
        return WorkingFiltersUseCase()
    }

    /**
     * A separate no-argument singleton of a different type from WorkingFiltersProvider, so the
     * condition filters and the vehicle filters are held in two distinct instances.
     */
    @Singleton
    @Provides
    fun provideWorkingConditionFiltersUseCase(): WorkingConditionFiltersProvider {
        return WorkingConditionFiltersUseCase()
    }

    /**
     * The vehicle option store gets PlatformResources, while the condition option store below is
     * built with no arguments.
     */
    @Singleton
    @Provides
    fun provideFilterTypeOptionDataStore(platformResources: PlatformResources): FilterTypeOptionDataStore {
        return VehicleFilterTypeOptionDataStore(platformResources)
    }

    @Singleton
    @Provides
    fun provideConditionFilterTypeOptionDataStore(): ConditionFilterTypeOptionDataStore {
        return ConditionFilterTypeOptionDataStoreImpl()
    }

    /**
     * Marketplace2Filters receives the working-filters singleton and the vehicle option store from
     * the providers just above, along with flags and both APIs, in that positional order.
     */
    @Singleton
    @Provides
    fun provideFiltersUseCase(
        featureFlagProvider: FeatureFlagProvider,
        searchServiceApi: SearchServiceApi,
        marketplaceApi: MarketplaceApi,
        marketplaceFilterCache: WorkingFiltersProvider,
        filterTypeOptionDataStore: FilterTypeOptionDataStore
    ): FiltersUseCase {
        return Marketplace2Filters(featureFlagProvider, searchServiceApi, marketplaceApi, marketplaceFilterCache, filterTypeOptionDataStore)
    }

    /**
     * Parameters are declared in a different order from provideFiltersUseCase. Dagger matches them
     * by type, so declaration order does not matter, but the constructor call still passes them
     * positionally.
     */
    @Singleton
    @Provides
    fun provideConditionOptionsUseCase(
        marketplaceApi: MarketplaceApi,
        marketplaceFilterCache: WorkingConditionFiltersProvider,
        filterTypeOptionDataStore: ConditionFilterTypeOptionDataStore,
        searchServiceApi: SearchServiceApi,
        featureFlagProvider: FeatureFlagProvider
    ): ConditionOptionsUseCase {
        return ConditionExclusionFilters(marketplaceApi, marketplaceFilterCache, filterTypeOptionDataStore, searchServiceApi, featureFlagProvider)
    }

    /**
     * Besides ArbitrationApi and the session, ArbitrationIssueUseCase also needs BlankUrlApi and
     * PlatformResources.
     */
    @Singleton
    @Provides
    fun providesArbitrationIssueProvider(
        platformResources: PlatformResources,
        arbitrationApi: ArbitrationApi,
        blankUrlApi: BlankUrlApi,
        sessionInfoProvider: SessionInfoProvider
    ): ArbitrationIssueProvider {
        return ArbitrationIssueUseCase(platformResources, arbitrationApi, blankUrlApi, sessionInfoProvider)
    }

    /**
     * DownloadUseCase gets PlatformResources and UserInfoProvider but no API client.
     */
    @Singleton
    @Provides
    fun provideDownloadManagerUseCase(
        platformResources: PlatformResources,
        userInfoProvider: UserInfoProvider
    ): DownloadManagerUseCase {
        return DownloadUseCase(platformResources, userInfoProvider)
    }

    /**
     * This provider is unscoped like provideAuctionDetailUseCase, so every injection gets a new
     * SellerDetailsUseCase, whose bound type and class are the same.
     */
    @Provides
    fun provideSellerDetailUseCase(sellerDetailsApi: SellerDetailsApi): SellerDetailsUseCase {
        return SellerDetailsUseCase(sellerDetailsApi)
    }

    /**
     * LogoutApi is imported from the logout feature package rather than the shared remote API
     * package, but Dagger resolves it from the graph the same way.
     */
    @Singleton
    @Provides
    fun provideLogoutUseCase(logoutApi: LogoutApi, errorReporter: ErrorReportingProvider): LogoutUseCase {
        return LogoutHandler(logoutApi, errorReporter)
    }

    /**
     * ProxyBidManagerImpl is built from the session, platform resources and ProxyBidApi.
     */
    @Singleton
    @Provides
    fun providesProxyBidManagerUseCase(sessionInfoProvider: SessionInfoProvider,
                                       platformResources: PlatformResources,
                                       proxyBidApi: ProxyBidApi): ProxyBidManager {
        return ProxyBidManagerImpl(sessionInfoProvider, platformResources,proxyBidApi)
    }

    // region grouped gallery usecase
    @Singleton
    @Provides
    fun provideGroupedGalleryManager(): GroupedGalleryManager {
        // No-argument singleton, so one GroupedGalleryManagerImpl is shared by every injector of
        // GroupedGalleryManager.
        return GroupedGalleryManagerImpl()
    }
    // endregion grouped gallery usecase

    // region Ordered Auctions List
    @Singleton
    @Provides
    fun provideOrderedAuctionsManager(
        auctionListRemoteDataStore: AuctionListRemoteDataStore,
        auctionLaneManager: AuctionLaneManager
    ): AuctionsManager {
        // OrderedAuctionsManager, bound as AuctionsManager, takes both the remote auction-list
        // store and the lane manager. Because that store already holds the same lane manager
        // singleton, both refer to one instance.
        return OrderedAuctionsManager(auctionListRemoteDataStore, auctionLaneManager)
    }
    // endregion Ordered Auctions List

    @Singleton
    @Provides
    fun provideAuctionMerchandisingRemoteDataStore(
        marketplaceApi: MarketplaceApi
    ): AuctionMerchandisingRemoteDataStore {
        // The merchandising store needs only MarketplaceApi.
        return AuctionMerchandisingRemoteDataStoreImpl(marketplaceApi)
    }

    @Singleton
    @Provides
    fun provideTransportOffPlatformUseCase(
        transportRepository: TransportRepository
    ): TransportOffPlatformUseCases{
        // Bound type and class are the same, TransportOffPlatformUseCases. TransportRepository is
        // not provided by this module and is resolved from the rest of the graph.
        return TransportOffPlatformUseCases(transportRepository)
    }

    /**
     * Takes the ResetPasswordUseCase bound by providesResetPasswordUseCase, so the menu shares
     * that singleton ACVPasswordHandler.
     */
    @Singleton
    @Provides
    fun providesMenuHomeManager(
        session: SessionInfoProvider,
        platformResources: PlatformResources,
        resetPasswordUseCase: ResetPasswordUseCase,
        featureFlagProvider: FeatureFlagProvider
    ): MenuHomeManager {
        return MenuHomeManagerImpl(
            session, platformResources, resetPasswordUseCase, featureFlagProvider
        )
    }

    /**
     * Unscoped, so each injection builds a new NegotiationManager. Each one gets a new
     * AuctionDetailUseCase from the unscoped provider above, but the shared analytics handler and
     * session provider. NegotiationRepository is not provided by this module.
     */
    @Provides
    fun provideNegotiationManager(
        negotiationRepository: NegotiationRepository,
        auctionDetailUseCase: AuctionDetailUseCase,
        session: SessionInfoProvider,
        analytics: SendAnalyticsEventsUseCase
    ): NegotiationManager {
        return NegotiationManager(
            negotiationRepository, auctionDetailUseCase, session, analytics
        )
    }

}
