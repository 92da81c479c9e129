/*
 * Declares typed references to the saved search list sheet's views: a drag handle, title, saved
 * list, create and show-auctions buttons, a loading container with progress bar, and an
 * empty-state group with three messages. It also provides static factories for that layout.
 * Inflate overloads end in inflateInternal with R.layout.fragment_saved_search_list, and bind
 * overloads end in the library's bind for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the eleven final fields
 * once, called from FragmentSavedSearchListBindingImpl with views already found.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSavedSearchListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateNew;

  @NonNull
  public final MaterialButton btnShowAuctions;

  @NonNull
  public final ConstraintLayout clNoSavedSearches;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSearchLoader;

  @NonNull
  public final RecyclerView rvSavedList;

  @NonNull
  public final TextView tvMessageFirstAction;

  @NonNull
  public final TextView tvMessageSubtitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDrag;

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding, then copies each
   * view argument into its matching field.
   */
  protected FragmentSavedSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCreateNew, MaterialButton btnShowAuctions,
      ConstraintLayout clNoSavedSearches, ProgressBar progressBar, RelativeLayout rlSearchLoader,
      RecyclerView rvSavedList, TextView tvMessageFirstAction, TextView tvMessageSubtitle,
      TextView tvMessageTitle, TextView tvTitle, View vDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNew = btnCreateNew;
    this.btnShowAuctions = btnShowAuctions;
    this.clNoSavedSearches = clNoSavedSearches;
    this.progressBar = progressBar;
    this.rlSearchLoader = rlSearchLoader;
    this.rvSavedList = rvSavedList;
    this.tvMessageFirstAction = tvMessageFirstAction;
    this.tvMessageSubtitle = tvMessageSubtitle;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTitle = tvTitle;
    this.vDrag = vDrag;
  }

  @NonNull
  public static FragmentSavedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_saved_search_list into root, attaching only when attachToRoot is true, and
    // returns the binding tied to the new view.
    return ViewDataBinding.<FragmentSavedSearchListBinding>inflateInternal(inflater, R.layout.fragment_saved_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedSearchListBinding>inflateInternal(inflater, R.layout.fragment_saved_search_list, null, false, component);
  }

  @NonNull
  public static FragmentSavedSearchListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_saved_search_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class registered for this layout id.
    return (FragmentSavedSearchListBinding)bind(component, view, R.layout.fragment_saved_search_list);
  }
}
