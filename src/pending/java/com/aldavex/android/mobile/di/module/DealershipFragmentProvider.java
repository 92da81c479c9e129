/*
 * Binds DealershipFragment by returning, unchanged, the instance it receives.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.dealership.DealershipFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class DealershipFragmentProvider {

    @Provides
    DealershipFragment provideDealershipFragment(DealershipFragment fragment) {
        // No copy is made, so callers get the very fragment passed in.
        return fragment;
    }

}
