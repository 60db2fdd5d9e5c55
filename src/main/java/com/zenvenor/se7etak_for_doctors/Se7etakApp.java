/*
 * instance is set in onCreate, so the static helpers work only after the application has been
 * created.
 */
package com.zenvenor.se7etak_for_doctors;

import android.app.Application;

/**
 * The manifest's application. Keeps the running instance so that code without a Context can
 * reach resources and the application context.
 */
public class Se7etakApp extends Application {

    /**
     * Null until onCreate runs; getStringResource dereferences it directly.
     */
    public static Se7etakApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static String getStringResource(int resId) {
        return instance.getString(resId);
    }

    /**
     * Gives the same result as getStringResource under another name.
     */
    public static String getResourceString(int resId) {
        return getStringResource(resId);
    }
}
