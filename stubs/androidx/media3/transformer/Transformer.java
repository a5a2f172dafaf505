/*
 * Stand-in for androidx.media3.transformer (media3-transformer is not served): the members the
 * app calls, with the export done for real by the pure-Java H.264 encoder of org.jcodec.
 * As in media3, a Transformer is used on the looper thread it was built on and reports there; the
 * export itself runs on a thread of its own: image items are decoded with BitmapFactory and shown
 * for their duration at their frame rate, video items (H.264 MP4) are decoded with jcodec, and every
 * frame, scaled to the first item's size, is encoded as H.264 into an MP4 file.
 */
package androidx.media3.transformer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.Codec;
import org.jcodec.common.Format;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    private static final int DEFAULT_FRAME_RATE = 30;
    private static final String ENCODER = "jcodec H.264";

    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }
    }

    public static final class Builder {
        private final List<Listener> listeners = new ArrayList<>();

        /**
         * The context is ignored in this stub, unlike media3, whose Builder keeps the application
         * context to build the export's codecs and muxer.
         */
        public Builder(Context context) {
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Transformer build() {
            Looper looper = Looper.myLooper();
            return new Transformer(looper != null ? looper : Looper.getMainLooper(), listeners);
        }
    }

    private final Looper looper;
    private final List<Listener> listeners;
    private boolean started;

    private Transformer(Looper looper, List<Listener> listeners) {
        this.looper = looper;
        this.listeners = new ArrayList<>(listeners);
    }

    public void start(Composition composition, String path) {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread");
        }
        if (started) {
            throw new IllegalStateException("There is already an export in progress");
        }
        // started is set here and never cleared, so a second start on the same Transformer throws
        // even after the first export has finished or failed, unlike media3, which allows a new
        // export once the previous one has ended.
        started = true;
        Handler handler = new Handler(looper);
        new Thread(() -> {
            try {
                ExportResult result = export(composition, new File(path));
                handler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onCompleted(composition, result);
                    }
                });
            } catch (ExportException exception) {
                new File(path).delete();
                handler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onError(composition, new ExportResult(), exception);
                    }
                });
            }
        }, "Transformer").start();
    }

    private static ExportResult export(Composition composition, File output) throws ExportException {
        // The first item that sets a frame rate sets the output's.
        int frameRate = DEFAULT_FRAME_RATE;
        findFrameRate:
        for (EditedMediaItemSequence sequence : composition.sequences) {
            for (EditedMediaItem item : sequence.editedMediaItems) {
                if (item.frameRate != C.RATE_UNSET_INT) {
                    frameRate = item.frameRate;
                    break findFrameRate;
                }
            }
        }

        FrameSink sink = new FrameSink(output, frameRate);
        try {
            for (EditedMediaItemSequence sequence : composition.sequences) {
                for (EditedMediaItem item : sequence.editedMediaItems) {
                    MediaItem.LocalConfiguration configuration = item.mediaItem.localConfiguration;
                    File input = new File(configuration.uri.getPath());
                    if (!input.isFile()) {
                        throw new ExportException("Input not found: " + input, null,
                                ExportException.ERROR_CODE_IO_FILE_NOT_FOUND, null);
                    }
                    if (configuration.imageDurationMs != C.TIME_UNSET) {
                        addImage(sink, input, configuration.imageDurationMs, frameRate);
                    } else {
                        addVideo(sink, input);
                    }
                }
            }
            sink.finish();
            return new ExportResult();
        } catch (IOException exception) {
            throw new ExportException("Encoding failed", exception, ExportException.ERROR_CODE_ENCODING_FAILED,
                    new ExportException.CodecInfo("video/avc", false, ENCODER));
        } finally {
            sink.close();
        }
    }

    private static void addImage(FrameSink sink, File input, long durationMs, int frameRate)
            throws IOException, ExportException {
        Bitmap image = BitmapFactory.decodeFile(input.getPath());
        if (image == null) {
            throw new ExportException("Unable to decode image " + input, null,
                    ExportException.ERROR_CODE_DECODING_FAILED,
                    new ExportException.CodecInfo("image/*", true, "BitmapFactory"));
        }
        long frames = Math.max(1, Math.round(durationMs * frameRate / 1000.0));
        for (long frame = 0; frame < frames; frame++) {
            sink.add(image);
        }
    }

    /**
     * Only video frames are read from the input here, so any audio track is not carried into the
     * output, unlike media3, which transcodes or copies audio unless told to remove it.
     */
    private static void addVideo(FrameSink sink, File input) throws IOException, ExportException {
        try (SeekableByteChannel channel = NIOUtils.readableChannel(input)) {
            FrameGrab grab;
            try {
                grab = FrameGrab.createFrameGrab(channel);
            } catch (Exception exception) {
                throw new ExportException("Unable to read video " + input, exception,
                        ExportException.ERROR_CODE_DECODING_FAILED,
                        new ExportException.CodecInfo("video/avc", true, ENCODER));
            }
            Picture picture;
            while ((picture = grab.getNativeFrame()) != null) {
                Picture rgb = Picture.create(picture.getWidth(), picture.getHeight(), ColorSpace.RGB);
                ColorUtil.getTransform(picture.getColor(), ColorSpace.RGB).transform(picture, rgb);
                rgb.setCrop(picture.getCrop());
                sink.add(toBitmap(rgb.cropped()));
            }
        }
    }

    private static Bitmap toBitmap(Picture rgb) {
        int width = rgb.getWidth();
        int height = rgb.getHeight();
        byte[] data = rgb.getPlaneData(0);
        int[] pixels = new int[width * height];
        for (int index = 0; index < pixels.length; index++) {
            pixels[index] = 0xFF000000
                    | ((data[3 * index] + 128) << 16)
                    | ((data[3 * index + 1] + 128) << 8)
                    | (data[3 * index + 2] + 128);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Encodes frames of one size, the first frame's rounded down to even sides. */
    private static final class FrameSink {
        private final File output;
        private final int frameRate;
        private SeekableByteChannel channel;
        private SequenceEncoder encoder;
        private int width;
        private int height;

        FrameSink(File output, int frameRate) {
            this.output = output;
            this.frameRate = frameRate;
        }

        void add(Bitmap frame) throws IOException {
            if (encoder == null) {
                width = frame.getWidth() & ~1;
                height = frame.getHeight() & ~1;
                channel = NIOUtils.writableChannel(output);
                encoder = new SequenceEncoder(channel, Rational.R(frameRate, 1), Format.MOV, Codec.H264, null);
            }
            Bitmap scaled = frame.getWidth() == width && frame.getHeight() == height
                    ? frame : Bitmap.createScaledBitmap(frame, width, height, true);
            int[] pixels = new int[width * height];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            Picture picture = Picture.create(width, height, ColorSpace.RGB);
            byte[] data = picture.getPlaneData(0);
            for (int index = 0; index < pixels.length; index++) {
                data[3 * index] = (byte) (((pixels[index] >> 16) & 0xFF) - 128);
                data[3 * index + 1] = (byte) (((pixels[index] >> 8) & 0xFF) - 128);
                data[3 * index + 2] = (byte) ((pixels[index] & 0xFF) - 128);
            }
            encoder.encodeNativeFrame(picture);
        }

        void finish() throws IOException {
            if (encoder == null) {
                throw new IOException("Nothing to encode");
            }
            encoder.finish();
        }

        void close() {
            NIOUtils.closeQuietly(channel);
        }
    }
}
