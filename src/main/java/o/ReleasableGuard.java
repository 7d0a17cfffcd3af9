/*
 * A release flag behind a factory. The private constructor limits subclasses to nested ones, and
 * create returns Impl. Its flag is volatile, so setReleased on one thread is seen by
 * checkNotReleased on another, which then throws IllegalStateException.
 */
package o;

public abstract class ReleasableGuard {

    private ReleasableGuard() {
    }

    public static ReleasableGuard create() {
        return new Impl();
    }

    public abstract void checkNotReleased();

    abstract void setReleased(boolean z);

    static class Impl extends ReleasableGuard {
        private volatile boolean mReleased;

        Impl() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.mReleased = released;
        }

        @Override
        public void checkNotReleased() {
            if (this.mReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
