/*
 * Pairs one CodeRange with its list of messages, each of which ties a message to the actions it
 * appears with.
 */
package com.app.dream11.model;

import java.util.List;

/**
 * The default messages of the error policy file for one HTTP code range, one per set of actions.
 */
public class DefaultErrorMessage {
    private CodeRange codeRange;
    private List<StateErrorMessage> messages;

    public CodeRange getCodeRange() {
        return codeRange;
    }

    public List<StateErrorMessage> getMessages() {
        return messages;
    }
}
