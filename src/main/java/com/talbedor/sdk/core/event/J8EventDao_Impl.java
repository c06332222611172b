/*
 * Stores events as rows of the events table through a RoomDatabase, with id, data and created_at
 * columns. Inserts go through a reusable insertion adapter, reads return the oldest rows first,
 * and deletes are built from a list of ids. Inserts and deletes each run inside their own
 * transaction.
 */
package com.talbedor.sdk.core.event;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class J8EventDao_Impl implements J8EventDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfJ8EventJson;

    public J8EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJ8EventJson = new EntityInsertionAdapter<J8EventJson>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict abort the statement and throw.
                // nullif(?, 0) binds NULL in place of an id of 0, so an entity whose id was never
                // set does not store a literal 0 key.
                return "INSERT OR ABORT INTO `events`(`id`,`data`,`created_at`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, J8EventJson value) {
                // Bind indexes are 1-based and follow the placeholder order: id, data, created_at.
                // A null data value is bound as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getData());
                }
                stmt.bindLong(3, value.getCreatedAt());
            }
        };
    }

    @Override
    public void insertJ8Data(J8EventJson J8Data) {
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            __insertionAdapterOfJ8EventJson.insert(J8Data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<J8EventJson> queryTable() {
        // Returns at most 200 rows per call, oldest created_at first. The query has no bound
        // arguments, hence the 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY created_at ASC LIMIT 200", 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws if a column is missing, so a schema without id, data or
            // created_at fails here before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final List<J8EventJson> _result = new ArrayList<J8EventJson>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final J8EventJson _item;
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item = new J8EventJson(_tmpData,_tmpCreatedAt);
                final int _tmpId;
                // The id is not a constructor argument, so it is copied onto the item afterwards
                // through setId.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception, so the cursor is closed and the pooled query is
            // released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void removeData(int[] ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM events ");
        _stringBuilder.append(" WHERE id IN (");
        // Adds one placeholder per id. For ids {4, 9} the SQL becomes DELETE FROM events  WHERE id
        // IN (?,?). A null array throws at ids.length.
        StringUtil.appendPlaceholders(_stringBuilder, ids.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // The statement is compiled outside the transaction, but the delete runs inside it, so a
        // failure leaves no rows removed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
