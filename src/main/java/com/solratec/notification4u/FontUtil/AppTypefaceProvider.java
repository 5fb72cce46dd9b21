/*
 * Caches Typeface objects built from asset fonts in static fields, so each font file is read once
 * per process. getTypeface picks Raleway as the common text face.
 */
package com.solratec.notification4u.FontUtil;

import android.content.Context;
import android.graphics.Typeface;

/** The older version's fonts from assets/fonts, loaded once. */
public class AppTypefaceProvider {

    private static Typeface raleway, ubuntu;

    public static Typeface getRalewayRegular(Context context) {
        // Only the first call's context is used to read the asset; later calls ignore their
        // context.
        if (raleway == null) raleway = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-Regular.ttf");
        return raleway;
    }

    public static Typeface getUbuntuRegular(Context context) {
        if (ubuntu == null) ubuntu = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
        return ubuntu;
    }

    /** The app's text font (alphabet index, radio buttons). */
    public static Typeface getTypeface(Context context) {
        return getRalewayRegular(context);
    }
}
