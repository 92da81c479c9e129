/*
 * Re-exposes an already-bound ContainerFragment unchanged: the method returns its own argument, so
 * no new fragment is made.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.auctionlists.ContainerFragment;

import dagger.Provides;

@dagger.Module
public class ContainerFragmentProvider {

    @Provides
    ContainerFragment provideNotificationsFragment(ContainerFragment fragment) {
        return fragment;
    }
}
