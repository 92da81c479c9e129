// Stand-in for ExoPlayer's ExtractorMediaSource (ExoPlayer <= 2.11), which the served ExoPlayer 2.14.2 no longer has.
// Written from its callers: its Factory hands the work to the served ProgressiveMediaSource.Factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {}

    public static final class Factory {
        private final ProgressiveMediaSource.Factory delegate;

        public Factory(DataSource.Factory dataSourceFactory) {
            delegate = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(Uri uri) {
            return delegate.createMediaSource(uri);
        }
    }
}
