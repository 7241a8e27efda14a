/*
 * Data operations on the radio, social and notifications tables: insert, delete one, delete all,
 * list, count and fetch one by id. AppDatabase.get() returns an instance, and getDb builds the
 * database with main-thread queries allowed, so these calls can run on the main thread.
 */
package com.quararex.database.dao;

import java.util.List;

public interface DAO {

    void insertNotification(NotificationEntity notification);

    /**
     * The caller supplies the radio id, because the radio table does not assign one itself.
     */
    void insertRadio(long radio_id, String radio_name, String radio_genre, String radio_url,
                     String radio_image_url, String background_image_url);

    void deleteRadio(String radio_id);

    void deleteAllRadio();

    /**
     * No id is passed, because the social table assigns social_id with AUTOINCREMENT.
     */
    void insertSocial(String social_name, String social_icon, String social_url);

    void deleteSocial(long social_id);

    void deleteAllSocial();

    void deleteNotification(long notification_id);

    void deleteAllNotifications();

    List<RadioEntity> getAllRadio();

    /**
     * Counts come back boxed as Integer, not as a primitive int.
     */
    Integer getRadioCount();

    RadioEntity getRadio(String radio_id);

    List<SocialEntity> getAllSocial();

    Integer getSocialCount();

    SocialEntity getSocial(long social_id);

    List<NotificationEntity> getAllNotifications();

    Integer getNotificationCount();

    NotificationEntity getNotification(long notification_id);
}
