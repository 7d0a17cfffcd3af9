/*
 * Pairs an ErrorMessage with its list of ErrorActionEnum values; there are only getters, and both
 * fields stay null unless set from outside the class.
 */
package com.app.dream11.model;

import com.app.dream11.core.ErrorActionEnum;

import java.util.List;

/**
 * A default error message and the actions it is shown with.
 */
public class StateErrorMessage {
    private List<ErrorActionEnum> actionEnums;
    private ErrorMessage message;

    public List<ErrorActionEnum> getActionEnums() {
        return actionEnums;
    }

    public ErrorMessage getMessage() {
        return message;
    }
}
