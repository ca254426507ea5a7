// Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric does not
// have: a small ContentProvider that keeps each item as a real file (new ones under the context's
// files dir, "media/"), a row of its values in memory with "_id" and "_data" (the file's path), and
// opens the item's file for MediaStore.Images.Media.insertImage and friends. The host registers it,
// not the app's manifest: Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {

    public static final String AUTHORITY = "media";

    private final Map<Uri, ContentValues> items = new LinkedHashMap<>();
    private long nextId = 1;

    /** Adds the existing image file as a media item (as a gallery would list it); returns its content URI. */
    public static Uri addImage(Context context, File image) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, image.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, image.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, id);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(getContext().getFilesDir(), "media");
            dir.mkdirs();
            String mime = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            String ext = mime != null && mime.startsWith("image/") ? "." + mime.substring(6).replace("jpeg", "jpg") : "";
            row.put(MediaStore.MediaColumns.DATA, new File(dir, id + ext).getAbsolutePath());
        }
        Uri item = ContentUris.withAppendedId(uri, id);
        items.put(item, row);
        return item;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = new ArrayList<>();
        Set<String> columns = new LinkedHashSet<>(Collections.singleton(MediaStore.MediaColumns._ID));
        for (Map.Entry<Uri, ContentValues> entry : items.entrySet()) {
            // An item's URI finds that item; a collection's URI finds the items inserted into it.
            if (entry.getKey().equals(uri) || uri.equals(parent(entry.getKey()))) {
                rows.add(entry.getValue());
                columns.addAll(entry.getValue().keySet());
            }
        }
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : cursor.getColumnNames()) {
                builder.add(row.get(column));
            }
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = items.get(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = items.remove(uri);
        if (row == null) {
            return 0;
        }
        // As on a device, the item's file goes with it.
        new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
        return 1;
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues row = items.get(uri);
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row;
        synchronized (this) {
            row = items.get(uri);
        }
        if (row == null) {
            throw new FileNotFoundException("No media item " + uri);
        }
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
    }

    private static Uri parent(Uri item) {
        String path = item.getPath();
        return item.buildUpon().path(path.substring(0, path.lastIndexOf('/'))).build();
    }
}
