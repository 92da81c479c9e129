/*
 * Wraps the inflated price layout in an object whose final fields point straight at its
 * RelativeLayout root and ten views beneath it, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind. bind casts the root, finds each child by id in a fixed order, and either
 * returns a fully filled instance or throws naming the first id it could not find. A returned
 * instance therefore never has a null field. The root is held twice: privately for getRoot and
 * publicly as activityVin.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to activityVin.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public handle on the root itself, not on a child, so changing it changes the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activityVin;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleSave;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final EditText etConfirmReserve;

  @NonNull
  public final EditText etReserve;

  @NonNull
  public final TextView tvConfirmReserveMsg;

  @NonNull
  public final TextView tvPrevReserveMsg;

  @NonNull
  public final TextView tvReserveMsg;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVin, @NonNull ImageView cvBackButton,
      @NonNull TextView cvDealerText, @NonNull RelativeLayout cvTitleBar,
      @NonNull TextView cvTitleSave, @NonNull TextView cvTitleText,
      @NonNull EditText etConfirmReserve, @NonNull EditText etReserve,
      @NonNull TextView tvConfirmReserveMsg, @NonNull TextView tvPrevReserveMsg,
      @NonNull TextView tvReserveMsg) {
    this.rootView = rootView;
    this.activityVin = activityVin;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleSave = cvTitleSave;
    this.cvTitleText = cvTitleText;
    this.etConfirmReserve = etConfirmReserve;
    this.etReserve = etReserve;
    this.tvConfirmReserveMsg = tvConfirmReserveMsg;
    this.tvPrevReserveMsg = tvPrevReserveMsg;
    this.tvReserveMsg = tvReserveMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's root rather than parent,
    // while parent still supplies LayoutParams for it. Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    // Runs before any lookup; if the layout's root is not a RelativeLayout, this throws
    // ClassCastException rather than the missing-view error.
    RelativeLayout activityVin = (RelativeLayout) rootView;

    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every null result breaks out of this block, so the return inside it is reached only when all
    // ten lookups succeed; falling out of the block always means failure.
    missingId: {
      id = R.id.cv_back_button;
      // Searches the views beneath rootView. The assignment casts the result to ImageView, so a
      // view of another class under this id throws ClassCastException instead of breaking.
      ImageView cvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBackButton == null) {
        break missingId;
      }

      id = R.id.cv_dealer_text;
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_bar;
      RelativeLayout cvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_title_save;
      TextView cvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleSave == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.et_confirm_reserve;
      EditText etConfirmReserve = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmReserve == null) {
        break missingId;
      }

      id = R.id.et_reserve;
      EditText etReserve = ViewBindings.findChildViewById(rootView, id);
      if (etReserve == null) {
        break missingId;
      }

      id = R.id.tv_confirm_reserve_msg;
      TextView tvConfirmReserveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReserveMsg == null) {
        break missingId;
      }

      id = R.id.tv_prev_reserve_msg;
      TextView tvPrevReserveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevReserveMsg == null) {
        break missingId;
      }

      id = R.id.tv_reserve_msg;
      TextView tvReserveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveMsg == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same object already passed the cast
      // to RelativeLayout above.
      return new ActivityPriceBinding((RelativeLayout) rootView, activityVin, cvBackButton,
          cvDealerText, cvTitleBar, cvTitleSave, cvTitleText, etConfirmReserve, etReserve,
          tvConfirmReserveMsg, tvPrevReserveMsg, tvReserveMsg);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
