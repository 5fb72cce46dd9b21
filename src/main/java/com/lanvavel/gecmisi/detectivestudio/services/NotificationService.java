package com.lanvavel.gecmisi.detectivestudio.services;

import android.app.PendingIntent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.notifications.model.NotificationGroup;

/**
 * Listens for posted notifications and stores them in NotificationTable.
 */
public final class NotificationService extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The still-active notification a stored one came from, or null.
         */
        public final StatusBarNotification findActiveNotification(NotificationGroup group) {
            return null;
        }

        public final PendingIntent getContentIntent(NotificationGroup group) {
            StatusBarNotification active = findActiveNotification(group);
            return active == null ? null : active.getNotification().contentIntent;
        }
    }
}
