package com.taldavo.searchenginescores;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
