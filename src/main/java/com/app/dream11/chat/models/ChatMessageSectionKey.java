/*
 * Orders chat message sections by a long date value, with equality and hashing based on that same
 * value, so keys behave consistently in sorted and hashed collections.
 */
package com.app.dream11.chat.models;

import shared.ParamChecks;

public final class ChatMessageSectionKey implements Comparable<ChatMessageSectionKey> {
  private final long sectionDate;

  public ChatMessageSectionKey(long sectionDate) {
    this.sectionDate = sectionDate;
  }

  public final long getSectionDate() {
    return sectionDate;
  }

  @Override
  public int compareTo(ChatMessageSectionKey other) {
    ParamChecks.checkNotNullParameter(other, "other");

    // Compares explicitly instead of subtracting, which could overflow for far-apart longs; for
    // example, 5 against 9 gives -1, 9 against 5 gives 1, and equal dates give 0.
    long ownDate = this.sectionDate;
    long otherDate = other.sectionDate;
    if (ownDate > otherDate) {
      return 1;
    } else {
      return ownDate < otherDate ? -1 : 0;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ChatMessageSectionKey)) {
      return false;
    } else {
      return ((ChatMessageSectionKey) other).sectionDate == this.sectionDate;
    }
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.sectionDate);
  }
}
