/*
 * Holds the text and three callbacks for a one-to-one chat acceptance prompt, so a view can show
 * the description and run the reject, accept or block action the user picks. All four values are
 * fixed at construction and are never replaced.
 */
package com.app.dream11.chat.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.Checks;

public final class OneToOneChatAcceptanceVM {
    private final String description;
    private final Function0<Unit> onAccept;
    private final Function0<Unit> onBlocked;
    private final Function0<Unit> onReject;

    /**
     * Every argument is checked before any field is assigned, so a null argument stops
     * construction before anything is stored.
     */
    public OneToOneChatAcceptanceVM(Function0<Unit> onReject, Function0<Unit> onAccept, Function0<Unit> onBlocked, String description) {
        Checks.checkNotNullParameter(onReject, "onReject");
        Checks.checkNotNullParameter(onAccept, "onAccept");
        Checks.checkNotNullParameter(onBlocked, "onBlocked");
        Checks.checkNotNullParameter(description, "description");
        this.onReject = onReject;
        this.onAccept = onAccept;
        this.onBlocked = onBlocked;
        this.description = description;
    }

    public final Function0<Unit> getOnReject() {
        return this.onReject;
    }

    public final Function0<Unit> getOnAccept() {
        return this.onAccept;
    }

    public final Function0<Unit> getOnBlocked() {
        return this.onBlocked;
    }

    public final String getDescription() {
        return this.description;
    }
}
