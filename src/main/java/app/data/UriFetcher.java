/*
 * Supplies data for a load in one of two modes chosen by kind: it either looks up a content Uri's
 * file path through the ContentResolver and delivers a File, or delivers a byte array as a
 * ByteBuffer or an InputStream as the ByteDataSpec selects. Results reach the callback
 * synchronously inside loadData, and every result is reported as local.
 */
package app.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

public final class UriFetcher implements DataFetcher {
  public static final String[] DATA_PROJECTION = new String[] {"_data"};

  // 0: resolves the file path of a content Uri (source is a Context, target a Uri);
  // otherwise: hands out a byte array (source is the bytes, target a ByteDataSpec)
  public final int kind;
  public final Object source;
  public final Object target;

  public UriFetcher(Object source, int kind, Object target) {
    this.kind = kind;
    this.source = source;
    this.target = target;
  }

  @Override
  public Class getDataClass() {
    switch (kind) {
      case 0:
        return File.class;
      default:
        return ((ByteDataSpec) target).getDataClass();
    }
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  @Override
  public void loadData(Priority priority, DataCallback callback) {
    switch (kind) {
      case 0:
        {
          ContentResolver contentResolver = ((Context) source).getContentResolver();
          Uri uri = (Uri) target;
          // Only the _data column is projected; a null cursor, an empty result and an empty path
          // all end in onLoadFailed below.
          Cursor cursor = contentResolver.query(uri, DATA_PROJECTION, null, null, null);
          String filePath = null;
          if (cursor != null) {
            try {
              if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is absent; the finally block still
                // closes the cursor in that case.
                filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
              }
            } finally {
              cursor.close();
            }
          }
          if (TextUtils.isEmpty(filePath)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            return;
          }

          callback.onDataReady(new File(filePath));
          return;
        }
      default:
        {
          ByteDataSpec spec = (ByteDataSpec) target;
          byte[] bytes = (byte[]) source;
          Object data;
          // Spec kind 1 wraps the same array without copying; any other kind streams it. The class
          // that getDataClass reports comes from the same spec, so the two stay in step.
          switch (spec.kind) {
            case 1:
              data = ByteBuffer.wrap(bytes);
              break;
            default:
              data = new ByteArrayInputStream(bytes);
              break;
          }
          callback.onDataReady(data);
          return;
        }
    }
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @Override
  public void cancel() {
    // Do nothing.
  }
}
