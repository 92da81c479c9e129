package com.aldavex.android.mobile.interfaces;

/**
 * Interface to implement when dealing with listeners for images
 */
public interface ImageChangeListener {
    /**
     * Reports the position and the new image URI together.
     */
    void onImageChanged(int imagePosition, String uri);
}
