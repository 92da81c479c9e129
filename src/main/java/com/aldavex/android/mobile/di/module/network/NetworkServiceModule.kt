/*
 * Builds one Retrofit instance per backend as a Dagger singleton and exposes each under a string
 * qualifier defined in the companion object. Every provider combines three pieces: a named
 * OkHttpClient, a converter, and an RxJava2 call adapter. The client is chosen by qualifier, such
 * as JwtClient, LoginClient or NoAuthClient. The converter is either the injected kotlinx Json,
 * the injected Moshi, or, for one service, a locally built Json. Consumers must ask for a Retrofit
 * with exactly the matching @Named value, because all providers return the same type and the
 * qualifier is the only thing Dagger uses to tell them apart.
 */
package com.aldavex.android.mobile.di.module.network

import com.aldavex.android.remote.di.dagger.modules.SerializationModule
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The included modules are listed so that one component installation also brings in the bindings
 * these providers use as parameters.
 */
@Module(includes = [NetworkClientModule::class, SerializationModule::class])
class NetworkServiceModule {

    /**
     * Each kotlinx converter turns CONTENT_TYPE into a MediaType and applies `!!` to the result,
     * so an unparsable CONTENT_TYPE would fail with a NullPointerException the first time Dagger
     * provides the instance.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(CAPITAL_LEAD_GENERATION_RETROFIT)
    @Singleton
    fun provideCapitalLeadGenRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://capital.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(TITLES_SERVICE_RETROFIT)
    @Singleton
    fun provideTitlesRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://titles.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(PLATFORM_SERVICE_RETROFIT)
    @Singleton
    fun providePlatformServiceRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://platform.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(LAUNCH_AUCTION_SERVICE_RETROFIT)
    @Singleton
    fun provideLaunchAuctionRetrofit(@Named("JwtClient") client: OkHttpClient): Retrofit {
        // Own Json setup: leave out default values and tolerate unknown keys
        val json = Json {
            // For example, a property declared with default `= 0` that still holds 0 is left out
            // of the request body instead of being sent as 0.
            encodeDefaults = false
            // Without this setting, a response field that has no matching property would raise a
            // SerializationException while decoding.
            ignoreUnknownKeys = true
        }
        // This host is shared with the EASY_PASS_JWT and EASY_PASS_JWT_KOTLIN instances; this
        // instance differs from them in its converter settings.
        return Retrofit.Builder().baseUrl("https://easy-pass.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * The base URL comes from BLANK_URL, and the client is the one named BlankClient; relative
     * endpoint paths resolve against that host.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(value = BLANK_URL_RETROFIT)
    @Singleton
    fun providesBlankUrlService(@Named("BlankClient") client: OkHttpClient,
                                json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(BLANK_URL)
        .client(client)
        .addConverterFactory(
            json.asConverterFactory(
                CONTENT_TYPE.toMediaTypeOrNull()!!
            )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Uses the same host as LOGIN_RETROFIT but pairs it with the NoAuthClient and the Moshi
     * converter instead of kotlinx Json.
     */
    @Provides
    @Named(NO_AUTH_RETROFIT)
    @Singleton
    fun provideNoAuthRetrofit(@Named("NoAuthClient") client: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder().baseUrl("https://mobile-gateway.vendor.example/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * The client and host match EASY_PASS_JWT_KOTLIN_RETROFIT exactly, and only the converter
     * differs, so a service interface must pick the qualifier whose converter matches how its
     * models are annotated.
     */
    @Provides
    @Named(EASY_PASS_JWT_RETROFIT)
    @Singleton
    fun provideEasyPassJwtRetrofit(@Named("JwtClient") client: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder().baseUrl("https://easy-pass.vendor.example/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(EASY_PASS_JWT_KOTLIN_RETROFIT)
    @Singleton
    fun provideEasyPassJwtKotlinRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://easy-pass.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Because the base URL has path segments, it must end in "/", or Retrofit rejects it. A
     * relative endpoint such as "items" resolves to .../api/v1/items, while "/items" would resolve
     * from the host root.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(PERL_SERVICE_RETROFIT)
    @Singleton
    fun providePerlServiceRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://easy-pass.vendor.example/api/perl/api/v1/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Pairs the LoginClient with the same mobile-gateway host that NO_AUTH_RETROFIT uses.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(LOGIN_RETROFIT)
    @Singleton
    fun provideLoginRetrofit(
        @Named("LoginClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://mobile-gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Uses the EntClient, which is shared with ENT_MICRO_AUDIO_RETROFIT; the two instances differ
     * only in host.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(ENT_MICRO_VIRTUAL_LIFT_RETROFIT)
    @Singleton
    fun provideEntMicroVirtualLiftRetrofit(
        @Named("EntClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://ent-micro-virtual-lift.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(ENT_MICRO_AUDIO_RETROFIT)
    @Singleton
    fun provideEntMicroAudioRetrofit(
        @Named("EntClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://ent-micro-audio.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Relies on Moshi rather than kotlinx Json, so its models must be readable by the injected
     * Moshi instance.
     */
    @Provides
    @Named(INVENTORY_SERVICE_RETROFIT)
    @Singleton
    fun provideInventoryService(@Named("JwtClient") client: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder().baseUrl("https://inventory-onboarding.vendor.example/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

    /**
     * Uses its own client qualifier, Jwt_snake_json_strategy_Client, instead of JwtClient, even
     * though it converts bodies through the same injected Json as the other kotlinx providers.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(EASY_PASS_TYK_SERVICE_RETROFIT)
    @Singleton
    fun provideEasyPassTykService(
        @Named("Jwt_snake_json_strategy_Client") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://easy-pass.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(NOTIFICATION_SERVICE_RETROFIT)
    @Singleton
    fun provideNotificationServiceRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://notification-service.gateway.vendor.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * The base URL carries an "api/" path, so relative endpoint paths are appended after it; a
     * leading "/" would drop that segment.
     */
    @Provides
    @Named(SEARCH_SERVICE_RETROFIT)
    @Singleton
    fun provideSearchServiceRetrofit(@Named("JwtClient") client: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder().baseUrl("https://search-service.gateway.vendor.example/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * The host-only URL has no trailing slash, which is acceptable because it carries no path
     * segment, so endpoints resolve from the host root.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Named(CUSTOM_LANE_EULA_RETROFIT)
    @Singleton
    fun provideCustomEulaServiceRetrofit(
        @Named("JwtClient") client: OkHttpClient,
        json: Json
    ): Retrofit =
        Retrofit.Builder().baseUrl("https://lane-eula.gateway.vendor.example")
            .client(client)
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE.toMediaTypeOrNull()!!))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * These strings are the qualifier keys that injection sites must repeat; giving two Retrofit
     * providers the same value would produce a duplicate binding at compile time.
     */
    companion object {
        const val CAPITAL_LEAD_GENERATION_RETROFIT = "CapitalLeadGen"
        const val LAUNCH_AUCTION_SERVICE_RETROFIT= "LaunchAuctionService"
        const val LOGIN_RETROFIT = "Login"
        const val NO_AUTH_RETROFIT = "NoAuthService"
        const val EASY_PASS_JWT_RETROFIT = "EasyPassJwt"
        const val EASY_PASS_JWT_KOTLIN_RETROFIT = "EasyPassJwtKotlin"
        const val PERL_SERVICE_RETROFIT = "perlService"
        const val EASY_PASS_TYK_SERVICE_RETROFIT = "EasyPassTykService"
        const val NOTIFICATION_SERVICE_RETROFIT = "NotificationService"
        const val TITLES_SERVICE_RETROFIT = "TitlesService"
        const val PLATFORM_SERVICE_RETROFIT = "PlatformService"
        const val ENT_MICRO_VIRTUAL_LIFT_RETROFIT = "ent-micro-virtual-lift"
        const val ENT_MICRO_AUDIO_RETROFIT = "ent-micro-audio"
        const val INVENTORY_SERVICE_RETROFIT = "InventoryService"
        const val SEARCH_SERVICE_RETROFIT = "searchService"
        const val CUSTOM_LANE_EULA_RETROFIT = "customEula"
        // This value is read only by the kotlinx converter factories, because the Moshi-based
        // providers never pass a media type.
        const val CONTENT_TYPE = "application/json"
        // This serves as the base URL for BLANK_URL_RETROFIT.
        const val BLANK_URL = "https://www.blankapi.com"
        const val BLANK_URL_RETROFIT = "BlankUrlService"
    }
}
