/*
 * Builds every ViewModel in this module through Dagger, so a single factory can create any of them
 * from its class. Each @IntoMap method adds one entry to a multibound Map<Class<out ViewModel>,
 * Provider<ViewModel>>, keyed by the class named in its @ViewModelKey, and Dagger resolves its
 * parameters from the whole component graph. bindViewModelFactory receives the finished map and
 * wraps a copy of it in DaggerViewModelFactory, which is what callers get as
 * ViewModelProvider.Factory. The map holds Providers, so no ViewModel is built until a Provider's
 * get() runs. None of these methods has a scope annotation, so every get() runs the method again
 * and yields a new instance.
 */
package com.aldavex.android.mobile.di.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.account.myAccount.viewModel.MyAccountViewModel
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase
import com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel.CloseAccountViewModel
import com.aldavex.android.mobile.account.offboarding.confirmation.viewModel.ConfirmationViewModel
import com.aldavex.android.mobile.account.offboarding.feedback.viewModel.FeedbackViewModel
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase
import com.aldavex.android.mobile.auction.AuctionDetailUseCase
import com.aldavex.android.mobile.auction.LegacyAuctionMapper
import com.aldavex.android.mobile.auction.amp.AudioUseCase
import com.aldavex.android.mobile.auction.amp.viewmodel.AuctionAudioViewModel
import com.aldavex.android.mobile.auction.bid.BidUseCase
import com.aldavex.android.mobile.auction.merchandising.AuctionMerchandisingRemoteDataStore
import com.aldavex.android.mobile.auction.merchandising.viewmodel.AuctionMerchandisingViewModel
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyBidViewModel
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewModel
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailsSummaryViewModel
import com.aldavex.android.mobile.auction.vehicleGallery.viewmodel.GalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.GroupedGalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery.GroupedGalleryGalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview.GroupedGalleryPhotoViewModel
import com.aldavex.android.mobile.auction.virtualLift.VirtualLiftUseCase
import com.aldavex.android.mobile.auction.virtualLift.viewmodel.VirtualLiftViewModel
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManager
import com.aldavex.android.mobile.auctionLaunch.viewmodel.AuctionLaunchViewModel
import com.aldavex.android.mobile.devtools.notificationsviewer.NotificationsViewerViewModel
import com.aldavex.android.mobile.devtools.usermanagement.viewmodel.UserManagementViewModel
import com.aldavex.android.mobile.di.annotation.ViewModelKey
import com.aldavex.android.mobile.di.module.AnalyticsModule
import com.aldavex.android.mobile.di.module.AppSettingsModule
import com.aldavex.android.mobile.di.module.ApplicationModule
import com.aldavex.android.mobile.di.module.MessagingModule
import com.aldavex.android.mobile.di.module.RepositoryModule
import com.aldavex.android.mobile.di.module.SessionModule
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.marketplace.WatchListRepository
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel.AuctionLanesViewModel
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore
import com.aldavex.android.mobile.marketplace.auctionList.AuctionsManager
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionListingMapper
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionSearchListViewModel
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.viewmodel.ConditionFilterDetailViewModel
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel.ConditionFilterSelectionViewModel
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel.FilterDetailViewModel
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel.FilterSearchViewModel
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.FilterSelectionViewModel
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel.SavedSearchViewModel
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel.SavedSearchesViewModel
import com.aldavex.android.mobile.menu.MenuHomeManager
import com.aldavex.android.mobile.menu.viewmodel.home.MenuHomeViewModel
import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsViewModel
import com.aldavex.android.mobile.messaging.MessagingManager
import com.aldavex.android.mobile.messaging.NotificationsService
import com.aldavex.android.mobile.myacv.MyAcvHomeUseCase
import com.aldavex.android.mobile.myacv.home.viewModel.MyAcvHomeViewModel
import com.aldavex.android.mobile.myacv.offers.MyAcvOffersUseCase
import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyACVOffersListViewModel
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersViewModel
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel.MyAcvWonFilterSearchViewModel
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.MyAcvWonFilterSelectionViewModel
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.MyAcvWonFilterTypesViewModel
import com.aldavex.android.mobile.negotiation.NegotiationManager
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewModel
import com.aldavex.android.mobile.postAuctionFinalization.TimeLineViewMapper
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.ArbitrationManagementViewModel
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.HistoryEventsMapper
import com.aldavex.android.mobile.postAuctionFinalization.home.viewModel.PostAuctionFinalizationViewModel
import com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel.TitleManagementViewModel
import com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel.TransportAndCarrierViewModel
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformViewModel
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteConfirmViewModel
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteViewModel
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.DealerCreditUseCase
import com.aldavex.android.mobile.usecase.RegistrationDocumentsUseCase
import com.aldavex.android.mobile.usecase.ResetPasswordUseCase
import com.aldavex.android.mobile.usecase.SMSOptInSettingUseCase
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase
import com.aldavex.android.mobile.usecase.UserSettingsUseCase
import com.aldavex.android.mobile.usecase.providers.checkout.CheckoutUseCase
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider
import com.aldavex.android.mobile.usecase.repositories.MakeOfferProvider
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase
import com.aldavex.android.mobile.usecase.repositories.SellerDetailsUseCase
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.usecase.repositories.UserNotificationsUseCase
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.mobile.usecase.repositories.auctionlist.GetAuctionListUseCase
import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxUseCase
import com.aldavex.android.mobile.usecase.repositories.download.DownloadManagerUseCase
import com.aldavex.android.mobile.usecase.repositories.leadgen.LeadGenUseCase
import com.aldavex.android.mobile.usecase.repositories.login.LoginProvider
import com.aldavex.android.mobile.usecase.repositories.newphone.NewPhoneUseCase
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.TitlesManagementUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.TransportManagementProvider
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase
import com.aldavex.android.mobile.util.AppSettingsWrapper
import com.aldavex.android.mobile.util.network.NetworkWrapper
import com.aldavex.android.mobile.viewmodels.AccountRepViewModel
import com.aldavex.android.mobile.viewmodels.DealerCreditViewModel
import com.aldavex.android.mobile.viewmodels.DownloadBosViewModel
import com.aldavex.android.mobile.viewmodels.RegistrationDocumentsViewModel
import com.aldavex.android.mobile.viewmodels.SettingsViewModel
import com.aldavex.android.mobile.viewmodels.SmsOptInViewModel
import com.aldavex.android.mobile.viewmodels.UserNotificationsViewModel
import com.aldavex.android.mobile.viewmodels.UserSettingsViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimDetailsViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationCompletedClaimsListViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationIssueListViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationOdometerViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.ActiveAuctionListViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.BidViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.ContainerActivityViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.EndedAuctionListViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.ListContainerViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.SavedAuctionListViewModel
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewModel
import com.aldavex.android.mobile.viewmodels.login.LoginViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AuctionBootstrapViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationViewModel
import com.aldavex.android.mobile.viewmodels.payment.DealershipViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentViewModel
import com.aldavex.android.mobile.viewmodels.payment.TransportationViewModel
import com.aldavex.android.mobile.viewmodels.playground.PlaygroundViewModel
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueListViewModel
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.RequestConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleConditionViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleDetailsViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleIdentifiersViewModel
import com.aldavex.android.mobile.viewmodels.search.SearchInputViewModel
import com.aldavex.android.mobile.viewmodels.search.SearchViewModel
import com.aldavex.android.mobile.viewmodels.splash.SplashViewModel
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionRepository
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Provider

/**
 * Bindings from the included modules are visible to every method below. If a parameter type has no
 * binding anywhere in the installing component, Dagger fails the build at compile time rather than
 * at runtime. Moving one of these modules out of the list only compiles if the component still
 * gets those bindings some other way.
 */
@Module(
        includes = [
            RepositoryModule::class,
            SessionModule::class,
            ApplicationModule::class,
            AnalyticsModule::class,
            AppSettingsModule::class,
            MessagingModule::class
        ]
)
internal class ViewModelModule {

    /**
     * Only an OffersNegotiationsDataStore is needed here. The same type is also injected into
     * MyACVOffersListViewModel further down. Whether both get one shared instance depends on how
     * that type is scoped where it is bound, not on this method.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NegotiationAndOffersViewModel::class)
    internal fun provideNegotiationAndOffersViewModel(
            offersDataStore: OffersNegotiationsDataStore
    ): ViewModel {
        // A new instance is built on every Provider.get(), because the method is unscoped and the
        // constructor call runs each time.
        return NegotiationAndOffersViewModel(offersDataStore)
    }

    /**
     * The five dependencies are passed positionally in the same order they are declared. Dagger
     * does not care about parameter order, but the constructor call does. If two arguments of the
     * same type were swapped they would land in the wrong slots without a compile error; the
     * compiler only catches a swap when the types differ.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PostAuctionFinalizationViewModel::class)
    internal fun providePostAuctionFinalizationViewModel(
            errorReporter: ErrorReportingProvider,
            platformResources: PlatformResources,
            threadProvider: ThreadProvider,
            postAuctionFinalizationUseCase: PostAuctionFinalizationUseCase,
            featureFlag: FeatureFlagProvider
    ): ViewModel {
        // The argument order here must follow PostAuctionFinalizationViewModel's constructor, not
        // this method's parameter list. The two happen to match in this case.
        return PostAuctionFinalizationViewModel(
                errorReporter,
                platformResources,
                threadProvider,
                postAuctionFinalizationUseCase,
                featureFlag
        )
    }

    /**
     * Takes ten dependencies. Three of their types also feed other post-auction entries:
     * PostAuctionFinalizationCache goes to the transport and arbitration management ViewModels
     * too, TimeLineViewMapper goes to TransportAndCarrierViewModel, and HistoryEventsMapper goes
     * to ArbitrationManagementViewModel. Whether these ViewModels observe the same cache object is
     * decided by that binding's scope elsewhere.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TitleManagementViewModel::class)
    internal fun provideTitleManagementViewModel(
            titleManagementUseCase: TitlesManagementUseCase,
            errorReporter: ErrorReportingProvider,
            analytics: SendAnalyticsEventsUseCase,
            sessionManager: SessionInfoProvider,
            platformResources: PlatformResources,
            featureFlag: FeatureFlagProvider,
            threadProvider: ThreadProvider,
            timeLineMapper: TimeLineViewMapper,
            postAuctionFinalizationCache: PostAuctionFinalizationCache,
            eventsMapper: HistoryEventsMapper
    ): ViewModel {
        // The arguments are passed in declaration order, so adding a constructor parameter means
        // inserting it at the matching position in both lists.
        return TitleManagementViewModel(
                titleManagementUseCase,
                errorReporter,
                analytics,
                sessionManager,
                platformResources,
                featureFlag,
                threadProvider,
                timeLineMapper,
                postAuctionFinalizationCache,
                eventsMapper
        )
    }

    /**
     * The DealerCreditUseCase type is injected only here in this module. Because nothing else
     * shares it, changing its constructor affects only this entry and whatever binds the use case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DealerCreditViewModel::class)
    internal fun provideDealerCreditViewModel(
            dealerCreditUseCase: DealerCreditUseCase,
            threadProvider: ThreadProvider,
            featureFlag: FeatureFlagProvider,
            errorReporter: ErrorReportingProvider,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return DealerCreditViewModel(
                dealerCreditUseCase,
                threadProvider,
                featureFlag,
                errorReporter,
                analytics
        )
    }

    /**
     * The parameter named transportManagementUseCase is typed TransportManagementProvider. Dagger
     * matches on the type, so the name does not matter when resolving it. The
     * PostAuctionFinalizationCache argument comes from the same binding that the title and
     * arbitration management entries use.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TransportAndCarrierViewModel::class)
    internal fun provideTransportAndCarrierViewModel(
            transportManagementUseCase: TransportManagementProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            platformResources: PlatformResources,
            timeLineMapper: TimeLineViewMapper,
            featureFlag: FeatureFlagProvider,
            analytics: SendAnalyticsEventsUseCase,
            sessionManager: SessionInfoProvider,
            postAuctionFinalizationCache: PostAuctionFinalizationCache
    ): ViewModel {
        // The order matches the declared parameters, with the cache as the last constructor
        // argument.
        return TransportAndCarrierViewModel(
                transportManagementUseCase,
                threadProvider,
                errorReporter,
                platformResources,
                timeLineMapper,
                featureFlag,
                analytics,
                sessionManager,
                postAuctionFinalizationCache
        )
    }

    /**
     * ArbitrationManagementProvider is requested here and again by CarViewViewModel,
     * ArbitrationClaimViewModel and ArbitrationClaimDetailsViewModel. A change to that type's
     * binding therefore reaches all four entries. The odd indentation and spacing before the
     * colons have no effect on compilation.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationManagementViewModel::class)
    internal fun provideArbitrationManagementViewModel(
           arbitrationManagementUseCase: ArbitrationManagementProvider,
           postAuctionFinalizationCache: PostAuctionFinalizationCache,
           threadProvider: ThreadProvider,
           errorReporter: ErrorReportingProvider,
           platformResources: PlatformResources,
           eventsMapper: HistoryEventsMapper,
           featureFlagProvider: FeatureFlagProvider,
           analytics : SendAnalyticsEventsUseCase,
           session : SessionInfoProvider
    ): ViewModel {
        // The nine arguments are forwarded in declaration order, starting with the arbitration
        // provider and the shared post-auction cache.
        return ArbitrationManagementViewModel(
            arbitrationManagementUseCase,
            postAuctionFinalizationCache,
            threadProvider,
            errorReporter,
            platformResources,
            eventsMapper,
            featureFlagProvider,
            analytics,
            session
        )
    }


    @Provides
    internal fun bindViewModelFactory(
            providerMap: Map<Class<out ViewModel>, Provider<ViewModel>>
    ): ViewModelProvider.Factory {
        // toMutableMap copies the entries into a new LinkedHashMap, so the factory owns a separate
        // mutable map. Changes it makes never reach the map Dagger built. The copy holds the same
        // Provider objects, not ViewModel instances. This method is unscoped, so each injection of
        // the factory type creates another factory with its own copy.
        return DaggerViewModelFactory(providerMap.toMutableMap())
    }

    /**
     * MessagingManager is also injected into NotificationsViewerViewModel, and
     * ContainerActivityUseCase into the auction creation and launch entries. The seven arguments
     * are forwarded in the order they are declared.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ContainerActivityViewModel::class)
    internal fun provideContainerActivityViewModel(
            errorReportingProvider: ErrorReportingProvider,
            threadProvider: ThreadProvider,
            analytics: SendAnalyticsEventsUseCase,
            sessionManager: SessionInfoProvider,
            containerActivityUseCase: ContainerActivityUseCase,
            messagingManager: MessagingManager,
            featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        return ContainerActivityViewModel(
                errorReportingProvider,
                threadProvider,
                analytics,
                sessionManager,
                containerActivityUseCase,
                messagingManager,
                featureFlagProvider
        )
    }


    /**
     * Takes SavedAuctionProvider, while AuctionBootstrapViewModel takes SavedAuctionRepository.
     * These are two separate types with separate bindings. LaunchAuctionManager and
     * ContainerActivityUseCase are also passed to AuctionLaunchViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NewAuctionCreationViewModel::class)
    internal fun provideNewAuctionCreationViewModel(
            repo: SavedAuctionProvider,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            featureFlagProvider: FeatureFlagProvider,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            errorReporter: ErrorReportingProvider,
            launchAuctionManager: LaunchAuctionManager,
            containerActivityUseCase: ContainerActivityUseCase
    ): ViewModel {
        // The argument order matches the parameter list, with the saved-auction provider first and
        // the container use case last.
        return NewAuctionCreationViewModel(
                repo,
                session,
                analytics,
                featureFlagProvider,
                threadProvider,
                platformResources,
                errorReporter,
                launchAuctionManager,
                containerActivityUseCase
        )
    }

    /**
     * Depends on LaunchAuctionManager like NewAuctionCreationViewModel does, but its constructor
     * takes the error reporter first and the analytics use case last. The order here follows that
     * constructor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuctionLaunchViewModel::class)
    internal fun provideAuctionLaunchViewModel(
            errorReporter: ErrorReportingProvider,
            featureFlagProvider: FeatureFlagProvider,
            platformResources: PlatformResources,
            threadProvider: ThreadProvider,
            launchAuctionManager: LaunchAuctionManager,
            session: SessionInfoProvider,
            containerActivityUseCase: ContainerActivityUseCase,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
    ): ViewModel {
        return AuctionLaunchViewModel(
                errorReporter,
                featureFlagProvider,
                platformResources,
                threadProvider,
                launchAuctionManager,
                session,
                containerActivityUseCase,
                sendAnalyticsEventsUseCase
        )
    }

    /**
     * NotificationsService is shared with UserSettingsViewModel. LoginProvider is requested only
     * here. The eight arguments go to the constructor in declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal fun provideLoginViewModel(
            analytics: SendAnalyticsEventsUseCase,
            loginUseCase: LoginProvider,
            notificationsService: NotificationsService,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            errorReporter: ErrorReportingProvider,
            session: SessionInfoProvider,
            featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        return LoginViewModel(
                analytics,
                loginUseCase,
                notificationsService,
                threadProvider,
                platformResources,
                errorReporter,
                session,
                featureFlagProvider
        )
    }

    /**
     * Needs only three dependencies. The repository type here differs from the
     * SavedAuctionProvider used by NewAuctionCreationViewModel, so changing one binding does not
     * affect the other.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuctionBootstrapViewModel::class)
    internal fun provideAuctionBoostrapViewModel(
            repo: SavedAuctionRepository,
            session: SessionInfoProvider,
            threadProvider: ThreadProvider
    ): ViewModel {
        return AuctionBootstrapViewModel(
                repo,
                session,
                threadProvider
        )
    }

    /**
     * Takes twenty-two dependencies, which are forwarded unchanged and in the same order. Many of
     * these types are requested by other entries too, such as BidUseCase, ProxyBidManager,
     * GroupedGalleryManager, ServerOffsetProvider, AuctionLiveUpdatesUseCase and Moshi. Dagger
     * fails at compile time if any of them is unbound, so removing a binding elsewhere can break
     * this entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CarViewViewModel::class)
    internal fun provideCarViewViewModel(
            analytics: SendAnalyticsEventsUseCase,
            session: SessionInfoProvider,
            platformResources: PlatformResources,
            featureFlag: FeatureFlagProvider,
            moshi: Moshi,
            bidUseCase: BidUseCase,
            threadProvider: ThreadProvider,
            carfaxUseCase: CarfaxUseCase,
            sellerDetailsUseCase: SellerDetailsUseCase,
            auctionDetailUseCase: AuctionDetailUseCase,
            errorReporter: ErrorReportingProvider,
            serverOffsetProvider: ServerOffsetProvider,
            appSettings: AppSettingsWrapper,
            legacyAuctionMapper: LegacyAuctionMapper,
            liveUpdatesUseCase: AuctionLiveUpdatesUseCase,
            makeOfferProvider: MakeOfferProvider,
            reportIssue: ReportIssueUseCase,
            arbitrationManagementUseCase: ArbitrationManagementProvider,
            savedAuctionProvider: SavedAuctionProvider,
            proxyBidManager: ProxyBidManager,
            watchListRepository: WatchListRepository,
            groupedGalleryManager: GroupedGalleryManager
    ): ViewModel {
        // With this many arguments, the positional order is the main thing to keep in step with
        // the constructor. Any insertion must go into the same slot in both lists.
        return CarViewViewModel(
                analytics,
                session,
                platformResources,
                featureFlag,
                moshi,
                bidUseCase,
                threadProvider,
                carfaxUseCase,
                sellerDetailsUseCase,
                auctionDetailUseCase,
                errorReporter,
                serverOffsetProvider,
                appSettings,
                legacyAuctionMapper,
                liveUpdatesUseCase,
                makeOfferProvider,
                reportIssue,
                arbitrationManagementUseCase,
                savedAuctionProvider,
                proxyBidManager,
                watchListRepository,
                groupedGalleryManager
        )
    }

    /**
     * Takes four dependencies, with SearchProvider first. SearchInputViewModel uses the same
     * provider and threading types but has no analytics.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal fun provideSearchViewModel(
            repo: SearchProvider,
            threadProvider: ThreadProvider,
            analytics: SendAnalyticsEventsUseCase,
            session: SessionInfoProvider
    ): ViewModel {
        return SearchViewModel(
                repo,
                threadProvider,
                analytics,
                session
        )
    }

    /**
     * Unlike the list entry below, this one takes no ErrorReportingProvider. The five arguments
     * are passed in declaration order, with the closing parenthesis on the last line.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReportIssueViewModel::class)
    internal fun provideReportIssueViewModel(
            reportIssueUseCase: ReportIssueUseCase,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            featureFlagProvider: FeatureFlagProvider,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return ReportIssueViewModel(
                reportIssueUseCase,
                threadProvider,
                platformResources,
                featureFlagProvider,
                analytics)
    }

    @Provides
    @IntoMap
    @ViewModelKey(ReportIssueListViewModel::class)
    internal fun provideReportAnIssueViewModel(
            reportIssueUseCase: ReportIssueUseCase,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            platformResources: PlatformResources,
            featureFlagProvider: FeatureFlagProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
    ): ViewModel {
        return ReportIssueListViewModel(
                reportIssueUseCase,
                threadProvider,
                errorReporter,
                platformResources,
                featureFlagProvider,
                sendAnalyticsEventsUseCase)
    }
    /**
     * Dagger ignores the method name provideAuctionListViewModel. This entry is reached only
     * through the EndedAuctionListViewModel key. The trailing comma after the last parameter is
     * allowed Kotlin syntax.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EndedAuctionListViewModel::class)
    internal fun provideAuctionListViewModel(
            getAuctionListRepository: GetAuctionListUseCase,
            threadProvider: ThreadProvider,
            session: SessionInfoProvider,
            platformResources: PlatformResources,
            featureFlagProvider: FeatureFlagProvider,
            searchProvider: SearchProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            postAuctionFinalizationUseCase: PostAuctionFinalizationUseCase,
            paymentsUseCase: PaymentInfoProvider,
            errorReporter: ErrorReportingProvider,
    ): ViewModel {
        // The session is passed first here although it is declared third. This call follows
        // EndedAuctionListViewModel's constructor order, so reordering the parameters above
        // changes nothing, but reordering these arguments would.
        return EndedAuctionListViewModel(
                session,
                getAuctionListRepository,
                threadProvider,
                platformResources,
                featureFlagProvider,
                searchProvider,
                sendAnalyticsEventsUseCase,
                postAuctionFinalizationUseCase,
                paymentsUseCase,
                errorReporter
        )
    }

    /**
     * Needs only platform resources and the download use case. It takes no thread provider, unlike
     * most entries here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DownloadBosViewModel::class)
    internal fun provideDownloadBosViewModel(
            platformResources: PlatformResources,
            downloadManagerUseCase: DownloadManagerUseCase
    ): ViewModel {
        return DownloadBosViewModel(
                platformResources,
                downloadManagerUseCase
        )
    }
    /**
     * Shares ServerOffsetProvider and AuctionLiveUpdatesUseCase with CarViewViewModel. The first
     * four arguments use the same types in the same order as SavedAuctionListViewModel's
     * constructor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ActiveAuctionListViewModel::class)
    internal fun provideActiveAuctionListViewModel(
            getAuctionListRepository: GetAuctionListUseCase,
            threadProvider: ThreadProvider,
            session: SessionInfoProvider,
            platformResources: PlatformResources,
            auctionLiveUpdatesUseCase: AuctionLiveUpdatesUseCase,
            serverOffsetProvider: ServerOffsetProvider
    ): ViewModel {
        return ActiveAuctionListViewModel(
                getAuctionListRepository,
                threadProvider,
                session,
                platformResources,
                auctionLiveUpdatesUseCase,
                serverOffsetProvider
        )
    }
    /**
     * Takes the same first four dependencies as the active list entry, without the live-update and
     * server-offset types.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SavedAuctionListViewModel::class)
    internal fun provideSavedAuctionListViewModel(
            getAuctionListRepository: GetAuctionListUseCase,
            threadProvider: ThreadProvider,
            session: SessionInfoProvider,
            platformResources: PlatformResources
    ): ViewModel {
        return SavedAuctionListViewModel(
                getAuctionListRepository,
                threadProvider,
                session,
                platformResources
        )
    }

    /**
     * UserSettingsUseCase is shared with SettingsViewModel, and NotificationsService with
     * LoginViewModel. The nine arguments keep declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UserSettingsViewModel::class)
    internal fun provideUserSettingsViewModel(
            userSettingsUseCase: UserSettingsUseCase,
            resetPasswordUseCase: ResetPasswordUseCase,
            session: SessionInfoProvider,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            analytics: SendAnalyticsEventsUseCase,
            userPreferencesUseCase: UserPreferencesUseCase,
            notificationsService: NotificationsService,
            featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        return UserSettingsViewModel(
                userSettingsUseCase,
                resetPasswordUseCase,
                session,
                threadProvider,
                platformResources,
                analytics,
                userPreferencesUseCase,
                notificationsService,
                featureFlagProvider
        )
    }

    /**
     * The method name says "SettingsGroup", but the key is SettingsViewModel, and the key is what
     * the factory map is indexed by.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal fun provideSettingsGroupViewModel(
            platformResources: PlatformResources,
            userSettingsUseCase: UserSettingsUseCase,
            threadProvider: ThreadProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
    ): ViewModel {
        return SettingsViewModel(
                platformResources,
                userSettingsUseCase,
                threadProvider,
                sendAnalyticsEventsUseCase
        )
    }

    /**
     * Needs only analytics and platform resources, so building it touches nothing on the network
     * or threading side.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ListContainerViewModel::class)
    internal fun provideListContainerViewModel(
            analytics: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources
    ): ViewModel {
        return ListContainerViewModel(
                analytics,
                platformResources
        )
    }

    /**
     * This is a separate entry from the three grouped-gallery ViewModels near the end, and it
     * takes no GroupedGalleryManager.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    internal fun provideGalleryViewModel(
            analytics: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources,
            featureFlag: FeatureFlagProvider
    ): ViewModel {
        return GalleryViewModel(
                analytics,
                platformResources,
                featureFlag
        )
    }

    /**
     * OffersNegotiationsDataStore comes last here and is also the only dependency of
     * NegotiationAndOffersViewModel. The ten arguments are forwarded in declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyACVOffersListViewModel::class)
    internal fun provideMyACVOffersListViewModel(
            searchProvider: SearchProvider,
            threadProvider: ThreadProvider,
            serverOffsetProvider: ServerOffsetProvider,
            platformResources: PlatformResources,
            myAcvOffersUseCase: MyAcvOffersUseCase,
            errorReporter: ErrorReportingProvider,
            analytics: SendAnalyticsEventsUseCase,
            session: SessionInfoProvider,
            featureFlagProvider: FeatureFlagProvider,
            offersDataStore: OffersNegotiationsDataStore
    ): ViewModel {
        return MyACVOffersListViewModel(
                searchProvider,
                threadProvider,
                serverOffsetProvider,
                platformResources,
                myAcvOffersUseCase,
                errorReporter,
                analytics,
                session,
                featureFlagProvider,
                offersDataStore
        )
    }

    /**
     * The same SearchProvider type as SearchViewModel, minus analytics. The argument order must
     * stay provider, thread provider, session.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SearchInputViewModel::class)
    internal fun provideSearchInputViewModel(
            repo: SearchProvider,
            threadProvider: ThreadProvider,
            session: SessionInfoProvider
    ): ViewModel {
        return SearchInputViewModel(
                repo,
                threadProvider,
                session
        )
    }

    /**
     * CheckoutUseCase is requested only by this entry. Its six arguments keep declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    internal fun provideCheckoutViewModel(
            useCase: CheckoutUseCase,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return CheckoutViewModel(
                useCase,
                threadProvider,
                platformResources,
                session,
                analytics,
                errorReporter
        )
    }

    /**
     * BidUseCase is also passed to CarViewViewModel. This entry adds only threading and platform
     * resources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BidViewModel::class)
    internal fun provideBidViewModel(
            bidUseCase: BidUseCase,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources
    ): ViewModel {
        return BidViewModel(
                bidUseCase,
                threadProvider,
                platformResources
        )
    }

    /**
     * Takes the same four types in the same order as VehicleDetailsViewModel and
     * VehicleConditionViewModel. RunSheetViewModel uses the same inspection use case with a
     * different order and set of types.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VehicleIdentifiersViewModel::class)
    internal fun provideVehicleIdentifiersViewModel(
            threadProvider: ThreadProvider,
            requestInspectionUseCase: RequestInspectionUseCase,
            platformResources: PlatformResources,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return VehicleIdentifiersViewModel(
                threadProvider,
                requestInspectionUseCase,
                platformResources,
                analytics
        )
    }

    /**
     * The method name ends in "UseCase", but it registers AuctionAudioViewModel under that class's
     * key. The argument order is analytics, audio use case, thread provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuctionAudioViewModel::class)
    internal fun provideAuctionDetailAudioUseCase(
            analytics: SendAnalyticsEventsUseCase,
            audioUseCase: AudioUseCase,
            threadProvider: ThreadProvider
    ): ViewModel {
        return AuctionAudioViewModel(
            analytics,
            audioUseCase,
            threadProvider
        )
    }

    /**
     * Has the same shape as the audio entry above: analytics first, then the VirtualLiftUseCase,
     * then the thread provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VirtualLiftViewModel::class)
    internal fun provideAuctionVirtualLiftViewModel(
            analytics: SendAnalyticsEventsUseCase,
            virtualLiftUseCase: VirtualLiftUseCase,
            threadProvider: ThreadProvider
    ): ViewModel {
        return VirtualLiftViewModel(
            analytics,
            virtualLiftUseCase,
            threadProvider
        )
    }

    /**
     * Has the same dependency list as the identifiers and condition entries. If that shared
     * constructor order changes, all three methods need the same edit.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VehicleDetailsViewModel::class)
    internal fun provideVehicleDetailsViewModel(
            threadProvider: ThreadProvider,
            requestInspectionUseCase: RequestInspectionUseCase,
            platformResources: PlatformResources,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return VehicleDetailsViewModel(
                threadProvider,
                requestInspectionUseCase,
                platformResources,
                analytics
        )
    }

    /**
     * Moshi is its only dependency. CarViewViewModel receives a Moshi from the same binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VehicleDetailsSummaryViewModel::class)
    internal fun provideVehicleDetailsSummaryViewModel(moshi: Moshi): ViewModel {
        return VehicleDetailsSummaryViewModel(moshi)
    }

    /**
     * Thread provider, inspection use case, platform resources and analytics, in that order,
     * matching the two sibling runsheet entries above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VehicleConditionViewModel::class)
    internal fun provideVehicleConditionViewModel(
            threadProvider: ThreadProvider,
            requestInspectionUseCase: RequestInspectionUseCase,
            platformResources: PlatformResources,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return VehicleConditionViewModel(
                threadProvider,
                requestInspectionUseCase,
                platformResources,
                analytics
        )
    }

    /**
     * The key is RequestConfirmationViewModel, whatever the method name says. This is the only
     * entry in this module that requests CurrencyFormatter, and it appends that formatter and the
     * feature flag provider after the four inspection-flow dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RequestConfirmationViewModel::class)
    internal fun provideRequestInspectionConfirmationViewModel(
            threadProvider: ThreadProvider,
            requestInspectionUseCase: RequestInspectionUseCase,
            platformResources: PlatformResources,
            analytics: SendAnalyticsEventsUseCase,
            currencyFormatter: CurrencyFormatter,
            featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        return RequestConfirmationViewModel(
                threadProvider,
                requestInspectionUseCase,
                platformResources,
                analytics,
                currencyFormatter,
                featureFlagProvider
        )
    }

    /**
     * The seven arguments go to the constructor in declaration order, starting with the thread
     * provider. RegistrationDocumentsUseCase is requested only here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RegistrationDocumentsViewModel::class)
    internal fun provideRegistrationDocumentsViewModel(
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            sessionInfoProvider: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            registrationDocumentsUseCase: RegistrationDocumentsUseCase,
            featureFlagProvider: FeatureFlagProvider,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return RegistrationDocumentsViewModel(
                threadProvider,
                platformResources,
                sessionInfoProvider,
                analytics,
                registrationDocumentsUseCase,
                featureFlagProvider,
                errorReporter
        )
    }

    /**
     * Needs only session, analytics and platform resources. It takes no thread provider or error
     * reporter.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AccountRepViewModel::class)
    internal fun provideAccountRepViewModel(
            sessionInfoProvider: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources
    ): ViewModel {
        return AccountRepViewModel(
                sessionInfoProvider,
                analytics,
                platformResources
        )
    }

    /**
     * The use case type is SMSOptInSettingUseCase, while the ViewModel is SmsOptInViewModel. Both
     * names are used exactly as declared in their own packages.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SmsOptInViewModel::class)
    internal fun provideSmsOptInViewModel(
            smsOptInSettingUseCase: SMSOptInSettingUseCase,
            threadProvider: ThreadProvider,
            analytics: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return SmsOptInViewModel(
                smsOptInSettingUseCase,
                threadProvider,
                analytics,
                platformResources,
                errorReporter
        )
    }

    /**
     * Takes only NewPhoneUseCase and the thread provider, in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PlaygroundViewModel::class)
    internal fun providePlaygroundViewModel(
            useCase: NewPhoneUseCase,
            threadProvider: ThreadProvider
    ): ViewModel {
        return PlaygroundViewModel(
                useCase,
                threadProvider
        )
    }

    /**
     * Uses the inspection use case first and the thread provider second. This is the reverse of
     * the identifiers, details and condition entries, and the call follows this constructor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RunSheetViewModel::class)
    internal fun provideRunSheetViewModel(
            requestInspectionUseCase: RequestInspectionUseCase,
            threadProvider: ThreadProvider,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return RunSheetViewModel(
                requestInspectionUseCase,
                threadProvider,
                analytics
        )
    }

    /**
     * The map key is MyAcvHomeViewModel. The "V2" in the method name has no effect on lookup. The
     * trailing comma after the last argument is valid Kotlin.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyAcvHomeViewModel::class)
    internal fun provideMyAcvHomeViewModelV2(
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources,
            featureFlagProvider: FeatureFlagProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            myAcvHomeUseCase: MyAcvHomeUseCase
    ): ViewModel {
        return MyAcvHomeViewModel(
                session,
                analytics,
                platformResources,
                featureFlagProvider,
                threadProvider,
                errorReporter,
                myAcvHomeUseCase,
        )
    }

    /**
     * WonFiltersManager is shared by all three won-filter entries. This one also takes platform
     * resources first.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyAcvWonFilterTypesViewModel::class)
    internal fun providesMyAcvWonFilterTypesViewModel(
            platformResources: PlatformResources,
            wonFiltersManager: WonFiltersManager,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return MyAcvWonFilterTypesViewModel(
                platformResources,
                wonFiltersManager,
                threadProvider,
                errorReporter
        )
    }

    /**
     * The same manager type as the filter types entry, but without platform resources. The order
     * is manager, thread provider, error reporter.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyAcvWonFilterSelectionViewModel::class)
    internal fun providesMyAcvWonFilterSelectionViewModel(
            wonFiltersManager: WonFiltersManager,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return MyAcvWonFilterSelectionViewModel(
                wonFiltersManager,
                threadProvider,
                errorReporter
        )
    }

    /**
     * The manager is its only dependency, so this entry builds without any threading or reporting
     * types.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyAcvWonFilterSearchViewModel::class)
    internal fun providesMyAcvWonFilterSearchViewModel(
            wonFiltersManager: WonFiltersManager
    ): ViewModel {
        return MyAcvWonFilterSearchViewModel(
                wonFiltersManager
        )
    }

    /**
     * The parameter named capitalLeadGenUseCase is typed LeadGenUseCase and is resolved by that
     * type. This is the only entry in this module that requests LeadGenUseCase.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentSelectionViewModel::class)
    internal fun providePaymentSelectionViewModel(
            platformResources: PlatformResources,
            paymentsUseCase: PaymentInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            capitalLeadGenUseCase: LeadGenUseCase,
            threadProvider: ThreadProvider,
            session: SessionInfoProvider,
            errorReporter: ErrorReportingProvider,
            featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        // analytics is passed second and paymentsUseCase third, the opposite of their declared
        // order. The call follows PaymentSelectionViewModel's constructor, so the argument
        // positions are what must stay in step with it.
        return PaymentSelectionViewModel(
                platformResources,
                analytics,
                paymentsUseCase,
                capitalLeadGenUseCase,
                threadProvider,
                session,
                errorReporter,
                featureFlagProvider
        )
    }

    /**
     * One of several payment entries that share PaymentInfoProvider. EndedAuctionListViewModel
     * also receives that type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DealershipViewModel::class)
    internal fun providesDealershipViewModel(
            session: SessionInfoProvider,
            platformResources: PlatformResources,
            paymentsUseCase: PaymentInfoProvider
    ): ViewModel {
        return DealershipViewModel(
                session,
                platformResources,
                paymentsUseCase
        )
    }

    /**
     * This key is the ArbitrationViewModel from the payment package, which is a different class
     * from the arbitration-package ViewModels registered further down.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationViewModel::class)
    internal fun providesArbitrationViewModel(
            analytics: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources,
            paymentsUseCase: PaymentInfoProvider
    ): ViewModel {
        // paymentsUseCase is passed before platformResources, although it is declared after them.
        // The call matches ArbitrationViewModel's constructor rather than this parameter list.
        return ArbitrationViewModel(
                analytics,
                paymentsUseCase,
                platformResources
        )
    }

    /**
     * Payment provider, analytics, session and platform resources, passed in declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TransportationViewModel::class)
    internal fun providesTransportationViewModel(
            paymentsUseCase: PaymentInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            session: SessionInfoProvider,
            platformResources: PlatformResources
    ): ViewModel {
        return TransportationViewModel(
                paymentsUseCase,
                analytics,
                session,
                platformResources
        )
    }

    /**
     * Takes six dependencies, with session first and the payment provider last. The call keeps
     * that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    internal fun providesPaymentViewModel(
            session: SessionInfoProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            errorReporter: ErrorReportingProvider,
            paymentsUseCase: PaymentInfoProvider
    ): ViewModel {
        return PaymentViewModel(
                session,
                sendAnalyticsEventsUseCase,
                threadProvider,
                platformResources,
                errorReporter,
                paymentsUseCase
        )
    }

    /**
     * The payment provider and platform resources are the only dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentConfirmationViewModel::class)
    internal fun providesPaymentConfirmationViewModel(
            paymentsUseCase: PaymentInfoProvider,
            platformResources: PlatformResources
    ): ViewModel {
        return PaymentConfirmationViewModel(
                paymentsUseCase,
                platformResources
        )
    }

    /**
     * UserNotificationsUseCase is requested only here. The thread provider is passed first, as
     * declared.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UserNotificationsViewModel::class)
    internal fun providesUserNotificationsViewModel(
            threadProvider: ThreadProvider,
            userNotificationsUseCase: UserNotificationsUseCase,
            platformResources: PlatformResources,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return UserNotificationsViewModel(
                threadProvider,
                userNotificationsUseCase,
                platformResources,
                sendAnalyticsEventsUseCase,
                errorReporter
        )
    }

    /**
     * Asks for UserInfoProvider rather than SessionInfoProvider. AuctionLaneManager,
     * FiltersUseCase and MarketplaceSearchManager are shared with the marketplace filter and
     * saved-search entries. The twelve arguments keep declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuctionSearchListViewModel::class)
    internal fun providesAuctionSearchListViewModel(
            threadProvider: ThreadProvider,
            auctionLaneManager: AuctionLaneManager,
            userInfo: UserInfoProvider,
            platformResources: PlatformResources,
            auctionMapper: AuctionListingMapper,
            errorReporter: ErrorReportingProvider,
            auctionsManager: AuctionsManager,
            liveUpdatesUseCase: AuctionLiveUpdatesUseCase,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            filtersUseCase: FiltersUseCase,
            marketplaceSearchUseCase: MarketplaceSearchManager,
            featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        return AuctionSearchListViewModel(
                threadProvider,
                auctionLaneManager,
                userInfo,
                platformResources,
                auctionMapper,
                errorReporter,
                auctionsManager,
                liveUpdatesUseCase,
                sendAnalyticsEventsUseCase,
                filtersUseCase,
                marketplaceSearchUseCase,
                featureFlagProvider
        )
    }

    /**
     * The only entry here that calls its constructor with named arguments. Reordering these
     * arguments cannot misplace values, but renaming a constructor parameter breaks this call at
     * compile time.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuctionLanesViewModel::class)
    internal fun provideAuctionListBottomSheetViewModel(
        auctionLaneManager: AuctionLaneManager,
        threadProvider: ThreadProvider,
        errorReporter: ErrorReportingProvider,
        session: SessionInfoProvider,
        resources: PlatformResources,
        sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
        featureFlagProvider: FeatureFlagProvider
    ): ViewModel {
        // The names on the left are AuctionLanesViewModel's parameter names, which differ from
        // this method's own: auctionsLaneManager, errorReportingProvider and sessionInfoProvider.
        return AuctionLanesViewModel(
            auctionsLaneManager = auctionLaneManager,
            threadProvider =  threadProvider,
            errorReportingProvider = errorReporter,
            sessionInfoProvider = session,
            resources = resources,
            sendAnalyticsEventsUseCase = sendAnalyticsEventsUseCase,
            featureFlagProvider = featureFlagProvider
        )
    }

    /**
     * The method name says "MarketPlaceFilterOption", but the key is FilterDetailViewModel.
     * ForecastBannerManager comes last, as it does in the other filter and saved-search entries
     * that take it.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FilterDetailViewModel::class)
    internal fun provideMarketPlaceFilterOptionViewModel(
            filtersUseCase: FiltersUseCase,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            errorReporter: ErrorReportingProvider,
            auctionLaneManager: AuctionLaneManager,
            forecastBannerManager: ForecastBannerManager
    ): ViewModel {
        return FilterDetailViewModel(
                filtersUseCase,
                threadProvider,
                platformResources,
                session,
                analytics,
                errorReporter,
                auctionLaneManager,
                forecastBannerManager
        )
    }

    /**
     * Mirrors the filter detail entry, but takes ConditionOptionsUseCase in place of
     * FiltersUseCase and has no platform resources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ConditionFilterDetailViewModel::class)
    internal fun provideMarketPlaceConditionFilterOptionViewModel(
            conditionOptionsUseCase: ConditionOptionsUseCase,
            threadProvider: ThreadProvider,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            errorReporter: ErrorReportingProvider,
            auctionLaneManager: AuctionLaneManager,
            forecastBannerManager: ForecastBannerManager
    ): ViewModel {
        return ConditionFilterDetailViewModel(
                conditionOptionsUseCase,
                threadProvider,
                session,
                analytics,
                errorReporter,
                auctionLaneManager,
                forecastBannerManager
        )
    }

    /**
     * Takes FiltersUseCase and QueryFiltersManager, plus threading and error reporting. The method
     * name mentions auction search, but the key is FilterSearchViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FilterSearchViewModel::class)
    internal fun providesAuctionSearchViewModel(
            filtersUseCase: FiltersUseCase,
            queryFiltersManager: QueryFiltersManager,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider
    ): ViewModel {
        return FilterSearchViewModel(
                filtersUseCase,
                queryFiltersManager,
                threadProvider,
                errorReporter
        )
    }

    /**
     * Takes the same twelve types as the parameter list and forwards them in that order. This is
     * one of two entries that request AuctionListRemoteDataStore; the other is
     * SavedSearchesViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FilterSelectionViewModel::class)
    internal fun providesMarketplaceQuickSearch(
            filtersUseCase: FiltersUseCase,
            conditionOptionsUseCase: ConditionOptionsUseCase,
            queryFiltersManager: QueryFiltersManager,
            marketplaceSearchUseCase: MarketplaceSearchManager,
            auctionListRemoteDataStore: AuctionListRemoteDataStore,
            auctionLaneManager: AuctionLaneManager,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            errorReporter: ErrorReportingProvider,
            forecastBannerManager: ForecastBannerManager
    ): ViewModel {
        return FilterSelectionViewModel(
                filtersUseCase,
                conditionOptionsUseCase,
                queryFiltersManager,
                marketplaceSearchUseCase,
                auctionListRemoteDataStore,
                auctionLaneManager,
                threadProvider,
                platformResources,
                session,
                analytics,
                errorReporter,
                forecastBannerManager
        )
    }

    /**
     * Declares nearly the same dependencies as FilterSelectionViewModel, minus the remote data
     * store. Its constructor expects a different order, however.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ConditionFilterSelectionViewModel::class)
    internal fun providesMarketplaceConditionQuickSearch(
            filtersUseCase: FiltersUseCase,
            conditionOptionsUseCase: ConditionOptionsUseCase,
            queryFiltersManager: QueryFiltersManager,
            marketplaceSearchUseCase: MarketplaceSearchManager,
            auctionLaneManager: AuctionLaneManager,
            threadProvider: ThreadProvider,
            platformResources: PlatformResources,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase,
            errorReporter: ErrorReportingProvider,
            forecastBannerManager: ForecastBannerManager
    ): ViewModel {
        // queryFiltersManager goes first, and conditionOptionsUseCase and filtersUseCase go ninth
        // and tenth, which differs from the declared order. This call has to track
        // ConditionFilterSelectionViewModel's constructor.
        return ConditionFilterSelectionViewModel(
                queryFiltersManager,
                marketplaceSearchUseCase,
                auctionLaneManager,
                threadProvider,
                platformResources,
                session,
                analytics,
                errorReporter,
                conditionOptionsUseCase,
                filtersUseCase,
                forecastBannerManager
        )
    }

    /**
     * Takes eleven dependencies, forwarded in declaration order, starting with the parameter named
     * useCase, which is typed MarketplaceSearchManager.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SavedSearchViewModel::class)
    internal fun providesSavedSearchViewModel(
            useCase: MarketplaceSearchManager,
            session: SessionInfoProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            platformResources: PlatformResources,
            filters: FiltersUseCase,
            analytics: SendAnalyticsEventsUseCase,
            queryFiltersManager: QueryFiltersManager,
            conditionOptionsUseCase: ConditionOptionsUseCase,
            featureFlagProvider: FeatureFlagProvider,
            forecastBannerManager: ForecastBannerManager
    ): ViewModel {
        return SavedSearchViewModel(
                useCase,
                session,
                threadProvider,
                errorReporter,
                platformResources,
                filters,
                analytics,
                queryFiltersManager,
                conditionOptionsUseCase,
                featureFlagProvider,
                forecastBannerManager
        )
    }

    /**
     * Takes eleven dependencies, and its constructor order differs from the declared one.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SavedSearchesViewModel::class)
    internal fun provideSavedSearchListViewModel(
            useCase: MarketplaceSearchManager,
            threadProvider: ThreadProvider,
            analytics: SendAnalyticsEventsUseCase,
            session: SessionInfoProvider,
            filters: FiltersUseCase,
            platformResources: PlatformResources,
            errorReporter: ErrorReportingProvider,
            queryFiltersManager: QueryFiltersManager,
            auctionListRemoteDataStore: AuctionListRemoteDataStore,
            auctionLaneManager: AuctionLaneManager,
            conditionOptionsUseCase: ConditionOptionsUseCase
    ): ViewModel {
        // auctionListRemoteDataStore and auctionLaneManager are placed fifth and sixth, ahead of
        // filters and platformResources. The positions follow SavedSearchesViewModel's
        // constructor.
        return SavedSearchesViewModel(
                useCase,
                threadProvider,
                analytics,
                session,
                auctionListRemoteDataStore,
                auctionLaneManager,
                filters,
                platformResources,
                errorReporter,
                queryFiltersManager,
                conditionOptionsUseCase
        )
    }

    /**
     * The parameter named useCase is a FeatureFlagProvider, passed as the first constructor
     * argument. The name does not change how Dagger resolves it.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal fun provideSplashViewModel(
            useCase: FeatureFlagProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            session: SessionInfoProvider
    ): ViewModel {
        return SplashViewModel(
                useCase,
                threadProvider,
                errorReporter,
                session
        )
    }

    /**
     * ArbitrationIssueProvider is shared by all the arbitration-claim entries and the odometer
     * entry. This one also needs analytics and platform resources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationIssueListViewModel::class)
    internal fun provideArbitrationIssueListViewModel(
            issueProvider: ArbitrationIssueProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources
    ): ViewModel {
        return ArbitrationIssueListViewModel(
                issueProvider,
                sendAnalyticsEventsUseCase,
                platformResources
        )
    }

    /**
     * Takes six dependencies, including ArbitrationManagementProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationClaimViewModel::class)
    internal fun provideArbitrationClaimViewModel(
            issueProvider: ArbitrationIssueProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            featureFlag: FeatureFlagProvider,
            platformResources: PlatformResources,
            arbitrationManagementUseCase: ArbitrationManagementProvider
    ): ViewModel {
        // featureFlag is passed third, ahead of errorReporter, which is the reverse of the
        // declared order. The call follows ArbitrationClaimViewModel's constructor.
        return ArbitrationClaimViewModel(
                issueProvider,
                threadProvider,
                featureFlag,
                errorReporter,
                platformResources,
                arbitrationManagementUseCase
        )
    }

    /**
     * Platform resources come first here, then the issue provider. The call keeps that declared
     * order through to the management provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationClaimDetailsViewModel::class)
    internal fun provideArbitrationClaimDetailsViewModel(
            platformResources: PlatformResources,
            issueProvider: ArbitrationIssueProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            arbitrationManagementUseCase: ArbitrationManagementProvider
    ): ViewModel {
        return ArbitrationClaimDetailsViewModel(
                platformResources,
                issueProvider,
                threadProvider,
                errorReporter,
                sendAnalyticsEventsUseCase,
                arbitrationManagementUseCase
        )
    }

    /**
     * Issue provider, platform resources, thread provider, error reporter and analytics, passed in
     * declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationCompletedClaimsListViewModel::class)
    internal fun provideArbitrationCompletedClaimsListViewModel(
            issueProvider: ArbitrationIssueProvider,
            platformResources: PlatformResources,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
    ): ViewModel {
        return ArbitrationCompletedClaimsListViewModel(
                issueProvider,
                platformResources,
                threadProvider,
                errorReporter,
                sendAnalyticsEventsUseCase
        )
    }

    /**
     * Has the same types as the completed-claims entry, but its constructor takes the thread
     * provider and error reporter before platform resources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationClaimConfirmationViewModel::class)
    internal fun provideArbitrationClaimConfirmationViewModel(
            issueProvider: ArbitrationIssueProvider,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            platformResources: PlatformResources,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
    ): ViewModel {
        return ArbitrationClaimConfirmationViewModel(
                issueProvider,
                threadProvider,
                errorReporter,
                platformResources,
                sendAnalyticsEventsUseCase
        )
    }

    /**
     * MessagingManager is its only dependency. ContainerActivityViewModel is built from the same
     * binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NotificationsViewerViewModel::class)
    internal fun provideNotificationsViewerViewModel(
            messaging: MessagingManager
    ): ViewModel {
        return NotificationsViewerViewModel(
                messaging
        )
    }

    /**
     * Combines ArbitrationIssueProvider with ReportIssueUseCase. The report-issue entries and
     * CarViewViewModel also take that use case type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArbitrationOdometerViewModel::class)
    internal fun providesArbitrationOdometerViewModel(
            issueProvider: ArbitrationIssueProvider,
            reportIssueUseCase: ReportIssueUseCase,
            session: SessionInfoProvider,
            sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
            platformResources: PlatformResources
    ): ViewModel {
        return ArbitrationOdometerViewModel(
                issueProvider,
                reportIssueUseCase,
                session,
                sendAnalyticsEventsUseCase,
                platformResources
        )
    }

    /**
     * The parameter named requests is a NetworkWrapper. This is the only entry in this module that
     * requests that type, and the trailing commas are valid Kotlin.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UserManagementViewModel::class)
    internal fun provideUserManagementViewModel(
            userInfo: UserInfoProvider,
            requests: NetworkWrapper,
    ): ViewModel {
        return UserManagementViewModel(
                userInfo,
                requests,
        )
    }
    /**
     * OffBoardingUseCase is shared with the feedback and confirmation entries. The five arguments
     * keep declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyAccountViewModel::class)
    internal fun provideMyAccountViewModel(
            session: SessionInfoProvider,
            offBoardingUseCase: OffBoardingUseCase,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return MyAccountViewModel(
                session,
                offBoardingUseCase,
                threadProvider,
                errorReporter,
                analytics
        )
    }

    /**
     * Takes the offboarding use case, platform resources, session and analytics. It has no thread
     * provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    internal fun provideFeedbackViewModel(
            offBoardingUseCase: OffBoardingUseCase,
            platformResources: PlatformResources,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return FeedbackViewModel(
                offBoardingUseCase,
                platformResources,
                session,
                analytics
        )
    }

    /**
     * Has the same offboarding, threading, reporting, session and analytics types as
     * MyAccountViewModel, but its constructor puts the use case first and the session fourth.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ConfirmationViewModel::class)
    internal fun provideConfirmationViewModel(
            offBoardingUseCase: OffBoardingUseCase,
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            session: SessionInfoProvider,
            analytics: SendAnalyticsEventsUseCase
    ): ViewModel {
        return ConfirmationViewModel(
                offBoardingUseCase,
                threadProvider,
                errorReporter,
                session,
                analytics
        )
    }

    /**
     * Takes no dependencies. It is still registered so the factory map holds a Provider under
     * CloseAccountViewModel::class; without this entry, that class would have no Provider in the
     * map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CloseAccountViewModel::class)
    internal fun provideCloseAccountViewModel(): ViewModel {
        return CloseAccountViewModel()
    }

    /**
     * ProxyBidManager is also injected into CarViewViewModel. The seven arguments are passed in
     * declaration order, and the session goes last.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProxyBidViewModel::class)
    internal fun provideProxyBidViewModel(
        proxyBidManager: ProxyBidManager,
        threadProvider: ThreadProvider,
        platformResources: PlatformResources,
        errorReporter: ErrorReportingProvider,
        featureFlagProvider: FeatureFlagProvider,
        sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
        session: SessionInfoProvider
    ): ViewModel {
        return ProxyBidViewModel(
            proxyBidManager,
            threadProvider,
            platformResources,
            errorReporter,
            featureFlagProvider,
            sendAnalyticsEventsUseCase,
            session
        )
    }

    /**
     * GroupedGalleryManager is shared by this entry, the photo and container entries that follow,
     * and CarViewViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GroupedGalleryGalleryViewModel::class)
    internal fun provideGroupedGalleryGalleryViewModel(
            groupedGalleryManager: GroupedGalleryManager,
            threadProvider: ThreadProvider
    ): ViewModel {
        return GroupedGalleryGalleryViewModel(
                groupedGalleryManager,
                threadProvider
        )
    }

    /**
     * Passes the manager, platform resources and thread provider, in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GroupedGalleryPhotoViewModel::class)
    internal fun provideGroupedGalleryPhotoViewModel(
        groupedGalleryManager: GroupedGalleryManager,
        platformResources: PlatformResources,
        threadProvider: ThreadProvider
    ): ViewModel {
        return GroupedGalleryPhotoViewModel(
                groupedGalleryManager,
                platformResources,
                threadProvider
        )
    }

    /**
     * Has the same types as the photo entry, but this constructor takes the thread provider before
     * platform resources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GroupedGalleryViewModel::class)
    internal fun provideGroupedGalleryViewModel(
        groupedGalleryManager: GroupedGalleryManager,
        threadProvider: ThreadProvider,
        platformResources: PlatformResources
    ): ViewModel {
        return GroupedGalleryViewModel(
            groupedGalleryManager,
            threadProvider,
            platformResources
        )
    }

    /**
     * TransportOffPlatformUseCases is shared with the two transport quote entries. This one asks
     * for SessionInfoProvider, whereas the quote entries ask for UserInfoProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TransportOffPlatformViewModel::class)
    internal fun provideTransportOffPlatformViewModel(
        sessionInfoProvider: SessionInfoProvider,
        transportOffPlatformUseCases: TransportOffPlatformUseCases,
        analytics: SendAnalyticsEventsUseCase,
        threadProvider: ThreadProvider,
        errorReporter: ErrorReportingProvider
    ): ViewModel {
        return TransportOffPlatformViewModel(
            sessionInfoProvider,
            transportOffPlatformUseCases,
            analytics,
            threadProvider,
            errorReporter
        )
    }

    /**
     * Takes NegotiationManager and AuctionLiveUpdatesUseCase. The live-updates binding is the same
     * one used by the auction list and car view entries.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NegotiationViewModel::class)
    internal fun provideNegotiationViewModel(
            threadProvider: ThreadProvider,
            errorReporter: ErrorReportingProvider,
            negotiationManager: NegotiationManager,
            liveAuctionUpdates: AuctionLiveUpdatesUseCase
    ): ViewModel {
        return NegotiationViewModel(
                threadProvider,
                errorReporter,
                negotiationManager,
                liveAuctionUpdates
        )
    }

    /**
     * Takes use cases, user info, analytics, thread provider and error reporter, in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TransportQuoteViewModel::class)
    internal fun provideTransportationQuoteViewModel(
        transportOffPlatformUseCases: TransportOffPlatformUseCases,
        userInfoProvider: UserInfoProvider,
        analytics: SendAnalyticsEventsUseCase,
        threadProvider: ThreadProvider,
        errorReporter: ErrorReportingProvider
    ): ViewModel {
        return TransportQuoteViewModel(
            transportOffPlatformUseCases,
            userInfoProvider,
            analytics,
            threadProvider,
            errorReporter
        )
    }

    /**
     * Has the same parameter list and argument order as the transport quote entry above, so one
     * constructor change there may need to be repeated here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TransportQuoteConfirmViewModel::class)
    internal fun provideTransportationQuoteConfirmViewModel(
        transportOffPlatformUseCases: TransportOffPlatformUseCases,
        userInfoProvider: UserInfoProvider,
        analytics: SendAnalyticsEventsUseCase,
        threadProvider: ThreadProvider,
        errorReporter: ErrorReportingProvider
    ): ViewModel {
        return TransportQuoteConfirmViewModel(
            transportOffPlatformUseCases,
            userInfoProvider,
            analytics,
            threadProvider,
            errorReporter
        )
    }

    /**
     * The remote data store, thread provider and error reporter are passed on a single line in
     * declaration order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuctionMerchandisingViewModel::class)
    internal fun provideAuctionMerchandisingViewModel(
        auctionMerchandisingRemoteDataStore: AuctionMerchandisingRemoteDataStore,
        threadProvider: ThreadProvider,
        errorReporter: ErrorReportingProvider
    ): ViewModel {
        return AuctionMerchandisingViewModel(auctionMerchandisingRemoteDataStore, threadProvider, errorReporter)
    }

    /**
     * MenuHomeManager is shared with MenuSettingsViewModel. The manager goes first, and the thread
     * provider goes last.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MenuHomeViewModel::class)
    internal fun provideMenuHomeViewModel(
        menuHomeManager: MenuHomeManager,
        analytics: SendAnalyticsEventsUseCase,
        platformResources: PlatformResources,
        threadProvider: ThreadProvider
    ): ViewModel {
        return MenuHomeViewModel(menuHomeManager, analytics, platformResources, threadProvider)
    }

    /**
     * The manager is its only dependency.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MenuSettingsViewModel::class)
    internal fun provideMenuSettingsViewModel(
        menuHomeManager: MenuHomeManager
    ): ViewModel {
        return MenuSettingsViewModel(menuHomeManager)
    }
}
