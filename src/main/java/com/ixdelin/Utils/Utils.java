/*
 * A process-wide singleton with two helpers: one reads a whole asset file into a UTF-8 string, the
 * other sets a visited flag in the app's private shared preferences. The instance holds no state
 * of its own, and callers reach it through getInstance.
 */
package com.ixdelin.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Utils {

    private static final Utils ourInstance = new Utils();

    public static Utils getInstance() {
        return ourInstance;
    }

    /**
     * Reads a whole asset as UTF-8 text, or returns null when the asset is missing.
     */
    public String loadStringFromFile(String fileName, AssetManager assets) {
        // The try-with-resources block closes the asset stream on every path. An IOException from
        // open or from read returns null instead of partial text.
        try (InputStream stream = assets.open(fileName)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                text.write(buffer, 0, read);
            }
            // The text is decoded only after every chunk is collected, so a multi-byte UTF-8
            // character split across two 8192-byte reads still comes out whole.
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void setVisited(Context context) {
        context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(Constants.VISITED_PREF_NAME, true).apply();
    }
}
