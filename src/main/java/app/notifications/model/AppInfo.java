/*
 * Plain holder for an app's package name, label and icon, all null until set.
 */
package app.notifications.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as AppInfoRegistry holds it.
 */
public final class AppInfo {
    public String packageName;
    public String label;
    public Drawable icon;
}
