/*
 * Produces a NotificationsFragment by first obtaining one from the injected provider. It then
 * hands that fragment to the module's pass-through method, which returns it unchanged.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.notificationstab.NotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsFragmentProvider_ProvideNotificationsFragmentFactory implements Factory<NotificationsFragment> {
  private final NotificationsFragmentProvider module;

  /**
   * Source of the fragment argument. It is queried again on every get() call, and this class keeps
   * no fragment of its own.
   */
  private final Provider<NotificationsFragment> fragmentProvider;

  public NotificationsFragmentProvider_ProvideNotificationsFragmentFactory(
      NotificationsFragmentProvider module, Provider<NotificationsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsFragment get() {
    return provideNotificationsFragment(module, fragmentProvider.get());
  }

  public static NotificationsFragmentProvider_ProvideNotificationsFragmentFactory create(
      NotificationsFragmentProvider module, Provider<NotificationsFragment> fragmentProvider) {
    return new NotificationsFragmentProvider_ProvideNotificationsFragmentFactory(module, fragmentProvider);
  }

  public static NotificationsFragment provideNotificationsFragment(
      NotificationsFragmentProvider instance, NotificationsFragment fragment) {
    // The module returns its argument, so this check fails only when the supplied fragment is
    // itself null. In that case it throws a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideNotificationsFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
