/*
 * Checks the favourites store against its own table: repeated adds of one id leave a single row,
 * and removal deletes only the named id. Rows are counted with a raw query instead of through the
 * store's lookups.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesManagerTest {

    /**
     * Counts every row of ThemeFavorite directly and closes the cursor before returning the count.
     */
    private int rows(FavoritesManager store) {
        Cursor cursor = store.getReadableDatabase().rawQuery("SELECT * FROM ThemeFavorite", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void addingTwiceKeepsOneRow() {
        FavoritesManager store = new FavoritesManager(RuntimeEnvironment.getApplication(), 0);
        // The apostrophe in the id also covers ids that contain a quote character.
        store.addFavorite("t'1", "a.gif");
        store.addFavorite("t'1", "a.gif");
        assertEquals(1, rows(store));
        assertTrue(store.isFavorite("t'1"));
    }

    @Test
    public void removeDropsOnlyThatItem() {
        FavoritesManager store = new FavoritesManager(RuntimeEnvironment.getApplication(), 0);
        store.addFavorite("t1", "a.gif");
        store.addFavorite("t2", "b.mp4");
        store.removeFavorite("t1");
        assertFalse(store.isFavorite("t1"));
        assertTrue(store.isFavorite("t2"));
        assertEquals(1, rows(store));
        // Removing an id that was never added changes nothing.
        store.removeFavorite("missing");
        assertEquals(1, rows(store));
    }
}
