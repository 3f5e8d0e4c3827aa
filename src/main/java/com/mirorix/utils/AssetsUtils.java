/*
 * Opens and reads files from the app's assets through AssetManager.
 */
package com.mirorix.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

    public static InputStream getFileInputStream(Context context, String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }

    // The whole asset as UTF-8 text; throws when there is no such asset
    public static String getAllFileData(Context context, String fileName) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream inputStream = getFileInputStream(context, fileName)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Reads in 4 KB chunks until read returns -1, holding the whole file in memory;
            // decoding once at the end keeps a multi-byte UTF-8 character split across chunks
            // intact.
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            return outputStream.toString("UTF-8");
        }
    }
}
