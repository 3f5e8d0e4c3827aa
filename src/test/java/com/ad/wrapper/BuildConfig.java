package com.ad.wrapper;

/* The example host's build config, as a debug build of the game has it */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
