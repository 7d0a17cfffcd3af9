package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.Member;

import common.Checks;

/**
 * The type Group user.
 */
public final class GroupUser extends ChatUser implements IGroupUser {
  private final Member member;
  private boolean isAdmin;

  /**
   * Instantiates a new Group user.
   *
   * @param member the member
   * @param teamName the team name
   * @param profileId the profile id
   */
  public GroupUser(final Member member, final String teamName, final String profileId, final boolean isRequestedToJoin) {
    super(member, teamName, profileId, isRequestedToJoin);
    this.member = member;
    // Operators are treated as admins; setAdmin can later override this without changing the
    // wrapped member.
    isAdmin = member.getRole() == Member.Role.OPERATOR;
  }

  @Override
  public boolean isAdmin() {
    return isAdmin;
  }

  @Override
  public void setAdmin(final boolean admin) {
    isAdmin = admin;
  }

  /**
   * Read live from the wrapped member, so it follows later state changes rather than a value
   * captured at construction.
   */
  @Override
  public boolean getHasMemberJoined() {
    return member.getMemberState() == Member.MemberState.JOINED;
  }

  @Override
  public boolean isMemberInvited() {
    return member.getMemberState() == Member.MemberState.INVITED;
  }
}
