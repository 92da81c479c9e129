/*
 * Lists the member-injection targets for Dagger's Android injection, one per abstract method. For
 * each method, Dagger builds a subcomponent for the returned activity, fragment, bottom sheet or
 * service and binds that subcomponent's factory into the class-keyed AndroidInjector factory map,
 * the same shape the ActivityBuilder_Bind classes write out directly. A @Prototype or
 * @ActivityScoped marker on a method is placed on the subcomponent it yields, and a modules list
 * installs extra modules only inside that subcomponent. All the subcomponents are siblings under
 * whichever component installs this module, so they share that parent's bindings but none of each
 * other's.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.myacv.MyACVActivity;
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity;
import com.aldavex.android.mobile.activities.payments.PaymentsActivityV2;
import com.aldavex.android.mobile.activities.search.AutocompleteActivity;
import com.aldavex.android.mobile.activities.transport.TransportStatusActivity;
import com.aldavex.android.mobile.activity.ConditionReportActivity;
import com.aldavex.android.mobile.activity.NegotiationActivity;
import com.aldavex.android.mobile.activity.PasswordActivity;
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity;
import com.aldavex.android.mobile.activity.auctionlists.ContainerFragment;
import com.aldavex.android.mobile.activity.auctionlists.ListFragment;
import com.aldavex.android.mobile.activity.carview.CarViewActivity;
import com.aldavex.android.mobile.activity.cr15.ConditionReportActivityV2;
import com.aldavex.android.mobile.activity.cr15.CrSectionActivity;
import com.aldavex.android.mobile.activity.devtools.DevToolsActivity;
import com.aldavex.android.mobile.activity.filtersV2.FilterFragment;
import com.aldavex.android.mobile.activity.filtersV2.FilterListActivity;
import com.aldavex.android.mobile.activity.filtersV2.FilterSectionActivity;
import com.aldavex.android.mobile.activity.finalizeauctions.FinalizeAuctionsActivity;
import com.aldavex.android.mobile.activity.interstitial.OnboardingActivity;
import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;
import com.aldavex.android.mobile.activity.login.LoginActivity;
import com.aldavex.android.mobile.activity.myacv.account.AccountActivity;
import com.aldavex.android.mobile.activity.notificationstab.NotificationsFragment;
import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationFragment;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.DealershipFragment;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;
import com.aldavex.android.mobile.activity.payments.fragments.transportation.TransportationFragment;
import com.aldavex.android.mobile.activity.persistentproxy.PersistentProxyActivity;
import com.aldavex.android.mobile.activity.persistentproxy.ProxyConfirmationActivity;
import com.aldavex.android.mobile.activity.relaunch.RelaunchActivity;
import com.aldavex.android.mobile.activity.reportissue.IssueActivity;
import com.aldavex.android.mobile.activity.reportissue.ReportIssueActivity;
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsActivityV2;
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsFragment;
import com.aldavex.android.mobile.activity.search.MyAcvSearchActivity;
import com.aldavex.android.mobile.activity.search.service.SearchHistoryQueryService;
import com.aldavex.android.mobile.activity.splash.SplashActivity;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.module.GCMRegistrationServiceModule;
import com.aldavex.android.mobile.di.module.PaymentMethodsServiceModule;
import com.aldavex.android.mobile.fragments.BidBottomSheet;
import com.aldavex.android.mobile.fragments.DealershipSelectFragment;
import com.aldavex.android.mobile.fragments.RegistrationDocumentsFragment;
import com.aldavex.android.mobile.fragments.SortBottomSheet;
import com.aldavex.android.mobile.fragments.UserNotificationsFragment;
import com.aldavex.android.mobile.fragments.VehicleDetailsSummaryFragment;
import com.aldavex.android.mobile.fragments.VirtualLiftFragment;
import com.aldavex.android.mobile.fragments.auctionlist.RunlistFragment;
import com.aldavex.android.mobile.fragments.audio.AuctionAudioFragment;
import com.aldavex.android.mobile.fragments.basicinfo.BasicInfoFragment;
import com.aldavex.android.mobile.fragments.buying.BuyingContainerFragment;
import com.aldavex.android.mobile.fragments.buying.EndedListFragment;
import com.aldavex.android.mobile.fragments.buying.LiveBuyingAuctionsFragment;
import com.aldavex.android.mobile.fragments.checkout.CarViewCheckoutOptionsFragment;
import com.aldavex.android.mobile.fragments.checkout.DealerSelectionBottomSheet;
import com.aldavex.android.mobile.fragments.conditionreport.ConditionReportParentFragment;
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2Fragment;
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2QuestionFragment;
import com.aldavex.android.mobile.fragments.gallery.GalleryFragment;
import com.aldavex.android.mobile.fragments.gallery.GalleryImageFragment;
import com.aldavex.android.mobile.fragments.marketreport.MarketReportFragment;
import com.aldavex.android.mobile.fragments.myacv.MyACVActiveListFragment;
import com.aldavex.android.mobile.fragments.myacv.MyACVHomeFragment;
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionPagingFragment;
import com.aldavex.android.mobile.fragments.myacv.endedlist.MyACVEndedListFragment;
import com.aldavex.android.mobile.fragments.myacv.savedlist.MyACVSavedListFragment;
import com.aldavex.android.mobile.fragments.myacv.tabs.MyACVTabHandler;
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment;
import com.aldavex.android.mobile.fragments.payments.ArbitrationFragmentV2;
import com.aldavex.android.mobile.fragments.payments.DealershipFragmentV2;
import com.aldavex.android.mobile.fragments.payments.PaymentConfirmationFragmentV2;
import com.aldavex.android.mobile.fragments.payments.PaymentFragmentV2;
import com.aldavex.android.mobile.fragments.payments.TransportationFragmentV2;
import com.aldavex.android.mobile.fragments.photo.CameraFragment;
import com.aldavex.android.mobile.fragments.photo.PhotoFragment;
import com.aldavex.android.mobile.fragments.playground.PlaygroundFragment;
import com.aldavex.android.mobile.fragments.price.PriceFragment;
import com.aldavex.android.mobile.fragments.runsheet.RunSheetActivity;
import com.aldavex.android.mobile.fragments.runsheet.pages.RequestInspectionConfirmationFragment;
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleConditionFragment;
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleDetailsFragment;
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleIdentifiersFragment;
import com.aldavex.android.mobile.fragments.search.SearchInputFragment;
import com.aldavex.android.mobile.fragments.sellernotes.SellerNotesFragment;
import com.aldavex.android.mobile.fragments.sendauction.SendAuctionFragment;
import com.aldavex.android.mobile.fragments.settings.SettingsFragment;
import com.aldavex.android.mobile.fragments.settings.UserSettingsFragment;
import com.aldavex.android.mobile.fragments.vin.ScannerFragment;
import com.aldavex.android.mobile.fragments.vin.VinFragment;
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment;
import com.aldavex.android.mobile.service.GCMRegistrationService;
import com.aldavex.android.mobile.service.PaymentMethodsService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Build the Activities
 *
 */
@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector
    abstract PersistentProxyActivity providesPersistentProxyActivity();

    /**
     * Dagger does not use the method name; the return type NegotiationActivity becomes the map
     * key, and injection looks up the instance's exact runtime class, so a subclass would find no
     * factory here.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract NegotiationActivity bindNegotiationActivity();

    @ContributesAndroidInjector
    abstract ProxyConfirmationActivity providesProxyConfirmationActivity();

    /**
     * Although the name mentions a test activity, the return type DevToolsActivity is what
     * receives the injector, and renaming the method leaves the binding unchanged.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract DevToolsActivity bindTestActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract NewAuctionCreationActivity bindNewAuctionCreationActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract NewAuctionCreationFragment bindNewAuctionCreationFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract SendAuctionFragment provideSendAuctionFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract PasswordActivity bindPasswordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    /**
     * RunSheet
     *
     */

    @Prototype
    @ContributesAndroidInjector
    abstract RunSheetActivity bindRunSheetActivity();

    /**
     * Each page fragment in this group gets its own subcomponent beside RunSheetActivity's, not
     * inside it, so an object scoped to the activity's subcomponent is never reached through a
     * fragment's injector.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract VehicleDetailsFragment providesVehicleDetailsFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract RequestInspectionConfirmationFragment providesRequestInspectionConfirmationFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract VinFragment bindVinFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract VinScanningFragment bindVinScanningFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract PhotoFragment bindPhotoFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract VehicleIdentifiersFragment providesVehicleIdentifiersFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract VehicleConditionFragment providesVehicleConditionFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract CrSectionActivity bindCrSectionActivity();

    /**
     * PaymentMethodsServiceModule is installed only in this subcomponent, so its bindings are
     * visible when PaymentMethodsService is injected and to no other target in this module.
     */
    @Prototype
    @ContributesAndroidInjector(modules = PaymentMethodsServiceModule.class)
    abstract PaymentMethodsService bindPaymentMethodsService();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract PaymentFragment providesPaymentFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransportationFragment providesTransportationFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract DealershipFragment providesDealershipFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ArbitrationFragment providesArbitrationFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract ConditionReportActivity bindConditionReportActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract ConditionReportActivityV2 bindConditionReportActivityV2();

    @Prototype
    @ContributesAndroidInjector
    abstract ConditionReportV2Fragment bindConditionReportV2Fragment();

    @Prototype
    @ContributesAndroidInjector
    abstract ConditionReportV2QuestionFragment bindConditionReportV2QuestionFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract CarViewActivity bindCarViewActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract AccountActivity bindAccountActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract PriceFragment bindPriceFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract BasicInfoFragment bindBasicInfoFragment();

    /**
     * PaymentActivity gets its injector here; the payment fragments above are injected through
     * their own entries, not through this activity's subcomponent.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract PaymentActivity bindFragmentedPaymentActivity();

    /**
     * As with the payment methods service, GCMRegistrationServiceModule is installed only in the
     * GCMRegistrationService subcomponent.
     */
    @Prototype
    @ContributesAndroidInjector(modules = GCMRegistrationServiceModule.class)
    abstract GCMRegistrationService bindGCMRegistrationService();

    @ContributesAndroidInjector
    abstract SavedAuctionsActivityV2 provideSavedAuctionsActivityV2();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SavedAuctionsFragment providesSavedAuctionsFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract NotificationsFragment providesNotificationsFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract UserNotificationsFragment providesUserNotificationsFragment();

    /**
     * ListFragment and ContainerFragment are injected independently of ContainerActivity below,
     * and each resolves its own activity-scoped objects.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ListFragment providesListFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ContainerFragment providesContainerFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract ContainerActivity bindContainerActivity();

    /**
     * MyACVTabHandler is registered like a fragment, and it must request injection under its exact
     * class for this factory to be found.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract MyACVTabHandler providesMyACVTabHandler();

    @Prototype
    @ContributesAndroidInjector
    abstract MyACVHomeFragment provideMyACVHomeFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract MyACVActivity providesMyACVActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract MyACVActiveListFragment providesMyACVActiveListFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract MyACVEndedListFragment providesMyACVEndedListFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract MyACVSavedListFragment providesMyACVSavedListFragment();

    @ContributesAndroidInjector
    abstract MyAcvSearchActivity providesMyAcvSearchActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract SearchHistoryQueryService bindSearchHistoryQueryService();

    @Prototype
    @ContributesAndroidInjector
    abstract MarketReportFragment providesMarketReportFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract ReportIssueActivity bindReportIssueActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract GalleryFragment providesGalleryFragment();
    /**
     * GalleryImageFragment gets an injector separate from GalleryFragment's, so it inherits no
     * bindings from the gallery fragment's subcomponent.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract GalleryImageFragment providesGalleryImageFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract SearchInputFragment providesSearchInputFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract RunlistFragment providesRunlistFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract AutocompleteActivity providesAutocompleteActivity();

    /**
     * This method is named for settings but returns UserSettingsFragment, and the next, named for
     * a group, returns SettingsFragment; Dagger keys by return type, so the names have no effect
     * on which injector a fragment gets.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract UserSettingsFragment providesSettingsFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SettingsFragment providesSettingsGroupFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract SellerNotesFragment bindSellerNotesFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract IssueActivity providesIssueActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract AuctionAudioFragment providesAuctionAudioFragment();

    /**
     * Bottom sheets are registered the same way as fragments; the key here is SortBottomSheet
     * whatever the method name says.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract SortBottomSheet providesRefineBottomSheet();

    @Prototype
    @ContributesAndroidInjector
    abstract FinalizeAuctionsActivity bindFinalizeAuctionsActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract DealershipSelectFragment bindDealershipSelectFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract RegistrationDocumentsFragment providesRegistrationDocumentsFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract ScannerFragment provideScannerFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract EndedListFragment providesEndedListFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract BuyingContainerFragment providesBuyingContainerFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract LiveBuyingAuctionsFragment providesLiveBuyingAuctionsFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract BidBottomSheet providesBidBottomSheet();

    @Prototype
    @ContributesAndroidInjector
    abstract DealerSelectionBottomSheet providesDealerSelectionBottomSheet();

    @Prototype
    @ContributesAndroidInjector
    abstract CarViewCheckoutOptionsFragment providesCarViewCheckoutOptionsFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract VirtualLiftFragment providesVirtualLiftFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract OnboardingActivity bindOnBoardingActivity();

    /**
     * OnboardingService, like SearchHistoryQueryService, is a service injected through this same
     * map, with no extra modules installed.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract OnboardingService bindOnboardingService();

    @Prototype
    @ContributesAndroidInjector
    abstract FilterListActivity bindFilterListActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract FilterSectionActivity bindFilterSectionActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract FilterFragment providesFilterFragment();

    /**
     * This returns TransportStatusActivity despite the fragment name, so it registers an activity
     * injector.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract TransportStatusActivity providesTransportStatusFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract VehicleDetailsSummaryFragment providesVehicleDetailsSummaryFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract ConditionReportParentFragment bindConditionReportParentFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract PlaygroundFragment providesPlaygroundFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract RelaunchActivity bindRelaunchActivity();

    @Prototype
    @ContributesAndroidInjector
    abstract CameraFragment provideCameraFragment();

    @Prototype
    @ContributesAndroidInjector
    abstract PaymentFragmentV2 providesPaymentFragmentNewV2();

    @Prototype
    @ContributesAndroidInjector
    abstract PaymentsActivityV2 providesPaymentsActivityV2();

    @Prototype
    @ContributesAndroidInjector
    abstract TransportationFragmentV2 providesTransportationFragmentV2();

    @Prototype
    @ContributesAndroidInjector
    abstract ArbitrationFragmentV2 providesArbitrationFragmentV2();

    @Prototype
    @ContributesAndroidInjector
    abstract DealershipFragmentV2 providesDealershipFragmentV2();

    @Prototype
    @ContributesAndroidInjector
    abstract EndedAuctionPagingFragment providesEndedAuctionPagingFragment();

    /**
     * Every return type in this module must be distinct; two methods returning the same class
     * would put two factories under one class key, and Dagger rejects the map.
     */
    @Prototype
    @ContributesAndroidInjector
    abstract PaymentConfirmationFragmentV2 providesPaymentConfirmationFragmentV2();

}
