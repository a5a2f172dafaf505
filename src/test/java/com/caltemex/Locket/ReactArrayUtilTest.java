package com.caltemex.Locket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.bridge.Arguments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReactArrayUtilTest {
    @Test
    public void normalizeUrlTrimsAndDropsBlank() {
        assertNull(ReactArrayUtil.normalizeUrl(null));
        assertNull(ReactArrayUtil.normalizeUrl("  "));
        assertEquals("https://a/b.png", ReactArrayUtil.normalizeUrl(" https://a/b.png "));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxScalesByDensity() {
        Application context = RuntimeEnvironment.getApplication();
        assertEquals(680, ReactArrayUtil.dpToPx(context, 340));
    }

    @Test
    public void toStringListKeepsOrderAndTreatsNullAsEmpty() {
        assertEquals(Arrays.asList("b", "a"), ReactArrayUtil.toStringList(Arguments.fromList(Arrays.asList("b", "a"))));
        assertEquals(Collections.emptyList(), ReactArrayUtil.toStringList(null));
    }
}
