/*
 * Assigns the injected fields of SavedAuctionsActivityV2 from four providers. injectMembers
 * fetches one object from each provider. It sets the two base-class fields through the base
 * injectors first, then assigns mSessionManager and mEventBus directly. The static inject methods
 * set a single field, and create builds an instance from the providers.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedAuctionsActivityV2_MembersInjector implements MembersInjector<SavedAuctionsActivityV2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionInfoProvider> mSessionManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Stores the providers without calling get. Objects are fetched on each injectMembers call, so a
   * provider decides whether every activity gets a new object or a shared one.
   */
  public SavedAuctionsActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<SavedAuctionsActivityV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new SavedAuctionsActivityV2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mSessionManagerProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(SavedAuctionsActivityV2 instance) {
    // Base-class fields are set before this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMSessionManager(SavedAuctionsActivityV2 instance,
      SessionInfoProvider mSessionManager) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMEventBus(SavedAuctionsActivityV2 instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
