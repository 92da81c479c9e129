/*
 * Adds the fragment_new_auction_list layout's six views to a caller's parent and keeps typed
 * references to them: two images, a separator view and three text views. inflate attaches the
 * content to parent and passes parent to bind, so parent becomes the root returned by getRoot. Any
 * absent id stops binding with a NullPointerException naming it.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class FragmentNewAuctionListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final ImageView itemChevron;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView itemSubtext;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private FragmentNewAuctionListBinding(@NonNull View rootView, @NonNull ImageView itemCheck,
      @NonNull ImageView itemChevron, @NonNull View itemSeparator, @NonNull TextView itemSubtext,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemChevron = itemChevron;
    this.itemSeparator = itemSeparator;
    this.itemSubtext = itemSubtext;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here since the content is attached to it and then searched through it;
    // there is no detached overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fragment_new_auction_list, parent);
    // bind sees every child of parent, including views that were there before this call, so a
    // clashing id earlier in child order wins.
    return bind(parent);
  }

  @NonNull
  public static FragmentNewAuctionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.itemCheck;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemChevron;
      ImageView itemChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemChevron == null) {
        break missingId;
      }

      id = R.id.itemSeparator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.itemSubtext;
      TextView itemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtext == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new FragmentNewAuctionListBinding(rootView, itemCheck, itemChevron, itemSeparator,
          itemSubtext, itemSubtitle, itemTitle);
    }
    // Reached only through break, with id left on the first absent view in lookup order, e.g.
    // itemCheck is reported before itemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
