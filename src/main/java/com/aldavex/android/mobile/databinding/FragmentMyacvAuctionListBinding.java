/*
 * View binding for fragment_myacv_auction_list that holds two RecyclerViews (auctionList and
 * loadingList), the ProgressBar loadingItems, the emptyMessageContainer LinearLayout, the
 * refineFilterButton component and the SwipeRefreshLayout reloadAuctionSwipe. inflate creates the
 * layout detached, attaches it when asked and hands it to bind. bind looks up six children by id
 * and uses the root itself as clListView. If a child cannot be found, bind throws a
 * NullPointerException naming its id, so a caller gets either a fully populated binding or an
 * exception.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.filterlists.ACVRefineAndFilterComponent;

public final class FragmentMyacvAuctionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auctionList;

  @NonNull
  public final ConstraintLayout clListView;

  @NonNull
  public final LinearLayout emptyMessageContainer;

  @NonNull
  public final ProgressBar loadingItems;

  @NonNull
  public final RecyclerView loadingList;

  @NonNull
  public final ACVRefineAndFilterComponent refineFilterButton;

  @NonNull
  public final SwipeRefreshLayout reloadAuctionSwipe;

  private FragmentMyacvAuctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auctionList, @NonNull ConstraintLayout clListView,
      @NonNull LinearLayout emptyMessageContainer, @NonNull ProgressBar loadingItems,
      @NonNull RecyclerView loadingList, @NonNull ACVRefineAndFilterComponent refineFilterButton,
      @NonNull SwipeRefreshLayout reloadAuctionSwipe) {
    this.rootView = rootView;
    this.auctionList = auctionList;
    this.clListView = clListView;
    this.emptyMessageContainer = emptyMessageContainer;
    this.loadingItems = loadingItems;
    this.loadingList = loadingList;
    this.refineFilterButton = refineFilterButton;
    this.reloadAuctionSwipe = reloadAuctionSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyacvAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyacvAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root equal to the layout's own root, not the parent; the manual
    // addView below then does the attaching, and it throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_myacv_auction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyacvAuctionListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, with id already holding the
    // missing resource; a run in which all views are found returns from inside the block and never
    // reaches that path.
    missingId: {
      id = R.id.auctionList;
      RecyclerView auctionList = ViewBindings.findChildViewById(rootView, id);
      if (auctionList == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so it is taken between lookups without
      // touching id; clListView and rootView are the same object.
      ConstraintLayout clListView = (ConstraintLayout) rootView;

      id = R.id.emptyMessageContainer;
      LinearLayout emptyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.loadingItems;
      ProgressBar loadingItems = ViewBindings.findChildViewById(rootView, id);
      if (loadingItems == null) {
        break missingId;
      }

      id = R.id.loadingList;
      RecyclerView loadingList = ViewBindings.findChildViewById(rootView, id);
      if (loadingList == null) {
        break missingId;
      }

      id = R.id.refineFilterButton;
      ACVRefineAndFilterComponent refineFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (refineFilterButton == null) {
        break missingId;
      }

      // The order of the checks decides only which missing id is reported; with both auctionList
      // and reloadAuctionSwipe absent, the message names auctionList because it is checked first.
      id = R.id.reloadAuctionSwipe;
      SwipeRefreshLayout reloadAuctionSwipe = ViewBindings.findChildViewById(rootView, id);
      if (reloadAuctionSwipe == null) {
        break missingId;
      }

      // The root view goes in twice, as the private rootView returned by getRoot and as the public
      // clListView; the cast fails if the layout root is not a ConstraintLayout.
      return new FragmentMyacvAuctionListBinding((ConstraintLayout) rootView, auctionList,
          clListView, emptyMessageContainer, loadingItems, loadingList, refineFilterButton,
          reloadAuctionSwipe);
    }
    // getResourceName converts the int id left from the last lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
