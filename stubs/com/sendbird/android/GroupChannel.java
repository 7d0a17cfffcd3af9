// Stand-in for the chat SDK's group channel (com.sendbird.android.GroupChannel), not served:
// channels live in an in-memory registry for the local session, with their members and messages.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GroupChannel extends BaseChannel {
    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    private static final Map<String, GroupChannel> CHANNELS = new LinkedHashMap<>();

    private final boolean isPublic;
    private final List<Member> members = new ArrayList<>();

    private GroupChannel(String url, GroupChannelParams params) {
        super(url, params.getName(), params.getData(), params.getCustomType(), params.getCoverUrl());
        this.isPublic = params.isPublic();
    }

    /**
     * A channel read from its serialized JSON (channel_url, name, data, custom_type, cover_url and
     * members, each a user with a role and a state), outside the registry.
     */
    static GroupChannel fromJson(com.google.gson.JsonObject json) {
        GroupChannelParams params = new GroupChannelParams().setName(SerializedData.string(json, "name"))
                .setData(SerializedData.string(json, "data")).setCustomType(SerializedData.string(json, "custom_type"))
                .setCoverUrl(SerializedData.string(json, "cover_url"));
        GroupChannel channel = new GroupChannel(SerializedData.string(json, "channel_url"), params);
        if (json.has("members")) {
            for (com.google.gson.JsonElement element : json.getAsJsonArray("members")) {
                com.google.gson.JsonObject member = element.getAsJsonObject();
                Member.Role role = "operator".equals(SerializedData.string(member, "role")) ? Member.Role.OPERATOR : Member.Role.NONE;
                Member.MemberState state = "invited".equals(SerializedData.string(member, "state"))
                        ? Member.MemberState.INVITED : Member.MemberState.JOINED;
                channel.members.add(new Member(SerializedData.user(member), role, state));
            }
        }
        return channel;
    }

    static synchronized void clearAll() {
        CHANNELS.clear();
    }

    static synchronized List<GroupChannel> allChannels() {
        return new ArrayList<>(CHANNELS.values());
    }

    /** Creates the channel with the current user as a joined member (an operator when listed as one). */
    public static void createChannel(GroupChannelParams params, GroupChannelCreateHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(null, new SendBirdException("Connection must be made before creating a channel.", 800101));
            return;
        }
        String url = params.getChannelUrl() != null ? params.getChannelUrl() : "group_channel_" + UUID.randomUUID();
        GroupChannel channel;
        synchronized (GroupChannel.class) {
            if (CHANNELS.containsKey(url)) {
                handler.onResult(null, new SendBirdException("Channel URL already exists.", 400202));
                return;
            }
            channel = new GroupChannel(url, params);
            CHANNELS.put(url, channel);
        }
        Member.Role role = params.getOperatorUserIds().contains(me.getUserId()) ? Member.Role.OPERATOR : Member.Role.NONE;
        channel.members.add(new Member(me, role, Member.MemberState.JOINED));
        // The handler runs on the caller's thread before createChannel returns; the SDK calls it
        // later, after the server replies.
        handler.onResult(channel, null);
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        GroupChannel channel;
        synchronized (GroupChannel.class) {
            // Only channels made by createChannel in this process are found, since fromJson does
            // not register its channels; the SDK fetches any channel by URL from the server.
            channel = CHANNELS.get(channelUrl);
        }
        if (channel == null) {
            handler.onResult(null, new SendBirdException("Channel not found.", 400201));
        } else {
            handler.onResult(channel, null);
        }
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public void updateChannel(GroupChannelParams params, GroupChannelUpdateHandler handler) {
        // Changes only this local object, at once; the SDK sends the update to the server and
        // answers in the handler later.
        update(params);
        handler.onResult(this, null);
    }

    public boolean isPublic() {
        return isPublic;
    }

    public List<Member> getMembers() {
        return new ArrayList<>(members);
    }

    /** The membership of this user id, or null when the user is not in the channel. */
    public Member getMember(String userId) {
        for (Member member : members) {
            if (member.getUserId().equals(userId)) {
                return member;
            }
        }
        return null;
    }

    public GroupChannelMemberListQuery createMemberListQuery() {
        return new GroupChannelMemberListQuery(this);
    }
}
