package com.bumptech.glide.load.data;

import java.io.InputStream;

/** Glide's DataFetcher for InputStreams, under its shortened name. */
public interface e_2 extends DataFetcher<InputStream> {
}
