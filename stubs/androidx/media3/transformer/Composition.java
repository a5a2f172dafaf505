/*
 * Stand-in for androidx.media3.transformer (media3-transformer is not served): the members the
 * app calls, with the export done for real by the pure-Java H.264 encoder of org.jcodec.
 * What one export writes: its sequences of media items, played one after another.
 */
package androidx.media3.transformer;

import java.util.Arrays;
import java.util.List;

public final class Composition {
    public final List<EditedMediaItemSequence> sequences;

    private Composition(List<EditedMediaItemSequence> sequences) {
        this.sequences = sequences;
    }

    public static final class Builder {
        private final List<EditedMediaItemSequence> sequences;

        public Builder(EditedMediaItemSequence... sequences) {
            this.sequences = Arrays.asList(sequences);
        }

        public Composition build() {
            return new Composition(sequences);
        }
    }
}
