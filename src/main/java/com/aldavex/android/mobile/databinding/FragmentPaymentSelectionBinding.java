/*
 * Gives typed, non-null access to the 31 id-bearing views of the fragment_payment_selection
 * layout, together with static factories that either inflate that layout or wrap a view tree
 * already inflated from it. Every factory ends in ViewDataBinding, which creates the concrete
 * subclass for the layout and passes the views it found to the protected constructor. Each view is
 * stored there in a final field and never reassigned. The overloads without a component only add
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the
 * inflating or binding.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.MessageComponent;
import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent;
import com.aldavex.android.core.design.header.StyledHeaderComponent;
import com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput;
import com.aldavex.android.core.design.list.PaymentLineItemComponent;
import com.aldavex.android.core.design.selectable.TitleCheckbox;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.checkout.SFPComponent;

@SuppressWarnings("unchecked")
public abstract class FragmentPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button bLeadGenMoreDetails;

  @NonNull
  public final DoneButton btnContinue;

  @NonNull
  public final TitleCheckbox cbLeadGenAgreement;

  @NonNull
  public final ACVPositiveNegativeButtonInput ccCapital;

  @NonNull
  public final StyledHeaderComponent ccHeader;

  @NonNull
  public final MessageComponent ccMessageComponent;

  @NonNull
  public final ACVClickToSelectComponent ccPaymentSelector;

  @NonNull
  public final PaymentLineItemComponent ccTotalPrice;

  /**
   * Both Guidelines are ConstraintLayout helpers that are never drawn; they only give other views
   * a line to constrain to, so removing one can move the views anchored to it.
   */
  @NonNull
  public final Guideline glPaymentVerticalEnd;

  @NonNull
  public final Guideline glPaymentVerticalStart;

  @NonNull
  public final LinearLayout llLeadGenLearnMore;

  @NonNull
  public final LinearLayout llLeadGeneration;

  @NonNull
  public final LinearLayout llLeadGenerationSuccess;

  @NonNull
  public final ProgressBar pbRequestMore;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvFeesList, rvFloorplan and rvLeadGenAdvantagesList each show no rows until a caller gives
   * them an adapter and a layout manager; nothing in this class does so.
   */
  @NonNull
  public final RecyclerView rvFeesList;

  @NonNull
  public final RecyclerView rvFloorplan;

  @NonNull
  public final RecyclerView rvLeadGenAdvantagesList;

  @NonNull
  public final SFPComponent sfpComponent;

  /**
   * A NestedScrollView hosts at most one direct child, so everything it scrolls sits inside a
   * single container in the layout.
   */
  @NonNull
  public final NestedScrollView svPaymentDetails;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvFloorPlanDisclaimer;

  @NonNull
  public final TextView tvFloorPlanError;

  @NonNull
  public final TextView tvLeadGenAdvantages;

  @NonNull
  public final TextView tvLeadGenDescription;

  @NonNull
  public final TextView tvLeadGenOfferText;

  @NonNull
  public final TextView tvLeadGenSuccess;

  @NonNull
  public final TextView tvLeadGenTitle;

  @NonNull
  public final View vLoading;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * The 31 view arguments are positional and go to the same-named fields, ordered alphabetically
   * by field name, for example bLeadGenMoreDetails before btnContinue and vSeparator before
   * vSeparator2. A subclass must pass them in exactly this order, and _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentPaymentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bLeadGenMoreDetails, DoneButton btnContinue,
      TitleCheckbox cbLeadGenAgreement, ACVPositiveNegativeButtonInput ccCapital,
      StyledHeaderComponent ccHeader, MessageComponent ccMessageComponent,
      ACVClickToSelectComponent ccPaymentSelector, PaymentLineItemComponent ccTotalPrice,
      Guideline glPaymentVerticalEnd, Guideline glPaymentVerticalStart,
      LinearLayout llLeadGenLearnMore, LinearLayout llLeadGeneration,
      LinearLayout llLeadGenerationSuccess, ProgressBar pbRequestMore, ProgressBar progressBar,
      RecyclerView rvFeesList, RecyclerView rvFloorplan, RecyclerView rvLeadGenAdvantagesList,
      SFPComponent sfpComponent, NestedScrollView svPaymentDetails, TextView tvErrorText,
      TextView tvFloorPlanDisclaimer, TextView tvFloorPlanError, TextView tvLeadGenAdvantages,
      TextView tvLeadGenDescription, TextView tvLeadGenOfferText, TextView tvLeadGenSuccess,
      TextView tvLeadGenTitle, View vLoading, View vSeparator, View vSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLeadGenMoreDetails = bLeadGenMoreDetails;
    this.btnContinue = btnContinue;
    this.cbLeadGenAgreement = cbLeadGenAgreement;
    this.ccCapital = ccCapital;
    this.ccHeader = ccHeader;
    this.ccMessageComponent = ccMessageComponent;
    this.ccPaymentSelector = ccPaymentSelector;
    this.ccTotalPrice = ccTotalPrice;
    this.glPaymentVerticalEnd = glPaymentVerticalEnd;
    this.glPaymentVerticalStart = glPaymentVerticalStart;
    this.llLeadGenLearnMore = llLeadGenLearnMore;
    this.llLeadGeneration = llLeadGeneration;
    this.llLeadGenerationSuccess = llLeadGenerationSuccess;
    this.pbRequestMore = pbRequestMore;
    this.progressBar = progressBar;
    this.rvFeesList = rvFeesList;
    this.rvFloorplan = rvFloorplan;
    this.rvLeadGenAdvantagesList = rvLeadGenAdvantagesList;
    this.sfpComponent = sfpComponent;
    this.svPaymentDetails = svPaymentDetails;
    this.tvErrorText = tvErrorText;
    this.tvFloorPlanDisclaimer = tvFloorPlanDisclaimer;
    this.tvFloorPlanError = tvFloorPlanError;
    this.tvLeadGenAdvantages = tvLeadGenAdvantages;
    this.tvLeadGenDescription = tvLeadGenDescription;
    this.tvLeadGenOfferText = tvLeadGenOfferText;
    this.tvLeadGenSuccess = tvLeadGenSuccess;
    this.tvLeadGenTitle = tvLeadGenTitle;
    this.vLoading = vLoading;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true; the
    // binding returned is for the inflated root view.
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back detached, and the caller adds it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, null, false, component);
  }

  public static FragmentPaymentSelectionBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from fragment_payment_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the layout id, and the cast narrows it to this type.
    return (FragmentPaymentSelectionBinding)bind(component, view, R.layout.fragment_payment_selection);
  }
}
