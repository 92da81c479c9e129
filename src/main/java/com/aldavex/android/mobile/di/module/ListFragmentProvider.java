/*
 * Binds ListFragment by returning the injected fragment itself, unchanged.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.auctionlists.ListFragment;

import dagger.Provides;

@dagger.Module
public class ListFragmentProvider {

    @Provides
    ListFragment provideNotificationsFragment(ListFragment fragment) {
        return fragment;
    }
}
