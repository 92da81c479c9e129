package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for fragment_title_management; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentTitleManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleManagement;

  @NonNull
  public final ConstraintLayout clTitleManagementSection;

  @NonNull
  public final ProgressBar pbTitle;

  @NonNull
  public final RecyclerView rvTitleHistory;

  @NonNull
  public final RecyclerView rvTitleStatus;

  @NonNull
  public final TextView tvReceivingAddressLine1;

  @NonNull
  public final TextView tvReceivingAddressLine2;

  @NonNull
  public final TextView tvSendingAddressLine1;

  @NonNull
  public final TextView tvSendingAddressLine2;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleHeading;

  protected FragmentTitleManagementBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clTitleManagement, @NonNull ConstraintLayout clTitleManagementSection, @NonNull ProgressBar pbTitle, @NonNull RecyclerView rvTitleHistory, @NonNull RecyclerView rvTitleStatus, @NonNull TextView tvReceivingAddressLine1, @NonNull TextView tvReceivingAddressLine2, @NonNull TextView tvSendingAddressLine1, @NonNull TextView tvSendingAddressLine2, @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleManagement = clTitleManagement;
    this.clTitleManagementSection = clTitleManagementSection;
    this.pbTitle = pbTitle;
    this.rvTitleHistory = rvTitleHistory;
    this.rvTitleStatus = rvTitleStatus;
    this.tvReceivingAddressLine1 = tvReceivingAddressLine1;
    this.tvReceivingAddressLine2 = tvReceivingAddressLine2;
    this.tvSendingAddressLine1 = tvSendingAddressLine1;
    this.tvSendingAddressLine2 = tvSendingAddressLine2;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleHeading = tvTitleHeading;
  }

  @NonNull
  public static FragmentTitleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTitleManagementBinding>inflateInternal(inflater, R.layout.fragment_title_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTitleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTitleManagementBinding>inflateInternal(inflater, R.layout.fragment_title_management, null, false, component);
  }

  public static FragmentTitleManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTitleManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTitleManagementBinding)bind(component, view, R.layout.fragment_title_management);
  }
}
