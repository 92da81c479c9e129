// Stand-in for ExoPlayer's ExoPlayerFactory (ExoPlayer <= 2.11), which the served ExoPlayer 2.14.2 no longer has.
// Written from its callers: builds the served 2.14.2 SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
