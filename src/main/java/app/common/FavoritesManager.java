/*
 * Keeps favourite items in a local SQLite table through SQLiteOpenHelper. onCreate makes the table
 * the first time the database is opened. Each of the three operations opens the database, runs one
 * statement and closes the helper again. addFavorite calls isFavorite first, so a thumbUrl that is
 * already stored is not inserted twice.
 */
package app.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites store: table ThemeFavorite(id, thumbUrl, animationUrl), keyed by thumbUrl.
 */
public final class FavoritesManager extends SQLiteOpenHelper {
    public final int kind;

    public FavoritesManager(Context context, int kind) {
        // The database file is favorites.db at schema version 1, and this version number decides
        // when onUpgrade is called.
        super(context, "favorites.db", null, 1);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ThemeFavorite (id INTEGER PRIMARY KEY AUTOINCREMENT, thumbUrl TEXT, animationUrl TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String thumbUrl) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM ThemeFavorite WHERE thumbUrl = ?", new String[]{thumbUrl});
        // moveToFirst is true only when at least one row matched, so any stored row with this
        // thumbUrl counts as a favourite.
        boolean found = cursor.moveToFirst();
        cursor.close();
        // The helper is closed after every call, and the next call's getReadableDatabase or
        // getWritableDatabase opens it again.
        close();
        return found;
    }

    /**
     * An item already stored under thumbUrl is not added again.
     */
    public void addFavorite(String thumbUrl, String animationUrl) {
        if (isFavorite(thumbUrl)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("thumbUrl", thumbUrl);
        values.put("animationUrl", animationUrl);
        getWritableDatabase().insert("ThemeFavorite", null, values);
        close();
    }

    public void removeFavorite(String thumbUrl) {
        // Deletes every row with this thumbUrl; if no row matches, nothing changes.
        getWritableDatabase().delete("ThemeFavorite", "thumbUrl = ?", new String[]{thumbUrl});
        close();
    }
}
