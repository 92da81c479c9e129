/*
 * Shows the user's saved auctions in a pull-to-refresh, endless-scroll list that a presenter
 * fills. On resume the fragment attaches to the presenter, registers on the event bus and requests
 * a full refresh; pause reverses both, and destroy clears the presenter's disposable. Reloads from
 * the start pass clearList true, while scrolling near the end passes false, and results come back
 * through updateSavedAuctionsList as cards posted to the adapter. Tapping a card while online
 * moves any legacy unsaved auction for its VIN into the database provider, then opens auction
 * creation.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.util.NetworkStateUtil;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.database.model.Ceiling;
import com.aldavex.android.database.model.Floor;
import com.aldavex.android.database.model.RecommendedPrice;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity;
import com.aldavex.android.mobile.activity.myacv.MyAcvBase;
import com.aldavex.android.mobile.activity.myacv.MyAcvConstants;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;
import com.aldavex.android.mobile.activity.myacv.model.myacvlist.events.RefreshMyAcvListEvent;
import com.aldavex.android.mobile.activity.savedauctionslist.model.event.RefreshSavedAuctionsListEvent;
import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.SavedAuctionItem;
import com.aldavex.android.mobile.activity.search.MyAcvSearchActivity;
import com.aldavex.android.mobile.activity.search.SearchPreferences;
import com.aldavex.android.mobile.adapter.DealershipAdapter;
import com.aldavex.android.mobile.auction.SavedAuction;
import com.aldavex.android.mobile.auction.SessionManager;
import com.aldavex.android.mobile.auction.db.NewAuction;
import com.aldavex.android.mobile.core.framework.EndlessRecyclerViewListener;
import com.aldavex.android.mobile.interfaces.RecyclerViewClickListener2;
import com.aldavex.android.mobile.pojo.SavedCardItem;
import com.aldavex.android.mobile.view.DialogHandler;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;

import dagger.android.support.AndroidSupportInjection;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SavedAuctionsFragment extends MyAcvBase implements SavedAuctionsListContract.View {

  /**
   * Request code passed to startActivityForResult when auction creation is opened from a card.
   */
  private static final int REQUEST_CREATE_AUCTION = 111;

  @Inject
  SavedAuctionListPresenter mPresenter;

  @Inject
  EventBus mEventBus;

  @Inject
  SavedAuctionProvider mAuctionProvider;
  @Inject
  Analytics mAnalytics;
  @Inject
  SessionInfoProvider mSession;
  @BindView(R.id.skeleton_view_holder_list)
  LinearLayout mProgressIndicator;
  /**
   * Used to signal to the view that it needs to render the saved search field.
   */
  private boolean mRenderSearchFilter = false;
  @BindView(R.id.swipe_layout)
  SwipeRefreshLayout mSwipeLayout;

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;

  private EndlessRecyclerViewListener mScrollListener;

  private HashMap<String, Object> attributes = new HashMap<>();

  @Override
  protected MyAcvConstants.LIST_TYPE getListType() {
    return MyAcvConstants.LIST_TYPE.SAVED;
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach so the presenter, bus and provider are set before any
    // lifecycle callback reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View rootView = inflater.inflate(R.layout.layout_saved_auctions, container, false);
    // Binding must come before setupView, which configures the bound swipe layout and recycler
    // view.
    ButterKnife.bind(this, rootView);
    TypeUtils.parseViewTree((ViewGroup) rootView);
    setupView();
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter gets this view before the refresh below, so the first results have somewhere
    // to go.
    mPresenter.onViewVisible(this);
    // The bus is registered only between resume and pause, so refresh events reach the list only
    // while it is visible.
    mEventBus.register(this);

    setLoading(true);
    refreshFullView();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing happens on destroy rather than pause, so work started before a pause can still
    // finish.
    mPresenter.clearDisposable();
  }

  @Override
  public void onPause() {
    super.onPause();
    mEventBus.unregister(this);
    mPresenter.onViewHidden();
  }

  private void setupView() {
    // Builds the card, dealership and search listeners, the two adapters, pull-to-refresh and
    // endless scrolling; it runs once per created view.
    RecyclerViewClickListener2 mClickListener = new RecyclerViewClickListener2() {
      @Override
      public void onItemClicked(View view, SavedAuction item) {
        // Offline, the tap only shows a dialog: no migration and no navigation happen.
        if (!NetworkStateUtil.isNetworkConnected(getContext().getApplicationContext())){
          DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.cant_connect)).show(getChildFragmentManager(),"no_inet");
        } else {
          Intent intent = new Intent(getContext(), NewAuctionCreationActivity.class);
          // A string id such as "42" is parsed once for the intent extra and once for migration; a
          // non-numeric id throws NumberFormatException here.
          if (item.getSavedAuctionId() != null) {
            intent.putExtra("saved_auction_id", Integer.parseInt(item.getSavedAuctionId()));
            migrateAuction(item, Integer.parseInt(item.getSavedAuctionId()));
          } else {
            // With no saved auction id, no extra is added and -1 is stored as the migrated
            // auction's id.
            migrateAuction(item, -1);
          }
          intent.putExtra("vin", item.getVIN());
          if (item.getDealerId() != null){
            intent.putExtra("dealer_id", item.getDealerId());
          }
          // A launch count of 0 marks the auction as new; the cast means every clicked item must
          // be a SavedAuctionV2.
          intent.putExtra("new_auction", ((SavedAuctionV2) item).getLaunchCount() == 0);
          startActivityForResult(intent, REQUEST_CREATE_AUCTION);
        }
      }

      @Override
      public void onItemRemoved(SavedCardItem savedCardItem) {
        //no-op
      }

    };

    AdapterView.OnItemClickListener dealershipFilterClickListner = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chosen dealership is taken from the text of the tapped row's title, not from the
        // adapter position.
        String selBranch =  ((TextView)view.findViewById(com.aldavex.aldavex.R.id.tv_title)).getText().toString();
        saveSelectedDealership(selBranch);
      }
    };

    MyAcvContract.FilterSearchClickListener mAccountClickListener = new MyAcvContract.FilterSearchClickListener() {

      @Override
      public void onDealershipSelectorClicked() {
        // The adapter's data is reset before each dialog is built, so every opening starts from
        // the same state.
        mDealershipAdapter.resetData();
        mDealershipFilterDialog = DialogHandler.getFilteredDealershipSelector(getLayoutInflater(), mDealershipAdapter, dealershipFilterClickListner);
        mDealershipFilterDialog.show(getChildFragmentManager(), "dealership_selector");
      }

      @Override
      public void onClearDealershipButtonClicked() {
        // Clearing saves the literal "any" as the selected dealership.
        saveSelectedDealership("any");
      }

      @Override
      public void onSearchBarClicked() {
        MyAcvSearchActivity.launch(getContext(), mapListToSearchType());
      }


      @Override
      public void onSearchTagDeleted(String terms) {
        SearchPreferences.removeSearchTerms(getContext(), mapListToSearchType(), terms);
        // Stored terms are removed first, so the refresh that follows reads the reduced set.
        sendRefreshEvent();
      }
    };

    mListAdapter = new SavedAuctionListViewAdapter(new ArrayList<SavedCardItem>(), mClickListener, mAccountClickListener,getSearchFilterConfig(mRenderSearchFilter));
    mDealershipAdapter = new DealershipAdapter(getContext(),mSession,0);
    // The dealership filter stored in the session manager is preselected when the adapter is
    // built.
    mDealershipAdapter.setCurrentSelection(SessionManager.getDealershipFilter(getContext()));

    mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        setLoading(true);
        // Pull-to-refresh replaces the whole list (clearList true).
        mPresenter.refreshSavedAuctionList(true,!mRenderSearchFilter);
      }
    });

    mSwipeLayout.setColorSchemeResources(R.color.colorAccent);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
      @Override
      public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Rows fill the width and wrap their height, whatever params the item layouts declare.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
      }
    };

    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setAdapter(mListAdapter);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    mScrollListener = new EndlessRecyclerViewListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Loading more appends (clearList false); the page and item count are not passed to the
        // presenter.
        mPresenter.refreshSavedAuctionList(false,!mRenderSearchFilter);
      }
    };

    mRecyclerView.addOnScrollListener(mScrollListener);

  }

  @Override
  public View getProgressBar() {
    return mProgressIndicator;
  }

  @Override
  public void setLoading(boolean loading) {

    // The swipe spinner is only ever turned off here; starting a load never turns it on.
    if (!loading && mSwipeLayout.isRefreshing()) {
      mSwipeLayout.setRefreshing(false);
    }

    // The adapter change is posted to the recycler view's queue, so it runs on the main thread
    // after any pending layout.
    mRecyclerView.post(new Runnable() {
      @Override
      public void run() {
        mListAdapter.setLoading(loading);
      }
    });
  }

  @Override
  public void updateSavedAuctionsList(final ArrayList<SavedAuctionItem> savedAuctions,
                                      final boolean clearList) {
    // Cards are built on the calling thread; only the adapter changes are posted. For example,
    // three items with clearList true replace all rows with three cards, and with false they are
    // added after the existing rows.
    final ArrayList<SavedCardItem> cardsList = new ArrayList<>();
    for (SavedAuctionItem item : savedAuctions){
      cardsList.add(new SavedCardItem(getContext(),item));
    }

    mRecyclerView.post(new Runnable() {
      @Override
      public void run() {

        if (clearList) {
          mListAdapter.setRows(cardsList);
        } else {
          mListAdapter.addRows(cardsList);
        }
        mListAdapter.notifyDataSetChanged();
        // Loading ends only after the rows are applied, which also stops a running swipe spinner.
        setLoading(false);
      }
    });

  }

  /**
   * Both event types run on the main thread and trigger the same full refresh.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshList(RefreshMyAcvListEvent event) {
    refreshFullView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshList(RefreshSavedAuctionsListEvent savedAuctionsListRefreshEvent) {
    refreshFullView();
  }

  private void refreshFullView() {
    // The search filter view is refreshed before the list reload starts.
    refreshSearchFilterView();
    refreshList();
  }

  @Override
  public void refreshList() {
    setLoading(true);
    mPresenter.refreshSavedAuctionList(true, !mRenderSearchFilter);
  }

  private void migrateAuction(SavedAuction item, Integer savedAuctionId) {
    // If the VIN has no legacy unsaved auction, nothing is migrated. Otherwise the copy is saved
    // before the legacy entry is removed, so a failed save leaves the original in place.
    NewAuction auction = NewAuction.getUnsavedAuction(item.getVIN());
    if (auction != null) {
      Timber.i("Migrating auction: VIN = %s", auction.getVin());

      //Create a new NewAuction object and call saveNewAuction()
      com.aldavex.android.database.model.NewAuction savedAuction = createNewAuctionObject(auction,savedAuctionId);
      mAuctionProvider.saveNewAuction(savedAuction);
      NewAuction.removeEntry(item.getVIN());
      Timber.i("Successfully migrated auction: VIN = %s", savedAuction.getVin());
    }
  }

  //Copies a legacy unsaved auction into the database model
  private com.aldavex.android.database.model.NewAuction createNewAuctionObject(NewAuction auction,Integer savedAuctionId){

    //Add List<PhotoDetails>
    RealmList<com.aldavex.android.database.model.PhotoDetails> photos = new RealmList<>();
    // A null photo list yields an empty list, not null.
    if (auction.getPhotos() != null) {
      for (com.aldavex.android.mobile.auction.db.PhotoDetails detail:auction.getPhotos()){
        com.aldavex.android.database.model.PhotoDetails photoDetails;
        // Only a deleted value of 1 counts as deleted.
        boolean delete = detail.getDeleted() == 1? true:false;
        photoDetails = new com.aldavex.android.database.model.PhotoDetails(detail.getName(),detail.getFilePath(),detail.getImageKey(),detail.getUrl(),delete);
        photos.add(photoDetails);
      }
    }

    //Add RecommendedPrice
    RecommendedPrice recommendedPrice = null;
    // A recommended price is copied only when present; its ceiling and floor must then both be
    // non-null, each copied as formatted and raw values.
    if (auction.getRecommendedPrice() != null) {
      Ceiling c = new Ceiling(auction.getRecommendedPrice().getCeiling().getFormatted(),auction.getRecommendedPrice().getCeiling().getRaw());
      Floor f = new Floor(auction.getRecommendedPrice().getFloor().getFormatted(),auction.getRecommendedPrice().getFloor().getRaw());
      recommendedPrice = new RecommendedPrice(c,f,auction.getRecommendedPrice().getSellerNotes(),auction.getRecommendedPrice().getRecommended(),auction.getRecommendedPrice().getRequired());
    }

    // A null basic color becomes 0; a string such as "7" is parsed to 7.
    int basicColor = auction.getBasicColor() == null ? 0 : Integer.valueOf(auction.getBasicColor()).intValue();

    // The dealer id string is parsed to int; autosell and green light are true only for 1; the
    // previous reserve is unboxed; savedAuctionId is -1 when the card had none.
    return new com.aldavex.android.database.model.NewAuction(
            auction.getVin(),
            Integer.valueOf(auction.getDealerId()).intValue(),
            auction.getVehicleName(),
            auction.getDealerName(),
            auction.getConditionRating(),
            auction.getOdometer(),
            Integer.valueOf(basicColor),
            auction.getTrim(),
            auction.getTransmission(),
            auction.getDrivetrain(),
            auction.isLaunched(),
            auction.getConditionReport(),
            auction.getFloorPrice(),
            auction.getNotes(),
            auction.getAutosell() == 1? true:false,
            auction.getGreenLight() == 1? true:false,
            auction.getTimestamp(),
            photos,
            auction.validBasicInfo(),
            auction.validPhotos(),
            auction.isValidConditionReportV2(),
            auction.validSellerNotes(),
            auction.validPrice(),
            auction.hasOldCr(),
            recommendedPrice,
            auction.getIsOversize(),
            auction.getInternalId(),
            auction.getPreviousReserve().intValue(),
            auction.isMerged(),
            savedAuctionId);

  }

}
