/*
 * Keeps three flags that the JS side sets and native code reads back: whether the bottom tabs are
 * ready, whether the home is visible, and which chat group has focus. There are two ways to bring
 * the home to the front. handleEvent works from anywhere through the application context.
 * backToNativeHome starts from this activity and carries a home type.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.content.Intent;

import com.garmeza.react.D11ReactActivity;

/**
 * The app's home: the launcher activity, which shows the React Native app with its bottom tabs.
 * The JS side tells it when the tabs are ready, whether the home tab is visible and which chat
 * window has the focus.
 */
public class ReactHomeActivity extends D11ReactActivity {
    public static final String EXTRA_HOME_TYPE = "homeType";
    private boolean bottomTabsReady;
    private boolean homeVisible;
    private boolean chatWindowFocused;
    /**
     * Empty while no chat window has focus.
     */
    private String focusedChatGroupId = "";

    /**
     * Brings the app's home back to the front, over a new task when no activity is showing.
     */
    public static void handleEvent() {
        Context context = DreamApplication.getAppContext();
        Intent intent = new Intent(context, ReactHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True for the home itself; screens shown over it answer false.
     */
    public boolean HaptikSDK$a() {
        return true;
    }

    public void onBottomTabsReady() {
        bottomTabsReady = true;
    }

    public boolean isBottomTabsReady() {
        return bottomTabsReady;
    }

    public void setHomeVisible(boolean visible) {
        homeVisible = visible;
    }

    public boolean isHomeVisible() {
        return homeVisible;
    }

    /**
     * A lost focus clears the group id.
     */
    public void updateChatWindowFocus(boolean focused, String groupId) {
        chatWindowFocused = focused;
        focusedChatGroupId = focused ? groupId : "";
    }

    public boolean isChatWindowFocused(String groupId) {
        // True only when a window has focus and the ids match. For example, focus on "g1" gives
        // true for "g1" and false for "g2"; after focus is lost, every id gives false.
        return chatWindowFocused && focusedChatGroupId.equals(groupId);
    }

    /**
     * Closes the screens over the home and brings the home to the front with the given type.
     */
    public void backToNativeHome(String type) {
        // The same flags as handleEvent without NEW_TASK, since this starts from an activity; a
        // running home receives the type with its new intent.
        Intent intent = new Intent(this, ReactHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_HOME_TYPE, type);
        startActivity(intent);
    }
}
