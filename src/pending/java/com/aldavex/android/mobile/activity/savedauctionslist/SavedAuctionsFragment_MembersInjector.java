/*
 * Fills a SavedAuctionsFragment's injected fields from providers. injectMembers takes one instance
 * from each provider in a fixed order: first the Android injector and the base class's session,
 * then the presenter, event bus, auction provider, analytics and the fragment's own session. Two
 * session providers exist because both the base class and the fragment declare their own mSession
 * field, and each must be set separately. The static inject methods each set a single field and
 * can be called on their own.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.myacv.MyAcvBase_MembersInjector;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedAuctionsFragment_MembersInjector implements MembersInjector<SavedAuctionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<SavedAuctionListPresenter> mPresenterProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SavedAuctionProvider> mAuctionProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Supplies the fragment's own mSession, apart from the one the base class injector receives.
   */
  private final Provider<SessionInfoProvider> mSessionProvider2;

  public SavedAuctionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<SavedAuctionListPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<SavedAuctionProvider> mAuctionProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAuctionProvider = mAuctionProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSessionProvider2 = mSessionProvider2;
  }

  /**
   * Static factory that passes all seven providers straight to the constructor, in the same order.
   */
  public static MembersInjector<SavedAuctionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<SavedAuctionListPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<SavedAuctionProvider> mAuctionProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider2) {
    return new SavedAuctionsFragment_MembersInjector(androidInjectorProvider, mSessionProvider, mPresenterProvider, mEventBusProvider, mAuctionProvider, mAnalyticsProvider, mSessionProvider2);
  }

  @Override
  public void injectMembers(SavedAuctionsFragment instance) {
    // Base-class fields are set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This sets the base class's session field; the fragment's shadowing field is set last, from
    // the second provider.
    MyAcvBase_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMAuctionProvider(instance, mAuctionProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    // Each provider is asked separately, so the two session fields may hold different instances,
    // depending on how each provider is bound.
    injectMSession(instance, mSessionProvider2.get());
  }

  public static void injectMPresenter(SavedAuctionsFragment instance,
      SavedAuctionListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMEventBus(SavedAuctionsFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMAuctionProvider(SavedAuctionsFragment instance,
      SavedAuctionProvider mAuctionProvider) {
    instance.mAuctionProvider = mAuctionProvider;
  }

  public static void injectMAnalytics(SavedAuctionsFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * Sets the fragment's own session field, not the one on the base class.
   */
  public static void injectMSession(SavedAuctionsFragment instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }
}
