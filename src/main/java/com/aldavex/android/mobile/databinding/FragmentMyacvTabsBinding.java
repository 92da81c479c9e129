/*
 * Looks up a ViewPager and its PagerTabStrip inside a LinearLayout layout and keeps them, with the
 * root, in final fields. inflate builds the view tree and passes it to bind. bind checks the pager
 * first and then the tab strip, and throws an exception naming whichever one is missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.fragment_myacv_tabs.
 */
public final class FragmentMyacvTabsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final androidx.viewpager.widget.PagerTabStrip tabHeader;

  private FragmentMyacvTabsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager pager, @NonNull androidx.viewpager.widget.PagerTabStrip tabHeader) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabHeader = tabHeader;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyacvTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyacvTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the add happens below. A false flag leaves the
    // view detached, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myacv_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyacvTabsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a child is missing, and id still holds the last id tried. For
    // example, if the pager is found but tab_header is not, the exception names tab_header.
    missingId: {
      id = R.id.pager;
      androidx.viewpager.widget.ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_header;
      androidx.viewpager.widget.PagerTabStrip tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found.
      return new FragmentMyacvTabsBinding((android.widget.LinearLayout) rootView, pager, tabHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
