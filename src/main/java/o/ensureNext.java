package o;

class ensureNext implements Runnable, getAdapters {
    private final unhide dispatcher;
    private final onEnteredHiddenState pending;

    ensureNext(unhide dispatcher) {
        this.dispatcher = dispatcher;
        this.pending = new onEnteredHiddenState();
    }

    /**
     * Each event queues one post and schedules one run, so every run should find a post waiting.
     */
    @Override
    public void Instrument(onDetachedFromRecyclerView events, Object obj) {
        this.pending.$values(getChildViewHolder.Instrument(events, obj));
        this.dispatcher.valueOf().execute(this);
    }

    @Override
    public void run() {
        getChildViewHolder pendingPost = this.pending.valueOf();
        if (pendingPost != null) {
            this.dispatcher.Instrument(pendingPost);
            return;
        }
        // A run without a queued post means the runs and queued posts are out of step.
        throw new IllegalStateException("No pending post available");
    }
}
