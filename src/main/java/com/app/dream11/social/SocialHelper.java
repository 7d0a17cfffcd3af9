/*
 * Translates follow relationships between the GraphQL MyConnectionStatus, the local
 * ConnectionStatus enum, and strings used for analytics and display. A caller converts a server
 * status with toConnectionStatus and picks event names from the result. It computes the state
 * after a button press with toggle and renders the button with bindStatus, which chooses one of
 * two styles and takes its label from ConnectionStatus.getText. FOLLOW_FOLLOWER pairs tab names
 * with tab positions.
 */
package com.app.dream11.social;

import android.content.res.Resources;
import android.view.View;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import o.MessageLookup;

public class SocialHelper {
    /**
     * These fields are public and not final, so reassigning one changes what getStatusValue
     * returns from then on.
     */
    public static String followingValue = "FOLLOWING";
    public static String followValue = "FOLLOW";
    private static String bothValue = "BOTH";
    private static String notConnectedValue = "NOT_CONNECTED";
    private static String unknownValue = "UNKNOWN";
    private static String blockedByValue = "BLOCKED_BY";
    private static String blockValue = "BLOCK";

    /**
     * BLOCK, BLOCKED_BY and UNKNOWN yield an empty string, and a null status throws
     * NullPointerException at the switch.
     */
    public static String getClientEventName(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOWING:
            case BOTH:
                return "UnfollowButtonClient";
            case FOLLOW:
            case NOT_CONNECTED:
                return "FollowButtonClient";
            default:
                return "";
        }
    }

    /**
     * Unlike getClientEventName, this maps BLOCK to its own unblock event. Only BLOCKED_BY and
     * UNKNOWN fall through to the empty string.
     */
    public static String getClickEventName(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case FOLLOWING:
            case BOTH:
                return "UnfollowButtonClicked";
            case FOLLOW:
            case NOT_CONNECTED:
                return "FollowButtonClicked";
            case BLOCK:
                return "UnblockClicked";
            default:
                return "";
        }
    }

    /**
     * Any server value not listed here, including one added to the schema later, becomes UNKNOWN
     * rather than failing.
     */
    public static ConnectionStatus toConnectionStatus(MyConnectionStatus myConnectionStatus) {
        switch (myConnectionStatus) {
            case BOTH:
                return ConnectionStatus.BOTH;
            case FOLLOW:
                return ConnectionStatus.FOLLOW;
            case FOLLOWING:
                return ConnectionStatus.FOLLOWING;
            case NOT_CONNECTED:
                return ConnectionStatus.NOT_CONNECTED;
            case BLOCKED_BY:
                return ConnectionStatus.BLOCKED_BY;
            case BLOCK:
                return ConnectionStatus.BLOCK;
            default:
                return ConnectionStatus.UNKNOWN;
        }
    }

    /**
     * Gives the status after the user presses the button. FOLLOW becomes BOTH, NOT_CONNECTED
     * becomes FOLLOWING, BOTH drops back to FOLLOW, and FOLLOWING and BLOCK both end at
     * NOT_CONNECTED. BLOCKED_BY stays as it is, and anything else becomes UNKNOWN.
     */
    public static ConnectionStatus toggle(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case BOTH:
                return ConnectionStatus.FOLLOW;
            case FOLLOWING:
            case BLOCK:
                return ConnectionStatus.NOT_CONNECTED;
            case FOLLOW:
                return ConnectionStatus.BOTH;
            case NOT_CONNECTED:
                return ConnectionStatus.FOLLOWING;
            case BLOCKED_BY:
                return ConnectionStatus.BLOCKED_BY;
            default:
                return ConnectionStatus.UNKNOWN;
        }
    }

    /**
     * Unless the static fields have been reassigned, each returned string equals the name of the
     * matching enum constant.
     */
    public static String getStatusValue(MyConnectionStatus myConnectionStatus) {
        switch (myConnectionStatus) {
            case BOTH:
                return bothValue;
            case FOLLOW:
                return followValue;
            case FOLLOWING:
                return followingValue;
            case NOT_CONNECTED:
                return notConnectedValue;
            case BLOCKED_BY:
                return blockedByValue;
            case BLOCK:
                return blockValue;
            default:
                return unknownValue;
        }
    }

    /**
     * A null status leaves the view untouched, and UNKNOWN hides it. Only that UNKNOWN branch
     * changes visibility, so rebinding with another status does not show the view again.
     */
    public static void bindStatus(D11TextView d11TextView, ConnectionStatus connectionStatus, boolean isUser) {
        if (connectionStatus == null) {
            return;
        }
        switch (connectionStatus) {
            case FOLLOWING:
            case BOTH:
            case BLOCK:
                applyFollowingStyle(d11TextView, connectionStatus);
                return;
            case FOLLOW:
            case NOT_CONNECTED:
            case BLOCKED_BY:
                // When isUser is false, these statuses get the following style but still show
                // their own label, for example "FOLLOW" for NOT_CONNECTED.
                if (isUser) {
                    applyFollowStyle(d11TextView, connectionStatus);
                    return;
                } else {
                    applyFollowingStyle(d11TextView, connectionStatus);
                    return;
                }
            case UNKNOWN:
                d11TextView.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Uses the follow colour and drawable. The label is the status's getText value passed through
     * MessageLookup.valueOf with the view's context.
     */
    private static void applyFollowStyle(D11TextView d11TextView, ConnectionStatus connectionStatus) {
        Resources resources = d11TextView.getResources();
        d11TextView.setTextColor(resources.getColor(2131099882));
        d11TextView.setBackground(resources.getDrawable(R.drawable.social_follow_button));
        d11TextView.setText(MessageLookup.valueOf(d11TextView.getContext(), connectionStatus.getText()));
    }

    /**
     * Differs from applyFollowStyle only in its colour resource and background drawable.
     */
    private static void applyFollowingStyle(D11TextView d11TextView, ConnectionStatus connectionStatus) {
        Resources resources = d11TextView.getResources();
        d11TextView.setTextColor(resources.getColor(2131099872));
        d11TextView.setBackground(resources.getDrawable(R.drawable.social_following_button));
        d11TextView.setText(MessageLookup.valueOf(d11TextView.getContext(), connectionStatus.getText()));
    }

    /**
     * Each constant supplies the button label through getText. FOLLOWING and BOTH share one label,
     * as do BLOCKED_BY and NOT_CONNECTED, while UNKNOWN returns an empty string.
     */
    public enum ConnectionStatus {
        FOLLOW {
            @Override
            public String getText() {
                return "FOLLOW BACK";
            }
        },
        FOLLOWING {
            @Override
            public String getText() {
                return "FOLLOWING";
            }
        },
        BLOCK {
            @Override
            public String getText() {
                return "UNBLOCK";
            }
        },
        BOTH {
            @Override
            public String getText() {
                return "FOLLOWING";
            }
        },
        BLOCKED_BY {
            @Override
            public String getText() {
                return "FOLLOW";
            }
        },
        NOT_CONNECTED {
            @Override
            public String getText() {
                return "FOLLOW";
            }
        },
        UNKNOWN {
            @Override
            public String getText() {
                return "";
            }
        };

        public abstract String getText();
    }

    /**
     * The positions returned by getPos are 0, 1 and 3, so no constant returns 2.
     */
    public enum FOLLOW_FOLLOWER {
        FOLLOWERS("Followers") {
            @Override
            public int getPos() {
                return 0;
            }
        },
        FOLLOWING("Following") {
            @Override
            public int getPos() {
                return 1;
            }
        },
        FRIENDS("Friends") {
            @Override
            public int getPos() {
                return 3;
            }
        };

        public final String tabName;

        FOLLOW_FOLLOWER(String tabName) {
            this.tabName = tabName;
        }

        public abstract int getPos();
    }
}
