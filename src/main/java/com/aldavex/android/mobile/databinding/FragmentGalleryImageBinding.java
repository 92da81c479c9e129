/*
 * Holds typed references to the three views of the fragment_gallery_image layout: the root
 * ConstraintLayout, a ZoomViewPager and a TitleBarComponent. The static factories either inflate
 * that layout through ViewDataBinding.inflateInternal or wrap a view already inflated from it
 * through bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The class is
 * abstract, so callers receive a subclass such as FragmentGalleryImageBindingImpl, whose
 * constructor finds the views and hands them to the protected constructor here.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.ZoomViewPager;

public abstract class FragmentGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityGalleryImage;

  @NonNull
  public final ZoomViewPager galleryPagerView;

  @NonNull
  public final TitleBarComponent titlebar;

  /**
   * The three views arrive already looked up and are stored in final fields, so they stay fixed
   * for the binding's lifetime; _localFieldCount goes unchanged to the base class.
   */
  protected FragmentGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityGalleryImage, ZoomViewPager galleryPagerView,
      TitleBarComponent titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGalleryImage = activityGalleryImage;
    this.galleryPagerView = galleryPagerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the runtime creates for it, so
    // both inflate paths share one construction route.
    return ViewDataBinding.<FragmentGalleryImageBinding>inflateInternal(inflater, R.layout.fragment_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached, and the layout params of the root are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentGalleryImageBinding>inflateInternal(inflater, R.layout.fragment_gallery_image, null, false, component);
  }

  public static FragmentGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentGalleryImageBinding)bind(component, view, R.layout.fragment_gallery_image);
  }
}
