/*
 * Downloads an APK on a background thread into the app's external files directory, named from a
 * fixed prefix and the version string, then opens the system installer on it. onPreExecute takes a
 * partial wake lock and shows the dialog, doInBackground streams the body and reports percentages,
 * and onPostExecute or onCancelled releases the lock and closes the dialog. installApk rebuilds
 * the same file name on its own, so the two must stay in step.
 */
package com.drarilin.duomengda.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.drarilin.duomengda.ui.CommonProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    private final CommonProgressDialog commonProgressDialog;
    private final Context context;
    private final String newVersion;
    /**
     * Created in onPreExecute, so it stays null until the task starts; released in onPostExecute
     * or onCancelled.
     */
    private android.os.PowerManager.WakeLock mWakeLock;
    private final String APK_NAME_FLAG = "duomengda_";

    public DownloadTask(Context context, String newVersion, CommonProgressDialog commonProgressDialog) {
        this.context = context;
        this.commonProgressDialog = commonProgressDialog;
        this.newVersion = newVersion;
    }

    @Override
    protected Boolean doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            //s为传递的文件下载地址
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            File fileDir = context.getExternalFilesDir(null);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            final File file = new File(fileDir, APK_NAME_FLAG + newVersion + ".apk");
            // Rejects a version string that would move the canonical path out of the files
            // directory, such as one holding ../ segments.
            if (!isInsideDir(fileDir, file)) {
                return false;
            }

            // download the file
            input = connection.getInputStream();
            output = new FileOutputStream(file);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            // Example: with a reported length of 2,000,000 bytes, after 1,000,000 bytes
            // total*100/fileLength gives 50; total is a long, so the product does not overflow on
            // large files.
            while ((count = input.read(data)) != -1) {
                // allow canceling with back button
                if (isCancelled()) {
                    input.close();
                    // A null result means AsyncTask calls onCancelled instead of onPostExecute;
                    // the finally block still closes both streams and disconnects.
                    return null;
                }
                total += count;

                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return true;
    }

    private boolean isInsideDir(File dir, File file) throws IOException {
        // The trailing separator keeps a sibling such as /a/files2/x.apk from passing as inside
        // /a/files/; canonical paths resolve .. before the prefix test.
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        if (commonProgressDialog != null) {
            commonProgressDialog.show();
        }
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (commonProgressDialog == null) {
            return;
        }
        // Set on every update because values[0] is a percentage, so the dialog needs a fixed 0 to
        // 100 scale.
        commonProgressDialog.setIndeterminate(false);
        commonProgressDialog.setMax(100);
        // 计算下载进度百分比，并通过setProgress()方法更新ProgressDialog进度条
        commonProgressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        mWakeLock.release();
        if (commonProgressDialog != null) {
            commonProgressDialog.dismiss();
        }
        if (!result) {
            Toast.makeText(context, "下载安装包失败，请重试", Toast.LENGTH_LONG).show();
            return;
        }
        installApk();

    }

    @Override
    protected void onCancelled(Boolean result) {
        // Guarded because the lock may not exist yet or may have lapsed after its timeout.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (commonProgressDialog != null) {
            commonProgressDialog.dismiss();
        }
    }

    /**
     * FileProvider.getUriForFile only builds a URI for a file under a path the provider shares,
     * the read grant lets the installer open it, and NEW_TASK allows starting from a non-Activity
     * context.
     */
    private void installApk() {
        String fileName = APK_NAME_FLAG + newVersion + ".apk";
        File fileDir = context.getExternalFilesDir(null);
        File apkFile = new File(fileDir, fileName);
        Uri contentUri = FileProvider.getUriForFile(context, "com.drarilin.duomengda.provider", apkFile);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}
