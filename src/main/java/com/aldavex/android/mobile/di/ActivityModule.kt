/*
 * Registers the activities, fragments and services that dagger.android fills through member
 * injection, with one abstract method per class. For each @ContributesAndroidInjector method
 * Dagger generates a subcomponent and binds its factory into a class-keyed map. The included
 * AndroidInjectionModule declares that map, and DispatchingAndroidInjector reads it. At run time
 * an object passes itself to dagger.android; the dispatcher looks up the object's exact runtime
 * class, builds a new subcomponent from the matching factory and fills the object's @Inject
 * members. The @Prototype or @ActivityScoped annotation beside each method, which two methods
 * lack, is carried onto that generated subcomponent when it is a scope annotation.
 */
package com.aldavex.android.mobile.di

import com.aldavex.android.mobile.account.myAccount.view.MyAccountActivity
import com.aldavex.android.mobile.account.offboarding.closeAccount.view.CloseAccountFragment
import com.aldavex.android.mobile.account.offboarding.confirmation.view.CloseAccountConfirmationFragment
import com.aldavex.android.mobile.account.offboarding.feedback.view.CustomerServiceFragment
import com.aldavex.android.mobile.account.offboarding.feedback.view.FeedbackFragment
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.activities.login.PasswordResetActivity
import com.aldavex.android.mobile.activities.myacv.MyACVActivity
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.activities.payments.PaymentsActivity
import com.aldavex.android.mobile.activities.search.AutocompleteActivity
import com.aldavex.android.mobile.activities.transport.TransportStatusActivity
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.activity.PasswordActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerFragment
import com.aldavex.android.mobile.activity.auctionlists.ListFragment
import com.aldavex.android.mobile.activity.cr15.ConditionReportActivityV2
import com.aldavex.android.mobile.activity.finalizeauctions.FinalizeAuctionsActivity
import com.aldavex.android.mobile.activity.interstitial.OnboardingActivity
import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService
import com.aldavex.android.mobile.activity.myacv.account.AccountActivity
import com.aldavex.android.mobile.activity.reportissue.IssueActivity
import com.aldavex.android.mobile.activity.reportissue.ReportIssueActivity
import com.aldavex.android.mobile.activity.reportissue.ReportIssueListActivity
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsListActivity
import com.aldavex.android.mobile.activity.splash.SplashActivity
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.aldavex.android.mobile.acvWebView.AcvWebViewFragment
import com.aldavex.android.mobile.auction.amp.view.AuctionAudioFragment
import com.aldavex.android.mobile.auction.bid.persistentproxy.PersistentProxyActivity
import com.aldavex.android.mobile.auction.bid.persistentproxy.ProxyConfirmationActivity
import com.aldavex.android.mobile.auction.merchandising.view.AuctionMerchandisingFragment
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidFragment
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.VehicleDetailsSummaryFragment
import com.aldavex.android.mobile.auction.vehicleGallery.view.GalleryFragment
import com.aldavex.android.mobile.auction.vehicleGallery.view.GalleryImageFragment
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryActivity
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryGalleryFragment
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview.GroupedGalleryPhotoFragment
import com.aldavex.android.mobile.auction.virtualLift.view.VirtualLiftFragment
import com.aldavex.android.mobile.auctionLaunch.view.AuctionLaunchFragment
import com.aldavex.android.mobile.devtools.DevToolsActivity
import com.aldavex.android.mobile.devtools.notificationsviewer.NotificationsViewerFragment
import com.aldavex.android.mobile.devtools.usermanagement.view.UserManagementFragment
import com.aldavex.android.mobile.di.annotation.ActivityScoped
import com.aldavex.android.mobile.di.annotation.Prototype
import com.aldavex.android.mobile.di.module.GcmTokenRegistrationServiceModule
import com.aldavex.android.mobile.fragments.AccountRepFragment
import com.aldavex.android.mobile.fragments.BidBottomSheet
import com.aldavex.android.mobile.fragments.DealershipSelectFragment
import com.aldavex.android.mobile.fragments.RegistrationDocumentsFragment
import com.aldavex.android.mobile.fragments.SmsOptInFragment
import com.aldavex.android.mobile.fragments.UserNotificationsFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationClaimConfirmationFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationClaimDetailsFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationCompletedClaimsListFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationIssueListFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationOdometerFragment
import com.aldavex.android.mobile.fragments.basicinfo.BasicInfoFragment
import com.aldavex.android.mobile.fragments.checkout.CarViewCheckoutOptionsFragment
import com.aldavex.android.mobile.fragments.checkout.DealerSelectionBottomSheet
import com.aldavex.android.mobile.fragments.conditionreport.ConditionReportParentFragment
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2Fragment
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2QuestionFragment
import com.aldavex.android.mobile.fragments.marketreport.MarketReportFragment
import com.aldavex.android.mobile.fragments.myacv.BaseSearchContainer
import com.aldavex.android.mobile.fragments.myacv.MyACVActiveListFragment
import com.aldavex.android.mobile.fragments.myacv.endedlist.MyACVEndedListFragment
import com.aldavex.android.mobile.fragments.myacv.savedlist.MyACVSavedListFragment
import com.aldavex.android.mobile.fragments.myacv.tabs.MyACVTabHandler
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment
import com.aldavex.android.mobile.fragments.payments.ArbitrationFragment
import com.aldavex.android.mobile.fragments.payments.DealershipFragment
import com.aldavex.android.mobile.fragments.payments.PaymentConfirmationFragment
import com.aldavex.android.mobile.fragments.payments.PaymentFragment
import com.aldavex.android.mobile.fragments.payments.TransportationFragment
import com.aldavex.android.mobile.fragments.photo.CameraFragment
import com.aldavex.android.mobile.fragments.photo.PhotoFragment
import com.aldavex.android.mobile.fragments.playground.PlaygroundFragment
import com.aldavex.android.mobile.fragments.price.PriceFragment
import com.aldavex.android.mobile.fragments.runsheet.RunSheetActivity
import com.aldavex.android.mobile.fragments.runsheet.pages.RequestInspectionConfirmationFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleConditionFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleDetailsFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleIdentifiersFragment
import com.aldavex.android.mobile.fragments.search.SearchInputFragment
import com.aldavex.android.mobile.fragments.sellernotes.SellerNotesFragment
import com.aldavex.android.mobile.fragments.sendauction.SendAuctionFragment
import com.aldavex.android.mobile.fragments.settings.SettingsFragment
import com.aldavex.android.mobile.fragments.settings.UserSettingsFragment
import com.aldavex.android.mobile.fragments.vin.VinFragment
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view.AuctionLanesBottomSheetFragment
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionSearchListFragment
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.view.ConditionFilterDetailFragment
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.view.ConditionFilterSelectionFragment
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterDetailFragment
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.view.FilterSearchFragment
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.view.FilterSelectionFragment
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.view.SavedSearchFragment
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.view.SavedSearchesFragment
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchActivity
import com.aldavex.android.mobile.menu.view.MenuOptionActivity
import com.aldavex.android.mobile.menu.view.home.MenuHomeFragment
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsActivity
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsFragment
import com.aldavex.android.mobile.messaging.AcvFirebaseMessagingService
import com.aldavex.android.mobile.messaging.pubnub.GcmTokenRegistrationService
import com.aldavex.android.mobile.myacv.home.view.MyACVHomeFragment
import com.aldavex.android.mobile.myacv.marketReport.VinScanActivity
import com.aldavex.android.mobile.myacv.offers.offersList.view.DeclineOfferFragment
import com.aldavex.android.mobile.myacv.offers.offersList.view.MyACVOffersListFragment
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationAndOffersActivity
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationHistoryFragment
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationInfoFragment
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.view.MyAcvWonFilterActivity
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.view.MyAcvWonFilterSearchFragment
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view.MyAcvWonFilterSelectionFragment
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.view.MyAcvWonFilterTypesFragment
import com.aldavex.android.mobile.negotiation.NegotiationActivity
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.ArbitrationManagementFragment
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity
import com.aldavex.android.mobile.postAuctionFinalization.titles.view.TitleManagementFragment
import com.aldavex.android.mobile.postAuctionFinalization.transportation.view.TransportAndCarrierFragment
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOffPlatformActivity
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOrderDetailsFragment
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOrderFiltersAndSortFragment
import com.aldavex.android.mobile.transportOffPlatform.view.TransportQuoteConfirmFragment
import com.aldavex.android.mobile.transportOffPlatform.view.TransportQuoteFragment

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

/**
 * AndroidInjectionModule supplies the multibinding declarations for the injector-factory maps, so
 * DispatchingAndroidInjector can be built even when a map has no entries. Every method below adds
 * one entry to those maps. The class is abstract because Dagger reads only the method signatures
 * and never creates an instance; the method bodies are generated. Method order and the region
 * markers have no effect on the resulting graph.
 */
@Module(includes = [AndroidInjectionModule::class])
@Suppress("MaxLineLength")
abstract class ActivityModule {

    // region Splash
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity
    // endregion Splash

    // region Login
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindOnBoardingActivity(): OnboardingActivity
    // endregion Login

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindPasswordActivity(): PasswordActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindReportIssueActivity(): ReportIssueActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideAuctionLaunchFragment(): AuctionLaunchFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideAuctionMerchandisingFragment(): AuctionMerchandisingFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideSendAuctionFragment(): SendAuctionFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesContainerFragment(): ContainerFragment

    /**
     * Only the returned type matters to injection. The method name only shapes generated names,
     * such as the subcomponent class ActivityModule_ProvidesLoginActivity, so renaming a method
     * changes generated class names but not which object is injected.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesLoginActivity(): LoginActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesPasswordResetActivity(): PasswordResetActivity

    /**
     * Fragment subcomponents are not nested in their host activity's subcomponent. Like every
     * factory in this module, they are children of the component that installs this module.
     * dagger.android finds the injector by checking parent fragments, then the activity, then the
     * application for HasAndroidInjector. CloseAccountConfirmationFragment therefore sees the
     * parent component's bindings, not bindings private to its activity's subcomponent.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesConfirmationFragment(): CloseAccountConfirmationFragment


    /**
     * This is one of two classes named NegotiationActivity. This one is written fully qualified
     * from the .view package, and bindLegacyNegotiationActivity below returns the imported
     * com.aldavex.android.mobile.negotiation.NegotiationActivity. Both must stay distinct.
     * Importing both by simple name would clash, and the injector map keys on the class, so each
     * one needs its own entry.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindNegotiationActivity(): com.aldavex.android.mobile.negotiation.view.NegotiationActivity

    /**
     * Two methods returning the same class would put two values under one map key, which Dagger
     * reports as a duplicate binding at compile time. CarViewActivity therefore has exactly this
     * one entry in this module.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindCarViewActivity(): CarViewActivity

    /**
     * NewAuctionCreationFragment and the activity below need separate entries because injecting an
     * activity never reaches the fragments it hosts. Each fragment must request its own injection
     * with its own class as the key.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindNewAuctionCreationFragment(): NewAuctionCreationFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindNewAuctionCreationActivity(): NewAuctionCreationActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindBasicInfoFragment(): BasicInfoFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindVinFragment(): VinFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindDealershipSelectFragment(): DealershipSelectFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindVinScanningFragment(): VinScanningFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindPriceFragment(): PriceFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindSellerNotesFragment(): SellerNotesFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindPhotoFragment(): PhotoFragment

    /**
     * The provide, provides and bind prefixes carry no meaning to Dagger. CameraFragment is
     * registered exactly like the bind* entries around it.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun provideCameraFragment(): CameraFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindConditionReportV2Fragment(): ConditionReportV2Fragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindConditionReportV2QuestionFragment(): ConditionReportV2QuestionFragment

    /**
     * The V2 in the method name has no effect. The key is PaymentsActivity, so an instance of that
     * exact class is what this subcomponent injects.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesPaymentsActivityV2(): PaymentsActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesDealershipFragmentV2(): DealershipFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesTransportAndCarrierFragment(): TransportAndCarrierFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesTransportationFragmentV2(): TransportationFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyACVActivity(): MyACVActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesPaymentConfirmationFragmentV2(): PaymentConfirmationFragment

    /**
     * The returned TransportStatusActivity, not the Fragment in the method name, is the map key,
     * so this subcomponent injects that activity class.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesTransportStatusFragment(): TransportStatusActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAccountRepFragment(): AccountRepFragment

    /**
     * Lookup uses the exact runtime class, with no walk up the class hierarchy. This entry
     * therefore covers only objects whose class is BaseSearchContainer itself. An instance of a
     * subclass needs an entry for that subclass, or the dispatcher throws.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyAcvBaseSearchContainer(): BaseSearchContainer

    /**
     * The won-filter activity and the three fragments after it each get a separate subcomponent.
     * Nothing scoped is shared among them through these entries, so any state they share must come
     * from the parent component or be passed between them directly.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyAcvWonFilterActivity(): MyAcvWonFilterActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyAcvWonFilterSearchFragment(): MyAcvWonFilterSearchFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyAcvWonFilterSelectionFragment(): MyAcvWonFilterSelectionFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyAcvWonFilterTypesFragment(): MyAcvWonFilterTypesFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationFragmentV2(): ArbitrationFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationClaimDetailsFragment(): ArbitrationClaimDetailsFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationIssueListFragment(): ArbitrationIssueListFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationOdometerFragment(): ArbitrationOdometerFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationClaimConfirmationFragment(): ArbitrationClaimConfirmationFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationCompletedClaimsListFragment(): ArbitrationCompletedClaimsListFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesIssueActivity(): IssueActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesMenuHomeFragment(): MenuHomeFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMenuOptionActivity(): MenuOptionActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesArbitrationClaimActivity(): ArbitrationClaimActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesSearchInputFragment(): SearchInputFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMarketplaceSearchActivity(): MarketplaceSearchActivity


    /**
     * The key is ConditionFilterSelectionFragment. This method name and several that follow differ
     * from the classes they register, so search by return type when locating the entry for a
     * class.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMarketplaceQuickConditionSearchFragment(): ConditionFilterSelectionFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMarketplaceQuickSearchFragment(): FilterSelectionFragment


    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAuctionSearchFragment(): FilterSearchFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAuctionSearchListFragment(): AuctionSearchListFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesSavedSearchFragment(): SavedSearchFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAuctionListBottomSheet(): AuctionLanesBottomSheetFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesMyACVSavedListFragment():MyACVSavedListFragment


    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMarketplaceFilterOptionListFragment(): FilterDetailFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesConditionFilterOptionListFragment(): ConditionFilterDetailFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesSavedSearchesListFragment(): SavedSearchesFragment


    /**
     * MyACVTabHandler is registered through the same class-keyed map as the screens. Its members
     * are filled only if it passes itself to a dispatcher that holds this map.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesMyACVTabHandler(): MyACVTabHandler

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideTransportQuoteActivity(): TransportQuoteFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesProxyBidFragment(): ProxyBidFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideTransportQuotePickUpDeliveryFragment(): TransportQuoteConfirmFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesNegotiationAndOffersActivity(): NegotiationAndOffersActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesNegotiationInfoFragment(): NegotiationInfoFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesNegotiationHistoryFragment(): NegotiationHistoryFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideTransportOffPlatformActivity(): TransportOffPlatformActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyACVOffersListFragment(): MyACVOffersListFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesListFragment(): ListFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideTransportOrderFiltersAndSortFragment(): TransportOrderFiltersAndSortFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideTransportOrderDetailsFragment(): TransportOrderDetailsFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyACVEndedListFragment(): MyACVEndedListFragment


    @Prototype
    @ContributesAndroidInjector
    abstract fun providesReportIssueListActivity(): ReportIssueListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesSettingsGroupFragment(): SettingsFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesMyACVActiveListFragment(): MyACVActiveListFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesBidBottomSheet(): BidBottomSheet

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesDealerSelectionBottomSheet(): DealerSelectionBottomSheet

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAcvWebViewActivity(): AcvWebViewActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAcvWebViewFragment(): AcvWebViewFragment

    /**
     * This is the only entry that lists modules. Bindings from GcmTokenRegistrationServiceModule
     * exist solely inside this subcomponent, so no other class registered here can request them.
     * Moving a binding this service needs out of that module requires it to become reachable from
     * the parent component.
     */
    @Prototype
    @ContributesAndroidInjector(modules = [GcmTokenRegistrationServiceModule::class])
    abstract fun bindGcmTokenRegistrationService(): GcmTokenRegistrationService

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesGalleryFragment(): GalleryFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesGroupedGalleryActivity(): GroupedGalleryActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesGroupedGalleryFragment(): GroupedGalleryGalleryFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesGroupedGalleryPhotoFragment(): GroupedGalleryPhotoFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesGalleryImageFragment(): GalleryImageFragment

    @ContributesAndroidInjector
    abstract fun providesPersistentProxyActivity(): PersistentProxyActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesPlaygroundFragment(): PlaygroundFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesRegistrationDocumentsFragment(): RegistrationDocumentsFragment

    /**
     * Empty parentheses mean the same as none: no extra modules. The subcomponent for
     * UserNotificationsFragment holds no bindings of its own beyond the injected instance.
     */
    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesUserNotificationsFragment(): UserNotificationsFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesSmsOptInFragment(): SmsOptInFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesVirtualLiftFragment(): VirtualLiftFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesPaymentFragmentNewV2(): PaymentFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAuctionAudioFragment(): AuctionAudioFragment

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesVehicleDetailsSummaryFragment(): VehicleDetailsSummaryFragment

    /**
     * VehicleDetailsFragment, from the runsheet pages package, is a separate key from
     * VehicleDetailsSummaryFragment above. Each runsheet page is registered on its own, so each
     * page injects itself independently of RunSheetActivity near the end of this class.
     */
    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesVehicleDetailsFragment(): VehicleDetailsFragment

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesRequestInspectionConfirmationFragment(): RequestInspectionConfirmationFragment

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesVehicleIdentifiersFragment(): VehicleIdentifiersFragment

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesVehicleConditionFragment(): VehicleConditionFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyAccountActivity(): MyAccountActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesDeclineOfferFragment(): DeclineOfferFragment

    /**
     * This is the second unscoped entry and has the same constraint as PersistentProxyActivity. A
     * scope annotation must be added here before any binding of that scope can be created per
     * ProxyConfirmationActivity instance.
     */
    @ContributesAndroidInjector
    abstract fun providesProxyConfirmationActivity(): ProxyConfirmationActivity

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providerNotificationsViewerFragment(): NotificationsViewerFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun provideUserManagementFragment(): UserManagementFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesPostAuctionFinalizationActivity(): PostAuctionFinalizationActivity

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesArbitrationManagementFragment(): ArbitrationManagementFragment

    @Prototype
    @ContributesAndroidInjector()
    abstract fun providesTitleManagementFragment(): TitleManagementFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesCloseAccountFragment(): CloseAccountFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun providesSettingsFragment(): UserSettingsFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesFeedbackFragment(): FeedbackFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesCustomerServiceFragment(): CustomerServiceFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMenuSettingsActivity(): MenuSettingsActivity

    /**
     * For a service, dagger.android takes the injector from the Application rather than from any
     * activity. This entry is found only if the Application's injector reads the map that this
     * module contributes to.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindOnboardingService(): OnboardingService

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMenuSettingsFragment(): MenuSettingsFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMarketReportFragment(): MarketReportFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMarketReportActivity(): MarketReportActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesMyACVHomeFragment(): MyACVHomeFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesAutocompleteActivity(): AutocompleteActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesSavedAuctionsListActivity() : SavedAuctionsListActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesCarViewCheckoutOptionsFragment(): CarViewCheckoutOptionsFragment

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindLegacyNegotiationActivity(): NegotiationActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindAcvFirebaseMessagingService() : AcvFirebaseMessagingService

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindAccountActivity() : AccountActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun providesVinScanActivity() : VinScanActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindFinalizeAuctionsActivity() : FinalizeAuctionsActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindContainerActivity() : ContainerActivity

    /**
     * The method is named bindTestActivity, but the key is DevToolsActivity. Its
     * notifications-viewer and user-management fragments are registered by their own entries and
     * do not inherit anything from this one.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindTestActivity() : DevToolsActivity

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindConditionReportActivityV2() : ConditionReportActivityV2

    @Prototype
    @ContributesAndroidInjector
    abstract fun bindRunSheetActivity() : RunSheetActivity

    /**
     * To register another class, add one more method in this form anywhere in the class. Its
     * position has no effect, its return type must not repeat an existing key, and the class must
     * still request injection itself.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract fun bindConditionReportParentFragment(): ConditionReportParentFragment
}
