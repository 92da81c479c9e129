/*
 * Abstract data binding for fragment_myacv_home_v2 that exposes eleven views. These are four
 * TextViews (accRepTitle, headerSubtitle, headerTitle, tvSettings), two ConstraintLayouts
 * (headerButton, myACVHeader), ccAccountRep, divider, ivLogo, llItemsContainer and rvListItems.
 * The static inflate and bind methods go through the data binding runtime, which chooses the
 * concrete subclass for the layout id and fills these final fields through the protected
 * constructor. Each overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.MyAccountRepComponent;
import com.aldavex.android.mobile.R;

public abstract class FragmentMyacvHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView accRepTitle;

  @NonNull
  public final MyAccountRepComponent ccAccountRep;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerButton;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llItemsContainer;

  @NonNull
  public final ConstraintLayout myACVHeader;

  @NonNull
  public final RecyclerView rvListItems;

  @NonNull
  public final TextView tvSettings;

  /**
   * Parameters follow the alphabetical order of the fields; the four TextViews and the two
   * ConstraintLayouts share types, so passing them in the wrong slots would compile and silently
   * point fields at the wrong views.
   */
  protected FragmentMyacvHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accRepTitle, MyAccountRepComponent ccAccountRep, View divider,
      ConstraintLayout headerButton, TextView headerSubtitle, TextView headerTitle,
      AppCompatImageView ivLogo, LinearLayout llItemsContainer, ConstraintLayout myACVHeader,
      RecyclerView rvListItems, TextView tvSettings) {
    // _localFieldCount is only passed through; this class stores views, not observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accRepTitle = accRepTitle;
    this.ccAccountRep = ccAccountRep;
    this.divider = divider;
    this.headerButton = headerButton;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.ivLogo = ivLogo;
    this.llItemsContainer = llItemsContainer;
    this.myACVHeader = myACVHeader;
    this.rvListItems = rvListItems;
    this.tvSettings = tvSettings;
  }

  @NonNull
  public static FragmentMyacvHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the default component makes
    // this match the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding instance the runtime created
    // for that layout.
    return ViewDataBinding.<FragmentMyacvHomeV2Binding>inflateInternal(inflater, R.layout.fragment_myacv_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyacvHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with root layout params not resolved
    // against any parent.
    return ViewDataBinding.<FragmentMyacvHomeV2Binding>inflateInternal(inflater, R.layout.fragment_myacv_home_v2, null, false, component);
  }

  public static FragmentMyacvHomeV2Binding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyacvHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentMyacvHomeV2Binding)bind(component, view, R.layout.fragment_myacv_home_v2);
  }
}
