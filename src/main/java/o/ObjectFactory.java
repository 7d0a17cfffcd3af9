/*
 * Creates a fresh DefaultContainer or DefaultHandle on each call, cast to the requested types.
 */
package o;

public final class ObjectFactory<T> implements InstanceFactory<T> {
    @Override
    public Container<T> createContainer() {
        return (Container) new DefaultContainer<>();
    }
    
    @Override
    public Handle createHandle() {
        return (Handle) new DefaultHandle();
    }
}
