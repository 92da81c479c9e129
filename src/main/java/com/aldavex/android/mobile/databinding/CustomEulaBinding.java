/*
 * Binds custom_eula, a LinearLayoutCompat whose fields cover a logo, a scrollable description, an
 * agree-terms row with a check box and a label, and a submit button. bind looks up seven children
 * by ID in order and stops at the first missing one, throwing with its resource name. llCustomEula
 * is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class CustomEulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView laneLogo;

  @NonNull
  public final LinearLayout llAgreeTerms;

  /**
   * Alias of rootView, set by a cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayoutCompat llCustomEula;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView tvAgreeTerms;

  @NonNull
  public final TextView tvDesc;

  private CustomEulaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmit, @NonNull CheckBox cbSelect, @NonNull ImageView laneLogo,
      @NonNull LinearLayout llAgreeTerms, @NonNull LinearLayoutCompat llCustomEula,
      @NonNull ScrollView svDesc, @NonNull TextView tvAgreeTerms, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbSelect = cbSelect;
    this.laneLogo = laneLogo;
    this.llAgreeTerms = llAgreeTerms;
    this.llCustomEula = llCustomEula;
    this.svDesc = svDesc;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters can be resolved, then attaches only if
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CustomEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEulaBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // If sv_desc is absent, the lookups from btn_submit through ll_agree_terms succeed and the
    // root cast for llCustomEula runs; the break at sv_desc then leaves id equal to R.id.sv_desc.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.lane_logo;
      ImageView laneLogo = ViewBindings.findChildViewById(rootView, id);
      if (laneLogo == null) {
        break missingId;
      }

      id = R.id.ll_agree_terms;
      LinearLayout llAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeTerms == null) {
        break missingId;
      }

      // No ID is stored here, so id still holds R.id.ll_agree_terms; if the root has another type,
      // this cast throws ClassCastException and the missing-view message is never reached.
      LinearLayoutCompat llCustomEula = (LinearLayoutCompat) rootView;

      id = R.id.sv_desc;
      ScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.tv_agree_terms;
      TextView tvAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casts the root a second time, so the first argument and llCustomEula are the same view.
      return new CustomEulaBinding((LinearLayoutCompat) rootView, btnSubmit, cbSelect, laneLogo,
          llAgreeTerms, llCustomEula, svDesc, tvAgreeTerms, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
