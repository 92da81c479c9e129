/*
 * Exposes each remote API interface as a singleton by asking one of several named Retrofit
 * instances, supplied through the included NetworkServiceModule, to build an implementation of
 * that interface. Dagger first resolves each provider's @Named Retrofit argument, then calls the
 * provider once per component and caches the result because of @Singleton. The qualifier chosen
 * for a provider decides which base URL, converters and interceptors the resulting client uses.
 * Interfaces given the same qualifier therefore share one configured Retrofit. No state is kept
 * here beyond what Dagger caches.
 */
package com.aldavex.android.mobile.di.module.network

import com.aldavex.android.mobile.settings.logout.remote.LogoutApi
import com.aldavex.android.remote.api.ArbitrationApi
import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.api.AuctionDetailsApi
import com.aldavex.android.remote.api.AuctionListApi
import com.aldavex.android.remote.api.AudioApi
import com.aldavex.android.remote.api.BidApi
import com.aldavex.android.remote.api.BlankUrlApi
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.api.CreateAuctionApi
import com.aldavex.android.remote.api.CustomLaneEulaApi
import com.aldavex.android.remote.api.DealerCreditApi
import com.aldavex.android.remote.api.DealerRegistrationApi
import com.aldavex.android.remote.api.InventoryOnboardingApi
import com.aldavex.android.remote.api.LaunchAuctionApi
import com.aldavex.android.remote.api.LeadGenAPI
import com.aldavex.android.remote.api.LegacyAuctionApi
import com.aldavex.android.remote.api.LoginApi
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.MessagesApi
import com.aldavex.android.remote.api.MobileGatewayApi
import com.aldavex.android.remote.api.MyACVApiKotlinX
import com.aldavex.android.remote.api.MyAcvApi
import com.aldavex.android.remote.api.NewPhoneWhoDisApi
import com.aldavex.android.remote.api.NotificationServiceApi
import com.aldavex.android.remote.api.PaymentsApi
import com.aldavex.android.remote.api.PerlApi
import com.aldavex.android.remote.api.PlatformServiceAPI
import com.aldavex.android.remote.api.PostAuctionFinalizationApi
import com.aldavex.android.remote.api.ProxyBidApi
import com.aldavex.android.remote.api.RefreshApi
import com.aldavex.android.remote.api.ResetPasswordApi
import com.aldavex.android.remote.api.SearchApi
import com.aldavex.android.remote.api.SearchServiceApi
import com.aldavex.android.remote.api.SellerDetailsApi
import com.aldavex.android.remote.api.TitleManagementAPI
import com.aldavex.android.remote.api.TransportManagementAPI
import com.aldavex.android.remote.api.UserApi
import com.aldavex.android.remote.api.UserOffboardingApi
import com.aldavex.android.remote.api.VehicleApi
import com.aldavex.android.remote.api.VirtualLiftApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkServiceModule::class])
class RetrofitApiModule {
    /**
     * Dagger picks a provider by its return type plus any qualifier, not by the method name. Each
     * interface type can be returned by only one provider here, and a second unqualified provider
     * of the same type is a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideRefreshApi(@Named("NoAuthService") retrofit: Retrofit): RefreshApi {
        // Retrofit.create builds a proxy that implements the interface. No request is sent here;
        // calls go out only when a method on the returned object is invoked, using the base URL
        // and client settings of the injected instance.
        return retrofit.create(RefreshApi::class.java)
    }

    /**
     * AuctionApi and every other interface injected with EasyPassJwt share that one Retrofit.
     * Changing its configuration in NetworkServiceModule affects all of them together.
     */
    @Provides
    @Singleton
    fun provideAuctionApi(@Named("EasyPassJwt") retrofit: Retrofit): AuctionApi {
        return retrofit.create(AuctionApi::class.java)
    }

    /**
     * EasyPassJwtKotlin is a separate binding from EasyPassJwt. Moving an interface between the
     * two changes every setting that comes from the injected Retrofit.
     */
    @Provides
    @Singleton
    fun provideCreateAuctionApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): CreateAuctionApi {
        return retrofit.create(CreateAuctionApi::class.java)
    }

    /**
     * LaunchAuctionApi has its own qualifier, while CentralizedLaunchAuctionApi further down uses
     * EasyPassTykService. The two similarly named interfaces are built from different Retrofit
     * instances.
     */
    @Provides
    @Singleton
    fun provideLaunchAuctionApi(@Named("LaunchAuctionService") retrofit: Retrofit): LaunchAuctionApi {
        return retrofit.create(LaunchAuctionApi::class.java)
    }

    @Provides
    @Singleton
    fun provideVehicleApi(@Named("EasyPassJwt") retrofit: Retrofit): VehicleApi {
        return retrofit.create(VehicleApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLegacyAuctionApi(@Named("EasyPassJwt") retrofit: Retrofit): LegacyAuctionApi {
        return retrofit.create(LegacyAuctionApi::class.java)
    }

    /**
     * Expression-bodied providers behave exactly like the block-bodied ones above; only the syntax
     * differs.
     */
    @Provides
    @Singleton
    fun provideSearchApi(@Named("EasyPassJwt") retrofit: Retrofit): SearchApi =
        retrofit.create(SearchApi::class.java)

    @Provides
    @Singleton
    fun provideSellerDetailsApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): SellerDetailsApi =
        retrofit.create(SellerDetailsApi::class.java)

    @Provides
    @Singleton
    fun provideCheckoutApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): CheckoutApi =
        retrofit.create(CheckoutApi::class.java)

    /**
     * Dagger ignores the method name and binds this instance to the return type MyACVApiKotlinX.
     * Anything injecting MyACVApiKotlinX gets it, whatever the method is called.
     */
    @Provides
    @Singleton
    fun provideDealershipLogoAPI(@Named("EasyPassJwtKotlin") retrofit: Retrofit): MyACVApiKotlinX =
        retrofit.create(MyACVApiKotlinX::class.java)

    /**
     * Among the providers in this module, TitlesService and PlatformService each back a single
     * interface. A change to either binding touches only TitleManagementAPI or PlatformServiceAPI
     * respectively.
     */
    @Provides
    @Singleton
    fun provideTitleManagementAPI(@Named("TitlesService") retrofit: Retrofit): TitleManagementAPI =
        retrofit.create(TitleManagementAPI::class.java)

    @Provides
    @Singleton
    fun providePlatformServiceAPI(@Named("PlatformService") retrofit: Retrofit): PlatformServiceAPI =
        retrofit.create(PlatformServiceAPI::class.java)

    @Provides
    @Singleton
    fun provideTransportManagementAPI(@Named("EasyPassJwtKotlin") retrofit: Retrofit): TransportManagementAPI =
        retrofit.create(TransportManagementAPI::class.java)

    @Provides
    @Singleton
    fun provideUserOffboardingAPI(@Named("EasyPassJwtKotlin") retrofit: Retrofit): UserOffboardingApi =
        retrofit.create(UserOffboardingApi::class.java)

    @Provides
    @Singleton
    fun provideLeadGenApi(@Named("CapitalLeadGen") retrofit: Retrofit): LeadGenAPI =
        retrofit.create(LeadGenAPI::class.java)

    @Provides
    @Singleton
    fun provideAuctionListApi(@Named("EasyPassJwt") retrofit: Retrofit): AuctionListApi =
        retrofit.create(AuctionListApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(@Named("EasyPassJwt") retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideBidApi(@Named("EasyPassJwt") retrofit: Retrofit): BidApi =
        retrofit.create(BidApi::class.java)

    @Provides
    @Singleton
    fun providePaymentsApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): PaymentsApi =
        retrofit.create(PaymentsApi::class.java)

    /**
     * Qualifier strings are matched exactly against the names declared in NetworkServiceModule,
     * including hyphens and case.
     */
    @Provides
    @Singleton
    fun provideAudioApi(@Named("ent-micro-audio") retrofit: Retrofit): AudioApi =
        retrofit.create(AudioApi::class.java)

    @Provides
    @Singleton
    fun provideVirtualLiftApi(@Named("ent-micro-virtual-lift") retrofit: Retrofit): VirtualLiftApi =
        retrofit.create(VirtualLiftApi::class.java)

    @Provides
    @Singleton
    fun provideMobileGatewayApi(@Named("EasyPassJwt") retrofit: Retrofit): MobileGatewayApi =
        retrofit.create(MobileGatewayApi::class.java)

    @Provides
    @Singleton
    fun provideDealerRegistrationApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): DealerRegistrationApi =
        retrofit.create(DealerRegistrationApi::class.java)

    @Provides
    @Singleton
    fun provideMyAcvApi(@Named("EasyPassJwt") retrofit: Retrofit): MyAcvApi =
        retrofit.create(MyAcvApi::class.java)

    @Provides
    @Singleton
    fun provideNewPhoneWhoDisAPi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): NewPhoneWhoDisApi =
        retrofit.create(NewPhoneWhoDisApi::class.java)

    @Provides
    @Singleton
    fun providePostAuctionFinalizationApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): PostAuctionFinalizationApi =
        retrofit.create(PostAuctionFinalizationApi::class.java)

    @Provides
    @Singleton
    fun provideDealerCreditApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): DealerCreditApi =
        retrofit.create(DealerCreditApi::class.java)

    @Provides
    @Singleton
    fun provideAuctionDetailsApi(@Named("EasyPassJwt") retrofit: Retrofit): AuctionDetailsApi {
        return retrofit.create(AuctionDetailsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMarketplaceApi(@Named("EasyPassJwt") retrofit: Retrofit): MarketplaceApi {
        return retrofit.create(MarketplaceApi::class.java)
    }

    @Provides
    @Singleton
    fun providePerlApi(@Named("perlService") retrofit: Retrofit): PerlApi =
        retrofit.create(PerlApi::class.java)

    /**
     * LoginApi uses its own Login binding rather than NoAuthService, which RefreshApi and
     * ResetPasswordApi share.
     */
    @Provides
    @Singleton
    fun provideLoginApi(@Named("Login") retrofit: Retrofit): LoginApi =
        retrofit.create(LoginApi::class.java)

    @Provides
    @Singleton
    fun provideMessagesApi(@Named("EasyPassJwt") retrofit: Retrofit): MessagesApi =
        retrofit.create(MessagesApi::class.java)

    @Provides
    @Singleton
    fun provideInventoryOnboardingApi(@Named("InventoryService") retrofit: Retrofit): InventoryOnboardingApi =
        retrofit.create(InventoryOnboardingApi::class.java)

    @Provides
    @Singleton
    fun provideResetPasswordApi(@Named("NoAuthService") retrofit: Retrofit): ResetPasswordApi =
        retrofit.create(ResetPasswordApi::class.java)

    @Provides
    @Singleton
    fun providesArbitrationApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): ArbitrationApi =
        retrofit.create(ArbitrationApi::class.java)

    /**
     * Within this module, BlankUrlService is used only by BlankUrlApi. Whatever base URL that
     * binding carries is what the interface's relative endpoint paths resolve against.
     */
    @Provides
    @Singleton
    fun providesBlankUrlApi(@Named("BlankUrlService") retrofit: Retrofit): BlankUrlApi =
        retrofit.create(BlankUrlApi::class.java)

    @Provides
    @Singleton
    fun provideCarfaxApi(@Named("EasyPassJwt") retrofit: Retrofit): CarfaxApi = retrofit.create(CarfaxApi::class.java)

    /**
     * LogoutApi comes from the settings.logout package rather than remote.api, but it is wired the
     * same way.
     */
    @Provides
    @Singleton
    fun provideLogoutApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): LogoutApi =
        retrofit.create(LogoutApi::class.java)

    @Provides
    @Singleton
    fun provideProxyBidApi(@Named("EasyPassJwtKotlin") retrofit: Retrofit): ProxyBidApi =
        retrofit.create(ProxyBidApi::class.java)

    @Provides
    @Singleton
    fun provideCentralizedLaunchAuctionApi(@Named("EasyPassTykService") retrofit: Retrofit): CentralizedLaunchAuctionApi =
        retrofit.create(CentralizedLaunchAuctionApi::class.java)

    /**
     * NotificationService backs only this interface here, so its Retrofit settings do not reach
     * the EasyPassJwt or EasyPassJwtKotlin clients.
     */
    @Provides
    @Singleton
    fun provideNotificationServiceApi(@Named("NotificationService") retrofit: Retrofit): NotificationServiceApi =
        retrofit.create(NotificationServiceApi::class.java)

    /**
     * The lowercase qualifiers searchService, customEula and perlService are distinct names.
     * SearchServiceApi and SearchApi are therefore built from different Retrofit instances.
     */
    @Provides
    @Singleton
    fun provideSearchServiceApi(@Named("searchService") retrofit: Retrofit): SearchServiceApi {
        return retrofit.create(SearchServiceApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCustomEulaServiceApi(@Named("customEula") retrofit: Retrofit): CustomLaneEulaApi {
        return retrofit.create(CustomLaneEulaApi::class.java)
    }

}
