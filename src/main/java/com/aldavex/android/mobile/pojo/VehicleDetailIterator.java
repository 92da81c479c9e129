/*
 * Rebuilds a LinearLayout with one inflated row per JSON entry whose "value" is non-empty, showing
 * the entry's "name" and value, and gives the rows background shapes that stack into one card: a
 * top shape, alternating middle shapes, then a second-to-last and last shape paired with what came
 * before. A first pass counts the rows to be shown because the shape depends on distance from the
 * end; the second pass builds, fills and shapes each row. The drawables are held in static fields
 * reloaded on every call.
 */
package com.aldavex.android.mobile.pojo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleDetailIterator {

    /**
     * Background codes; 0, which none of them uses, means the row keeps its layout's own
     * background.
     */
    private static final int TOP = 1;
    private static final int MIDDLE_1 = 2;
    private static final int MIDDLE_2 = 3;
    private static final int MIDDLE_3 = 4;
    private static final int MIDDLE_4 = 5;
    private static final int BOTTOM_1 = 6;
    private static final int BOTTOM_2 = 7;

    private static Drawable mTopDrawable;
    private static Drawable mMiddleDrawable1;
    private static Drawable mMiddleDrawable2;
    private static Drawable mMiddleDrawable3;
    private static Drawable mMiddleDrawable4;
    private static Drawable mBottomDrawable1;
    private static Drawable mBottomDrawable2;

    private VehicleDetailIterator() {
    }

    public static void parse(Activity activity, LinearLayout details, JSONArray content, boolean usedNewOdometer) {
        // get the drawables
        mTopDrawable = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_top_v2);
        mMiddleDrawable1 = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_middle1);
        mMiddleDrawable2 = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_middle2);
        mMiddleDrawable3 = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_middle3);
        mMiddleDrawable4 = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_middle4);
        mBottomDrawable1 = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_bottom1);
        mBottomDrawable2 = ResourceUtils.getDrawable(activity, R.drawable.shape_vehicle_detail_bottom2);

        // iterate over the content and construct the views
        final int NUM_ITEMS = content.length();
        LayoutInflater inflater;

        // clear the content
        details.removeAllViews();

        inflater = activity.getLayoutInflater();

        // Uses the same non-null, non-empty test as the skip below, so numShown equals the number
        // of rows that get added.
        int numShown = 0;
        for (int j = 0; j < NUM_ITEMS; j++) {
            final String v = JSONUtils.getStringFromJSON(JSONUtils.getJSONObjectFromArray(content, j), "value");
            if (v != null && !"".equals(v)) {
                numShown++;
            }
        }

        int pos;
        // drawnPos remembers the previous shown row's shape, which decides the next row's shape.
        int drawnPos = 0;
        int shown = 0;
        for (int i = 0; i < NUM_ITEMS; i++) {
            final RelativeLayout parentView = (RelativeLayout) inflater.inflate(R.layout.layout_vehicle_detail, null);

            // set the title & value
            final TextView titleTextView = (TextView) parentView.findViewById(R.id.tv_detail_title);
            final TextView valueTextView = (TextView) parentView.findViewById(R.id.tv_detail_value);

            // set the typeface
            (TypeUtils.with(activity)).setType(titleTextView, "Roboto-Regular.ttf");
            (TypeUtils.with(activity)).setType(valueTextView, "Roboto-Bold.ttf");

            // set the content
            final JSONObject obj = JSONUtils.getJSONObjectFromArray(content, i);
            final String title = JSONUtils.getStringFromJSON(obj, "name");
            titleTextView.setText(title);
            final String value = JSONUtils.getStringFromJSON(obj, "value");

            // check if we should display the odometer value or set value text to be unknown
            if (value != null && !"".equals(value)) {
                // The exact title "Odometer" shows the unknown string only when usedNewOdometer is
                // true; every other row shows its raw value.
                if (!title.equals("Odometer") || !usedNewOdometer) {
                    valueTextView.setText(value);
                } else {
                    valueTextView.setText(R.string.unknown);
                }
            }

            // Don't display this Detail if value is null or empty
            else {
                // Skipping here, before shown++, keeps skipped entries out of the position count.
                continue;
            }

            // pick the background shape from the previously drawn one; 0 leaves the row without one
            if (shown == 0) {
                // The first shown row is always TOP, so a single shown row gets only the top
                // shape.
                pos = TOP;
                drawnPos = TOP;
            } else if (shown == numShown - 1) {
                pos = 0;

                if (drawnPos == MIDDLE_3) {
                    pos = BOTTOM_1;
                } else if (drawnPos == MIDDLE_4) {
                    pos = BOTTOM_2;
                }
                drawnPos = pos;
            } else if (shown == numShown - 2) {
                pos = MIDDLE_3;
                if (drawnPos == MIDDLE_1) {
                    pos = MIDDLE_4;
                }
                drawnPos = pos;
            } else {
                // Inner rows alternate MIDDLE_1 and MIDDLE_2, starting with MIDDLE_1 after TOP.
                pos = 0;
                if (drawnPos == TOP || drawnPos == MIDDLE_2) {
                    pos = MIDDLE_1;
                } else if (drawnPos == MIDDLE_1) {
                    pos = MIDDLE_2;
                }
                drawnPos = pos;
            }

            // Incremented after the choice, so the branches above compare a zero-based index of
            // shown rows.
            shown++;

            switch (pos) {
                case TOP:
                    parentView.setBackground(mTopDrawable);
                    break;
                case MIDDLE_1:
                    parentView.setBackground(mMiddleDrawable1);
                    break;
                case MIDDLE_2:
                    parentView.setBackground(mMiddleDrawable2);
                    break;
                case MIDDLE_3:
                    parentView.setBackground(mMiddleDrawable3);
                    break;
                case MIDDLE_4:
                    parentView.setBackground(mMiddleDrawable4);
                    break;
                case BOTTOM_1:
                    parentView.setBackground(mBottomDrawable1);
                    break;
                case BOTTOM_2:
                    parentView.setBackground(mBottomDrawable2);
                    break;
                default:
                    break;
            }
            details.addView(parentView);
        }
    }
}
