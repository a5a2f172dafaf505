/*
 * Stand-in for androidx.media3.transformer (media3-transformer is not served): the members the
 * app calls, with the export done for real by the pure-Java H.264 encoder of org.jcodec.
 * Media items shown one after another.
 */
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> editedMediaItems;

    public EditedMediaItemSequence(List<EditedMediaItem> editedMediaItems) {
        this.editedMediaItems = new ArrayList<>(editedMediaItems);
    }
}
