/*
 * Turns an image Uri into a file-system path. File Uris give their path directly, media-provider
 * document Uris are first mapped to a media store image Uri by their numeric id, and content Uris
 * are resolved through the DATA column.
 */
package com.drarilin.duomengda.util;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class PhotoUtils {

    private static final String TAG = PhotoUtils.class.getSimpleName();

    public static String getPath(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(activity, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // A document id has the form type:number, and the part after the colon is used as the
            // image row id.
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id));
        }
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0 && !cursor.isNull(index)) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                Logger.e(TAG, e.getMessage());
            }
        }
        // When no readable DATA value is found, the literal text "null" is returned rather than a
        // null reference.
        return "null";
    }
}
