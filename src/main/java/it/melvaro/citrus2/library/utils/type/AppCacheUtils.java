package it.melvaro.citrus2.library.utils.type;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

/**
 * A library with generic stuff to work on cache memory easily.
 */
public class AppCacheUtils {

    /**
     * Convert uri to byte array
     *
     * @param uri the image uri
     * @return an array of byte
     */
    public static byte[] getByteArray(Uri uri) {
        // A null uri returns null rather than throwing; any IOException while reading also returns
        // null.
        if (uri == null) return null;
        File file = new File(uri.getPath());
        // The buffer is sized from the file's length before the read starts.
        byte[] bytes = new byte[(int) file.length()];
        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
            buf.read(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
        return bytes;
    }

    /**
     * Get the cache folder path
     *
     * @param context the context of the application
     * @return the cache folder
     */
    private static File getCacheDir(Context context) {
        // The external cache is preferred; the internal cache is used when external storage is
        // unavailable and this returns null.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    // Returns the most recently modified file in the cache directory
    public static File getFileFromCache(Context context) {
        File[] file = getCacheDir(context).listFiles();
        // Returns null when the directory is empty or cannot be listed.
        if (file == null || file.length <= 0) return null;
        // Sorts newest first by modification time, so index 0 is the most recent file.
        Arrays.sort(file, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
        return file[0];
    }

    public static Uri[] getListaFoto(Context c) {
        File[] files = getCacheDir(c).listFiles();
        Uri[] s = new Uri[files.length];
        for (int i = 0; i < files.length; i++) {
            s[i] = Uri.fromFile(files[i]);
        }
        // An empty cache gives null, not an empty array.
        return s.length <= 0 ? null : s;
    }

    /**
     * Return a bitmap of the last photo taken and decrease the scale of the picture.
     *
     * @param context the context of the application
     * @return Bitmap of the image
     */
    public static Bitmap getPicPhoto(Context context) {
        // The most recently modified file, as getFileFromCache picks it.
        File f2 = getFileFromCache(context);
        if (f2 == null) return null;
        else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ALPHA_8;
            // Decodes at 1/8 of the width and height, so 4000x3000 becomes 500x375, which is 1/64
            // of the pixels. ALPHA_8 requests one byte per pixel.
            options.inSampleSize = 8;
            Bitmap bm = BitmapFactory.decodeFile(f2.getAbsolutePath(), options);
            return bm;
        }
    }

    /**
     * Return a bitmap of the picture at the given uri
     *
     * @param uri the image
     * @return A Bitmap object
     */
    public static Bitmap getPicPhotoNoScale(Uri uri) {
        File f2 = new File(uri.getPath());
        Bitmap bm = BitmapFactory.decodeFile(f2.getAbsolutePath());
        return bm;
    }

    /**
     * Get the URI of the last photo taken
     *
     * @param context the context of the application
     * @return the URI
     */
    public static Uri getPicPhotoUri(Context context) {
        // The most recently modified file, as getFileFromCache picks it.
        File f = getFileFromCache(context);
        if (f == null) return null;
        Uri uri = Uri.fromFile(f);
        return uri;
    }

    /**
     * Return a new timestamped pdf file in the cache directory
     *
     * @param context the context of the application
     * @return a path
     */
    public static File pathPdfToCache(Context context) {
        File f = getCacheDir(context);
        // The name has one-second resolution, so two calls in the same second return the same
        // file.
        String timeStamp = DateFormatUtils.formatData(new Date(), "yyyyMMdd_HHmmss", false);
        String imageFileName = "DOC_" + timeStamp + ".pdf";
        // Only builds the path; no file is created here.
        File storageDir = new File(f, imageFileName);
        return storageDir;
    }

    public static File removeCacheDirectory(Context context) {
        File cacheDir = getCacheDir(context);
        // Only direct entries are deleted, and the results of delete are ignored. A non-empty
        // subdirectory stays, because delete fails on it.
        if (cacheDir != null && cacheDir.listFiles() != null) {
            for (File cf : cacheDir.listFiles()) {
                cf.delete();
            }
        }
        // Returns the directory itself, which is not removed.
        return cacheDir;
    }

    /**
     * return a URI for a new timestamped photo in the cache directory
     *
     * @param context the context of the application
     * @return the URI of the photo
     */
    public static Uri saveImageToCache(Context context) throws IOException {
        File f = getCacheDir(context);
        String time = DateFormatUtils.formatData(new Date(), "yyyyMMdd_HHmmss", false);
        // Only builds the path; the file is created by whoever writes to the returned Uri.
        String path = f.getAbsolutePath() + File.separator + "IMG" + "_" + time + ".jpg";
        return Uri.fromFile(new File(path));
    }

    /**
     * return a URI for a new timestamped pdf in the cache directory
     *
     * @param context the context of the application
     * @return the URI of the pdf
     */
    public static Uri savePdfToCache(Context context) {
        File f = getCacheDir(context);
        String timeStamp = DateFormatUtils.formatData(new Date(), "yyyyMMdd_HHmmss", false);
        String imageFileName = "DOC_" + timeStamp + ".pdf";
        File storageDir = new File(f, imageFileName);
        return Uri.fromFile(storageDir);
    }

    /**
     * Return a path that the camera will use to save a picture into the cache directory
     *
     * @param context  the context of the application
     * @param fileName the name of the image without extension
     * @return the URI of the file
     */
    public static Uri saveImageToCache(Context context, String fileName) throws IOException {
        File f = getCacheDir(context);
        // ".jpg" is appended, so the same fileName always maps to the same path.
        String path = f.getAbsolutePath() + File.separator + fileName + ".jpg";
        return Uri.fromFile(new File(path));
    }

    /**
     * Return a bitmap of the given image and decrease the scale of the picture.
     *
     * @param uri the uri of the image
     * @return Bitmap of the image
     */
    public static Bitmap getPicPhoto(Uri uri) {
        File f2 = new File(uri.getPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        // Uses the same 1/8 downscale and ALPHA_8 request as getPicPhoto(Context).
        options.inSampleSize = 8;
        Bitmap bm = BitmapFactory.decodeFile(f2.getAbsolutePath(), options);
        return bm;
    }

}
