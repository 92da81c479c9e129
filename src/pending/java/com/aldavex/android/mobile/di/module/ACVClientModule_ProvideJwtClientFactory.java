/*
 * Builds an OkHttpClient by passing app preferences, an event bus, a version-name string and a
 * RefreshApi to ACVClientModule.provideJwtClient. get() pulls one value from each of the four
 * Providers, then hands them to the static provideJwtClient, which rejects a null result. create()
 * only calls the constructor. No client is kept here, so each get() call asks every provider again
 * and calls the module method again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.preferences.AppPreferences;
import com.aldavex.android.remote.api.RefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class ACVClientModule_ProvideJwtClientFactory implements Factory<OkHttpClient> {
  private final ACVClientModule module;

  private final Provider<AppPreferences> acvPrefsProvider;

  private final Provider<EventBus> eventbusProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<RefreshApi> refreshApiProvider;

  public ACVClientModule_ProvideJwtClientFactory(ACVClientModule module,
      Provider<AppPreferences> acvPrefsProvider, Provider<EventBus> eventbusProvider,
      Provider<String> versionNameProvider, Provider<RefreshApi> refreshApiProvider) {
    this.module = module;
    this.acvPrefsProvider = acvPrefsProvider;
    this.eventbusProvider = eventbusProvider;
    this.versionNameProvider = versionNameProvider;
    this.refreshApiProvider = refreshApiProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: prefs,
    // event bus, version name, refresh API. If one of them throws, the later ones are never asked.
    return provideJwtClient(module, acvPrefsProvider.get(), eventbusProvider.get(), versionNameProvider.get(), refreshApiProvider.get());
  }

  public static ACVClientModule_ProvideJwtClientFactory create(ACVClientModule module,
      Provider<AppPreferences> acvPrefsProvider, Provider<EventBus> eventbusProvider,
      Provider<String> versionNameProvider, Provider<RefreshApi> refreshApiProvider) {
    return new ACVClientModule_ProvideJwtClientFactory(module, acvPrefsProvider, eventbusProvider, versionNameProvider, refreshApiProvider);
  }

  public static OkHttpClient provideJwtClient(ACVClientModule instance,
      AppPreferences acvPrefs, EventBus eventbus, String versionName, RefreshApi refreshApi) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null client.
    return Preconditions.checkNotNull(instance.provideJwtClient(acvPrefs, eventbus, versionName, refreshApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
