/*
 * Renders QR codes and card decoration layers into PNG files under the app cache directory and
 * resolves React promises with file URIs. Each render method hashes every input that changes the
 * pixels into a SHA-256 file name and draws only when that file is missing, so repeated calls with
 * the same inputs reuse cached images. writePng stores each bitmap through a temporary file and a
 * rename and recycles the bitmap afterwards. renderQrCode then deletes older display and share
 * images, while card images are kept for every size requested. Any exception rejects the promise
 * with one shared error code.
 */
package com.caltemex.Locket.QrCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.caltemex.Locket.R;
import com.caltemex.Locket.ReactArrayUtil;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import qrcode.QrCodeRenderer;

public class QrCodeModule extends ReactContextBaseJavaModule {
    private static final String TAG = "QrCodeModule";
    private static final String CACHE_DIRECTORY = "qr_codes";
    private static final String DISPLAY_PREFIX = "display_";
    private static final String SHARE_PREFIX = "share_";
    private static final String CARD_PREFIX = "card_";
    private static final String CARD_BASE_PREFIX = "card_base_";
    private static final String CARD_SHEEN_PREFIX = "card_sheen_";
    private static final String CARD_DROP_GLOW_PREFIX = "card_drop_glow_";
    /**
     * Converted to pixels with dpToPx before use; the pixel value becomes both the bitmap size and
     * part of the cache signature.
     */
    private static final int QR_CODE_SIZE_DP = 340;
    /**
     * Included in the QR signature, so changing it changes every hash and images cached under an
     * earlier value are no longer reused.
     */
    private static final int QR_CODE_RENDER_VERSION = 2;
    private static final String ERROR_CODE = "qr_code_generation_failed";

    public QrCodeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "QrCodeModule";
    }

    @NonNull
    private File getCacheDirectory() {
        File directory = new File(getReactApplicationContext().getCacheDir(), CACHE_DIRECTORY);
        // Checking exists first means mkdirs failing only throws when the directory is truly
        // absent; the exception reaches the caller's catch and rejects the promise.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Unable to create QR code cache directory");
        }
        return directory;
    }

    /**
     * Returns null when the URL normalizes to null or Glide fails to load it; Glide's
     * submit().get() blocks the calling thread until the bitmap is ready or fails.
     */
    private Bitmap loadAvatar(String rawAvatarUrl, int sizePx) {
        final String avatarUrl = ReactArrayUtil.normalizeUrl(rawAvatarUrl);

        if (avatarUrl == null) {
            return null;
        }

        try {
            return Glide.with(getReactApplicationContext())
                    .asBitmap()
                    .load(avatarUrl)
                    .submit(sizePx, sizePx)
                    .get();
        } catch (Exception exception) {
            SentryLogcatAdapter.w(TAG, "Unable to load the QR code avatar", exception);
            return null;
        }
    }

    /**
     * Deletes every file whose name starts with prefix except keepFile; a failed delete is only
     * logged, and a null listing, as for an unreadable directory, deletes nothing.
     */
    private static void prune(@NonNull File directory, @NonNull String prefix, @NonNull File keepFile) {
        final File[] files = directory.listFiles((ignoredDirectory, name) -> name.startsWith(prefix));

        if (files == null) {
            return;
        }

        for (final File file : files) {
            if (!file.equals(keepFile) && !file.delete()) {
                SentryLogcatAdapter.w(TAG, "Unable to delete cached QR code image " + file.getName());
            }
        }
    }

    @NonNull
    private static String sha256Hex(@NonNull String value) throws NoSuchAlgorithmException {
        // Each of the 32 digest bytes is formatted as two lower-case hex digits, giving a
        // 64-character name that is safe to use in a file path.
        final byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(value.getBytes(StandardCharsets.UTF_8));
        final StringBuilder hex = new StringBuilder(digest.length * 2);

        for (byte byteValue : digest) {
            hex.append(String.format("%02x", byteValue));
        }

        return hex.toString();
    }

    private static void writePng(@NonNull Bitmap bitmap, @NonNull File file) throws IOException {
        // The temporary file sits in the same directory, so the rename is a move within it and an
        // exists() check never sees a half-written PNG under the final name.
        final File temporary = new File(file.getParentFile(), file.getName() + ".tmp");

        try {
            try (FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(temporary), temporary)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("Unable to encode QR code PNG");
                }
            }

            if (!temporary.renameTo(file)) {
                throw new IOException("Unable to move QR code PNG into cache");
            }
        } catch (IOException exception) {
            // On any write or rename failure the partial temporary file is removed before the
            // exception is rethrown to the React method.
            if (temporary.exists() && !temporary.delete()) {
                SentryLogcatAdapter.w(TAG, "Unable to delete temporary file " + temporary.getName());
            }
            throw exception;
        } finally {
            // The bitmap is recycled on every path, including failures, so callers must not touch
            // it after passing it here.
            bitmap.recycle();
        }
    }

    @ReactMethod
    public void renderCardLayers(
            double layoutWidth,
            double layoutHeight,
            double sheenOutset,
            Promise promise
    ) {
        try {
            final Context context = getReactApplicationContext();
            final float density = context.getResources().getDisplayMetrics().density;
            // Layout values are rounded to whole dp before conversion, e.g. 300.4 becomes 300.
            final int cardWidth = ReactArrayUtil.dpToPx(context, (int) Math.round(layoutWidth));
            final int cardHeight = ReactArrayUtil.dpToPx(context, (int) Math.round(layoutHeight));
            final int sheenVisualOutset = ReactArrayUtil.dpToPx(context, (int) Math.round(sheenOutset));

            // A zero sheen outset is allowed; only negative outsets and empty card sizes are
            // rejected.
            if (cardWidth <= 0 || cardHeight <= 0 || sheenVisualOutset < 0) {
                throw new IllegalArgumentException("Invalid card size");
            }

            final File directory = getCacheDirectory();
            final String key = sha256Hex(
                    cardWidth + "x" + cardHeight + "@" + density + "+" + sheenVisualOutset
            );
            final File baseFile = new File(directory, CARD_BASE_PREFIX + key + ".png");
            final File dropGlowFile = new File(directory, CARD_DROP_GLOW_PREFIX + key + ".png");
            final File sheenFile = new File(directory, CARD_SHEEN_PREFIX + key + ".png");

            // Each of the three layers is checked on its own, so only a missing layer is redrawn.
            if (!baseFile.exists()) {
                writePng(QrCodeRenderer.drawCardBase(cardWidth, cardHeight, density), baseFile);
            }

            if (!dropGlowFile.exists()) {
                writePng(QrCodeRenderer.drawCardDropGlow(cardWidth, cardHeight, density), dropGlowFile);
            }

            if (!sheenFile.exists()) {
                writePng(QrCodeRenderer.drawCardSheen(cardWidth, cardHeight, sheenVisualOutset), sheenFile);
            }

            final WritableMap result = Arguments.createMap();
            result.putString("baseUri", Uri.fromFile(baseFile).toString());
            result.putString("dropGlowUri", Uri.fromFile(dropGlowFile).toString());
            result.putString("sheenUri", Uri.fromFile(sheenFile).toString());
            // The reported size adds the card outset on both sides, e.g. an outset of 24 px turns
            // a 900 px width into 948.
            final int padding = QrCodeRenderer.cardOutset(density) * 2;
            result.putInt("width", cardWidth + padding);
            result.putInt("height", cardHeight + padding);
            promise.resolve(result);
        } catch (Exception exception) {
            promise.reject(ERROR_CODE, exception);
        }
    }

    @ReactMethod
    public void renderCardBackground(double layoutWidth, double layoutHeight, Promise promise) {
        try {
            final Context context = getReactApplicationContext();
            final float density = context.getResources().getDisplayMetrics().density;
            final int cardWidth = ReactArrayUtil.dpToPx(context, (int) Math.round(layoutWidth));
            final int cardHeight = ReactArrayUtil.dpToPx(context, (int) Math.round(layoutHeight));

            if (cardWidth <= 0 || cardHeight <= 0) {
                throw new IllegalArgumentException("Invalid card size");
            }

            final File directory = getCacheDirectory();
            // The fingerprint has no outset, and the separate "card_" prefix keeps this
            // single-layer image apart from the layered files sharing similar sizes.
            final String fingerprint =
                    cardWidth + "x" + cardHeight + "@" + density;
            final File backgroundFile = new File(
                    directory,
                    CARD_PREFIX + sha256Hex(fingerprint) + ".png"
            );

            if (!backgroundFile.exists()) {
                writePng(QrCodeRenderer.drawCard(cardWidth, cardHeight, density), backgroundFile);
            }

            final WritableMap result = Arguments.createMap();
            result.putString("uri", Uri.fromFile(backgroundFile).toString());
            final int padding = QrCodeRenderer.cardOutset(density) * 2;
            result.putInt("width", cardWidth + padding);
            result.putInt("height", cardHeight + padding);
            promise.resolve(result);
        } catch (Exception exception) {
            promise.reject(ERROR_CODE, exception);
        }
    }

    @ReactMethod
    public void renderQrCode(
            double moduleCountValue,
            ReadableArray modules,
            String avatarUrl,
            Promise promise
    ) {
        // The cast truncates toward zero, e.g. 21.9 becomes 21, before the square-grid check
        // below.
        final int moduleCount = (int) moduleCountValue;

        try {
            final int qrCodeSize = ReactArrayUtil.dpToPx(getReactApplicationContext(), QR_CODE_SIZE_DP);
            final boolean[] moduleValues = new boolean[modules.size()];
            final StringBuilder moduleFingerprint = new StringBuilder(moduleValues.length);

            for (int index = 0; index < moduleValues.length; index++) {
                moduleValues[index] = modules.getBoolean(index);
                // One character per module in the given order, so two grids of the same count
                // differ in signature whenever any module differs.
                moduleFingerprint.append(moduleValues[index] ? '1' : '0');
            }

            // The modules must form a square grid, e.g. a count of 21 needs exactly 441 entries.
            if (
                    moduleCount <= 0
                            || moduleValues.length != moduleCount * moduleCount
                            || qrCodeSize <= 0
            ) {
                throw new IllegalArgumentException("Invalid QR code grid");
            }

            // The avatar is loaded before hashing so the URL enters the signature only when the
            // avatar actually loaded; a failed load maps to the no-avatar image, and a later
            // successful load gets a new file.
            final Bitmap avatar = loadAvatar(avatarUrl, qrCodeSize);
            final String signature = QR_CODE_RENDER_VERSION
                    + ":" + moduleCount
                    + ":" + moduleFingerprint
                    + ":" + qrCodeSize
                    + ":" + (avatar == null ? "" : avatarUrl);
            final String hash = sha256Hex(signature);
            final File directory = getCacheDirectory();
            final File displayFile = new File(directory, DISPLAY_PREFIX + hash + ".png");
            final File shareFile = new File(directory, SHARE_PREFIX + hash + ".png");
            final Drawable logo = ContextCompat.getDrawable(
                    getReactApplicationContext(),
                    R.drawable.logo
            );

            if (logo == null) {
                throw new IllegalStateException("Missing logo drawable");
            }

            // mutate gives this drawable its own state, so changes made while drawing do not carry
            // over to other drawables from the same resource.
            final Drawable tintedLogo = logo.mutate();

            // The display and share variants differ only in the final flag passed to the renderer,
            // and each is drawn only when its file is missing.
            if (!displayFile.exists()) {
                final Bitmap displayBitmap = QrCodeRenderer.drawQrCode(
                        moduleValues,
                        moduleCount,
                        qrCodeSize,
                        avatar,
                        tintedLogo,
                        false
                );
                writePng(displayBitmap, displayFile);
            }

            if (!shareFile.exists()) {
                final Bitmap shareBitmap = QrCodeRenderer.drawQrCode(
                        moduleValues,
                        moduleCount,
                        qrCodeSize,
                        avatar,
                        tintedLogo,
                        true
                );
                writePng(shareBitmap, shareFile);
            }

            // Runs after both files exist, leaving only the current pair of display and share
            // images in the cache; card files do not match these prefixes.
            prune(directory, DISPLAY_PREFIX, displayFile);
            prune(directory, SHARE_PREFIX, shareFile);

            final WritableMap result = Arguments.createMap();
            result.putString("displayUri", Uri.fromFile(displayFile).toString());
            result.putString("shareUri", Uri.fromFile(shareFile).toString());
            // Both values are file URIs pointing into the app cache directory.
            promise.resolve(result);
        } catch (Exception exception) {
            promise.reject(ERROR_CODE, exception);
        }
    }
}
