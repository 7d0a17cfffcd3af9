/*
 * An animation holder for a Path value, built on onSetRepeatMode with Path as its type, plus a
 * list of shape modifiers supplied through values.
 */
package o;

import android.graphics.Path;

import java.util.List;

/**
 * The animation of a shape's outline, with the shape modifiers found beside it in its group.
 */
public class clearCurrentControllerInfo extends onSetRepeatMode<Path> {
    /**
     * Starts as null and stays null until values is called.
     */
    private List<onSeekTo> modifiers;

    public clearCurrentControllerInfo(Path path) {
        super(path);
    }

    /** Takes the group's shape modifiers; null when there are none. */
    public void values(List<onSeekTo> modifiers) {
        this.modifiers = modifiers;
    }
}
