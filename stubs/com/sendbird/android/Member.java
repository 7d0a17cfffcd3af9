// Stand-in for the chat SDK's channel member (com.sendbird.android.Member), not served: a user
// with a role and a membership state in one channel.
package com.sendbird.android;

public class Member extends User {
    public enum Role { NONE, OPERATOR }

    public enum MemberState { NONE, INVITED, JOINED }

    private Role role;
    private MemberState memberState;

    public Member(User user, Role role, MemberState memberState) {
        super(user.getUserId(), user.getNickname(), user.getProfileUrl());
        getMetaData().putAll(user.getMetaData());
        this.role = role;
        this.memberState = memberState;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public MemberState getMemberState() {
        return memberState;
    }

    public void setMemberState(MemberState memberState) {
        this.memberState = memberState;
    }
}
