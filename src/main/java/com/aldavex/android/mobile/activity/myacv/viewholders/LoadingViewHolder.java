/*
 * Drives a skeleton placeholder list: setLoading walks every child row of mContainer and starts or
 * stops the shimmer effect in each.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aldavex.android.mobile.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class LoadingViewHolder extends BaseViewHolder {

  @BindView(R.id.skeleton_view_holder_list)
  LinearLayout mContainer;

  public LoadingViewHolder(View itemView) {
    super(itemView);
  }

  public void setLoading(boolean loading) {
    int childCount = mContainer.getChildCount();
    for (int i = 0; i < childCount; i++) {
      // Each child row is expected to hold a ShimmerLayout under shimmer_container. With three
      // child rows, three animations are toggled.
      ShimmerLayout child = mContainer.getChildAt(i).findViewById(R.id.shimmer_container);
      shimmerView(child, loading);
    }
  }

  private void shimmerView(ShimmerLayout view, boolean loading) {
    if (loading) {
      view.startShimmerAnimation();
    } else {
      view.stopShimmerAnimation();
    }
  }
}
