package com.app.dream11.chat.viewmodels;

import o.ActionHolder;
import o.Checks;
import o.ChatAcceptanceResult;

/**
 * Holds the three actions and the text for a one-to-one chat acceptance prompt; all are fixed at
 * construction.
 */
public final class OneToOneChatAcceptanceVM {
    private final String description;
    private final ActionHolder<ChatAcceptanceResult> onAccept;
    private final ActionHolder<ChatAcceptanceResult> onBlocked;
    private final ActionHolder<ChatAcceptanceResult> onReject;

    /**
     * Parameter order is reject, accept, blocked, then description, which differs from the field
     * order, so swapping arguments of the same type compiles silently. Every argument is checked
     * to be non-null.
     */
    public OneToOneChatAcceptanceVM(ActionHolder<ChatAcceptanceResult> onReject, ActionHolder<ChatAcceptanceResult> onAccept, ActionHolder<ChatAcceptanceResult> onBlocked, String description) {
        Checks.checkNotNullParameter(onReject, "onReject");
        Checks.checkNotNullParameter(onAccept, "onAccept");
        Checks.checkNotNullParameter(onBlocked, "onBlocked");
        Checks.checkNotNullParameter(description, "description");
        this.onReject = onReject;
        this.onAccept = onAccept;
        this.onBlocked = onBlocked;
        this.description = description;
    }

    public final ActionHolder<ChatAcceptanceResult> getOnReject() {
        return this.onReject;
    }

    public final ActionHolder<ChatAcceptanceResult> getOnAccept() {
        return this.onAccept;
    }

    public final ActionHolder<ChatAcceptanceResult> getOnBlocked() {
        return this.onBlocked;
    }

    public final String getDescription() {
        return this.description;
    }
}
