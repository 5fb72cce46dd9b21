package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (3.x), which no registry here serves. It keeps the start-up
 * calls that the app makes and remembers the options given; it sends and receives no push.
 */
public final class OneSignal {

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    private static Builder current;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** The builder given to {@link Builder#init()}, null before. */
    public static Builder getInitialized() {
        return current;
    }

    public static final class Builder {
        final Context context;
        OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            current = this;
        }
    }
}
