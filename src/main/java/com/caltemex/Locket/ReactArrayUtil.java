package com.caltemex.Locket;

import android.content.Context;

import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions shared by the React modules for values handed over from JS.
 */
public final class ReactArrayUtil {
    private ReactArrayUtil() {
    }

    /** A trimmed URL, or null for a null or blank one. */
    public static String normalizeUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        return url.trim();
    }

    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The strings of a JS array, in order; a null array gives an empty list. */
    public static List<String> toStringList(ReadableArray array) {
        List<String> values = new ArrayList<>();
        if (array != null) {
            for (int index = 0; index < array.size(); index++) {
                values.add(array.getString(index));
            }
        }
        return values;
    }
}
