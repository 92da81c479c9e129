/*
 * Registers the GcmTokenRegistrationService subcomponent with the parent graph, and re-exposes the
 * service under the Prototype annotation.
 */
package com.aldavex.android.mobile.di.module

import com.aldavex.android.mobile.di.annotation.Prototype
import com.aldavex.android.mobile.di.component.GcmTokenRegistrationServiceComponent
import com.aldavex.android.mobile.messaging.pubnub.GcmTokenRegistrationService
import dagger.Module
import dagger.Provides

@Module(subcomponents = [GcmTokenRegistrationServiceComponent::class])
class GcmTokenRegistrationServiceModule {
    /**
     * Returns the instance it is given unchanged.
     */
    @Prototype
    @Provides
    fun providesGCMRegistrationService(service: GcmTokenRegistrationService): GcmTokenRegistrationService = service
}
