package qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws the QR code and profile card images of QrCodeModule. The display QR code is drawn on a
 * transparent background, the share one on an opaque light one. Card bitmaps leave cardOutset
 * pixels around the card on every side for the glow.
 */
public final class QrCodeRenderer {
    private static final int DARK = Color.rgb(20, 20, 20);
    private static final int LIGHT = Color.WHITE;
    private static final int CARD_COLOR = Color.rgb(255, 214, 10);
    private static final int GLOW_COLOR = Color.rgb(255, 190, 0);
    private static final float CARD_OUTSET_DP = 16f;
    private static final float CARD_RADIUS_DP = 24f;
    /** Share of the QR code's side that the centre badge covers. */
    private static final float BADGE_FRACTION = 0.24f;
    private static final int GLOW_STEPS = 12;

    private QrCodeRenderer() {
    }

    public static int cardOutset(float density) {
        return Math.round(CARD_OUTSET_DP * density);
    }

    public static Bitmap drawQrCode(boolean[] modules, int moduleCount, int size, Bitmap avatar, Drawable logo, boolean share) {
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        if (share) {
            canvas.drawColor(LIGHT);
        }

        final Paint paint = new Paint();
        paint.setColor(DARK);
        final float cell = size / (float) moduleCount;
        for (int row = 0; row < moduleCount; row++) {
            for (int column = 0; column < moduleCount; column++) {
                if (modules[row * moduleCount + column]) {
                    canvas.drawRect(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell, paint);
                }
            }
        }

        // The badge covers the centre modules, which the code's error correction restores.
        final float centre = size / 2f;
        final float badgeRadius = size * BADGE_FRACTION / 2f;
        paint.setAntiAlias(true);
        paint.setColor(LIGHT);
        canvas.drawCircle(centre, centre, badgeRadius, paint);

        final float logoSize;
        final float logoCentre;
        if (avatar != null) {
            final float avatarRadius = badgeRadius * 0.85f;
            final Paint avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            final BitmapShader shader = new BitmapShader(avatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            final Matrix matrix = new Matrix();
            final float scale = 2 * avatarRadius / Math.min(avatar.getWidth(), avatar.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(centre - avatar.getWidth() * scale / 2f, centre - avatar.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            avatarPaint.setShader(shader);
            canvas.drawCircle(centre, centre, avatarRadius, avatarPaint);
            // With an avatar the logo sits small on the badge's lower right edge.
            logoSize = badgeRadius * 0.6f;
            logoCentre = centre + badgeRadius * 0.7f;
        } else {
            logoSize = badgeRadius;
            logoCentre = centre;
        }

        logo.setTint(DARK);
        logo.setBounds(
                Math.round(logoCentre - logoSize / 2f),
                Math.round(logoCentre - logoSize / 2f),
                Math.round(logoCentre + logoSize / 2f),
                Math.round(logoCentre + logoSize / 2f));
        logo.draw(canvas);
        return bitmap;
    }

    /** The whole card: its glow, the card and its sheen in one image. */
    public static Bitmap drawCard(int width, int height, float density) {
        final int outset = cardOutset(density);
        final Bitmap bitmap = drawCardDropGlow(width, height, density);
        final Canvas canvas = new Canvas(bitmap);
        final Bitmap base = drawCardBase(width, height, density);
        canvas.drawBitmap(base, 0, 0, null);
        base.recycle();
        final Bitmap sheen = drawCardSheen(width, height, 0);
        canvas.drawBitmap(sheen, outset, outset, null);
        sheen.recycle();
        return bitmap;
    }

    /** The card alone, a filled rounded rectangle inside the outset. */
    public static Bitmap drawCardBase(int width, int height, float density) {
        final int outset = cardOutset(density);
        final Bitmap bitmap = createCardBitmap(width, height, outset);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(CARD_COLOR);
        final float radius = CARD_RADIUS_DP * density;
        new Canvas(bitmap).drawRoundRect(new RectF(outset, outset, outset + width, outset + height), radius, radius, paint);
        return bitmap;
    }

    /** A glow that fades from the card's edge out to the bitmap's edge. */
    public static Bitmap drawCardDropGlow(int width, int height, float density) {
        final int outset = cardOutset(density);
        final Bitmap bitmap = createCardBitmap(width, height, outset);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(GLOW_COLOR);
        paint.setAlpha(160 / GLOW_STEPS);
        final float cardRadius = CARD_RADIUS_DP * density;
        // Nested rounded rectangles, each a little smaller: their alpha adds up towards the card.
        for (int step = 0; step < GLOW_STEPS; step++) {
            final float inset = outset * step / (float) GLOW_STEPS;
            final float radius = cardRadius + outset - inset;
            canvas.drawRoundRect(new RectF(inset, inset, bitmap.getWidth() - inset, bitmap.getHeight() - inset), radius, radius, paint);
        }
        return bitmap;
    }

    /** A diagonal light band over the card, reaching sheenOutset beyond it on every side. */
    public static Bitmap drawCardSheen(int width, int height, int sheenOutset) {
        final Bitmap bitmap = createCardBitmap(width, height, sheenOutset);
        final int transparent = Color.argb(0, 255, 255, 255);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, bitmap.getWidth(), bitmap.getHeight(),
                new int[]{transparent, Color.argb(110, 255, 255, 255), transparent},
                new float[]{0.2f, 0.45f, 0.7f}, Shader.TileMode.CLAMP));
        final float radius = Math.min(width, height) * 0.08f + sheenOutset;
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return bitmap;
    }

    private static Bitmap createCardBitmap(int width, int height, int outset) {
        return Bitmap.createBitmap(width + 2 * outset, height + 2 * outset, Bitmap.Config.ARGB_8888);
    }
}
