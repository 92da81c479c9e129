/*
 * Gives typed access to the views of the price layout: a market report component, two reserve
 * inputs with their titles, and a previous reserve label. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all six child views by id and builds the binding
 * only when each is found. The fields never change after that, and getRoot returns the root view
 * that bind was given, cast to ConstraintLayout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.AcvMarketReportComponent;
import com.aldavex.android.mobile.R;

public final class FragmentPriceBinding implements ViewBinding {

  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final AcvMarketReportComponent marketReport;

  @NonNull
  public final TextView previousReserve;

  @NonNull
  public final EditText reserveConfirmInput;

  @NonNull
  public final TextView reserveConfirmTitle;

  @NonNull
  public final EditText reserveInput;

  @NonNull
  public final TextView reserveTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentPriceBinding(@NonNull ConstraintLayout rootView,
       @NonNull AcvMarketReportComponent marketReport, @NonNull TextView previousReserve,
       @NonNull EditText reserveConfirmInput, @NonNull TextView reserveConfirmTitle,
       @NonNull EditText reserveInput, @NonNull TextView reserveTitle) {
    this.rootView = rootView;
    this.marketReport = marketReport;
    this.previousReserve = previousReserve;
    this.reserveConfirmInput = reserveConfirmInput;
    this.reserveConfirmTitle = reserveConfirmTitle;
    this.reserveInput = reserveInput;
    this.reserveTitle = reserveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params while the root
    // view itself is returned; attaching is done by hand below. Passing attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves id holding the lookup that failed. For example, if previousReserve is
    // absent, id stays R.id.previousReserve and control reaches the throw after the block.
    missingId: {
      id = R.id.marketReport;
      AcvMarketReportComponent marketReport = ViewBindings.findChildViewById(rootView, id);
      if (marketReport == null) {
        break missingId;
      }

      id = R.id.previousReserve;
      TextView previousReserve = ViewBindings.findChildViewById(rootView, id);
      if (previousReserve == null) {
        break missingId;
      }

      id = R.id.reserveConfirmInput;
      EditText reserveConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (reserveConfirmInput == null) {
        break missingId;
      }

      id = R.id.reserveConfirmTitle;
      TextView reserveConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveConfirmTitle == null) {
        break missingId;
      }

      id = R.id.reserveInput;
      EditText reserveInput = ViewBindings.findChildViewById(rootView, id);
      if (reserveInput == null) {
        break missingId;
      }

      id = R.id.reserveTitle;
      TextView reserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentPriceBinding((ConstraintLayout) rootView, marketReport, previousReserve,
          reserveConfirmInput, reserveConfirmTitle, reserveInput, reserveTitle);
    }
    // Turns the numeric id into its full resource name, so the error message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
