/*
 * Holds direct, non-null references to the views of the fragment_transport_order_filter_sort
 * layout. These are four status checkboxes, a radio group with two order-date radio buttons, apply
 * and clear-all controls, a back image, two labels, a title and a border view. A caller either
 * inflates the layout through one of the inflate overloads, which always end in bind, or passes an
 * already inflated root straight to bind. bind resolves every view up front, so once an instance
 * exists each public field points at a view and no later lookup is needed. getRoot returns the
 * layout's top view for the caller to display.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentTransportOrderFilterSortBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final TextView btnClearAll;

  @NonNull
  public final MaterialCheckBox cbDelivered;

  @NonNull
  public final MaterialCheckBox cbDispatched;

  @NonNull
  public final MaterialCheckBox cbFindingCarrier;

  @NonNull
  public final MaterialCheckBox cbOnItsWay;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final TextView labelSort;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdOrderDateNewest;

  @NonNull
  public final RadioButton rdOrderDateOldest;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final View vBorder;

  /**
   * Private, so every instance comes from bind after all views have been found. It only stores
   * what it receives, and bind must pass the arguments in this exact order, because several share
   * a type.
   */
  private FragmentTransportOrderFilterSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull TextView btnClearAll,
      @NonNull MaterialCheckBox cbDelivered, @NonNull MaterialCheckBox cbDispatched,
      @NonNull MaterialCheckBox cbFindingCarrier, @NonNull MaterialCheckBox cbOnItsWay,
      @NonNull ImageView ivBackButton, @NonNull TextView labelSort, @NonNull TextView labelStatus,
      @NonNull RadioGroup rdGroup, @NonNull RadioButton rdOrderDateNewest,
      @NonNull RadioButton rdOrderDateOldest, @NonNull TextView tvTitleText,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.cbDelivered = cbDelivered;
    this.cbDispatched = cbDispatched;
    this.cbFindingCarrier = cbFindingCarrier;
    this.cbOnItsWay = cbOnItsWay;
    this.ivBackButton = ivBackButton;
    this.labelSort = labelSort;
    this.labelStatus = labelStatus;
    this.rdGroup = rdGroup;
    this.rdOrderDateNewest = rdOrderDateNewest;
    this.rdOrderDateOldest = rdOrderDateOldest;
    this.tvTitleText = tvTitleText;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportOrderFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root gets no layout parameters from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportOrderFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is false here and done by hand below, so inflate returns the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_transport_order_filter_sort, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportOrderFilterSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it. Reaching the
    // return at its end means all fourteen child views were found.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed. If
      // cb_dispatched is absent, for example, the lookups stop there and the message names
      // cb_dispatched, not any later view.
      id = R.id.btn_apply;
      // The result type is inferred from the variable. A view found under this id but of an
      // unrelated class fails with a ClassCastException at this assignment rather than yielding
      // null.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      TextView btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.cb_delivered;
      MaterialCheckBox cbDelivered = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivered == null) {
        break missingId;
      }

      id = R.id.cb_dispatched;
      MaterialCheckBox cbDispatched = ViewBindings.findChildViewById(rootView, id);
      if (cbDispatched == null) {
        break missingId;
      }

      id = R.id.cb_finding_carrier;
      MaterialCheckBox cbFindingCarrier = ViewBindings.findChildViewById(rootView, id);
      if (cbFindingCarrier == null) {
        break missingId;
      }

      id = R.id.cb_on_its_way;
      MaterialCheckBox cbOnItsWay = ViewBindings.findChildViewById(rootView, id);
      if (cbOnItsWay == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.label_sort;
      TextView labelSort = ViewBindings.findChildViewById(rootView, id);
      if (labelSort == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.rd_group;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.rd_order_date_newest;
      RadioButton rdOrderDateNewest = ViewBindings.findChildViewById(rootView, id);
      if (rdOrderDateNewest == null) {
        break missingId;
      }

      id = R.id.rd_order_date_oldest;
      RadioButton rdOrderDateOldest = ViewBindings.findChildViewById(rootView, id);
      if (rdOrderDateOldest == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new FragmentTransportOrderFilterSortBinding((ConstraintLayout) rootView, btnApply,
          btnClearAll, cbDelivered, cbDispatched, cbFindingCarrier, cbOnItsWay, ivBackButton,
          labelSort, labelStatus, rdGroup, rdOrderDateNewest, rdOrderDateOldest, tvTitleText,
          vBorder);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // message, and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
