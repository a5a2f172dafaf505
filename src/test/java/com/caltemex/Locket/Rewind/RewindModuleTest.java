/*
 * Exercises the rewind module against JPEG frames served from a local HTTP server. downloadFrames
 * fetches and caches frames, and encodeFrames turns the cached frames, plus any given video files,
 * into an MP4 in the app's cache directory. The helpers decode that file with JCodec, convert each
 * frame to RGB and sample its centre pixel to tell red, green and blue frames apart. The tests
 * check the ready and failed lists, that cached frames save HTTP requests, that encoded files are
 * reused, and the error codes for uncached frames and unreadable videos.
 */
package com.caltemex.Locket.Rewind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.caltemex.Locket.RecordingPromise;
import com.caltemex.Locket.TestApp;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.sun.net.httpserver.HttpServer;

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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewindModuleTest {
    private RewindModule rewind;
    private HttpServer server;
    /**
     * Counts every request the server gets, 404s included, so a test can prove a second download
     * hit the cache.
     */
    private final AtomicInteger requests = new AtomicInteger();

    private static byte[] jpeg(int color) {
        // Solid 200 by 100 frames; the encoded frames must come out 1020 by 1020, so the module
        // has to resize them.
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    @Before
    public void start() throws Exception {
        rewind = TestApp.module(RewindModule.class);
        // A fresh server on a free port for each test; stop shuts it down afterwards.
        server = TestApp.serve(Map.of("/red.jpg", jpeg(Color.RED), "/green.jpg", jpeg(Color.GREEN)), requests);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Map<String, Object> download(List<String> urls) throws InterruptedException {
        RecordingPromise promise = TestApp.call(p -> rewind.downloadFrames(Arguments.fromList(urls), p));
        assertNull(promise.code);
        return ((WritableMap) promise.value).toHashMap();
    }

    private RecordingPromise encode(List<String> urls, List<String> videos) throws InterruptedException {
        return TestApp.call(p -> rewind.encodeFrames(Arguments.fromList(urls), Arguments.fromList(videos), p));
    }

    private static List<Picture> frames(File video) throws Exception {
        List<Picture> frames = new ArrayList<>();
        try (SeekableByteChannel channel = NIOUtils.readableChannel(video)) {
            FrameGrab grab = FrameGrab.createFrameGrab(channel);
            Picture picture;
            // getNativeFrame returns null once the file has no more frames.
            while ((picture = grab.getNativeFrame()) != null) {
                Picture rgb = Picture.create(picture.getWidth(), picture.getHeight(), ColorSpace.RGB);
                // Frames come out in the decoder's colour space and are converted to JCodec's
                // packed RGB before sampling.
                ColorUtil.getTransform(picture.getColor(), ColorSpace.RGB).transform(picture, rgb);
                // Copying the crop and taking cropped() trims any padding on the decoded picture,
                // so widths match the encoded display size, such as 1020.
                rgb.setCrop(picture.getCrop());
                frames.add(rgb.cropped());
            }
        }
        return frames;
    }

    /** The red, green and blue of a frame's centre pixel. */
    private static int[] centre(Picture rgb) {
        byte[] data = rgb.getPlaneData(0);
        // Packed RGB keeps three bytes per pixel, so the centre pixel of a 1020 by 1020 frame
        // starts at 3 * (510 * 1020 + 510) = 1562130.
        int index = 3 * (rgb.getHeight() / 2 * rgb.getWidth() + rgb.getWidth() / 2);
        // JCodec stores each channel as a signed byte shifted down by 128, so adding 128 gives
        // back 0 to 255. The test clip writes -128 for 0 and 127 for 255 by the same rule.
        return new int[]{data[index] + 128, data[index + 1] + 128, data[index + 2] + 128};
    }

    private static File cacheDir() {
        return RuntimeEnvironment.getApplication().getCacheDir();
    }

    private static List<String> cachedFrames() {
        List<String> names = new ArrayList<>();
        for (String name : cacheDir().list()) {
            // Only files with this prefix count as cached frames, so other files in the cache
            // directory, such as test videos, are ignored.
            if (name.startsWith("rewind_frame_")) {
                names.add(name);
            }
        }
        return names;
    }

    @Test
    public void downloadFramesCachesTheGoodFramesAndReportsTheFailedOne() throws Exception {
        String red = TestApp.url(server, "/red.jpg");
        String missing = TestApp.url(server, "/missing.jpg");
        String green = TestApp.url(server, "/green.jpg");
        Map<String, Object> result = download(List.of(red, missing, green));
        // The missing URL is left out of ready without reordering the rest and is reported with
        // reason HTTP 404, while both good frames are cached.
        assertEquals(List.of(red, green), result.get("ready"));
        assertEquals(List.of(Map.of("url", missing, "reason", "HTTP 404")), result.get("failed"));
        assertEquals(2, cachedFrames().size());

        // Downloading the same two URLs again must make no requests, since both are already
        // cached.
        int fetched = requests.get();
        assertEquals(List.of(red, green), download(List.of(red, green)).get("ready"));
        assertEquals(fetched, requests.get());
    }

    @Test
    public void encodeFramesWritesAnMp4OfTheFramesAndReusesIt() throws Exception {
        List<String> urls = List.of(TestApp.url(server, "/red.jpg"), TestApp.url(server, "/green.jpg"));
        download(urls);

        RecordingPromise encoded = encode(urls, Collections.emptyList());
        assertNull(encoded.message, encoded.code);
        File video = new File((String) encoded.value);
        // The value is a plain file path in the cache directory, not a URI.
        assertEquals(cacheDir(), video.getParentFile());
        List<Picture> frames = frames(video);
        assertEquals(2, frames.size());
        assertEquals(1020, frames.get(0).getWidth());
        assertEquals(1020, frames.get(0).getHeight());
        // Frame 0 must be red and frame 1 green; the threshold of 200 allows for lossy coding.
        assertTrue(centre(frames.get(0))[0] > 200);
        assertTrue(centre(frames.get(1))[1] > 200);

        // An empty download list clears all cached frames.
        TestApp.call(p -> rewind.downloadFrames(Arguments.fromList(Collections.emptyList()), p));
        assertEquals(Collections.emptyList(), cachedFrames());

        // The video is backdated 10 seconds. Encoding the same URLs again must return the same
        // path and leave that time alone, even though the frames are no longer cached.
        long written = video.lastModified();
        video.setLastModified(written - 10_000);
        assertEquals(video.getPath(), encode(urls, Collections.emptyList()).value);
        assertEquals(written - 10_000, video.lastModified());

        // A URL that was never downloaded has no cached frame, so encoding fails.
        RecordingPromise uncached = encode(List.of(TestApp.url(server, "/other.jpg")), Collections.emptyList());
        assertEquals("REWIND_ENCODE_FAILED", uncached.code);
    }

    @Test
    public void encodeFramesAppendsTheVideosAfterThePhotoFrames() throws Exception {
        File clip = new File(cacheDir(), "clip.mp4");
        try (SeekableByteChannel channel = NIOUtils.writableChannel(clip)) {
            // Writes a 3-frame, 30 fps H.264 clip of solid blue 64 by 64 pictures with JCodec.
            SequenceEncoder encoder = new SequenceEncoder(channel, Rational.R(30, 1), Format.MOV, Codec.H264, null);
            for (int frame = 0; frame < 3; frame++) {
                Picture blue = Picture.create(64, 64, ColorSpace.RGB);
                byte[] data = blue.getPlaneData(0);
                for (int index = 0; index < data.length; index += 3) {
                    data[index] = -128;
                    data[index + 1] = -128;
                    data[index + 2] = 127;
                }
                encoder.encodeNativeFrame(blue);
            }
            encoder.finish();
        }
        List<String> urls = List.of(TestApp.url(server, "/red.jpg"));
        download(urls);

        RecordingPromise encoded = encode(urls, List.of(clip.getPath()));
        assertNull(encoded.message, encoded.code);
        List<Picture> frames = frames(new File((String) encoded.value));
        // One photo frame followed by the clip's three frames, in that order.
        assertEquals(4, frames.size());
        assertTrue(centre(frames.get(0))[0] > 200);
        int[] last = centre(frames.get(3));
        // The last frame must be blue, with a low red channel.
        assertTrue(last[2] > 200 && last[0] < 60);
    }

    @Test
    public void encodeFramesRejectsAVideoThatCannotBeRead() throws Exception {
        File broken = new File(cacheDir(), "broken.mp4");
        // Three arbitrary bytes make a file that no decoder can read.
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3});
        List<String> urls = List.of(TestApp.url(server, "/green.jpg"));
        download(urls);

        RecordingPromise encoded = encode(urls, List.of(broken.getPath()));
        // The unreadable video rejects the whole call with a decoding error code; it is not
        // skipped.
        assertEquals("ERROR_CODE_DECODING_FAILED", encoded.code);
    }
}
