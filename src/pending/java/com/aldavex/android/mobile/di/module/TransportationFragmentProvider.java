/*
 * Provides TransportationFragment to the graph without a scope, returning exactly the fragment
 * instance the graph passes in as the argument.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.transportation.TransportationFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TransportationFragmentProvider {

    @Provides
    TransportationFragment provideTransportationFragment(TransportationFragment transportationFragment) {

        return transportationFragment;

    }

}
