/*
 * Builds an OkHttpClient from app preferences, an event bus and a version-name string through
 * ACVClientModule.provideRefreshClient. It takes the same three inputs as the plain OkHttpClient
 * factory but calls a different module method. get() resolves each provider once per call and
 * passes the values to the static method, which rejects null. No client is cached here.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class ACVClientModule_ProvideRefreshClientFactory implements Factory<OkHttpClient> {
  private final ACVClientModule module;

  private final Provider<AppPreferences> acvPrefsProvider;

  private final Provider<EventBus> eventbusProvider;

  private final Provider<String> versionNameProvider;

  public ACVClientModule_ProvideRefreshClientFactory(ACVClientModule module,
      Provider<AppPreferences> acvPrefsProvider, Provider<EventBus> eventbusProvider,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.acvPrefsProvider = acvPrefsProvider;
    this.eventbusProvider = eventbusProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public OkHttpClient get() {
    // Left-to-right evaluation means preferences are resolved first and the version name last. A
    // throwing provider prevents the later ones from being asked.
    return provideRefreshClient(module, acvPrefsProvider.get(), eventbusProvider.get(), versionNameProvider.get());
  }

  public static ACVClientModule_ProvideRefreshClientFactory create(ACVClientModule module,
      Provider<AppPreferences> acvPrefsProvider, Provider<EventBus> eventbusProvider,
      Provider<String> versionNameProvider) {
    return new ACVClientModule_ProvideRefreshClientFactory(module, acvPrefsProvider, eventbusProvider, versionNameProvider);
  }

  public static OkHttpClient provideRefreshClient(ACVClientModule instance, AppPreferences acvPrefs,
      EventBus eventbus, String versionName) {
    // If provideRefreshClient returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideRefreshClient(acvPrefs, eventbus, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
