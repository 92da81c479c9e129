/*
 * Gives typed, non-null access to the views of the fragment_payment_extended_arbs layout, plus
 * static ways to obtain that access. Callers either inflate the layout through an inflate overload
 * or wrap an already inflated view tree through bind. Every path ends in ViewDataBinding, which
 * creates the concrete subclass for this layout and passes the views it found to the protected
 * constructor. That constructor sets each final field once, so the fields stay fixed for the life
 * of the binding.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.core.design.header.StyledHeaderComponent;
import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPaymentExtendedArbsBinding extends ViewDataBinding {
  @NonNull
  public final DoneButton btnContinue;

  @NonNull
  public final StyledHeaderComponent ccExtendedArbsHeader;

  @NonNull
  public final Guideline glDealershipVerticalEnd;

  @NonNull
  public final Guideline glDealershipVerticalStart;

  @NonNull
  public final RecyclerView rvExtendedArbsContainer;

  @NonNull
  public final TextView tvArbitrationPolicy;

  @NonNull
  public final View vArbitrationPolicySeparator;

  @NonNull
  public final View vArbitrationPolicySeparatorBottom;

  /**
   * The view arguments are positional and go to the field of the same name, so a subclass has to
   * pass them in exactly this order; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected FragmentPaymentExtendedArbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoneButton btnContinue, StyledHeaderComponent ccExtendedArbsHeader,
      Guideline glDealershipVerticalEnd, Guideline glDealershipVerticalStart,
      RecyclerView rvExtendedArbsContainer, TextView tvArbitrationPolicy,
      View vArbitrationPolicySeparator, View vArbitrationPolicySeparatorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ccExtendedArbsHeader = ccExtendedArbsHeader;
    this.glDealershipVerticalEnd = glDealershipVerticalEnd;
    this.glDealershipVerticalStart = glDealershipVerticalStart;
    this.rvExtendedArbsContainer = rvExtendedArbsContainer;
    this.tvArbitrationPolicy = tvArbitrationPolicy;
    this.vArbitrationPolicySeparator = vArbitrationPolicySeparator;
    this.vArbitrationPolicySeparatorBottom = vArbitrationPolicySeparatorBottom;
  }

  @NonNull
  public static FragmentPaymentExtendedArbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentExtendedArbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true; the
    // binding returned is for the inflated root view.
    return ViewDataBinding.<FragmentPaymentExtendedArbsBinding>inflateInternal(inflater, R.layout.fragment_payment_extended_arbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentExtendedArbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentExtendedArbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPaymentExtendedArbsBinding>inflateInternal(inflater, R.layout.fragment_payment_extended_arbs, null, false, component);
  }

  public static FragmentPaymentExtendedArbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentExtendedArbsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the layout id, so view must be the root of a tree inflated from
    // fragment_payment_extended_arbs; the cast narrows the result to this type.
    return (FragmentPaymentExtendedArbsBinding)bind(component, view, R.layout.fragment_payment_extended_arbs);
  }
}
