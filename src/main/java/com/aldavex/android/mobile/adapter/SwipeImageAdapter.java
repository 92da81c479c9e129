/*
 * Shows a list of images as pages in a ViewPager. For each page, instantiateItem inflates the
 * layout and takes out its PhotoView. It attaches the click listener and, if one was given, the
 * zoom listener. It then adds only that PhotoView to the container, loads the image together with
 * its thumbnail, prefetches the next page's thumbnail and reports the position and URL to the
 * swipe listener. The PhotoView itself is the page key, so isViewFromObject and destroyItem both
 * work on that same view.
 */
package com.aldavex.android.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.interfaces.ImageChangeListener;
import com.aldavex.android.mobile.util.NetworkUtils;
import com.aldavex.android.remote.model.image.Image;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SwipeImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private List<Image> mPhotoList;
    private final ImageChangeListener mSwipeListener;
    private final View.OnClickListener mClickListener;
    private final OnScaleChangedListener mZoomListener;

    public SwipeImageAdapter(Context context, int layoutId, List<Image> photos,
                             ImageChangeListener swipeListener,
                             View.OnClickListener clickListener,
                             OnScaleChangedListener zoomListener) {
        mContext = context;
        mLayoutId = layoutId;
        mPhotoList = photos;
        mClickListener = clickListener;
        mSwipeListener = swipeListener;
        mZoomListener = zoomListener;
        // The context must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        mInflater = ((AppCompatActivity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return mPhotoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView it added, so an identity check is enough to match
        // a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Image image = mPhotoList.get(position);
        String imageUrl = image.getUrl();
        String imageThumbnailUrl = image.getAcvThumbnail();
        PhotoView imageview;
        View itemView = mInflater.inflate(mLayoutId, null);

        imageview = itemView.findViewById(R.id.iv_viewpager_image);

        if (mZoomListener != null) {
            imageview.setOnScaleChangeListener(mZoomListener);
        }
        imageview.setOnClickListener(mClickListener);

        // Only the PhotoView is attached, not the inflated itemView, which is why destroyItem
        // removes the object as an ImageView.
        container.addView(imageview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        NetworkUtils.loadImageResource(mContext, imageUrl, imageview, imageThumbnailUrl);

        // pre-load the next thumbnail
        preloadThumbnail(position + 1);

        if (mSwipeListener != null) {
            // This runs on every instantiation, so neighbouring pages the pager builds ahead of
            // time also report here, not just the visible one.
            mSwipeListener.onImageChanged(position, imageUrl);
        }
        return imageview;
    }

    private void preloadThumbnail(int position) {
        String url;
        int size = mPhotoList.size();
        // For the last page, position + 1 equals size, so nothing is prefetched: with 3 images,
        // page 2 asks for index 3 and 3 < 3 fails.
        if (position >= 0 && position < size) {
            url = mPhotoList.get(position).getAcvThumbnail();
            // fetch() only warms Picasso's cache, with no target view.
            Picasso.with(mContext).load(url).fetch();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setImages(List<Image> images) {
        // The list is kept by reference. Because getItemPosition returns POSITION_NONE, pages
        // that already exist are rebuilt.
        mPhotoList = images;
        notifyDataSetChanged();
    }
}
