package com.caltemex.Locket;

/**
 * Drawable resources the native modules draw with.
 */
public final class DrawableIds {
    /** The logo drawn in the centre of QR codes. */
    public static final int logo = R.drawable.logo;

    private DrawableIds() {
    }
}
