/*
 * Wires the messaging graph for Dagger. A factory exposes a firebaseMessaging instance, and a
 * token data store is bound behind its interface. Two MessagesPublisher implementations are told
 * apart only by @Named qualifiers. Both publishers, together with feature flags, the broadcast
 * provider and the event bus, are handed to a single MessagingManager. Every binding here is
 * @Singleton, so within the component the manager receives the same publisher instances as any
 * other injection site that asks for those names.
 */
package com.aldavex.android.mobile.di.module

import android.content.Context
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.di.annotation.ApplicationContext
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.messaging.MessagesPublisher
import com.aldavex.android.mobile.messaging.MessagingManager
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider
import com.aldavex.android.mobile.messaging.fcm.AcvNotificationsFirebaseFactory
import com.aldavex.android.mobile.messaging.fcm.AcvNotificationsFirebaseHandler
import com.aldavex.android.mobile.messaging.fcm.FcmTokenDataStore
import com.aldavex.android.mobile.messaging.fcm.FcmTokenDataStoreDefault
import com.aldavex.android.mobile.messaging.pubnub.PubNubHandler
import com.aldavex.android.remote.api.NotificationServiceApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * DI module for anything messaging related
 */
@Module(
    includes = [
        ApplicationModule::class,
        LocalbroadcastModule::class,
        EventBusModule::class,
        AnalyticsModule::class
    ]
)
class MessagingModule {

    @Provides
    @Singleton
    fun provideAcvNotificationsFirebaseMessagingFactory(
        @ApplicationContext context: Context,
        errorReportingProvider: ErrorReportingProvider
    ): AcvNotificationsFirebaseFactory {
        return AcvNotificationsFirebaseFactory(context, errorReportingProvider)
    }

    /**
     * Callers inject the FcmTokenDataStore interface, and FcmTokenDataStoreDefault is the only
     * implementation bound to it here.
     */
    @Provides
    @Singleton
    fun provideAcvFcmTokenDataStore(
        @ApplicationContext context: Context
    ): FcmTokenDataStore {
        return FcmTokenDataStoreDefault(context)
    }

    /**
     * Without this qualifier, Dagger would see two unqualified MessagesPublisher bindings in this
     * module and reject the graph as a duplicate binding.
     */
    @Provides
    @Singleton
    @Named(PUBNUB)
    fun providePubNub(
        reporter: ErrorReportingProvider,
        @ApplicationContext applicationContext: Context
    ): MessagesPublisher {
        return PubNubHandler(reporter, applicationContext)
    }

    /**
     * firebaseMessaging is read from the factory once, when this singleton is built. The handler
     * keeps that instance, not the factory.
     */
    @Provides
    @Singleton
    @Named(ACV_NOTIFICATIONS_FIREBASE)
    fun provideAcvNotifications(
        errorReporting: ErrorReportingProvider,
        threadProvider: ThreadProvider,
        acvNotificationsFirebaseFactory: AcvNotificationsFirebaseFactory,
        notificationServiceApi: NotificationServiceApi,
        fcmTokenDataStore: FcmTokenDataStore
    ): MessagesPublisher {
        return AcvNotificationsFirebaseHandler(
            errorReporting = errorReporting,
            threadProvider = threadProvider,
            firebaseMessaging = acvNotificationsFirebaseFactory.firebaseMessaging,
            notificationServiceApi = notificationServiceApi,
            fcmTokenDataStore = fcmTokenDataStore
        )
    }

    /**
     * The qualifiers decide which publisher fills which role. Swapping the two names would pass
     * the Firebase handler as pubnubHandler and the PubNub one as fcmPublisher, and Dagger would
     * not notice.
     */
    @Provides
    @Singleton
    fun provideMessagingManager(
        featureFlagProvider: FeatureFlagProvider,
        broadcast: BroadcastProvider,
        @Named(PUBNUB) pubNub: MessagesPublisher,
        @Named(ACV_NOTIFICATIONS_FIREBASE) firebasePublisher: MessagesPublisher,
        bus: EventBus
    ): MessagingManager {
        return MessagingManager(
            featureFlagProvider = featureFlagProvider,
            broadcastProvider = broadcast,
            pubnubHandler = pubNub,
            fcmPublisher = firebasePublisher,
            eventBus = bus
        )
    }

    /**
     * These are const because annotation arguments must be compile-time constants. The same value
     * must appear on the provider and on every consumer, or the binding is not found.
     */
    companion object {
        const val PUBNUB = "PUBNUB"
        const val ACV_NOTIFICATIONS_FIREBASE = "ACV_NOTIFICATIONS_FIREBASE"
    }
}
