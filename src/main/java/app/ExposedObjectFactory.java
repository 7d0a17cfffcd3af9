/*
 * Each get calls the combined provider and wraps its result in a new ExposedObject, so no wrapper
 * is reused.
 */
package app;

/** Makes the exposed object around the combined dependency. */
final class ExposedObjectFactory implements InstanceProvider {
    private final InstanceProvider combined;

    ExposedObjectFactory(InstanceProvider combined) {
        this.combined = combined;
    }

    @Override
    public Object get() {
        return new ExposedObject(combined.get());
    }
}
