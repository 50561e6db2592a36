/*
 * Installs a downloaded app update once the system download finishes. onReceive reacts only to the
 * download-complete broadcast and loads the preferences that both helpers read. isApkDownloaded
 * confirms the finished download is the expected APK. installApk then opens the package installer
 * on that file.
 */
package com.drarilin.duomengda.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
    private static final String TAG = "DownloadReceiver";
    private DmdPreference dmdPreference;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.e("TAG", "DownloadReceiver:" + intent.getAction());
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // Must be set before the helpers run, because both build the expected file name from
            // getNewVersionName.
            dmdPreference = new DmdPreference(context);
            // A missing extra gives -1, which isApkDownloaded rejects straight away.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (isApkDownloaded(context, id)) {
                installApk(context);
            }
        }
    }

    private boolean isApkDownloaded(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null || id == -1) return false;
        Cursor c = dm.query(new DownloadManager.Query().setFilterById(id));
        if (c == null) return false;
        try {
            if (!c.moveToFirst()) return false;
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String local = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            // If getNewVersionName returns V, the expected file is duomengda_V.apk.
            String name = "duomengda_" + dmdPreference.getNewVersionName() + ".apk";
            // All four conditions must hold: the download succeeded, it has a local URI, the URI's
            // last segment is the expected name, and that file exists in the app's external files
            // directory.
            return status == DownloadManager.STATUS_SUCCESSFUL && local != null
                    && name.equals(Uri.parse(local).getLastPathSegment())
                    && new File(context.getExternalFilesDir(null), name).exists();
        } finally {
            // Closes the cursor on every path, including the early return when the query has no
            // row.
            c.close();
        }
    }

    private void installApk(Context context) {
        Logger.e(TAG, "duomengda_" + dmdPreference.getNewVersionName());
        File file = new File(context.getExternalFilesDir(null), "duomengda_" + dmdPreference.getNewVersionName() + ".apk");
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider the app registers; the content URI lets the
        // installer read the private file.
        Uri uri = FileProvider.getUriForFile(context, "com.drarilin.duomengda.provider", file);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK is needed because the activity is started from a receiver's Context rather than
        // an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setDataAndType(uri,"application/vnd.android.package-archive");// "application/vnd.android.package-archive"为安装技术参数
        context.startActivity(install);
    }
}
