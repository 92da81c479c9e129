/*
 * Produces a ViewModel from ViewModelModule given a SessionInfoProvider, an AuctionListProvider, a
 * ThreadProvider and a UserSortPreferencesUseCase, and exposes it only as the ViewModel base type.
 * The module and the four providers are kept from construction. get resolves them and passes them
 * through the static method, which calls the module and throws if it returns null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.UserSortPreferencesUseCase;
import com.aldavex.android.repo.providers.AuctionListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideEndedAuctionsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<AuctionListProvider> auctionListProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<UserSortPreferencesUseCase> sortPreferencesUseCaseProvider;

  public ViewModelModule_ProvideEndedAuctionsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<AuctionListProvider> auctionListProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<UserSortPreferencesUseCase> sortPreferencesUseCaseProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.auctionListProvider = auctionListProvider;
    this.threadProvider = threadProvider;
    this.sortPreferencesUseCaseProvider = sortPreferencesUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Unlike the paging factory, the session comes first here and the list source is an
    // AuctionListProvider rather than a list use case, so the arguments follow this module
    // method's own signature.
    return provideEndedAuctionsViewModel$app_storeRelease(module, sessionProvider.get(), auctionListProvider.get(), threadProvider.get(), sortPreferencesUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideEndedAuctionsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<AuctionListProvider> auctionListProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<UserSortPreferencesUseCase> sortPreferencesUseCaseProvider) {
    // create is a thin alias for the constructor, so a component can build the factory without
    // calling the constructor itself.
    return new ViewModelModule_ProvideEndedAuctionsViewModel$app_storeReleaseFactory(module, sessionProvider, auctionListProvider, threadProvider, sortPreferencesUseCaseProvider);
  }

  public static ViewModel provideEndedAuctionsViewModel$app_storeRelease(ViewModelModule instance,
      SessionInfoProvider session, AuctionListProvider auctionList, ThreadProvider thread,
      UserSortPreferencesUseCase uspuc) {
    // Values are forwarded in the order received; a null result from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEndedAuctionsViewModel$app_storeRelease(session, auctionList, thread, uspuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
