/*
 * Builds the search-input ViewModel by resolving three Providers (search, thread and session) on
 * each get() and handing the values to ViewModelModule through a static method that rejects a null
 * result. The module and the Providers are set once, by the constructor or by create, and stay
 * fixed.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSearchInputViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Supplies the SearchProvider that the module receives as its first argument.
  private final Provider<SearchProvider> repoProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  public ViewModelModule_ProvideSearchInputViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SearchProvider> repoProvider, Provider<ThreadProvider> threadProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
  }

  // A new module call happens on every get(). Any sharing of instances comes from the Providers or
  // the module, not from this class.
  @Override
  public ViewModel get() {
    // Resolves the Providers left to right in the order of the module's parameters.
    return provideSearchInputViewModel$app_storeRelease(module, repoProvider.get(), threadProvider.get(), sessionProvider.get());
  }

  public static ViewModelModule_ProvideSearchInputViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SearchProvider> repoProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider) {
    return new ViewModelModule_ProvideSearchInputViewModel$app_storeReleaseFactory(module, repoProvider, threadProvider, sessionProvider);
  }

  public static ViewModel provideSearchInputViewModel$app_storeRelease(ViewModelModule module,
      SearchProvider searchProvider, ThreadProvider threadProvider,
      SessionInfoProvider sessionInfoProvider) {
    // Throws a NullPointerException if the module hands back null, rather than letting null reach
    // an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSearchInputViewModel$app_storeRelease(searchProvider, threadProvider, sessionInfoProvider));
  }
}
