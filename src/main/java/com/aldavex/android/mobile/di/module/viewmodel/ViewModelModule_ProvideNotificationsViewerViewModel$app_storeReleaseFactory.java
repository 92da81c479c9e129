/*
 * Builds the notifications-viewer ViewModel for a Dagger graph from a single MessagingManager
 * Provider. get() fetches the manager and passes it, with the held module, to the static helper.
 * The helper calls the module's provides method and throws a NullPointerException if that returns
 * null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.mobile.messaging.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideNotificationsViewerViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MessagingManager> messagingProvider;

  public ViewModelModule_ProvideNotificationsViewerViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<MessagingManager> messagingProvider) {
    this.module = module;
    this.messagingProvider = messagingProvider;
  }

  /**
   * Requests a MessagingManager on every call; whether calls share one manager depends on how that
   * Provider is bound.
   */
  @Override
  public ViewModel get() {
    return provideNotificationsViewerViewModel$app_storeRelease(module, messagingProvider.get());
  }

  public static ViewModelModule_ProvideNotificationsViewerViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<MessagingManager> messagingProvider) {
    return new ViewModelModule_ProvideNotificationsViewerViewModel$app_storeReleaseFactory(module, messagingProvider);
  }

  public static ViewModel provideNotificationsViewerViewModel$app_storeRelease(
      ViewModelModule instance, MessagingManager messaging) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsViewerViewModel$app_storeRelease(messaging));
  }
}
