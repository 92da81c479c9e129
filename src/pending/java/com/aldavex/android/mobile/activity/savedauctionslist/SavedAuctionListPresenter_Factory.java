/*
 * Dagger factory that builds SavedAuctionListPresenter from providers of its three constructor
 * dependencies and then sets its event bus field through the BasePresenter members injector. Each
 * get call creates a new presenter.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.savedauctionslist.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedAuctionListPresenter_Factory implements Factory<SavedAuctionListPresenter> {
  private final Provider<DataRepo> repoProvider;

  private final Provider<SavedAuctionProvider> providerProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Used only for member injection after construction, never passed to the constructor.
   */
  private final Provider<EventBus> mEventBusProvider;

  public SavedAuctionListPresenter_Factory(
      Provider<DataRepo> repoProvider,
      Provider<SavedAuctionProvider> providerProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<EventBus> mEventBusProvider) {
    this.repoProvider = repoProvider;
    this.providerProvider = providerProvider;
    this.sessionProvider = sessionProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public SavedAuctionListPresenter get() {
    // The event bus is injected after the constructor returns, so it is not yet set while the
    // constructor runs.
    SavedAuctionListPresenter instance =
        newInstance(repoProvider.get(), providerProvider.get(), sessionProvider.get());
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the four providers; nothing is built until get is called.
   */
  public static SavedAuctionListPresenter_Factory create(
      Provider<DataRepo> repoProvider,
      Provider<SavedAuctionProvider> providerProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<EventBus> mEventBusProvider) {
    return new SavedAuctionListPresenter_Factory(
        repoProvider, providerProvider, sessionProvider, mEventBusProvider);
  }

  /**
   * Calls the constructor directly without member injection, so a presenter made here has no event
   * bus until one is injected separately.
   */
  public static SavedAuctionListPresenter newInstance(
      DataRepo dataRepo,
      SavedAuctionProvider provider,
      SessionInfoProvider sessionInfoProvider) {
    return new SavedAuctionListPresenter(dataRepo, provider, sessionInfoProvider);
  }
}
