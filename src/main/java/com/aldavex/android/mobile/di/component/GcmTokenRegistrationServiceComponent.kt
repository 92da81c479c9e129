/*
 * Dagger subcomponent that injects members into a GcmTokenRegistrationService. Its Factory is the
 * AndroidInjector.Factory that dagger.android uses to build one injector for each service
 * instance.
 */
package com.aldavex.android.mobile.di.component

import com.aldavex.android.mobile.messaging.pubnub.GcmTokenRegistrationService
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Subcomponent that injects [GcmTokenRegistrationService].
 *
 * */
@Subcomponent
interface GcmTokenRegistrationServiceComponent : AndroidInjector<GcmTokenRegistrationService> {
    @Subcomponent.Factory
    abstract class Factory : AndroidInjector.Factory<GcmTokenRegistrationService>
}
