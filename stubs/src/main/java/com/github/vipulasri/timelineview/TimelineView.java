// Stand-in for TimelineView (com.github.vipulasri:timelineview, not served). Written from its callers
// (TimeLineViewAdapter, HistoryAdapter and their view holders): a View that draws a marker with a line above
// and below it; the row's place in the list (its view type) decides which lines show.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint startLine = new Paint();
    private final Paint endLine = new Paint();
    private Drawable marker;
    private int lineType = NORMAL;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        // XML attributes are ignored in this stub. The library reads the marker, its size, the
        // line width and the orientation from them.
        super(context, attrs);
    }

    /** The first row has no line above, the last none below, a single row neither. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLine.setColor(color);
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLine.setColor(color);
        initLine(viewType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight(), size = Math.min(w, h) / 2, cx = w / 2, top = (h - size) / 2;
        float half = Math.max(2, w / 20f);
        if (lineType == NORMAL || lineType == END) {
            canvas.drawRect(cx - half, 0, cx + half, top, startLine);
        }
        if (lineType == NORMAL || lineType == START) {
            canvas.drawRect(cx - half, top + size, cx + half, h, endLine);
        }
        if (marker != null) {
            marker.setBounds(cx - size / 2, top, cx + size / 2, top + size);
            marker.draw(canvas);
        }
    }
}
