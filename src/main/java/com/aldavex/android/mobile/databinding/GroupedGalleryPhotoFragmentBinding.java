/*
 * Abstract data-binding holder for the grouped_gallery_photo_fragment layout. It exposes the title
 * and subtitle text views and the photo pager as final fields, which the concrete subclass fills
 * through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldavex.android.mobile.R;

public abstract class GroupedGalleryPhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPhoto;

  /**
   * Receives views the subclass has already located, so no id lookup happens here;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected GroupedGalleryPhotoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubtitle, TextView tvTitle, ViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpPhoto = vpPhoto;
  }

  @NonNull
  public static GroupedGalleryPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedGalleryPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the binding framework rather than handled with an explicit addView
    // call.
    return ViewDataBinding.<GroupedGalleryPhotoFragmentBinding>inflateInternal(inflater, R.layout.grouped_gallery_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupedGalleryPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedGalleryPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<GroupedGalleryPhotoFragmentBinding>inflateInternal(inflater, R.layout.grouped_gallery_photo_fragment, null, false, component);
  }

  public static GroupedGalleryPhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupedGalleryPhotoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from grouped_gallery_photo_fragment, because the
    // framework picks the binding class by that layout id.
    return (GroupedGalleryPhotoFragmentBinding)bind(component, view, R.layout.grouped_gallery_photo_fragment);
  }
}
