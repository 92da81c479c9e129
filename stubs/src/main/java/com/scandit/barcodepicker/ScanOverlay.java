// Stand-in for the Scandit barcode SDK 5.x (com.scandit.barcodepicker, never on Maven Central; a device camera SDK):
// the layer drawn over the camera picture; it keeps its settings and draws nothing.
package com.scandit.barcodepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class ScanOverlay extends FrameLayout {
    private boolean viewfinder = true;
    private boolean beep = true;
    private boolean torchButton = true;

    ScanOverlay(Context context) {
        super(context);
    }

    public void drawViewfinder(boolean draw) {
        viewfinder = draw;
    }

    public void setBeepEnabled(boolean enabled) {
        beep = enabled;
    }

    public void setTorchEnabled(boolean enabled) {
        torchButton = enabled;
    }
}
