/*
 * Creates and resolves image files for camera capture, picking and compression. Names carry a
 * millisecond timestamp, target folders are created on demand under the app's own storage, and
 * content Uris are copied into the cache so callers can work with a plain File.
 */
package com.drarilin.duomengda.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * Only builds the path; nothing is created on disk, and two calls within the same millisecond
     * give the same name.
     */
    public static File createImageFile(File dir) {
        return new File(dir, "IMG_" + timeStamp() + ".jpg");
    }

    public static File createImageFile(Activity activity) throws IOException {
        // Creates an empty file with a random part between prefix and suffix. If the external
        // pictures folder is unavailable, the null directory makes Java use the default temp
        // folder.
        return File.createTempFile("IMG_" + timeStamp() + "_", ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static Uri createImageUri(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + timeStamp() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // May return null when the media store refuses the insert. The row exists before any image
        // data is written to it.
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static String getCompressTargetDir(File dir) throws FileNotFoundException {
        File target = new File(dir, "compress");
        // Throws FileNotFoundException only when the folder is missing and cannot be created.
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new FileNotFoundException(target.getAbsolutePath());
        }
        return target.getAbsolutePath();
    }

    public static String getImageCompressPath(Activity activity) {
        File target = new File(activity.getFilesDir(), "compress");
        target.mkdirs();
        return target.getAbsolutePath();
    }

    public static File getAppRecordDir(Context context) {
        File dir = new File(context.getFilesDir(), "record");
        dir.mkdirs();
        return dir;
    }

    public static void delete(File file) {
        // Null or missing files are a quiet no-op, and only a failed delete of an existing file is
        // logged.
        if (file != null && file.exists() && !file.delete()) {
            Logger.e(TAG, "delete failed: " + file.getAbsolutePath());
        }
    }

    public static File getFileFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Uris with schemes other than file are copied into a new cache file, overwriting any file
        // of the same name, and the copy stays there for the caller to delete. Null is returned
        // when the stream cannot be opened or the copy fails.
        File file = new File(context.getCacheDir(), "pick_" + timeStamp() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (IOException | SecurityException e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
    }
}
