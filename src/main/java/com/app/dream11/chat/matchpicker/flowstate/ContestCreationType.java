/*
 * Tells the contest creation flow which of its two entry points started it.
 */
package com.app.dream11.chat.matchpicker.flowstate;

/**
 * Where a head-to-head contest is being created from: a one-to-one chat or the private contest
 * screen.
 */
public enum ContestCreationType {
    DM_CHAT,
    PRIVATE_CONTEST
}
