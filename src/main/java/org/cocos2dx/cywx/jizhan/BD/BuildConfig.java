package org.cocos2dx.cywx.jizhan.BD;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
