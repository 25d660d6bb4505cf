package com.fenleno.UrduShairoShairy;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
