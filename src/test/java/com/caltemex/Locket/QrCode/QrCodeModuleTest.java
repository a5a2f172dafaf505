/*
 * Checks the QR code module end to end on a Robolectric app with native graphics. Each test calls
 * a module method off the main thread through TestApp.call, reads the promise's map and decodes
 * the bitmap files its URIs name. The QR tests build a 21 by 21 pattern, render it and sample one
 * pixel per module. They also check that only the newest files remain, that bad grids are rejected
 * and that an avatar URL is drawn or skipped. The card tests check the outset padding, file reuse
 * and the three layer images.
 */
package com.caltemex.Locket.QrCode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.caltemex.Locket.RecordingPromise;
import com.caltemex.Locket.TestApp;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import qrcode.QrCodeRenderer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeModuleTest {
    /**
     * Modules per side of the test grid, so a grid holds 21 * 21 = 441 values.
     */
    private static final int COUNT = 21;
    /**
     * Pixel width the test expects of the rendered display bitmap, so each module spans 340 / 21 ≈
     * 16.19 pixels.
     */
    private static final int SIZE = 340;

    private QrCodeModule qrCodes;

    @Before
    public void start() {
        // Fetched anew before each test from a freshly set-up app.
        qrCodes = TestApp.module(QrCodeModule.class);
    }

    private static boolean[] grid(int seed) {
        boolean[] modules = new boolean[COUNT * COUNT];
        for (int index = 0; index < modules.length; index++) {
            // A module is dark when (index * 7 + seed) % 5 is 0 or 1, so about two in five are
            // dark. With seed 0, indices 0 and 3 are dark (0 and 21 % 5 = 1) and 1 and 2 are light
            // (7 % 5 = 2, 14 % 5 = 4). Seed 1 shifts the pattern, so two grids differ.
            modules[index] = (index * 7 + seed) % 5 < 2;
        }
        return modules;
    }

    private static ReadableArray array(boolean[] modules) {
        // Boxes each flag as a Boolean so that Arguments.fromList can build the ReadableArray the
        // module method takes.
        List<Object> values = new ArrayList<>();
        for (boolean module : modules) {
            values.add(module);
        }
        return Arguments.fromList(values);
    }

    private RecordingPromise render(int count, boolean[] modules, String avatar) throws InterruptedException {
        // Runs renderQrCode on a worker thread and returns once its promise settles either way;
        // callers check the code themselves or go through result.
        return TestApp.call(promise -> qrCodes.renderQrCode(count, array(modules), avatar, promise));
    }

    private static Map<String, Object> result(RecordingPromise promise) {
        // Fails on any rejection before the value is cast, so a rejected call shows up as a code
        // mismatch and not as a cast error.
        assertEquals(null, promise.code);
        return ((WritableMap) promise.value).toHashMap();
    }

    private static Bitmap decode(Object uri) {
        // The module returns file URIs, so the path is taken from the parsed URI before decoding.
        return BitmapFactory.decodeFile(Uri.parse((String) uri).getPath());
    }

    @Test
    public void renderQrCodeDrawsTheGridAndKeepsOnlyTheNewestPair() throws Exception {
        boolean[] modules = grid(0);
        Map<String, Object> first = result(render(COUNT, modules, null));
        Bitmap display = decode(first.get("displayUri"));
        Bitmap share = decode(first.get("shareUri"));
        assertEquals(SIZE, display.getWidth());

        // With 340 / 21 ≈ 16.19 pixels per module, sampling at (column + 0.5) * cell hits each
        // module's centre, e.g. column 0 at x = 8 and column 20 at x = 331.
        float cell = SIZE / (float) COUNT;
        int checked = 0;
        for (int row = 0; row < COUNT; row++) {
            for (int column = 0; column < COUNT; column++) {
                // The centre badge covers the middle modules.
                if (Math.abs(row - COUNT / 2) <= 3 && Math.abs(column - COUNT / 2) <= 3) {
                    // COUNT / 2 is 10, so rows and columns 7 to 13 are skipped: a 7 by 7 block of
                    // 49 modules.
                    continue;
                }
                int x = (int) ((column + 0.5f) * cell);
                int y = (int) ((row + 0.5f) * cell);
                int pixel = display.getPixel(x, y);
                // Dark modules must be opaque with a low red channel in the display image. Light
                // ones must be transparent there but white in the share image.
                if (modules[row * COUNT + column]) {
                    assertEquals(255, Color.alpha(pixel));
                    assertTrue(Color.red(pixel) < 64);
                } else {
                    assertEquals(0, Color.alpha(pixel));
                    assertEquals(Color.WHITE, share.getPixel(x, y));
                }
                checked++;
            }
        }
        // 441 modules minus the 49 skipped leaves 392 checked; the bound fails the test if the
        // loop skips far more than the badge.
        assertTrue(checked > 300);

        // A second render with another grid must leave only its own display and share files in the
        // output directory, so each call removes the previous pair.
        Map<String, Object> second = result(render(COUNT, grid(1), null));
        // Both name lists are sorted because File.list returns names in no set order.
        String[] left = new File(Uri.parse((String) second.get("displayUri")).getPath()).getParentFile().list();
        Arrays.sort(left);
        String[] expected = {
                new File((String) second.get("displayUri")).getName(),
                new File((String) second.get("shareUri")).getName()};
        Arrays.sort(expected);
        assertArrayEquals(expected, left);
    }

    @Test
    public void renderQrCodeRejectsAGridThatIsNotCountSquared() throws Exception {
        // A grid of 441 - 1 values for a count of 21 is rejected, and so is a zero count with an
        // empty grid.
        assertEquals("qr_code_generation_failed", render(COUNT, new boolean[COUNT * COUNT - 1], null).code);
        assertEquals("qr_code_generation_failed", render(0, new boolean[0], null).code);
    }

    @Test
    public void renderQrCodeDrawsAServedAvatarInTheCentreAndSkipsAnUnreachableOne() throws Exception {
        // A solid red 64 by 64 PNG is served over local HTTP as the avatar, so any pixel drawn
        // from it reads exactly Color.RED.
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = TestApp.serve(Map.of("/avatar.png", png.toByteArray()), new AtomicInteger());
        try {
            Bitmap withAvatar = decode(result(render(COUNT, grid(0), TestApp.url(server, "/avatar.png"))).get("displayUri"));
            // The bitmap centre (170, 170) lies inside the badge area, where the avatar is drawn.
            assertEquals(Color.RED, withAvatar.getPixel(SIZE / 2, SIZE / 2));

            // Port 1 on the loopback address refuses the connection. The render must still
            // resolve, as result asserts, and just leave the avatar out.
            Bitmap without = decode(result(render(COUNT, grid(0), "http://127.0.0.1:1/unreachable.png")).get("displayUri"));
            assertNotEquals(Color.RED, without.getPixel(SIZE / 2, SIZE / 2));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void renderCardBackgroundReportsTheOutsetSizeAndReusesItsFile() throws Exception {
        Map<String, Object> card = result(TestApp.call(promise -> qrCodes.renderCardBackground(100, 50, promise)));
        // cardOutset(1f) is the margin added on each side, so both reported sizes grow by twice
        // that.
        int padding = 2 * QrCodeRenderer.cardOutset(1f);
        assertEquals(100 + padding, card.get("width"));
        assertEquals(50 + padding, card.get("height"));
        File file = new File(Uri.parse((String) card.get("uri")).getPath());
        assertEquals(100 + padding, BitmapFactory.decodeFile(file.getPath()).getWidth());
        // The file is backdated by 10 seconds so the next call shows whether it rewrote it; a
        // reused file keeps the backdated time.
        long written = file.lastModified();
        file.setLastModified(written - 10_000);

        Map<String, Object> again = result(TestApp.call(promise -> qrCodes.renderCardBackground(100, 50, promise)));
        assertEquals(card.get("uri"), again.get("uri"));
        assertEquals(written - 10_000, file.lastModified());

        // A zero width is rejected.
        assertEquals("qr_code_generation_failed",
                TestApp.call(promise -> qrCodes.renderCardBackground(0, 50, promise)).code);
    }

    @Test
    public void renderCardLayersDrawsThreeLayersAndRejectsANegativeOutset() throws Exception {
        // The third argument, 8, shows up only in the sheen layer, which must be 100 + 2 * 8 = 116
        // wide. The reported sizes still use cardOutset.
        Map<String, Object> layers = result(TestApp.call(promise -> qrCodes.renderCardLayers(100, 50, 8, promise)));
        int padding = 2 * QrCodeRenderer.cardOutset(1f);
        assertEquals(100 + padding, layers.get("width"));
        assertEquals(50 + padding, layers.get("height"));
        Bitmap base = decode(layers.get("baseUri"));
        assertEquals(100 + padding, base.getWidth());
        // The base layer must be opaque at its centre and transparent at the corner, which lies in
        // the outset margin.
        assertEquals(255, Color.alpha(base.getPixel(base.getWidth() / 2, base.getHeight() / 2)));
        assertEquals(0, Color.alpha(base.getPixel(0, 0)));
        Bitmap glow = decode(layers.get("dropGlowUri"));
        // padding / 4 is half of one outset, a point midway across the left margin, where the glow
        // must have some alpha.
        assertTrue(Color.alpha(glow.getPixel(padding / 4, glow.getHeight() / 2)) > 0);
        assertEquals(100 + 16, decode(layers.get("sheenUri")).getWidth());

        // A negative outset is rejected.
        assertEquals("qr_code_generation_failed",
                TestApp.call(promise -> qrCodes.renderCardLayers(100, 50, -2, promise)).code);
    }
}
