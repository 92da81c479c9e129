/*
 * Holds the views of the auction list layout for direct field access, using plain view binding
 * without a data-binding runtime. inflate builds the view tree and then calls bind. bind looks up
 * each required child by id and stops at the first one missing. When all ten are found, it builds
 * the holder with the root cast to RelativeLayout. Every field is final and set once in the
 * private constructor, so an instance is only obtained through bind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class FragmentAuctionListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see the root through the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acvGreyLogo;

  @NonNull
  public final ConstraintLayout emptyPlaceholder;

  @NonNull
  public final FrameLayout flRecyclerContainer;

  @NonNull
  public final Button phButton;

  @NonNull
  public final TextView phText1;

  @NonNull
  public final TextView phText2;

  @NonNull
  public final TextView phText3;

  @NonNull
  public final RecyclerView recyclerviewLive;

  @NonNull
  public final LinearLayout skeletonViewHolderList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private so that an instance can only come from bind, which guarantees every view was found.
   */
  private FragmentAuctionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acvGreyLogo, @NonNull ConstraintLayout emptyPlaceholder,
      @NonNull FrameLayout flRecyclerContainer, @NonNull Button phButton,
      @NonNull TextView phText1, @NonNull TextView phText2, @NonNull TextView phText3,
      @NonNull RecyclerView recyclerviewLive, @NonNull LinearLayout skeletonViewHolderList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.acvGreyLogo = acvGreyLogo;
    this.emptyPlaceholder = emptyPlaceholder;
    this.flRecyclerContainer = flRecyclerContainer;
    this.phButton = phButton;
    this.phText1 = phText1;
    this.phText2 = phText2;
    this.phText3 = phText3;
    this.recyclerviewLive = recyclerviewLive;
    this.skeletonViewHolderList = skeletonViewHolderList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container, for example by returning it
    // from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually lets the parent supply layout params
    // without attaching twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      id = R.id.acv_grey_logo;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView acvGreyLogo = ViewBindings.findChildViewById(rootView, id);
      if (acvGreyLogo == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      ConstraintLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_recycler_container;
      FrameLayout flRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.ph_button;
      Button phButton = ViewBindings.findChildViewById(rootView, id);
      if (phButton == null) {
        break missingId;
      }

      id = R.id.ph_text_1;
      TextView phText1 = ViewBindings.findChildViewById(rootView, id);
      if (phText1 == null) {
        break missingId;
      }

      id = R.id.ph_text_2;
      TextView phText2 = ViewBindings.findChildViewById(rootView, id);
      if (phText2 == null) {
        break missingId;
      }

      id = R.id.ph_text_3;
      TextView phText3 = ViewBindings.findChildViewById(rootView, id);
      if (phText3 == null) {
        break missingId;
      }

      id = R.id.recyclerview_live;
      RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLive == null) {
        break missingId;
      }

      id = R.id.skeleton_view_holder_list;
      LinearLayout skeletonViewHolderList = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewHolderList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentAuctionListBinding((RelativeLayout) rootView, acvGreyLogo,
          emptyPlaceholder, flRecyclerContainer, phButton, phText1, phText2, phText3,
          recyclerviewLive, skeletonViewHolderList, swipeLayout);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so the error reports only the first missing view even if others
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
