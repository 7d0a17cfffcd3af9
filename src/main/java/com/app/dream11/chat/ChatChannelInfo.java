/*
 * Immutable, serializable description of a chat channel: its id, name, custom type and cover URL.
 * Each value is passed through Checks.checkParameter in the constructor and exposed by a getter.
 */
package com.app.dream11.chat;

import java.io.Serializable;

import common.Checks;
import common.DefaultMarker;

public final class ChatChannelInfo implements Serializable {
  /**
   * Fixed so that serialized channels stay readable by this class as long as the field layout is
   * unchanged.
   */
  private static final long serialVersionUID = 68745371989123L;
  public static final Companion Companion = new Companion(null);
  private final String coverUrl;
  private final String customType;
  private final String id;
  private final String name;

  public ChatChannelInfo(String id, String name, String customType, String coverUrl) {
    Checks.checkParameter(id, "");
    Checks.checkParameter(name, "name");
    Checks.checkParameter(customType, "customType");
    Checks.checkParameter(coverUrl, "coverUrl");
    this.id = id;
    this.name = name;
    this.customType = customType;
    this.coverUrl = coverUrl;
  }

  public final String getCoverUrl() {
    return this.coverUrl;
  }

  public final String getCustomType() {
    return this.customType;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Has no members; its single instance is built at class load through the marker constructor.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultMarker $constructor_marker) {
      this();
    }
  }
}
