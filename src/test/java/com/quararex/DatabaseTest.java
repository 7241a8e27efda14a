/*
 * Checks the DAO that AppDatabase returns, inside a Robolectric application. Radios, social links
 * and notifications are each inserted, counted, listed, fetched by key and deleted one at a time.
 * The test then empties all three tables and expects the combined count to be zero. Notifications
 * are also checked for how a repeated id is handled.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quararex.database.dao.AppDatabase;
import com.quararex.database.dao.DAO;
import com.quararex.database.dao.NotificationEntity;
import com.quararex.database.dao.SocialEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void radiosSocialLinksAndNotificationsAreStoredListedAndDeleted() {
        DAO db = AppDatabase.getDb(RuntimeEnvironment.getApplication()).get();

        db.insertRadio(1, "Um", "Pop", "https://a.example/1", "i1", "b1");
        db.insertRadio(2, "Dois", "Rock", "https://a.example/2", "i2", "b2");
        assertEquals(2, (int) db.getRadioCount());
        // Radio id 2 was inserted second but is listed first.
        assertEquals("Dois", db.getAllRadio().get(0).radio_name);
        // getRadio and deleteRadio take the radio id as text, while insertRadio takes it as a
        // number.
        assertEquals("https://a.example/1", db.getRadio("1").radio_url);
        db.deleteRadio("2");
        assertNull(db.getRadio("2"));

        db.insertSocial("Facebook", "fb.png", "https://facebook.example/r");
        db.insertSocial("Instagram", "ig.png", "https://instagram.example/r");
        List<SocialEntity> social = db.getAllSocial();
        // Social ids are not passed in, so they are read back from the list and used for the
        // single lookup and the delete.
        assertEquals("Facebook", social.get(0).social_name);
        assertEquals("Instagram", db.getSocial(social.get(1).social_id).social_name);
        db.deleteSocial(social.get(0).social_id);
        assertEquals(1, (int) db.getSocialCount());

        db.insertNotification(notification(10, "Antiga", 100));
        db.insertNotification(notification(11, "Primeira", 200));
        // A second insert with id 11 replaces the first; the count stays 2 and the newer title and
        // date are kept.
        db.insertNotification(notification(11, "Nova", 300));
        assertEquals(2, (int) db.getNotificationCount());
        // "Nova", dated 300, is listed ahead of "Antiga", dated 100.
        assertEquals("Nova", db.getAllNotifications().get(0).notification_title);
        assertEquals(300, db.getNotification(11).notification_date);
        db.deleteNotification(10);
        assertNull(db.getNotification(10));

        db.deleteAllRadio();
        db.deleteAllSocial();
        db.deleteAllNotifications();
        assertEquals(0, db.getRadioCount() + db.getSocialCount() + db.getNotificationCount());
    }

    /**
     * Builds an entity with only id, title and date set; the other fields keep their defaults.
     */
    private static NotificationEntity notification(long id, String title, long date) {
        NotificationEntity entity = new NotificationEntity();
        entity.setNotificationId(id);
        entity.setNotificationTitle(title);
        entity.setNotificationDate(date);
        return entity;
    }
}
