package app.notifications.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import app.notifications.model.AppInfo;

/**
 * Orders AppInfo items by label, lowercased with Locale.ROOT so that case doesn't change the
 * order. A null label is passed on as null.
 */
public final class AppNameComparator<T> implements Comparator<T> {
    @Override
    public int compare(T t, T t2) {
        AppInfo appInfo = (AppInfo) t;
        String str = appInfo.label;
        String str2 = null;
        if (str != null) {
            str = str.toLowerCase(Locale.ROOT);
        } else {
            str = null;
        }
        AppInfo appInfo2 = (AppInfo) t2;
        String str3 = appInfo2.label;
        if (str3 != null) {
            str2 = str3.toLowerCase(Locale.ROOT);
        }
        return ComparisonsKt.compareValues(str, str2);
    }
}
