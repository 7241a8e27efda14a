/*
 * Implements DAO on top of a Room database for three tables: radio, social and notifications. The
 * constructor builds one reusable statement for each write. Each write method acquires its
 * statement, binds arguments, runs it inside a transaction and releases it in a finally block.
 * Each read method acquires a pooled RoomSQLiteQuery, runs it through DBUtil, copies cursor rows
 * into RadioEntity, SocialEntity or NotificationEntity objects by column index, then closes the
 * cursor and releases the query. Every public DAO method first calls
 * assertNotSuspendingTransaction before touching the database.
 */
package com.quararex.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DAO_Impl implements DAO {
    // The single database that every statement, adapter and query in this class is bound to;
    // transactions are begun and ended on it.
    private final RoomDatabase __db;

    // Writes a whole NotificationEntity in one call by binding its five fields in column order;
    // only insertNotification uses it.
    private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

    // Each SharedSQLiteStatement field holds one SQL text that is compiled on demand and reused
    // across calls; a caller must acquire it, bind, execute and then release it so the next call
    // can reuse it. This one backs insertRadio.
    private final SharedSQLiteStatement __preparedStmtOfInsertRadio;

    private final SharedSQLiteStatement __preparedStmtOfDeleteRadio;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRadio;

    private final SharedSQLiteStatement __preparedStmtOfInsertSocial;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSocial;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSocial;

    private final SharedSQLiteStatement __preparedStmtOfDeleteNotification;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

    // Only stores the database and builds the adapter and statement holders; no SQL runs here,
    // because each createQuery is consulted only when a statement is first needed.
    public DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique key is
                // removed and the new row takes its place, so inserting a notification with an
                // existing id overwrites it instead of throwing.
                return "INSERT OR REPLACE INTO `notifications` (`notification_id`,`notification_title`,`notification_message`,`notification_image`,`notification_date`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
                // Placeholders are 1-based and follow the column list above: id 1, title 2,
                // message 3, image 4, date 5; changing the column order in the query means
                // renumbering these binds.
                stmt.bindLong(1, value.notification_id);
                // bindString does not take null, so every nullable string field goes through
                // bindNull to store SQL NULL instead.
                if (value.notification_title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.notification_title);
                }
                if (value.notification_message == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.notification_message);
                }
                if (value.notification_image == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.notification_image);
                }
                // The date is a primitive long, so it needs no null check and is always stored as
                // a number.
                stmt.bindLong(5, value.notification_date);
            }
        };
        this.__preparedStmtOfInsertRadio = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A plain INSERT with six placeholders. Unlike the notifications insert, a clash
                // on a unique key makes executeInsert throw rather than replace the old row.
                final String _query = "INSERT INTO radio (radio_id, radio_name, radio_genre, radio_url, radio_image_url, background_image_url) VALUES (?, ?, ?, ?, ?, ?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRadio = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // radio_id is compared with the bound value; the column type is not known here,
                // but SQLite applies its usual type affinity when comparing.
                final String _query = "DELETE FROM radio WHERE radio_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllRadio = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM radio";
                return _query;
            }
        };
        this.__preparedStmtOfInsertSocial = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // social_id is not in the column list, so this insert never sets it and the table
                // supplies the value.
                final String _query = "INSERT INTO social (social_name, social_icon, social_url) VALUES (?, ?, ?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSocial = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM social WHERE social_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllSocial = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM social";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteNotification = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM notifications WHERE notification_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM notifications";
                return _query;
            }
        };
    }

    // setTransactionSuccessful must run before endTransaction for the insert to commit; if insert
    // throws, that call is skipped and endTransaction in the finally block rolls the insert back.
    @Override
    public void insertNotification(final NotificationEntity notification) {
        // Throws if a suspending transaction is active on this thread, so this blocking call is
        // not mixed into one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNotificationEntity.insert(notification);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Binds all six values before opening the transaction, which keeps the transaction down to the
    // single executeInsert call.
    @Override
    public void insertRadio(final long radio_id, final String radio_name, final String radio_genre,
                            final String radio_url, final String radio_image_url, final String background_image_url) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertRadio.acquire();
        // _argIndex is set to 1 through 6 in the same order as the INSERT column list: id, name,
        // genre, url, image url, background image url.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, radio_id);
        _argIndex = 2;
        if (radio_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, radio_name);
        }
        _argIndex = 3;
        if (radio_genre == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, radio_genre);
        }
        _argIndex = 4;
        if (radio_url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, radio_url);
        }
        _argIndex = 5;
        if (radio_image_url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, radio_image_url);
        }
        _argIndex = 6;
        if (background_image_url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, background_image_url);
        }
        // The transaction only wraps execution, and a failure there skips
        // setTransactionSuccessful, so nothing is committed.
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released, and both run in finally,
            // so the cached statement is handed back even when the insert throws.
            __db.endTransaction();
            __preparedStmtOfInsertRadio.release(_stmt);
        }
    }

    // The id is bound as a string. A null id binds SQL NULL, and "radio_id = NULL" is never true
    // in SQL, so that call deletes nothing.
    @Override
    public void deleteRadio(final String radio_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRadio.acquire();
        int _argIndex = 1;
        if (radio_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, radio_id);
        }
        __db.beginTransaction();
        try {
            // The affected-row count from executeUpdateDelete is discarded, so deleting an id that
            // does not exist finishes silently with no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRadio.release(_stmt);
        }
    }

    // Needs no binding because the DELETE has no placeholders; it empties the whole radio table in
    // one transaction.
    @Override
    public void deleteAllRadio() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRadio.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllRadio.release(_stmt);
        }
    }

    // Binds name, icon and url at indexes 1 to 3, matching the column list; each null argument is
    // stored as SQL NULL.
    @Override
    public void insertSocial(final String social_name, final String social_icon,
                             final String social_url) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSocial.acquire();
        int _argIndex = 1;
        if (social_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, social_name);
        }
        _argIndex = 2;
        if (social_icon == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, social_icon);
        }
        _argIndex = 3;
        if (social_url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, social_url);
        }
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertSocial.release(_stmt);
        }
    }

    // The id is a primitive long, so it is always bound with bindLong and never as NULL.
    @Override
    public void deleteSocial(final long social_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSocial.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, social_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSocial.release(_stmt);
        }
    }

    // Removes every social row in one transaction; an empty table is not an error.
    @Override
    public void deleteAllSocial() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSocial.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSocial.release(_stmt);
        }
    }

    // Deletes at most the rows whose notification_id equals the argument; a missing id changes
    // nothing and reports nothing.
    @Override
    public void deleteNotification(final long notification_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotification.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, notification_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteNotification.release(_stmt);
        }
    }

    // Clears all notifications in one transaction, the same acquire, execute, release pattern as
    // the other bulk deletes.
    @Override
    public void deleteAllNotifications() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllNotifications.release(_stmt);
        }
    }

    // Rows come back with the largest radio_id first.
    @Override
    public List<RadioEntity> getAllRadio() {
        final String _sql = "SELECT * FROM radio ORDER BY radio_id DESC";
        // The second argument is the number of bind arguments, 0 here; the pooled query object
        // must be released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a schema mismatch fails before any row is read.
            final int _cursorIndexOfRadioId = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_id");
            final int _cursorIndexOfRadioName = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_name");
            final int _cursorIndexOfRadioGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_genre");
            final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_url");
            final int _cursorIndexOfRadioImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_image_url");
            final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
            // The list capacity is the row count of the cursor, so adding rows does not have to
            // grow it.
            final List<RadioEntity> _result = new ArrayList<RadioEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RadioEntity _item;
                _item = new RadioEntity();
                _item.radio_id = _cursor.getLong(_cursorIndexOfRadioId);
                // Each string column is checked with isNull first so that a stored NULL becomes a
                // Java null rather than whatever getString would give.
                if (_cursor.isNull(_cursorIndexOfRadioName)) {
                    _item.radio_name = null;
                } else {
                    _item.radio_name = _cursor.getString(_cursorIndexOfRadioName);
                }
                if (_cursor.isNull(_cursorIndexOfRadioGenre)) {
                    _item.radio_genre = null;
                } else {
                    _item.radio_genre = _cursor.getString(_cursorIndexOfRadioGenre);
                }
                if (_cursor.isNull(_cursorIndexOfRadioUrl)) {
                    _item.radio_url = null;
                } else {
                    _item.radio_url = _cursor.getString(_cursorIndexOfRadioUrl);
                }
                if (_cursor.isNull(_cursorIndexOfRadioImageUrl)) {
                    _item.radio_image_url = null;
                } else {
                    _item.radio_image_url = _cursor.getString(_cursorIndexOfRadioImageUrl);
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                    _item.background_image_url = null;
                } else {
                    _item.background_image_url = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                }
                _result.add(_item);
            }
            // An empty table yields an empty list, not null.
            return _result;
        } finally {
            // Closing the cursor and releasing the query run in finally, so both happen even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // COUNT(radio_id) counts rows whose radio_id is not NULL. An aggregate without GROUP BY yields
    // exactly one row, 0 for an empty table, so the null results only cover a cursor with no row
    // or a NULL value.
    @Override
    public Integer getRadioCount() {
        final String _sql = "SELECT COUNT(radio_id) FROM radio";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // The count is read from column 0 of the first row; with three stored rows this
            // returns 3.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first matching row or null; LIMIT 1 stops at one row even if several match.
    @Override
    public RadioEntity getRadio(final String radio_id) {
        final String _sql = "SELECT * FROM radio WHERE radio_id = ? LIMIT 1";
        // One bind argument is declared for the single placeholder; a null id binds NULL, which
        // matches no row, so the method then returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (radio_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, radio_id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRadioId = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_id");
            final int _cursorIndexOfRadioName = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_name");
            final int _cursorIndexOfRadioGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_genre");
            final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_url");
            final int _cursorIndexOfRadioImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_image_url");
            final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
            final RadioEntity _result;
            // No matching row leaves moveToFirst false, so the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                _result = new RadioEntity();
                _result.radio_id = _cursor.getLong(_cursorIndexOfRadioId);
                if (_cursor.isNull(_cursorIndexOfRadioName)) {
                    _result.radio_name = null;
                } else {
                    _result.radio_name = _cursor.getString(_cursorIndexOfRadioName);
                }
                if (_cursor.isNull(_cursorIndexOfRadioGenre)) {
                    _result.radio_genre = null;
                } else {
                    _result.radio_genre = _cursor.getString(_cursorIndexOfRadioGenre);
                }
                if (_cursor.isNull(_cursorIndexOfRadioUrl)) {
                    _result.radio_url = null;
                } else {
                    _result.radio_url = _cursor.getString(_cursorIndexOfRadioUrl);
                }
                if (_cursor.isNull(_cursorIndexOfRadioImageUrl)) {
                    _result.radio_image_url = null;
                } else {
                    _result.radio_image_url = _cursor.getString(_cursorIndexOfRadioImageUrl);
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                    _result.background_image_url = null;
                } else {
                    _result.background_image_url = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Orders by social_id ascending, lowest id first, which is the opposite direction from
    // getAllRadio.
    @Override
    public List<SocialEntity> getAllSocial() {
        final String _sql = "SELECT * FROM social ORDER BY social_id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "social_id");
            final int _cursorIndexOfSocialName = CursorUtil.getColumnIndexOrThrow(_cursor, "social_name");
            final int _cursorIndexOfSocialIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "social_icon");
            final int _cursorIndexOfSocialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "social_url");
            // Copies each row into a new SocialEntity; NULL string columns stay null, and an empty
            // table gives an empty list.
            final List<SocialEntity> _result = new ArrayList<SocialEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SocialEntity _item;
                _item = new SocialEntity();
                _item.social_id = _cursor.getLong(_cursorIndexOfSocialId);
                if (_cursor.isNull(_cursorIndexOfSocialName)) {
                    _item.social_name = null;
                } else {
                    _item.social_name = _cursor.getString(_cursorIndexOfSocialName);
                }
                if (_cursor.isNull(_cursorIndexOfSocialIcon)) {
                    _item.social_icon = null;
                } else {
                    _item.social_icon = _cursor.getString(_cursorIndexOfSocialIcon);
                }
                if (_cursor.isNull(_cursorIndexOfSocialUrl)) {
                    _item.social_url = null;
                } else {
                    _item.social_url = _cursor.getString(_cursorIndexOfSocialUrl);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts non-null social_id values; an empty table returns 0, not null.
    @Override
    public Integer getSocialCount() {
        final String _sql = "SELECT COUNT(social_id) FROM social";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The id is a primitive long, bound directly with bindLong; a missing id yields null.
    @Override
    public SocialEntity getSocial(final long social_id) {
        final String _sql = "SELECT * FROM social WHERE social_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, social_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "social_id");
            final int _cursorIndexOfSocialName = CursorUtil.getColumnIndexOrThrow(_cursor, "social_name");
            final int _cursorIndexOfSocialIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "social_icon");
            final int _cursorIndexOfSocialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "social_url");
            final SocialEntity _result;
            // Only the first row is mapped, and no row means a null result.
            if (_cursor.moveToFirst()) {
                _result = new SocialEntity();
                _result.social_id = _cursor.getLong(_cursorIndexOfSocialId);
                if (_cursor.isNull(_cursorIndexOfSocialName)) {
                    _result.social_name = null;
                } else {
                    _result.social_name = _cursor.getString(_cursorIndexOfSocialName);
                }
                if (_cursor.isNull(_cursorIndexOfSocialIcon)) {
                    _result.social_icon = null;
                } else {
                    _result.social_icon = _cursor.getString(_cursorIndexOfSocialIcon);
                }
                if (_cursor.isNull(_cursorIndexOfSocialUrl)) {
                    _result.social_url = null;
                } else {
                    _result.social_url = _cursor.getString(_cursorIndexOfSocialUrl);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Sorts by notification_date, largest first; rows with equal dates come back in no order that
    // this query fixes.
    @Override
    public List<NotificationEntity> getAllNotifications() {
        final String _sql = "SELECT * FROM notifications ORDER BY notification_date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
            final int _cursorIndexOfNotificationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_message");
            final int _cursorIndexOfNotificationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_image");
            final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
            // Mapping follows the same steps as the other list reads, with one extra long column
            // for the date.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationEntity _item;
                _item = new NotificationEntity();
                _item.notification_id = _cursor.getLong(_cursorIndexOfNotificationId);
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _item.notification_title = null;
                } else {
                    _item.notification_title = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                if (_cursor.isNull(_cursorIndexOfNotificationMessage)) {
                    _item.notification_message = null;
                } else {
                    _item.notification_message = _cursor.getString(_cursorIndexOfNotificationMessage);
                }
                if (_cursor.isNull(_cursorIndexOfNotificationImage)) {
                    _item.notification_image = null;
                } else {
                    _item.notification_image = _cursor.getString(_cursorIndexOfNotificationImage);
                }
                // The date is read with getLong without an isNull check, matching the insert path,
                // which always binds it as a long.
                _item.notification_date = _cursor.getLong(_cursorIndexOfNotificationDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts non-null notification_id values; with no notifications stored the result is 0.
    @Override
    public Integer getNotificationCount() {
        final String _sql = "SELECT COUNT(notification_id) FROM notifications";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one notification by id, bound with bindLong, and returns null if none matches.
    @Override
    public NotificationEntity getNotification(final long notification_id) {
        final String _sql = "SELECT * FROM notifications WHERE notification_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, notification_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
            final int _cursorIndexOfNotificationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_message");
            final int _cursorIndexOfNotificationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_image");
            final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
            final NotificationEntity _result;
            // When a row exists, each of the five columns is copied into a new NotificationEntity,
            // with NULL title, message or image kept as null.
            if (_cursor.moveToFirst()) {
                _result = new NotificationEntity();
                _result.notification_id = _cursor.getLong(_cursorIndexOfNotificationId);
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _result.notification_title = null;
                } else {
                    _result.notification_title = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                if (_cursor.isNull(_cursorIndexOfNotificationMessage)) {
                    _result.notification_message = null;
                } else {
                    _result.notification_message = _cursor.getString(_cursorIndexOfNotificationMessage);
                }
                if (_cursor.isNull(_cursorIndexOfNotificationImage)) {
                    _result.notification_image = null;
                } else {
                    _result.notification_image = _cursor.getString(_cursorIndexOfNotificationImage);
                }
                _result.notification_date = _cursor.getLong(_cursorIndexOfNotificationDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column in these queries is bound and read directly as a
    // long or a String, so no type converter classes are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
