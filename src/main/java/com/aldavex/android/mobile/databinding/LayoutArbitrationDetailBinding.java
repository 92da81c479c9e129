/*
 * View-binding holder for layout_arbitration_detail, a RelativeLayout root (also exposed as
 * layoutArbitrationDetail) holding a check image plus title and description text views. inflate
 * creates the layout detached, attaches it to the parent only when asked, and passes the root to
 * bind. bind requires the three children in the order check, description, title, and reports the
 * first missing one through a NullPointerException that names its resource.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutArbitrationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView extendedArbCheck;

  @NonNull
  public final TextView extendedArbDesc;

  @NonNull
  public final TextView extendedArbTitle;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutArbitrationDetail;

  private LayoutArbitrationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView extendedArbCheck, @NonNull TextView extendedArbDesc,
      @NonNull TextView extendedArbTitle, @NonNull RelativeLayout layoutArbitrationDetail) {
    this.rootView = rootView;
    this.extendedArbCheck = extendedArbCheck;
    this.extendedArbDesc = extendedArbDesc;
    this.extendedArbTitle = extendedArbTitle;
    this.layoutArbitrationDetail = layoutArbitrationDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArbitrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArbitrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.layout_arbitration_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArbitrationDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extended_arb_check;
      ImageView extendedArbCheck = ViewBindings.findChildViewById(rootView, id);
      // A missing check image stops the search here, so a layout lacking several of these views
      // reports only extended_arb_check.
      if (extendedArbCheck == null) {
        break missingId;
      }

      id = R.id.extended_arb_desc;
      TextView extendedArbDesc = ViewBindings.findChildViewById(rootView, id);
      if (extendedArbDesc == null) {
        break missingId;
      }

      id = R.id.extended_arb_title;
      TextView extendedArbTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendedArbTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      RelativeLayout layoutArbitrationDetail = (RelativeLayout) rootView;

      return new LayoutArbitrationDetailBinding((RelativeLayout) rootView, extendedArbCheck,
          extendedArbDesc, extendedArbTitle, layoutArbitrationDetail);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
