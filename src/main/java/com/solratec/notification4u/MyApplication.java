/*
 * Application class that keeps a static reference to itself and installs MultiDex while its base
 * context is attached. On creation, it sets a default uncaught exception handler and initialises
 * OneSignal push messaging.
 */
package com.solratec.notification4u;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * A singleton instance of the application class for easy access in other places
     */
    public MyApplication() {
        instance = this;
    }

    /**
     * Returns the instance set by the constructor and set again in onCreate; it is null until the
     * application object has been constructed.
     */
    public static synchronized   MyApplication getInstance(){return instance;}
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        // Unsubscribes the device from push messages when notifications are disabled for the app.
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
        instance = this;

    }

}
