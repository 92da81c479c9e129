/*
 * Injects a NegotiationAndOffersActivity with two dependencies, each taken from its Provider at
 * injection time. injectMembers sets the inherited Android injector first, through the
 * DaggerAppCompatActivity helper, and only then sets the activity's own view-model factory.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NegotiationAndOffersActivity_MembersInjector implements MembersInjector<NegotiationAndOffersActivity> {

    private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Parameter order differs from field order, and create uses the same order, so callers pass
     * the Android injector provider first.
     */
    public NegotiationAndOffersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NegotiationAndOffersActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
        return new NegotiationAndOffersActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NegotiationAndOffersActivity instance) {

        // get() runs on every injection, so each activity receives whatever its provider returns
        // at that moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());

    }

    /**
     * Static, so it can set the factory without an injector instance; it writes the field
     * directly, which needs viewModelFactory to be non-private.
     */
    public static void injectViewModelFactory(NegotiationAndOffersActivity instance, DaggerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;

    }
}
