package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Glide's StreamLocalUriFetcher: reads a content, file or resource URI. */
public final class m_2 extends StreamLocalUriFetcher implements e_2 {
    public final int kind;

    public m_2(int kind, Uri uri, ContentResolver contentResolver) {
        super(contentResolver, uri);
        this.kind = kind;
    }
}
