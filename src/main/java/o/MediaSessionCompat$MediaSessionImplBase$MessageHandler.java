/*
 * An immutable holder of a path model's name, hidden flag and ShapeValue outline. $values returns
 * the name, values returns the outline, and InstrumentAction tells whether the path is hidden.
 */
package o;

/**
 * A Lottie path model: its name, whether it is hidden, and its animatable outline.
 */
public class MediaSessionCompat$MediaSessionImplBase$MessageHandler {
    private final String name;
    private final ShapeValue shapePath;
    private final boolean hidden;

    public MediaSessionCompat$MediaSessionImplBase$MessageHandler(String name, ShapeValue shapePath, boolean hidden) {
        this.name = name;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    public String $values() {
        return name;
    }

    public ShapeValue values() {
        return shapePath;
    }

    public boolean InstrumentAction() {
        return hidden;
    }
}
