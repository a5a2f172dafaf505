/*
 * Stand-in for androidx.media3.transformer (media3-transformer is not served): the members the
 * app calls, with the export done for real by the pure-Java H.264 encoder of org.jcodec.
 * A media item in a composition; an image item is shown at its frame rate for its image duration.
 */
package androidx.media3.transformer;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

public final class EditedMediaItem {
    public final MediaItem mediaItem;
    public final int frameRate;

    private EditedMediaItem(MediaItem mediaItem, int frameRate) {
        this.mediaItem = mediaItem;
        this.frameRate = frameRate;
    }

    public static final class Builder {
        private final MediaItem mediaItem;
        private int frameRate = C.RATE_UNSET_INT;

        public Builder(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public EditedMediaItem build() {
            return new EditedMediaItem(mediaItem, frameRate);
        }
    }
}
