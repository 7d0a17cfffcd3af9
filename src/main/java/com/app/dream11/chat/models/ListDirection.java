/*
 * There are two values, so every batch goes to exactly one end of the list.
 */
package com.app.dream11.chat.models;

/** Which end of a chat window a batch of messages joins: older ones at the top, newer at the bottom. */
public enum ListDirection {
    TOP,
    BOTTOM
}
