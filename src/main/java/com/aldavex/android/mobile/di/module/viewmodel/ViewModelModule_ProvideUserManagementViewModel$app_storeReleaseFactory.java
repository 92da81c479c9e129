/*
 * Supplies the user management ViewModel to Dagger as a Factory<ViewModel> from the module and two
 * providers, user info and NetworkWrapper. Each get() call resolves both providers once, lets the
 * module build the ViewModel, and rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideUserManagementViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    private final Provider<UserInfoProvider> userInfoProvider;

    /**
     * Yields the NetworkWrapper passed as the module's second argument.
     */
    private final Provider<NetworkWrapper> requestsProvider;

    public ViewModelModule_ProvideUserManagementViewModel$app_storeReleaseFactory(
            ViewModelModule module, Provider<UserInfoProvider> userInfoProvider,
            Provider<NetworkWrapper> requestsProvider) {
        this.module = module;
        this.userInfoProvider = userInfoProvider;
        this.requestsProvider = requestsProvider;
    }

    @Override
    public ViewModel get() {
        // User info is resolved first, then the NetworkWrapper; the same order applies in the
        // static method.
        return provideUserManagementViewModel$app_storeRelease(module, userInfoProvider.get(), requestsProvider.get());
    }

    public static ViewModelModule_ProvideUserManagementViewModel$app_storeReleaseFactory create(
            ViewModelModule module, Provider<UserInfoProvider> userInfoProvider,
            Provider<NetworkWrapper> requestsProvider) {
        return new ViewModelModule_ProvideUserManagementViewModel$app_storeReleaseFactory(module, userInfoProvider, requestsProvider);
    }

    public static ViewModel provideUserManagementViewModel$app_storeRelease(
            ViewModelModule instance, UserInfoProvider userInfo, NetworkWrapper requests) {
        // Throws a NullPointerException through checkNotNullFromProvides if the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserManagementViewModel$app_storeRelease(userInfo, requests));
    }
}
