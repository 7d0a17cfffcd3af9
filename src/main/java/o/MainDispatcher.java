package o;

public abstract class MainDispatcher extends Dispatcher {
    @Override
    public String toString() {
        String describeMain = describeMain();
        // Falls back to class name and hex identity when this is neither the main dispatcher nor
        // its immediate variant.
        return describeMain != null ? describeMain : DebugText.className(this) + '@' + DebugText.hexAddress(this);
    }

    public abstract MainDispatcher getImmediate();

    @Override
    public Dispatcher limitedParallelism(int parallelism) {
        ParallelismLimiter.add(parallelism);
        return this;
    }

    // Names this dispatcher if it is the main dispatcher or its immediate variant, otherwise null.
    protected final String describeMain() {
        MainDispatcher main = DispatcherRegistry.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcher mainDispatcher = null;
        // getImmediate may throw UnsupportedOperationException; then only the main dispatcher
        // itself gets a name.
        try {
            mainDispatcher = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        if (this == mainDispatcher) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }
}
