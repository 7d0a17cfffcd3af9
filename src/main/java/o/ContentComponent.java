/*
 * Holds the five dependencies in final fields that are fixed at construction; the class declares
 * no other members, so it only carries them.
 */
package o;

/**
 * A content component, built from the five dependencies that ContentComponentFactory resolves.
 */
public final class ContentComponent {
    private final ContentDependency content;
    private final InsetsDependency insets;
    private final ScaleDependency scale;
    private final GestureDependency gestures;
    private final WindowDependency window;

    /**
     * Parameters come in the order content, insets, scale, gestures, window, and each is stored as
     * given.
     */
    public ContentComponent(ContentDependency content, InsetsDependency insets, ScaleDependency scale,
            GestureDependency gestures, WindowDependency window) {
        this.content = content;
        this.insets = insets;
        this.scale = scale;
        this.gestures = gestures;
        this.window = window;
    }
}
