/*
 * Gives typed access to a DoneButton, a RecyclerView container and an arbitration-policy TextView
 * in fragment_payment_extended_arbs_v2, with a LinearLayout root. inflate always inflates without
 * attaching, adds the root to parent only when asked, and hands it to bind. bind resolves the
 * three ids in turn and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id not found. The fields are set once in the private
 * constructor and never change.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.fragment_payment_extended_arbs_v2.
 */
public final class FragmentPaymentExtendedArbsV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.core.design.buttons.DoneButton btnContinue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExtendedArbsContainer;

  @NonNull
  public final android.widget.TextView tvArbitrationPolicy;

  private FragmentPaymentExtendedArbsV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.core.design.buttons.DoneButton btnContinue, @NonNull androidx.recyclerview.widget.RecyclerView rvExtendedArbsContainer, @NonNull android.widget.TextView tvArbitrationPolicy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvExtendedArbsContainer = rvExtendedArbsContainer;
    this.tvArbitrationPolicy = tvArbitrationPolicy;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExtendedArbsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtendedArbsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params without adding
    // it. The explicit addView then attaches it when attachToParent is true, and a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_extended_arbs_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtendedArbsV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. With
    // btn_continue and rv_extended_arbs_container found and tv_arbitration_policy missing, the
    // message ends with tv_arbitration_policy's resource name.
    missingId: {
      id = R.id.btn_continue;
      com.aldavex.android.core.design.buttons.DoneButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_extended_arbs_container;
      androidx.recyclerview.widget.RecyclerView rvExtendedArbsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvExtendedArbsContainer == null) {
        break missingId;
      }

      id = R.id.tv_arbitration_policy;
      android.widget.TextView tvArbitrationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvArbitrationPolicy == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentPaymentExtendedArbsV2Binding((android.widget.LinearLayout) rootView, btnContinue, rvExtendedArbsContainer, tvArbitrationPolicy);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
