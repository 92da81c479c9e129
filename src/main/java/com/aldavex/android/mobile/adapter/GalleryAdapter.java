/*
 * Shows a grid of images from a JSON array, one cell per element. Each cell's thumbnail URL is
 * loaded with Picasso, and its large-image URL is kept in the view's tag. getItem returns null and
 * ids are positions, so the tag is the per-item data each cell carries.
 */
package com.aldavex.android.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.util.App;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalleryAdapter extends BaseAdapter {

    private JSONArray mGridItems = null;
    private LayoutInflater inflater;
    private Context mContext;

    public GalleryAdapter(Context context, JSONArray aucList) {
        mContext = context;
        mGridItems = aucList;
        // The context must be an Activity, because its layout inflater is taken through a cast.
        inflater = ((Activity) mContext).getLayoutInflater();

    }


    @Override
    public int getCount() {
        return mGridItems.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        ImageView imgView    = null;
        if( vi == null ) {

            vi = inflater.inflate(R.layout.layout_gridview_item, null);
            imgView = (ImageView) vi.findViewById(R.id.grid_image_item);
        } else {
            // A recycled view is the ImageView this method returned earlier, because getView
            // returns imgView rather than the inflated layout.
            imgView = (ImageView) vi;
        }
        JSONObject jsonObject = JSONUtils.getJSONObjectFromArray(mGridItems, position);

        String largeImgURL = JSONUtils.getStringFromJSON(jsonObject, "acv_large");
        String thumbImgURL = JSONUtils.getStringFromJSON(jsonObject, "acv_thumbnail");

        imgView.setTag(largeImgURL);

        int itemSize = mContext.getResources().getDimensionPixelSize(R.dimen.gv_item_size);
        // Loads the thumbnail into a square of gv_item_size pixels; onlyScaleDown leaves smaller
        // images at their own size.
        Picasso.with(mContext).load(thumbImgURL).resize(itemSize, itemSize).onlyScaleDown().into(imgView);

        return imgView;
    }

    private String transform(String in) {
        // Keeps the text after the last slash and joins it to the debug or release image host; for
        // a/b/c.jpg the result is the chosen host plus /c.jpg.
        String id = in.substring(in.lastIndexOf('/') + 1, in.length());
        String result = "";
        if (App.debugEnabled()) {
            result += "https://uat-images.example";
        } else {
            result += "https://prod-images.example";
        }
        result += "/" + id;
        return result;
    }

}
