// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveUtils {

    /** Writes a JPEG to Pictures/folder/fileName; returns its path, or null on failure. */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String fileName, boolean scan) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
