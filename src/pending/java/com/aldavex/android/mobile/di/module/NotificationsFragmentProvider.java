/*
 * Exposes a NotificationsFragment to the graph through an unscoped method that returns the
 * fragment the graph passes in, unchanged.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.notificationstab.NotificationsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationsFragmentProvider {

    @Provides
    NotificationsFragment provideNotificationsFragment(NotificationsFragment notificationsFragment) {

        return notificationsFragment;

    }

}
