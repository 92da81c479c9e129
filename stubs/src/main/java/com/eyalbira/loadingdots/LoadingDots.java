// Stand-in for the LoadingDots library (com.eyalbira.loadingdots, not served).
// Only its type is used (view bindings); a plain LinearLayout that shows nothing animated.
package com.eyalbira.loadingdots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LoadingDots extends LinearLayout {
    public LoadingDots(Context context) {
        super(context);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
