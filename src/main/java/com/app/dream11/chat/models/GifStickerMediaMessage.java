/*
 * Extends FileMessage with the id, type and URL of a GIF or sticker, plus its height and width.
 * All five are fixed at construction and exposed through getters. getAspectRatio derives width
 * divided by height from the stored size and returns 0 when either side is not positive.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;

import common.Checks;

public final class GifStickerMediaMessage extends FileMessage implements IGifStickerMediaMessage {
  private final String mediaId;
  private final String mediaType;
  private final String mediaUrl;
  private final int height;
  private final int width;
  /**
   * Media fields are checked for null; height and width are stored as given, with no range
   * check.
   */
  public GifStickerMediaMessage(final com.sendbird.android.FileMessage message, final String caption,
      final IChatUser sender, final ReplyMessage parentMessage, final String mediaId,
      final String mediaType, final String mediaUrl, final int height, final int width) {
    super(message, caption, sender, parentMessage);
    Checks.requireNonNullParam(mediaId, "mediaId");
    Checks.requireNonNullParam(mediaType, "mediaType");
    Checks.requireNonNullParam(mediaUrl, "mediaUrl");
    this.mediaId = mediaId;
    this.mediaType = mediaType;
    this.mediaUrl = mediaUrl;
    this.height = height;
    this.width = width;
  }

  @Override
  public String getMediaId() {
    return mediaId;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public String getMediaType() {
    return mediaType;
  }

  @Override
  public String getMediaUrl() {
    return mediaUrl;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public float getAspectRatio() {
    // The sizes are converted to float so the division keeps its fraction. With 480 × 270, float
    // division gives about 1.78, where int division would give 1.
    final float width = getWidth();
    final float height = getHeight();
    // A zero or negative dimension returns 0 instead of dividing. For example, a height of 0 gives
    // 0 rather than infinity, and a width of -1 with a height of 100 also gives 0.
    if (width <= 0.0f || height <= 0.0f) {
      return 0.0f;
    }
    return width / height;
  }
}
