package com.caltemex.Locket.Rewind;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.caltemex.Locket.ReactArrayUtil;

import com.bumptech.glide.request.FutureTarget;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import encoding.FrameVideoEncoder;

/**
 * Rewind rendering on Android, in two phases:
 *
 * <ol>
 *   <li>{@code downloadFrames} fetches every frame to a local cache, in parallel.</li>
 *   <li>{@code encodeFrames} encodes the cached frames into a video, off the main thread.</li>
 * </ol>
 *
 * The cache is shared between the two phases, and the cached frames are deleted once
 * encoding finishes.
 */
public class RewindModule extends ReactContextBaseJavaModule {

    private static final String TAG = "RewindModule";

    /** Frames are fetched as squares of this size. */
    private static final int RENDERED_FRAME_SIZE = 1020;

    /** Hashes only name the cache files, so they don't need to be any stronger. */
    private static final int HASH_BYTES = 8;

    /** Timeout for fetching a single frame. */
    private static final int DOWNLOAD_TIMEOUT_SECONDS = 20;

    /** Parallel frame fetches per batch. */
    private static final int DOWNLOAD_POOL_SIZE = 5;

    /** Lower bound on the timeout of a whole download batch. */
    private static final int MIN_BATCH_TIMEOUT_SECONDS = 60;

    private final ReactApplicationContext context;
    private final FrameVideoEncoder encoder;
    /**
     * One thread, so download batches, encode requests and cached-frame deletion run one at a
     * time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The batch timeout below assumes this many fetches run at once.
     */
    private final ExecutorService downloadPool = Executors.newFixedThreadPool(DOWNLOAD_POOL_SIZE);

    public RewindModule(ReactApplicationContext context) {
        super(context);
        this.context = context;
        this.encoder = new FrameVideoEncoder(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "RewindModule";
    }

    @ReactMethod
    public void downloadFrames(ReadableArray frameUrlsArray, Promise promise) {
        List<String> frameUrls = ReactArrayUtil.toStringList(frameUrlsArray);
        executor.execute(() -> {
            // The video is named from the URL list, so a finished video reports every frame ready
            // without checking the frame files, which may already have been deleted.
            if (isUsable(outputFileFor(frameUrls))) {
                WritableMap output = Arguments.createMap();
                output.putArray("ready", Arguments.fromList(frameUrls));
                output.putArray("failed", Arguments.createArray());
                promise.resolve(output);
                return;
            }

            // Worked out once so the fetches and the ready/failed pass check the same files.
            List<File> destinations = new ArrayList<>(frameUrls.size());
            for (String url : frameUrls) {
                destinations.add(frameFile(url));
            }

            // Failure reason per frame URL; a frame that fails does not fail the batch.
            Map<String, String> failures = new ConcurrentHashMap<>();

            // Set once the batch times out, so fetches that have not started yet are skipped.
            AtomicBoolean abandoned = new AtomicBoolean(false);

            try {
                // One future per frame, so a failed frame does not fail the others.
                List<CompletableFuture<Void>> fetches = new ArrayList<>();
                for (int index = 0; index < frameUrls.size(); index++) {
                    String url = frameUrls.get(index);
                    File destination = destinations.get(index);

                    // Frames already in the cache are not fetched again.
                    if (isUsable(destination)) {
                        continue;
                    }

                    fetches.add(
                            CompletableFuture
                                    .runAsync(
                                            () -> {
                                                // Don't fetch against a deadline that has already passed.
                                                if (abandoned.get()) return;
                                                // Errors come out wrapped in CompletionException and
                                                // land in the handler below.
                                                downloadFrame(url, destination);
                                            },
                                            downloadPool
                                    )
                                    .exceptionally(error -> {
                                        // Returning null completes each future normally, so the
                                        // batch wait only ends early through a timeout or an
                                        // interrupt.
                                        String reason = describeFailure(error);
                                        failures.put(url, reason);
                                        SentryLogcatAdapter.w(TAG, "Skipping frame (" + reason + "): " + url);
                                        return null;
                                    })
                    );
                }

                // One download timeout for each round of pool-sized fetches, but never
                // less than the minimum batch timeout.
                long bailSeconds = Math.max(
                        MIN_BATCH_TIMEOUT_SECONDS,
                        ((long) DOWNLOAD_TIMEOUT_SECONDS * ((fetches.size() + DOWNLOAD_POOL_SIZE - 1) / DOWNLOAD_POOL_SIZE))
                );
                CompletableFuture
                        .allOf(fetches.toArray(new CompletableFuture[0]))
                        .get(bailSeconds, TimeUnit.SECONDS);
            }
            catch (TimeoutException error) {
                // This only skips fetches that have not started. Fetches already running keep
                // going and may land after this reply.
                abandoned.set(true);
                // The frames that did land are still reported as ready.
                SentryLogcatAdapter.w(TAG, "Frame download batch timed out; encoding the frames that landed");
            }
            catch (Exception error) {
                // Any other exception, such as an interrupt while waiting, rejects the whole
                // batch.
                promise.reject("REWIND_DOWNLOAD_FAILED", error);
                return;
            }

            WritableArray ready = Arguments.createArray();
            WritableArray failed = Arguments.createArray();
            for (int index = 0; index < frameUrls.size(); index++) {
                String url = frameUrls.get(index);
                // Ready means a non-empty file on disk, not a successful future, so a frame cached
                // earlier counts too.
                if (isUsable(destinations.get(index))) {
                    ready.pushString(url);
                    continue;
                }
                WritableMap entry = Arguments.createMap();
                entry.putString("url", url);
                String reason = failures.get(url);
                // A frame with no recorded failure was skipped after the timeout or was still in
                // flight.
                entry.putString("reason", reason != null ? reason : "Frame missing after download");
                failed.pushMap(entry);
            }

            WritableMap output = Arguments.createMap();
            output.putArray("ready", ready);
            output.putArray("failed", failed);
            promise.resolve(output);
        });
    }

    @ReactMethod
    public void encodeFrames(ReadableArray frameUrlsArray, ReadableArray videoPathsArray, Promise promise) {
        List<String> frameUrls = ReactArrayUtil.toStringList(frameUrlsArray);
        List<String> videoPaths = ReactArrayUtil.toStringList(videoPathsArray);

        // 20,000 divided by the frame count, capped at 250. For example, 40 frames give 500,
        // capped to 250; 100 frames give 200; 300 frames give 66 by integer division; an empty
        // list gives 250.
        int renderedFps = Math.min(250, 20_000 / Math.max(1, frameUrls.size()));

        executor.execute(() -> {
            // Keyed by the URLs in order, so the same list reuses an existing video.
            File output = outputFileFor(frameUrls);
            if (isUsable(output)) {
                promise.resolve(output.getAbsolutePath());
                return;
            }

            List<File> frameFiles = new ArrayList<>(frameUrls.size());
            for (String url : frameUrls) {
                File frame = frameFile(url);
                // One missing frame rejects the whole encode, so the list must hold only frames
                // that downloadFrames reported ready.
                if (!isUsable(frame)) {
                    promise.reject("REWIND_ENCODE_FAILED", "No cached frame for: " + url);
                    return;
                }
                frameFiles.add(frame);
            }

            encoder.encode(frameFiles, videoPaths, renderedFps, output, new Transformer.Listener() {
                @Override
                public void onCompleted(Composition composition, ExportResult exportResult) {
                    // Resolved before cleanup, which is queued behind any work already on the
                    // executor.
                    promise.resolve(output.getAbsolutePath());

                    // The cached frames are no longer needed once the video is written.
                    executor.execute(() -> {
                        for (File frame : frameFiles) {
                            if (!frame.delete()) {
                                SentryLogcatAdapter.w(TAG, "Failed to delete cached frame: " + frame);
                            }
                        }
                    });
                }

                @Override
                public void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
                    if (exportException.codecInfo != null) {
                        // When codecInfo is set, its text becomes the message and the underlying cause is
                        // passed on. Otherwise the export exception itself is the error.
                        promise.reject(exportException.getErrorCodeName(), exportException.codecInfo.toString(), exportException.getCause());
                        return;
                    }
                    promise.reject(exportException.getErrorCodeName(), exportException);
                }
            });
        });
    }

    @Override
    public void invalidate() {
        // Interrupts the running task and drops queued ones, including any pending frame cleanup.
        executor.shutdownNow();
        downloadPool.shutdownNow();
        super.invalidate();
    }

    private void downloadFrame(String url, File destination) {
        FutureTarget<Bitmap> target = Glide.with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .submit(RENDERED_FRAME_SIZE, RENDERED_FRAME_SIZE);

        // Through a temp file, so an interrupted write is never read as a frame.
        File temp = new File(destination.getPath() + "." + System.nanoTime() + ".tmp");

        try {
            // Per-frame limit. A timeout here is reported as "Timed out after 20s".
            Bitmap frame = target.get(DOWNLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            try (FileOutputStream stream = SentryFileOutputStream.Factory.create(new FileOutputStream(temp), temp)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            // Renamed only after the stream is closed, so the destination never holds a partial
            // JPEG.
            if (!temp.renameTo(destination)) {
                throw new IOException("Failed to move frame into place: " + destination);
            }
        }
        catch (Exception error) {
            // Wrapped so the runAsync lambda can throw. describeFailure unwraps it again.
            throw new CompletionException(error);
        }
        finally {
            // The temp file only still exists here if a step before the rename failed or the
            // rename itself failed.
            if (temp.exists() && !temp.delete()) {
                SentryLogcatAdapter.w(TAG, "Failed to delete temp frame: " + temp);
            }
            // Cleared on success and failure alike.
            Glide.with(context).clear(target);
        }
    }

    /** A short, readable reason for a failed frame fetch. */
    private static String describeFailure(Throwable error) {
        // Unwrap the future's wrapper exceptions to reach the actual failure.
        Throwable cause = error;
        // Stops at a wrapper with no cause, so that wrapper itself is described.
        while ((cause instanceof CompletionException || cause instanceof ExecutionException) && cause.getCause() != null) {
            cause = cause.getCause();
        }

        if (cause instanceof GlideException) {
            // Report the HTTP status when Glide saw one.
            for (Throwable rootCause : ((GlideException) cause).getRootCauses()) {
                if (rootCause instanceof HttpException) {
                    return "HTTP " + ((HttpException) rootCause).getStatusCode();
                }
            }
        }

        if (cause instanceof TimeoutException) {
            return "Timed out after " + DOWNLOAD_TIMEOUT_SECONDS + "s";
        }

        String message = cause.getMessage();
        return cause.getClass().getSimpleName() + (message != null ? ": " + message : "");
    }

    private File frameFile(String frameUrl) {
        // The same URL always maps to the same file, so a URL listed twice shares one cache entry.
        return new File(context.getCacheDir(), "rewind_frame_" + hash(frameUrl) + ".jpg");
    }

    private File outputFileFor(List<String> frameUrls) {
        StringBuilder allUrls = new StringBuilder();
        for (String url : frameUrls) {
            allUrls.append(url);
        }
        return new File(context.getCacheDir(), "rewind_" + hash(allUrls.toString()) + ".mp4");
    }

    /** A zero-length file is a failed write, not a finished one. */
    private static boolean isUsable(File file) {
        // length() is 0 for a missing file too, so missing and empty are both unusable.
        return file.length() > 0;
    }

    private static String hash(String value) {
        try {
            // Only used to name cache files.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(value.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest();
            StringBuilder out = new StringBuilder();
            for (int index = 0; index < HASH_BYTES; ++index) {
                // Eight bytes give a 16-character hex name. %02x prints a negative byte as its two
                // unsigned hex digits.
                out.append(String.format("%02x", hash[index]));
            }
            return out.toString();
        }
        catch (NoSuchAlgorithmException error) {
            // SHA-1 is required on every Java platform, so this is not expected to be reached.
            throw new RuntimeException(error);
        }
    }
}
