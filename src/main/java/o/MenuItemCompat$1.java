package o;

final class MenuItemCompat$1 {
    private XYZToColor<NestedScrollingChildHelper> delegate;
    private final String logSourceName;
    private final SparseIntArrayKt$keyIterator$1<blendARGB> transportFactoryProvider;

    static {
        getFactory.getInstance();
    }

    MenuItemCompat$1(SparseIntArrayKt$keyIterator$1<blendARGB> transportFactoryProvider, String logSourceName) {
        this.logSourceName = logSourceName;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    /**
     * Events logged while no transport factory is available are dropped, not queued.
     */
    public void log(NestedScrollingChildHelper transportContext) {
        if (!isInitialized()) {
            return;
        }
        delegate.send(XYZToLAB.of(transportContext));
    }

    // Creates the transport lazily, once the factory is available.
    private boolean isInitialized() {
        if (this.delegate == null) {
            blendARGB transportFactory = transportFactoryProvider.get();
            // Without a factory, delegate stays null and each later call tries again.
            if (transportFactory != null) {
                // Events are encoded with toByteArray under the "proto" encoding name.
                this.delegate = transportFactory.getTransport(logSourceName, HSLToColor.of("proto"), isFocusedByDefault::toByteArray);
            }
        }
        return this.delegate != null;
    }
}
