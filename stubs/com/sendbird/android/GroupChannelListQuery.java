// Stand-in for the chat SDK's channel list query (com.sendbird.android.GroupChannelListQuery), not
// served: pages through the local registry's channels that the current user belongs to.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {
    public enum MemberStateFilter { ALL, JOINED, INVITED }

    /**
     * The SDK also orders channels alphabetically by name or by metadata value; only these two
     * exist here.
     */
    public enum Order { CHRONOLOGICAL, LATEST_LAST_MESSAGE }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    private List<String> customTypes;
    private boolean includeEmpty = true;
    private int limit = 20;
    private Order order = Order.LATEST_LAST_MESSAGE;
    private MemberStateFilter memberStateFilter = MemberStateFilter.ALL;
    private int offset;
    private boolean hasNext = true;

    GroupChannelListQuery() {
    }

    public void setCustomTypesFilter(List<String> customTypes) {
        this.customTypes = customTypes;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setMemberStateFilter(MemberStateFilter memberStateFilter) {
        this.memberStateFilter = memberStateFilter;
    }

    public boolean hasNext() {
        return hasNext;
    }

    /**
     * No server is asked: each page is filtered from the channels created in this process, on the
     * caller's thread, before next returns.
     */
    public void next(GroupChannelListQueryResultHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(null, new SendBirdException("Connection must be made before you query.", 800101));
            return;
        }
        List<GroupChannel> matching = new ArrayList<>();
        for (GroupChannel channel : GroupChannel.allChannels()) {
            Member member = channel.getMember(me.getUserId());
            boolean stateMatches = member != null && (memberStateFilter == MemberStateFilter.ALL
                    || member.getMemberState().name().equals(memberStateFilter.name()));
            boolean typeMatches = customTypes == null || customTypes.contains(channel.getCustomType());
            if (stateMatches && typeMatches && (includeEmpty || !channel.getMessages().isEmpty())) {
                matching.add(channel);
            }
        }
        if (order == Order.LATEST_LAST_MESSAGE) {
            matching.sort((a, b) -> Long.compare(lastMessageAt(b), lastMessageAt(a)));
        }
        int end = Math.min(offset + limit, matching.size());
        List<GroupChannel> page = new ArrayList<>(matching.subList(Math.min(offset, end), end));
        offset = end;
        hasNext = end < matching.size();
        handler.onResult(page, null);
    }

    private static long lastMessageAt(GroupChannel channel) {
        List<BaseMessage> messages = channel.getMessages();
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getCreatedAt();
    }
}
