package encoding;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EditedMediaItemSequence;
import androidx.media3.transformer.Transformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes the rewind video: each frame image shown for one frame at the rendered frame rate, in
 * order, then the given videos, exported to an MP4 file. Transformer is built and started on the
 * main looper, which is also where it reports to the listener.
 */
public class FrameVideoEncoder {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FrameVideoEncoder(Context context) {
        this.context = context;
    }

    public void encode(List<File> frameFiles, List<String> videoPaths, int renderedFps, File output, Transformer.Listener listener) {
        long frameDurationMs = Math.max(1, Math.round(1000.0 / renderedFps));
        List<EditedMediaItem> items = new ArrayList<>();
        for (File frame : frameFiles) {
            MediaItem image = new MediaItem.Builder()
                    .setUri(Uri.fromFile(frame))
                    .setImageDurationMs(frameDurationMs)
                    .build();
            items.add(new EditedMediaItem.Builder(image).setFrameRate(renderedFps).build());
        }
        for (String path : videoPaths) {
            items.add(new EditedMediaItem.Builder(MediaItem.fromUri(path)).build());
        }
        Composition composition = new Composition.Builder(new EditedMediaItemSequence(items)).build();

        mainHandler.post(() -> new Transformer.Builder(context)
                .addListener(listener)
                .build()
                .start(composition, output.getAbsolutePath()));
    }
}
