/*
 * Mutable row holder with public fields and no behaviour. id and postTime default to 0, and the
 * remaining strings and the three bitmaps stay null until set.
 */
package app.notifications.model;

import android.graphics.Bitmap;

/**
 * One stored notification, a row of NotificationTable. Title, message and actions start as "" so
 * their lengths can be read.
 */
public final class NotificationGroup {
    public long id;
    public String title = "";
    public String message = "";
    public String packageName;
    public long postTime;
    public Bitmap bigPicture;
    public Bitmap smallIcon;
    public Bitmap largeIcon;
    public String bigText;
    public String bigTitle;
    public String extraText;
    public String infoText;
    public String subText;
    public String summaryText;
    public String actions = "";
}
