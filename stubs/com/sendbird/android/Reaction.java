// Stand-in for the chat SDK's reaction (com.sendbird.android.Reaction), not served: one reaction
// key and the ids of the users who reacted with it, in order.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class Reaction {
    private final String key;
    private final List<String> userIds = new ArrayList<>();

    public Reaction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUserIds() {
        return userIds;
    }
}
