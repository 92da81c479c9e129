/*
 * Declares a Dagger subcomponent that injects a GCMRegistrationService; its Builder, inherited
 * from AndroidInjector.Builder, receives the instance to inject.
 */
package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.service.GCMRegistrationService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GCMRegistrationServiceComponent extends AndroidInjector<GCMRegistrationService> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GCMRegistrationService> {}
}
