/*
 * Reads the ad settings from the host app's manifest meta-data, going through the package manager.
 * Both public getters share one private read, which turns an unknown package or a missing key into
 * null, so callers test for null and have nothing to catch.
 */
package com.norvano.fgysdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The game's settings, read from the host app's manifest meta-data. A setting that is not there reads
 * as null.
 */
public final class GameCofig {

    /** Meta-data key of the app key that starts the ad SDK. */
    public static final String APP_KEY = "XY_APPKEY";
    /** Meta-data key of the ad placement's code id. */
    public static final String THIRD_SECRET = "XY_THIRD_SECRET";

    /**
     * Only static helpers, so no instance is ever made.
     */
    private GameCofig() {
    }

    public static String getAppkey(Context context) {
        return read(context, APP_KEY);
    }

    public static String getThirdSecret(Context context) {
        return read(context, THIRD_SECRET);
    }

    private static String read(Context context, String key) {
        try {
            // metaData is null when the manifest declares no meta-data at all, and the next line
            // checks for that before the lookup.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A value made only of digits comes back as a number, so it is read as any object.
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf turns a number into its digits, so an Integer 42 comes back as "42".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
