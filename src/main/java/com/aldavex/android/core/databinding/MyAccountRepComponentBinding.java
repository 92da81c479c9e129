/*
 * Binds the my_account_rep_component layout to nine typed views: text views for the rep's name,
 * title, email, phone and a dealer id, two image icons, a divider and an ACVDropdown. The layout
 * is inflated directly into a required parent, which then acts as the binding's root, and bind
 * resolves each id in turn under that root. A binding is returned only when all nine views are
 * found; otherwise a NullPointerException names the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.aldavex.android.core.design.dropdown.ACVDropdown;

public final class MyAccountRepComponentBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given, rather than a view owned
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ccAccountRepEmail;

  @NonNull
  public final TextView ccAccountRepPhone;

  @NonNull
  public final TextView ccAccountRepTitle;

  /**
   * The view found under cc_dealership_dropdown must be an ACVDropdown or a subclass. A mismatched
   * type fails with a ClassCastException at the lookup in bind.
   */
  @NonNull
  public final ACVDropdown ccDealershipDropdown;

  @NonNull
  public final View ccDivider;

  @NonNull
  public final AppCompatImageView ccEmailIcon;

  @NonNull
  public final AppCompatImageView ccPhoneIcon;

  @NonNull
  public final TextView tvAccountRepName;

  @NonNull
  public final TextView tvDealerId;

  /**
   * Parameters follow the field order and bind passes them by position, so reordering the fields
   * means reordering the call in bind too.
   */
  private MyAccountRepComponentBinding(@NonNull View rootView,
      @NonNull TextView ccAccountRepEmail, @NonNull TextView ccAccountRepPhone,
      @NonNull TextView ccAccountRepTitle, @NonNull ACVDropdown ccDealershipDropdown,
      @NonNull View ccDivider, @NonNull AppCompatImageView ccEmailIcon,
      @NonNull AppCompatImageView ccPhoneIcon, @NonNull TextView tvAccountRepName,
      @NonNull TextView tvDealerId) {
    this.rootView = rootView;
    this.ccAccountRepEmail = ccAccountRepEmail;
    this.ccAccountRepPhone = ccAccountRepPhone;
    this.ccAccountRepTitle = ccAccountRepTitle;
    this.ccDealershipDropdown = ccDealershipDropdown;
    this.ccDivider = ccDivider;
    this.ccEmailIcon = ccEmailIcon;
    this.ccPhoneIcon = ccPhoneIcon;
    this.tvAccountRepName = tvAccountRepName;
    this.tvDealerId = tvDealerId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountRepComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, matching the @NonNull contract.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the layout's views to the parent
    // immediately.
    inflater.inflate(R.layout.my_account_rep_component, parent);
    return bind(parent);
  }

  @NonNull
  public static MyAccountRepComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order. For example, if only cc_divider and
    // tv_dealer_id are absent, the error names cc_divider because it is checked first.
    missingId: {
      id = R.id.cc_account_rep_email;
      TextView ccAccountRepEmail = ViewBindings.findChildViewById(rootView, id);
      if (ccAccountRepEmail == null) {
        break missingId;
      }

      id = R.id.cc_account_rep_phone;
      TextView ccAccountRepPhone = ViewBindings.findChildViewById(rootView, id);
      if (ccAccountRepPhone == null) {
        break missingId;
      }

      id = R.id.cc_account_rep_title;
      TextView ccAccountRepTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccAccountRepTitle == null) {
        break missingId;
      }

      id = R.id.cc_dealership_dropdown;
      // findChildViewById is generic, so the declared type drives an unchecked cast. A view of
      // another class under this id throws a ClassCastException instead of breaking out.
      ACVDropdown ccDealershipDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ccDealershipDropdown == null) {
        break missingId;
      }

      id = R.id.cc_divider;
      View ccDivider = ViewBindings.findChildViewById(rootView, id);
      if (ccDivider == null) {
        break missingId;
      }

      id = R.id.cc_email_icon;
      AppCompatImageView ccEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ccEmailIcon == null) {
        break missingId;
      }

      id = R.id.cc_phone_icon;
      AppCompatImageView ccPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ccPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_rep_name;
      TextView tvAccountRepName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRepName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_id;
      TextView tvDealerId = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerId == null) {
        break missingId;
      }

      return new MyAccountRepComponentBinding(rootView, ccAccountRepEmail, ccAccountRepPhone,
          ccAccountRepTitle, ccDealershipDropdown, ccDivider, ccEmailIcon, ccPhoneIcon,
          tvAccountRepName, tvDealerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
