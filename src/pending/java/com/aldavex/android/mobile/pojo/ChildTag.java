/*
 * Binds one yes/no question row to a JSONObject and writes the answer back into that same object.
 * The constructor tags the row view with this instance, fills in the title and question text,
 * derives the starting state from the "yes_no" value and wires the yes and no buttons.
 * setButtonState is the only place mCurrentState changes, and it also restyles both buttons.
 * toJson later copies the state, and for a yes answer the disclosure text, into the object, and
 * isValid reports whether an answer was chosen.
 */
package com.aldavex.android.mobile.pojo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.mobile.R;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ChildTag {
    private EditText mEt;

    public static final int UNDEFINED = -1;
    public static final int NO = 0;
    public static final int YES = 1;

    /**
     * One of UNDEFINED, NO or YES; it stays UNDEFINED until a stored or tapped answer sets it.
     */
    private int mCurrentState = UNDEFINED;

    /**
     * The same object passed to the constructor; toJson changes it in place and returns it.
     */
    JSONObject mObj;

    public ChildTag(final Context context, View v, JSONObject obj) {
        mObj = obj;

        setup(context, v, obj);
    }

    private void setup(final Context context, View v, JSONObject obj) {
        // Lets code that holds the row view get this instance back through getTag.
        v.setTag(this);

        mEt = (EditText) v.findViewById(R.id.report_details);

        ((TextView)v.findViewById(R.id.cr_item_title)).setText(JSONUtils.getStringFromJSON(obj, "title"));
        ((TextView)v.findViewById(R.id.cr_item_subtitle)).setText(JSONUtils.getStringFromJSON(obj, "question_text"));

        // Accepts an Integer, or a String that parses to one: for example "1" selects YES and
        // fills the disclosure field, and "0" selects NO. Values other than 0 or 1, and any other
        // type, set no state, so the buttons keep their layout styling.
        Object val = JSONUtils.getObjectFromJSON(obj, "yes_no");
        if (val == null) {
            setButtonState(context, v, UNDEFINED);
        } else if (val instanceof Integer) {
            int value = (int) val;
            if (YES == value) {
                setButtonState(context, v, YES);
                mEt.setText(JSONUtils.getStringFromJSON(obj, "seller_disclosure"));
                mEt.setVisibility(View.VISIBLE);
            } else if (NO == value) {
                setButtonState(context, v, NO);
                mEt.setVisibility(View.GONE);
            }
        } else if (val instanceof String) {
            // The text "null" and the empty string mean no answer. Text that fails to parse, such
            // as "abc", is logged and also leaves the answer undefined.
            if (val.equals("null") || val.equals("")) {
                setButtonState(context, v, UNDEFINED);
            } else {
                try {
                    int value = Integer.parseInt(String.valueOf(val));
                    if (YES == value) {
                        setButtonState(context, v, YES);
                        mEt.setText(JSONUtils.getStringFromJSON(obj, "seller_disclosure"));
                        mEt.setVisibility(View.VISIBLE);
                    } else if (NO == value) {
                        setButtonState(context, v, NO);
                        mEt.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    setButtonState(context, v, UNDEFINED);
                }
            }

        }

        // The context must be an Activity, or this cast throws; its content view serves as the
        // scene root for the visibility transitions below.
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects each button to sit two levels below a view that holds both report_yes
                // and report_no, since that grandparent is the view searched for them.
                setButtonState(context, (View)v.getParent().getParent(), YES);

                // Started before the visibility change so that the field appearing is animated.
                TransitionManager.beginDelayedTransition(rootView);
                mEt.setVisibility(View.VISIBLE);
            }
        };
        v.findViewById(R.id.report_yes).setOnClickListener(listener);

        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(context, (View)v.getParent().getParent(), NO);

                TransitionManager.beginDelayedTransition(rootView);
                mEt.setVisibility(View.GONE);
            }
        };
        v.findViewById(R.id.report_no).setOnClickListener(listener);
    }

    public int getButtonState() {
        return mCurrentState;
    }

    private void setButtonState(Context context, View root, int val) {
        TextView tvYes = (TextView) root.findViewById(R.id.report_yes);
        TextView tvNo = (TextView) root.findViewById(R.id.report_no);

        // Any other value matches no case and leaves both buttons and the state unchanged.
        switch (val) {
            case UNDEFINED:
                tvYes.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_right));
                tvNo.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_left));
                tvYes.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
                tvNo.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
                mCurrentState = UNDEFINED;
                break;
            case YES:
                tvYes.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_accent_button_right));
                tvNo.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_left));
                tvYes.setTextColor(Color.WHITE);
                tvNo.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
                mCurrentState = YES;
                break;
            case NO:
                tvYes.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_ghost_button_right));
                tvNo.setBackground(ResourceUtils.getDrawable(context, R.drawable.ripple_drawable_grey_button_left));
                tvYes.setTextColor(ResourceUtils.getColor(context, R.color.grey3));
                tvNo.setTextColor(Color.WHITE);
                mCurrentState = NO;
                break;
        }
    }

    public JSONObject toJson() {
        // With no answer the object is returned untouched. For NO, "yes_no" becomes 0, but an
        // existing "seller_disclosure" is left in place.
        if (mCurrentState != UNDEFINED) {
            try {
                mObj.put("yes_no", getButtonState());
                if (YES == mCurrentState && mEt.getText() != null) {
                    mObj.put("seller_disclosure", mEt.getText().toString());
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        Timber.d(mObj.toString());
        return mObj;
    }

    public boolean isValid() {
        return mCurrentState != UNDEFINED;
    }
}
