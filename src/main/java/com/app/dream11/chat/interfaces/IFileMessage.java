/*
 * Adds a settable file URL and an image flag to IMessage.
 */
package com.app.dream11.chat.interfaces;

/**
 * A message carrying a file, such as an image.
 */
public interface IFileMessage extends IMessage {
    String getFileUrl();

    void setFileUrl(String fileUrl);

    boolean isImageFile();
}
