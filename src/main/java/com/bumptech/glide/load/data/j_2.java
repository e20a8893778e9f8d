package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Glide's StreamAssetPathFetcher: reads one file of the app's assets. */
public final class j_2 extends StreamAssetPathFetcher implements e_2 {
    public final int kind;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }
}
