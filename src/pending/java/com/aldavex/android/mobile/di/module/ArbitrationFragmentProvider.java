/*
 * Binds ArbitrationFragment by returning, unchanged, the instance it receives.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ArbitrationFragmentProvider {

    @Provides
    ArbitrationFragment provideArbitrationFragment(ArbitrationFragment fragment) {
        // No copy is made, so callers get the very fragment passed in.
        return fragment;
    }

}
