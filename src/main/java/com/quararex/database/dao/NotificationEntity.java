/*
 * Holds one notification's title, message, image and date, plus a numeric id that defaults to the
 * time the object was built. Title, message and image start as empty strings rather than null. The
 * public fields are read and written directly or through the matching getters and setters. When
 * Gson is built with excludeFieldsWithoutExposeAnnotation, it serializes and parses only the
 * annotated fields.
 */
package com.quararex.database.dao;

import com.google.gson.annotations.Expose;

public class NotificationEntity {

    public long notification_id = System.currentTimeMillis();

    @Expose
    public String notification_title = "";

    @Expose
    public String notification_message = "";

    @Expose
    public String notification_image = "";

    @Expose
    public long notification_date;

    public long getNotificationId() {
        return notification_id;
    }

    public void setNotificationId(long notification_id) {
        this.notification_id = notification_id;
    }

    public String getNotificationTitle() {
        return notification_title;
    }

    public void setNotificationTitle(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotificationMessage() {
        return notification_message;
    }

    public void setNotificationMessage(String notification_message) {
        this.notification_message = notification_message;
    }

    public String getNotificationImage() {
        return notification_image;
    }

    public void setNotificationImage(String notification_image) {
        this.notification_image = notification_image;
    }

    public long getNotificationDate() {
        return notification_date;
    }

    public void setNotificationDate(long notification_date) {
        this.notification_date = notification_date;
    }
}
