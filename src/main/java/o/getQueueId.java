/*
 * Collects the animations added to the layer in the order they arrive.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A Lottie layer: it holds the animations of its contents.
 */
public class getQueueId implements ContentLayer {
    private final List<onSetRepeatMode<?>> animations = new ArrayList<>();

    @Override
    public void Instrument(onSetRepeatMode<?> animation) {
        // Null animations are dropped, so the list never holds null.
        if (animation != null) {
            animations.add(animation);
        }
    }
}
