/*
 * Lists every flow state with its kind and, for a few, the fully qualified name of the activity
 * that shows it. getParentActivity turns that name into a Class by reflection when it is called.
 * It returns null both when no name is given and when the class cannot be loaded, so callers
 * cannot tell those two cases apart. findFlowStateFromString maps a string back to a constant
 * through getString, which returns the constant's name.
 */
package com.app.dream11.utils;

import android.app.Activity;

/**
 * The screens and flows that a FlowState opens, each with its kind and the activity that shows
 * it; BaseActivity.performFlowOperation starts that activity, or handles the state in place when
 * none is named. Activities are named, not linked, because each comes into the build with its
 * part.
 */
public enum FlowStates {
    BLOCK_USER_BOTTOM_SHEET(FlowStateType.SCREEN_STATE, null),
    CHANGE_TEAM_NAME(FlowStateType.SCREEN_STATE, null),
    CHAT_GROUP_LIST(FlowStateType.SCREEN_STATE, null),
    CHAT_SHARE_CROP_IMAGE(FlowStateType.SCREEN_STATE, "com.app.dream11.chat.EditImageActivity"),
    CREATE_AUTOMATIC_CONTEST(FlowStateType.SCREEN_STATE, null),
    CREATE_PRIVATE_CONTEST(FlowStateType.SCREEN_STATE, null),
    CROP_IMAGE(FlowStateType.SCREEN_STATE, null),
    DEEPLINK_OUTSIDE_APP(FlowStateType.SCREEN_STATE, null),
    ERROR_MSG(FlowStateType.OVERLAY_STATE, null),
    FOLLOW_FOLLOWING(FlowStateType.SCREEN_STATE, null),
    FULL_SCREEN_IMAGE(FlowStateType.SCREEN_STATE, "com.app.dream11.social.ui.FullScreenImageActivity"),
    FULL_SCREEN_IMAGE_WITH_BLOCK_SS(FlowStateType.SCREEN_STATE, "com.app.dream11.social.ui.FullScreenImageWithBlockSSActivity"),
    GROUP_CHAT_BOTTOMSHEET(FlowStateType.SCREEN_STATE, null),
    GROUP_DETAIL(FlowStateType.SCREEN_STATE, null),
    GROUP_INVITE(FlowStateType.SCREEN_STATE, null),
    GROUP_INVITE_POPUP(FlowStateType.SCREEN_STATE, null),
    GROUP_SHARE(FlowStateType.SCREEN_STATE, null),
    HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE(FlowStateType.SCREEN_STATE, null),
    INVITE_SUCCESS(FlowStateType.OVERLAY_STATE, null),
    MESSAGE_REQUEST_FORM(FlowStateType.SCREEN_STATE, null),
    ONE_TO_ONE_CHAT(FlowStateType.SCREEN_STATE, null),
    POST_IMAGE_TO_FEED(FlowStateType.SCREEN_STATE, null),
    RN_HOME(FlowStateType.SCREEN_STATE, "com.app.dream11.dream11.ReactHomeActivity"),
    SUCCESS_MSG(FlowStateType.OVERLAY_STATE, null),
    TEAM_PREVIEW_SHARED_TEAM(FlowStateType.SCREEN_STATE, null),
    USER_SEARCH_HOME(FlowStateType.SCREEN_STATE, null),
    WEBVIEW(FlowStateType.SCREEN_STATE, null);

    private final FlowStateType stateType;
    /**
     * Only four constants name an activity: CHAT_SHARE_CROP_IMAGE, FULL_SCREEN_IMAGE,
     * FULL_SCREEN_IMAGE_WITH_BLOCK_SS and RN_HOME. All the others hold null.
     */
    private final String parentActivityName;

    FlowStates(FlowStateType stateType, String parentActivityName) {
        this.stateType = stateType;
        this.parentActivityName = parentActivityName;
    }

    /**
     * The FlowState subclass a state is built as (TabMenuUtils.createFlowState); none is named, so
     * each state is a plain FlowState.
     */
    public Class<?> getFlowStateClazz() {
        return null;
    }

    /** The name that React Native and fragment tags use for this state. */
    public String getString() {
        // Because this returns name(), renaming a constant changes the string that
        // findFlowStateFromString must receive.
        return name();
    }

    public FlowStateType getStateType() {
        return stateType;
    }

    /** The activity that shows this state, or null when the current activity handles it. */
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getParentActivity() {
        if (parentActivityName == null) {
            return null;
        }
        try {
            // The cast is unchecked because of erasure, so the named class must be an Activity
            // subclass. Class.forName runs again on every call.
            return (Class<? extends Activity>) Class.forName(parentActivityName);
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded gives the same null as a state with no activity named.
            return null;
        }
    }

    /** The state with this name, or null. */
    public static FlowStates findFlowStateFromString(String name) {
        // A linear scan over the 27 constants with an exact, case-sensitive match, so "rn_home"
        // finds nothing.
        for (FlowStates state : values()) {
            // equals is called on the constant's string, so a null name matches nothing and the
            // method returns null.
            if (state.getString().equals(name)) {
                return state;
            }
        }
        return null;
    }
}
