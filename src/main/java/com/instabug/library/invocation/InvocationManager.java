/*
 * One eager singleton holds the current trigger events and the prompt options that features
 * register. Options keep their registration order and are sorted by order value only when read.
 */
package com.instabug.library.invocation;

import com.instabug.library.core.plugin.PluginPromptOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kit's invocation: the events that open it, and the prompt entries the features offer.
 */
public class InvocationManager {

    private static final InvocationManager INSTANCE = new InvocationManager();

    private final List<PluginPromptOption> promptOptions = new CopyOnWriteArrayList<>();
    /**
     * volatile, so a newly assigned array is seen on other threads. The setter stores the caller's
     * array itself and the getter returns that same array, so later changes to it show through.
     */
    private volatile InstabugInvocationEvent[] invocationEvents = {InstabugInvocationEvent.SHAKE};

    private InvocationManager() {
    }

    public static InvocationManager getInstance() {
        return INSTANCE;
    }

    public InstabugInvocationEvent[] getCurrentInstabugInvocationEvents() {
        return invocationEvents;
    }

    public void setInstabugInvocationEvents(InstabugInvocationEvent... events) {
        invocationEvents = events;
    }

    public void addPromptOption(PluginPromptOption option) {
        promptOptions.add(option);
    }

    /**
     * The entries in prompt order.
     */
    public ArrayList<PluginPromptOption> getAvailablePromptOptions() {
        ArrayList<PluginPromptOption> options = new ArrayList<>(promptOptions);
        // List.sort is stable; e.g. orders 3, 1, 3 give 1 first, then the two 3s in the order they
        // were added.
        options.sort((first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
        return options;
    }
}
