// Stand-in for the chat SDK's member list query (com.sendbird.android.GroupChannelMemberListQuery),
// not served: pages through one local channel's members.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelMemberListQuery {
    public interface GroupChannelMemberListQueryResultHandler {
        void onResult(List<Member> list, SendBirdException e);
    }

    private final GroupChannel channel;
    private int limit = 20;
    private int offset;
    private boolean hasNext = true;

    GroupChannelMemberListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public void next(GroupChannelMemberListQueryResultHandler handler) {
        // The page comes from the channel's local member list, on the caller's thread; the SDK
        // fetches it from the server.
        List<Member> members = channel.getMembers();
        int end = Math.min(offset + limit, members.size());
        List<Member> page = new ArrayList<>(members.subList(Math.min(offset, end), end));
        offset = end;
        hasNext = end < members.size();
        handler.onResult(page, null);
    }
}
