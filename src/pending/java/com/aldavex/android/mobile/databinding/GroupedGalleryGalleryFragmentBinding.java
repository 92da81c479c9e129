package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for grouped_gallery_gallery_fragment; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class GroupedGalleryGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroupedGallery;

  protected GroupedGalleryGalleryFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvGroupedGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupedGallery = rvGroupedGallery;
  }

  @NonNull
  public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupedGalleryGalleryFragmentBinding>inflateInternal(inflater, R.layout.grouped_gallery_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupedGalleryGalleryFragmentBinding>inflateInternal(inflater, R.layout.grouped_gallery_gallery_fragment, null, false, component);
  }

  public static GroupedGalleryGalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupedGalleryGalleryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupedGalleryGalleryFragmentBinding)bind(component, view, R.layout.grouped_gallery_gallery_fragment);
  }
}
