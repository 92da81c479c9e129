// Stand-in for the Scandit barcode SDK 5.x (com.scandit.barcodepicker, never on Maven Central; a device camera SDK).
// A plain FrameLayout with the overlay inside, so the scanning screens run: it opens no camera and scans nothing,
// it only keeps its scanning and torch state and its listener.
package com.scandit.barcodepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class BarcodePicker extends FrameLayout {
    private final ScanSettings settings;
    private final ScanOverlay overlay;
    private OnScanListener onScanListener;
    private boolean scanning;
    private boolean paused;
    private boolean torchOn;

    public BarcodePicker(Context context, ScanSettings settings) {
        super(context);
        this.settings = settings;
        overlay = new ScanOverlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanOverlay getOverlayView() {
        return overlay;
    }

    public void setOnScanListener(OnScanListener listener) {
        onScanListener = listener;
    }

    public void startScanning() {
        scanning = true;
        paused = false;
    }

    public void resumeScanning() {
        if (scanning) {
            paused = false;
        }
    }

    public void pauseScanning() {
        paused = true;
    }

    public void stopScanning() {
        scanning = false;
        paused = false;
        torchOn = false;
    }

    /**
     * This always reports success, while Scandit returns false when the torch could not be
     * switched, for instance on a device without one.
     */
    public boolean switchTorchOn(boolean on) {
        torchOn = on;
        return true;
    }
}
