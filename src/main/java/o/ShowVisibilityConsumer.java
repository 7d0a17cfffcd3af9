package o;

/**
 * Forwards each received event to its target.
 */
public final class ShowVisibilityConsumer implements EventConsumer {
    public final VisibilityTarget target;

    public ShowVisibilityConsumer(VisibilityTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object v) {
        // The event value is ignored; every event triggers the same update.
        VisibilityTarget.update(this.target);
    }
}
