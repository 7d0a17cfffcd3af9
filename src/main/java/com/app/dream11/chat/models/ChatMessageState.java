/*
 * The three send outcomes that a chat message row can show: waiting, delivered or failed.
 */
package com.app.dream11.chat.models;

/**
 * Delivery state of a chat message.
 */
public enum ChatMessageState {
    PENDING,
    SENT,
    FAILED
}
