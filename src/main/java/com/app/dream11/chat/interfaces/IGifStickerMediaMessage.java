/*
 * Adds a GIF or sticker's id, type, URL, height, width and aspect ratio to a file message.
 */
package com.app.dream11.chat.interfaces;

/**
 * A GIF or sticker picked from the GIF sheet.
 */
public interface IGifStickerMediaMessage extends IFileMessage {
    String getMediaId();

    String getMediaType();

    String getMediaUrl();

    int getHeight();

    int getWidth();

    float getAspectRatio();
}
