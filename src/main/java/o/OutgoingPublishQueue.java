/*
 * Buffers outgoing publishes in two queues and hands each publish to the flows flowRegistry
 * attaches to it, as far as each flow's permits allow. Both entry points, dropOldest and offer, go
 * through track. track registers the publish, drains both queues so already queued publishes are
 * served first, then dispatches the new one. drain and dispatch share epoch, scanCount and source,
 * and a pass stops once the number of flows found with zero permits equals source.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

class OutgoingPublishQueue {

    private static final getStartDelay LOG = ViewPropertyAnimatorCompat.valueOf(OutgoingPublishQueue.class);

    private final extrasIntList outbox;
    final onTouchExplorationStateChanged flowRegistry;
    private final setToIndex<getClickableSpans> qos0Queue = new setToIndex<>(32);
    /**
     * Each queue keeps one iterator object that every pass reuses, calling values() on it first.
     */
    private final setToIndex<getClickableSpans>.values qos0Iterator = qos0Queue.Instrument();
    private final setToIndex<getClickableSpans> pendingQueue = new setToIndex<>(32);
    private final setToIndex<getClickableSpans>.values pendingIterator = pendingQueue.Instrument();
    private long sequence = 1;
    /**
     * Incremented at the start of every drain and passed to each flow.valueOf permit request in
     * dispatch.
     */
    private int epoch;
    private int scanCount;
    /**
     * Raised in track for each attached flow whose ah$b() is 1, lowered whenever a flow's
     * Instrument() reads 0 after handling or dropping. Scans stop when scanCount equals it.
     */
    private int source;

    OutgoingPublishQueue(extrasIntList outbox, onTouchExplorationStateChanged flowRegistry) {
        this.outbox = outbox;
        this.flowRegistry = flowRegistry;
    }

    /**
     * Queues a QoS 0 publish; when the QoS 0 queue is full, its oldest entry is dropped first.
     */
    void dropOldest(getClickableSpans incomingPublish, int bufferSize) {
        // Removes at most one entry per call. With bufferSize 32 and 32 queued, the first entry
        // the iterator returns is dropped before the new publish is tracked.
        if (qos0Queue.valueOf() >= bufferSize) {
            LOG.InstrumentAction("QoS 0 publish message dropped.");
            qos0Iterator.values();
            final getClickableSpans dropPublish = qos0Iterator.next();
            qos0Iterator.remove();
            AccessibilityViewCommand$SetSelectionArguments.values node = dropPublish.Instrument();
            // Flows of the dropped publish whose Instrument() is 0 leave the source count, since
            // they no longer take part in scans.
            while (node != null) {
                setScrollX.InstrumentAction operator = (setScrollX.InstrumentAction) node;
                if (((AccessibilityManagerCompat$TouchExplorationStateChangeListener) operator.values()).Instrument() == 0) {
                    source--;
                }
                node = operator.Instrument();
            }
        }
        track(incomingPublish);
        // The new publish is tracked and dispatched in any case; it is queued only if values() is
        // still false afterwards.
        if (!incomingPublish.values()) {
            qos0Queue.values(incomingPublish);
        }
    }

    /**
     * @return {@code true} if the publish was offered to the queue.
     */
    boolean offer(getClickableSpans publish, int bufferSize) {
        // Refuses instead of evicting when full; nothing is tracked in that case.
        if (pendingQueue.valueOf() >= bufferSize) {
            return false;
        }

        sequence++;

        track(publish);

        if (pendingQueue.InstrumentAction() && publish.values() &&
                publish.InstrumentAction()) {
            outbox.Instrument(publish);
        } else {
            pendingQueue.values(publish);
        }

        return true;
    }

    /**
     * Registers the publish's flows, then drains before dispatching, so queued publishes reach
     * flows ahead of this one. Attached flows with ah$b() of 1 are added to source.
     */
    private void track(getClickableSpans publish) {
        flowRegistry.$values(publish);
        if (publish.values()) {
            LOG.InstrumentAction("No publish flow registered for {}.", publish.InstrumentAction);
        }
        drain();
        AccessibilityViewCommand$SetSelectionArguments.values node = publish.Instrument();
        while (node != null) {
            setScrollX.InstrumentAction operator = (setScrollX.InstrumentAction) node;
            if (((AccessibilityManagerCompat$TouchExplorationStateChangeListener) operator.values()).ah$b() == 1) {
                source++;
            }
            node = operator.Instrument();
        }
        dispatch(publish);
    }

    /**
     * Passes over the pending queue, then the other queue, dispatching each publish and removing
     * it when its checks pass. Pending removals go to outbox. Hitting the limit in the first pass
     * returns without touching the second queue. If source is 0, the first publish that stays
     * queued ends the drain.
     */
    void drain() {
        epoch++;
        scanCount = 0;

        pendingIterator.values();
        while (pendingIterator.hasNext()) {
            final getClickableSpans nextPublishCandidate = pendingIterator.next();
            dispatch(nextPublishCandidate);
            if (pendingIterator.Instrument() == 1 && nextPublishCandidate.values() &&
                    nextPublishCandidate.InstrumentAction()) {
                pendingIterator.remove();
                outbox.Instrument(nextPublishCandidate);
            } else {
                if (scanCount == source) {
                    return;
                }

            }
        }

        qos0Iterator.values();
        while (qos0Iterator.hasNext()) {
            final getClickableSpans nextPublishCandidate = qos0Iterator.next();
            dispatch(nextPublishCandidate);
            if (qos0Iterator.Instrument() == 1 && nextPublishCandidate.values()) {
                qos0Iterator.remove();
            } else {
                if (scanCount == source) {
                    break;
                }
            }
        }
    }

    /**
     * Walks the publish's attached flows. Flows with w_() true are released at once. The others
     * are asked for permits for the current epoch, and a positive count delivers the publish,
     * wrapped when flow.InstrumentAction is set.
     */
    private void dispatch(getClickableSpans publish) {
        AccessibilityViewCommand$SetSelectionArguments.values node = publish.Instrument();
        while (node != null) {
            setScrollX.InstrumentAction operator = (setScrollX.InstrumentAction) node;
            final AccessibilityManagerCompat$TouchExplorationStateChangeListener flow =
                    (AccessibilityManagerCompat$TouchExplorationStateChangeListener) operator.values();

            if (flow.w_()) {
                publish.values(operator);
                if (flow.Instrument() == 0) {
                    source--;
                }
            } else {
                final long permits = flow.valueOf(epoch);
                if (permits > 0) {
                    setMovementGranularities operatorDecorator = publish.InstrumentAction.InstrumentAction();
                    if (flow.InstrumentAction) {
                        // AT_MOST_ONCE gets a no-argument decorator; any other QoS gets one built
                        // from the flow and the publish.
                        operatorDecorator = operatorDecorator.valueOf(operatorDecorator.$values() ==
                                MqttQos.AT_MOST_ONCE
                                ? new AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat.Instrument()
                                : new AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat(flow, publish));
                    }
                    flow.valueOf(operatorDecorator);
                    publish.values(operator);
                    if (flow.Instrument() == 0) {
                        source--;
                        flow.values();
                    }
                } else if (permits == 0) {
                    scanCount++;
                    if (scanCount == source) {
                        return;
                    }
                }
            }

            node = operator.Instrument();
        }
    }
}
