/*
 * Orders AppInfo objects by label, ignoring case through Locale.ROOT lowercasing. Any other
 * element type fails with a ClassCastException.
 */
package app.notifications.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import app.notifications.model.AppInfo;

public final class AppNameComparator<T> implements Comparator<T> {
    @Override
    public int compare(T t, T t2) {
        AppInfo appInfo = (AppInfo) t;
        String firstName = appInfo.label;
        String secondName = null;
        if (firstName != null) {
            firstName = firstName.toLowerCase(Locale.ROOT);
        } else {
            firstName = null;
        }
        AppInfo appInfo2 = (AppInfo) t2;
        String secondLabel = appInfo2.label;
        if (secondLabel != null) {
            secondName = secondLabel.toLowerCase(Locale.ROOT);
        }
        // compareValues ranks a null label before any non-null one, and treats two nulls as equal.
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
