// Stand-in for Google's CameraView (com.google.android.cameraview, a sample never published; setManualFocus comes
// from a fork). A device camera: a plain FrameLayout that opens no camera. Once started, takePicture() hands the
// callbacks a JPEG of a plain grey frame the size of the view, so the photo screens can run.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean started;
    private boolean autoFocus = true;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void setManualFocus(boolean manualFocus) {
        autoFocus = !manualFocus;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void takePicture() {
        // Returns quietly before start(); the library throws IllegalStateException here.
        if (!started) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 640), Math.max(getHeight(), 480), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] data = jpeg.toByteArray();
        post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onPictureTaken(this, data);
            }
        });
    }

    /**
     * Only onPictureTaken exists here; the library's Callback also has onCameraOpened and
     * onCameraClosed.
     */
    public abstract static class Callback {
        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
