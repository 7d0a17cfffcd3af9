/*
 * Twelve field-less constants; because a route's name is what reaches JavaScript, renaming a
 * constant changes the screen name sent.
 */
package com.garmeza.feature.react;

/**
 * The React screens that native code opens; a route's name is the screen name handed to the JS
 * app.
 */
public enum ReactRoute {
    BottomTabs,
    ContestDetailPreRl,
    ContestDetailsPostRL,
    DMChatWindow,
    FindPeople,
    GroupChatWindow,
    Head,
    MatchSelection,
    PreLogin,
    PrivateContest,
    RequestCenter,
    UserPicker
}
