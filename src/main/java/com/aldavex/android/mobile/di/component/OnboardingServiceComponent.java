/*
 * Subcomponent that injects an OnboardingService; its builder receives the service instance
 * through AndroidInjector.Builder before building the injector.
 */
package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OnboardingServiceComponent extends AndroidInjector<OnboardingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingService> {
    }
}
