package o;

final class SettingsTransitionDelegate<E> extends ChannelTask<E> implements ChannelScope<E> {
    @Override
    public SettingsChannel getHttpContext() {
        return (SettingsChannel) getDelegate();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onAttached() {
        submitSettings();
    }

    public SettingsTransitionDelegate(TaskContext context, TaskChannel<E> channel) {
        // Both boolean flags are fixed to true for every instance.
        super(context, channel, true, true);
    }

    protected void submitSettings() {
        // Closes the channel with no cause once attached.
        SettingsChannel.Defaults.close((SettingsChannel) getInitSettings(), null, 1, null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        // The exception handler runs only when the channel refuses to close with cause and nobody
        // handled it, so errors are not reported twice.
        if (!getInitSettings().closeWith(cause) && !handled) {
            ExceptionHandling.handle(getContext(), cause);
        }
    }
}
