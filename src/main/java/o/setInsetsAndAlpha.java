/*
 * Singleton supplier whose get returns a new isFinished on every call; the nested Holder creates
 * the instance only when getInstance first runs.
 */
package o;

public final class setInsetsAndAlpha implements ObservableSupplier {

    static final class Holder {
        private static final setInsetsAndAlpha INSTANCE = new setInsetsAndAlpha();
    }

    public static setInsetsAndAlpha getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Object get() {
        return getState();
    }

    public static isFinished getState() {
        return newState();
    }

    public static isFinished newState() {
        return new isFinished();
    }
}
