/*
 * Produces a ViewModel from ViewModelModule using a GetAuctionListUseCase, a ThreadProvider, a
 * SessionInfoProvider and a UserSortPreferencesUseCase. The result is typed only as the ViewModel
 * base class, so the concrete class is decided inside the module method. The four providers are
 * stored at construction and resolved in get. get then passes them to the static helper, which
 * calls the module and rejects null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase;
import com.aldavex.android.repo.repositories.auctionlist.GetAuctionListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideAuctionListPagingViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Although named as a repository provider, this is typed as a provider of GetAuctionListUseCase,
  // and the use case is what the module receives.
  private final Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<UserSortPreferencesUseCase> sortPreferencesUseCaseProvider;

  public ViewModelModule_ProvideAuctionListPagingViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<UserSortPreferencesUseCase> sortPreferencesUseCaseProvider) {
    this.module = module;
    this.getAuctionListRepositoryProvider = getAuctionListRepositoryProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.sortPreferencesUseCaseProvider = sortPreferencesUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // All four dependencies are resolved, left to right, before the module runs, so an exception
    // from any provider stops the ViewModel from being built; each call makes a new module call.
    return provideAuctionListPagingViewModel$app_storeRelease(module, getAuctionListRepositoryProvider.get(), threadProvider.get(), sessionProvider.get(), sortPreferencesUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideAuctionListPagingViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<UserSortPreferencesUseCase> sortPreferencesUseCaseProvider) {
    // create only forwards to the constructor with the same arguments in the same order.
    return new ViewModelModule_ProvideAuctionListPagingViewModel$app_storeReleaseFactory(module, getAuctionListRepositoryProvider, threadProvider, sessionProvider, sortPreferencesUseCaseProvider);
  }

  public static ViewModel provideAuctionListPagingViewModel$app_storeRelease(
      ViewModelModule instance, GetAuctionListUseCase galuc, ThreadProvider thread,
      SessionInfoProvider session, UserSortPreferencesUseCase uspuc) {
    // Arguments pass through unchanged and in order; a null ViewModel from the module becomes a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAuctionListPagingViewModel$app_storeRelease(galuc, thread, session, uspuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
