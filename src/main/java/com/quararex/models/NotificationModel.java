package com.quararex.models;

/**
 * A notification as the notifications screen lists it; the id is the key under which a removal
 * is remembered.
 */
public class NotificationModel {

    private final String id;
    private final String title;
    private final String message;
    private final String date;
    private final String imageUrl;

    /**
     * Order is id, title, message, date, imageUrl. All five are strings, so swapped arguments
     * still compile.
     */
    public NotificationModel(String id, String title, String message, String date, String imageUrl) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.date = date;
        this.imageUrl = imageUrl;
    }

    /**
     * The key a removal is remembered under, so it must stay the same for the same notification.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
