package o;

final class DeferredSharedElements<T> extends FragmentTabHost$DummyTabFactory<T> {
    private final retainLoaderNonConfig<onResumeFragments> deferred;

    public DeferredSharedElements(retainNonConfig retainnonconfig, enableDebugLogging<? super doTabChanged, ? super retainLoaderNonConfig<? super T>, ? extends Object> enabledebuglogging) {
        super(retainnonconfig, false);
        // This instance is passed twice as the last two arguments; the result is kept for
        // isLogoutPending.
        this.deferred = saveAllState.Instrument(enabledebuglogging, this, (retainLoaderNonConfig) this);
    }

    @Override
    protected void isLogoutPending() {
        handleDestroy.InstrumentAction(this.deferred, (retainLoaderNonConfig) this);
    }
}
