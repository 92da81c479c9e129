/*
 * Sets the presenter field of an existing SearchHistoryQueryService from a provider; this is the
 * only field it injects.
 */
package com.aldavex.android.mobile.activity.search.service;

import com.aldavex.android.mobile.activity.search.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHistoryQueryService_MembersInjector implements MembersInjector<SearchHistoryQueryService> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchHistoryQueryService_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHistoryQueryService> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchHistoryQueryService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryQueryService instance) {
    // Asks the provider anew on each call, so each injected service gets whatever presenter the
    // provider hands out.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchHistoryQueryService instance,
      SearchPresenter mPresenter) {
    // Writes the field directly, so mPresenter must be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
