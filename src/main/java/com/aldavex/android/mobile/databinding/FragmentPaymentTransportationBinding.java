/*
 * Exposes the views of the fragment_payment_transportation layout as typed final fields, so a
 * fragment can reach them without calling findViewById. The inflate overloads build the view tree
 * from that layout. The bind overloads wrap a view tree that was already inflated from it. Both
 * routes go through ViewDataBinding, which returns the concrete subclass that fills the fields.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * whatever component is registered there applies to every binding made through them.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.ToolTipTextComponent;
import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.core.design.dropdown.ACVDropdown;
import com.aldavex.android.core.design.header.StyledHeaderComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.MandatedTransportComponent;

/**
 * Abstract: the subclass holds the binding state and the id-to-slot lookup, while this class
 * carries only the view fields and the static factories.
 */
public abstract class FragmentPaymentTransportationBinding extends ViewDataBinding {
  /**
   * Each field is set once, in the constructor, from a view found by id in the inflated layout;
   * the snake_case layout id becomes the camelCase field name, for example btn_trans_comp becomes
   * btnTransComp.
   */
  @NonNull
  public final DoneButton btnTransComp;

  @NonNull
  public final CheckBox cbOverSized;

  @NonNull
  public final ConstraintLayout ccAcvTransport;

  @NonNull
  public final ConstraintLayout ccAcvTransportExpanded;

  @NonNull
  public final ConstraintLayout ccAcvTransportSection;

  @NonNull
  public final ConstraintLayout ccDeliveryAddress;

  @NonNull
  public final ACVDropdown ccDeliveryAddressDropdown;

  @NonNull
  public final MandatedTransportComponent ccMandatedTransport;

  @NonNull
  public final ConstraintLayout ccRejectExpanded;

  @NonNull
  public final ToolTipTextComponent ccToolTip;

  @NonNull
  public final ConstraintLayout ccTransportTitle;

  @NonNull
  public final StyledHeaderComponent ccTransportationHeader;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flow;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views constrain to; they take no
   * space on screen.
   */
  @NonNull
  public final Guideline glTransportVerticalEnd;

  @NonNull
  public final Guideline glTransportVerticalStart;

  @NonNull
  public final LinearLayout llAcvTransport;

  @NonNull
  public final RadioButton rbAcvTransport;

  @NonNull
  public final RadioButton rbNoAcvTransport;

  @NonNull
  public final RecyclerView rvLearnMore;

  @NonNull
  public final RecyclerView rvRejectList;

  @NonNull
  public final ScrollView svTransportDetails;

  @NonNull
  public final TextView tvDeliveryAddressLabel;

  @NonNull
  public final TextView tvDeliveryAddressValue;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvEstimatedDeliveryLabel;

  @NonNull
  public final TextView tvEstimatedDeliveryValue;

  @NonNull
  public final TextView tvNoAcvTransportNote;

  @NonNull
  public final TextView tvPickupAddressLabel;

  @NonNull
  public final TextView tvPickupAddressValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRejectQuestion;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportationHeaderNew;

  /**
   * Parameters arrive in field order, which is alphabetical rather than layout order. Many share a
   * type, for example sixteen TextViews and six ConstraintLayouts. Swapping two of them in the
   * subclass call would still compile but would wire the wrong view to a field. _localFieldCount
   * is the number of observable fields the base class tracks; the subclass passes 0.
   */
  protected FragmentPaymentTransportationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoneButton btnTransComp, CheckBox cbOverSized,
      ConstraintLayout ccAcvTransport, ConstraintLayout ccAcvTransportExpanded,
      ConstraintLayout ccAcvTransportSection, ConstraintLayout ccDeliveryAddress,
      ACVDropdown ccDeliveryAddressDropdown, MandatedTransportComponent ccMandatedTransport,
      ConstraintLayout ccRejectExpanded, ToolTipTextComponent ccToolTip,
      ConstraintLayout ccTransportTitle, StyledHeaderComponent ccTransportationHeader, View divider,
      Flow flow, Guideline glTransportVerticalEnd, Guideline glTransportVerticalStart,
      LinearLayout llAcvTransport, RadioButton rbAcvTransport, RadioButton rbNoAcvTransport,
      RecyclerView rvLearnMore, RecyclerView rvRejectList, ScrollView svTransportDetails,
      TextView tvDeliveryAddressLabel, TextView tvDeliveryAddressValue, TextView tvDiscountedPrice,
      TextView tvDistanceLabel, TextView tvDistanceText, TextView tvErrorText,
      TextView tvEstimatedDeliveryLabel, TextView tvEstimatedDeliveryValue,
      TextView tvNoAcvTransportNote, TextView tvPickupAddressLabel, TextView tvPickupAddressValue,
      TextView tvPrice, TextView tvRejectQuestion, TextView tvSuffix, TextView tvTitle,
      TextView tvTransportationHeaderNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransComp = btnTransComp;
    this.cbOverSized = cbOverSized;
    this.ccAcvTransport = ccAcvTransport;
    this.ccAcvTransportExpanded = ccAcvTransportExpanded;
    this.ccAcvTransportSection = ccAcvTransportSection;
    this.ccDeliveryAddress = ccDeliveryAddress;
    this.ccDeliveryAddressDropdown = ccDeliveryAddressDropdown;
    this.ccMandatedTransport = ccMandatedTransport;
    this.ccRejectExpanded = ccRejectExpanded;
    this.ccToolTip = ccToolTip;
    this.ccTransportTitle = ccTransportTitle;
    this.ccTransportationHeader = ccTransportationHeader;
    this.divider = divider;
    this.flow = flow;
    this.glTransportVerticalEnd = glTransportVerticalEnd;
    this.glTransportVerticalStart = glTransportVerticalStart;
    this.llAcvTransport = llAcvTransport;
    this.rbAcvTransport = rbAcvTransport;
    this.rbNoAcvTransport = rbNoAcvTransport;
    this.rvLearnMore = rvLearnMore;
    this.rvRejectList = rvRejectList;
    this.svTransportDetails = svTransportDetails;
    this.tvDeliveryAddressLabel = tvDeliveryAddressLabel;
    this.tvDeliveryAddressValue = tvDeliveryAddressValue;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceText = tvDistanceText;
    this.tvErrorText = tvErrorText;
    this.tvEstimatedDeliveryLabel = tvEstimatedDeliveryLabel;
    this.tvEstimatedDeliveryValue = tvEstimatedDeliveryValue;
    this.tvNoAcvTransportNote = tvNoAcvTransportNote;
    this.tvPickupAddressLabel = tvPickupAddressLabel;
    this.tvPickupAddressValue = tvPickupAddressValue;
    this.tvPrice = tvPrice;
    this.tvRejectQuestion = tvRejectQuestion;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
    this.tvTransportationHeaderNew = tvTransportationHeaderNew;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true,
   * the new view is also added to root.
   */
  public static FragmentPaymentTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil using the given component and
    // returns the binding for that layout id.
    return ViewDataBinding.<FragmentPaymentTransportationBinding>inflateInternal(inflater, R.layout.fragment_payment_transportation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentPaymentTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentTransportationBinding>inflateInternal(inflater, R.layout.fragment_payment_transportation, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one created by a fragment's own
   * inflate call.
   */
  public static FragmentPaymentTransportationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentTransportationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the inherited three-argument static bind, not this class's own two-argument
    // overload, so it does not recurse; the cast narrows the ViewDataBinding it returns.
    return (FragmentPaymentTransportationBinding)bind(component, view, R.layout.fragment_payment_transportation);
  }
}
