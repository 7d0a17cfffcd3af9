package o;

public abstract class LazyDestination {
    private Destination cachedDestination;

    protected abstract Destination createDestination();

    // creates the destination on first use and returns the same instance afterwards
    public Destination getDestination() {
        Destination destination;
        synchronized (this) {
            if (this.cachedDestination == null) {
                this.cachedDestination = createDestination();
            }
            destination = this.cachedDestination;
        }
        return destination;
    }
}
