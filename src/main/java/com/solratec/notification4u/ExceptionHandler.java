/*
 * Adds a log entry naming the crashing thread before the exception goes on to the earlier handler.
 */
package com.solratec.notification4u;

import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before this one,
 * so a crash still ends the app as the system would end it.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Read once at construction, so the handler that is the default at that moment is the one
     * chained to. Installing a second instance would log each crash twice.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ExceptionHandler", "Uncaught exception in " + thread.getName(), throwable);
        // With no earlier handler the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
