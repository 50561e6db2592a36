// Stand-in for the Luban image compression library (not served by any registry): on a background thread
// each image above ignoreBy KB is re-encoded as JPEG into the target dir (smaller ones are copied there
// as they are); the listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<File> files = new ArrayList<>();
    private int ignoreBy = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        targetDir = context.getCacheDir().getAbsolutePath();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        return load(new File(path));
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        ignoreBy = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        for (File file : files) {
            handler.post(listener::onStart);
            new Thread(() -> {
                try {
                    File result = compress(file);
                    handler.post(() -> listener.onSuccess(result));
                } catch (IOException e) {
                    handler.post(() -> listener.onError(e));
                }
            }, "luban").start();
        }
    }

    private File compress(File source) throws IOException {
        File target = new File(targetDir, System.nanoTime() + ".jpg");
        // Files at or under ignoreBy KB are copied into targetDir in this stub, unlike Luban,
        // which hands back the original File unchanged.
        if (source.isFile() && source.length() <= ignoreBy * 1024L) {
            Files.copy(source.toPath(), target.toPath());
            return target;
        }
        // Decodes at full resolution with no sample-size downscaling in this stub, unlike Luban,
        // which shrinks the image before re-encoding it.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + source);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
