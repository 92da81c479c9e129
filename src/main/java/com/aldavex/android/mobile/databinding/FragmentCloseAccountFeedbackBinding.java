/*
 * Declares the abstract data-binding holder for a layout that contains a done button, a constraint
 * layout, an info image, a list, a title bar and two text views, with one public final field per
 * view. Subclasses pass in views that have already been found, and the constructor stores them.
 * The static inflate methods parse R.layout.fragment_close_account_feedback through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view inflated from that same
 * layout. Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), so every public path ends in one of two library entry
 * points.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCloseAccountFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final DoneButton bFeedback;

  @NonNull
  public final ConstraintLayout clSupportDescription;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final RecyclerView rvFeedbackList;

  @NonNull
  public final TitleBarComponent titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSupportDescription;

  /**
   * Takes each child view ready-made and only stores it; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentCloseAccountFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoneButton bFeedback, ConstraintLayout clSupportDescription,
      ImageView ivInfoIcon, RecyclerView rvFeedbackList, TitleBarComponent titleBar,
      TextView tvDescription, TextView tvSupportDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFeedback = bFeedback;
    this.clSupportDescription = clSupportDescription;
    this.ivInfoIcon = ivInfoIcon;
    this.rvFeedbackList = rvFeedbackList;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvSupportDescription = tvSupportDescription;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static FragmentCloseAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentCloseAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding the library associates with this layout id.
    return ViewDataBinding.<FragmentCloseAccountFeedbackBinding>inflateInternal(inflater, R.layout.fragment_close_account_feedback, parent, attachToParent, component);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static FragmentCloseAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentCloseAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachment off, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCloseAccountFeedbackBinding>inflateInternal(inflater, R.layout.fragment_close_account_feedback, null, false, component);
  }

  public static FragmentCloseAccountFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentCloseAccountFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for
    // R.layout.fragment_close_account_feedback, so the view should be the root of a hierarchy
    // inflated from that layout.
    return (FragmentCloseAccountFeedbackBinding)bind(component, view, R.layout.fragment_close_account_feedback);
  }
}
