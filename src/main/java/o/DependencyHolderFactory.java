/*
 * A factory whose create returns one shared instance, built on first use of the nested Holder
 * class, while get and provide build a new DependencyHolder on every call.
 */
package o;

public final class DependencyHolderFactory implements ValueHolder {
    @Override
    public Object get() {
        return provide();
    }

    public static DependencyHolder provide() {
        return createHolder();
    }

    public static DependencyHolderFactory create() {
        return Holder.INSTANCE;
    }

    public static DependencyHolder createHolder() {
        return new DependencyHolder();
    }

    static final class Holder {
        private static final DependencyHolderFactory INSTANCE = new DependencyHolderFactory();
    }
}
