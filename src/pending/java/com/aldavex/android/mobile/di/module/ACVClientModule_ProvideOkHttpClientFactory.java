/*
 * Builds an OkHttpClient from app preferences, an event bus and a version-name string via
 * ACVClientModule.provideOkHttpClient. Unlike the JWT client factory, it takes no RefreshApi.
 * get() draws one value from each of the three Providers and passes them to the static method,
 * which rejects null. No instance is held, so each get() call rebuilds through the module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class ACVClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ACVClientModule module;

  private final Provider<AppPreferences> acvPrefsProvider;

  private final Provider<EventBus> eventbusProvider;

  private final Provider<String> versionNameProvider;

  public ACVClientModule_ProvideOkHttpClientFactory(ACVClientModule module,
      Provider<AppPreferences> acvPrefsProvider, Provider<EventBus> eventbusProvider,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.acvPrefsProvider = acvPrefsProvider;
    this.eventbusProvider = eventbusProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers are asked for prefs first, then the
    // event bus, then the version name. An exception in one stops the rest.
    return provideOkHttpClient(module, acvPrefsProvider.get(), eventbusProvider.get(), versionNameProvider.get());
  }

  public static ACVClientModule_ProvideOkHttpClientFactory create(ACVClientModule module,
      Provider<AppPreferences> acvPrefsProvider, Provider<EventBus> eventbusProvider,
      Provider<String> versionNameProvider) {
    return new ACVClientModule_ProvideOkHttpClientFactory(module, acvPrefsProvider, eventbusProvider, versionNameProvider);
  }

  public static OkHttpClient provideOkHttpClient(ACVClientModule instance, AppPreferences acvPrefs,
      EventBus eventbus, String versionName) {
    // A null client from the module is turned into a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(acvPrefs, eventbus, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
