/*
 * Carries the details of a chat to retain, namely its channel URL, profile picture, chat type and
 * source, as a feature update tagged with EventType.CURRENT_RETAIN_CHAT. The constructor
 * null-checks every field except profilePic, and the label for the source check is built at
 * runtime by decode. Each getter also updates two static counters shared by all instances and all
 * getters. decode holds the lock on CipherTables for its whole run because it works through
 * CipherTables' static fields.
 */
package com.app.dream11.chat.models;

import android.view.ViewConfiguration;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

import o.CipherTables;
import shared.ParamChecks;

public final class ChatRetainFeatureUpdate extends FeatureUpdate {
  private final String channelUrl;

  /**
   * May be null; it is the one field the constructor does not check.
   */
  private final String profilePic;

  private final String chatType;

  private final String source;

  // Counters driving the guarded branches in the getters below.
  private static int primaryState = 1;
  /**
   * Defaults to 0, and every update takes a value mod 128, so both counters stay within 0..127.
   */
  private static int secondaryState;

  // Round keys used by decode().
  private static int[] stringKeys = {-202852036, 1719512004, 1781443978, -147380437, -860637367, -1222207152,
      -1034185658, -964362149, 1212387444, 108408151, -1165152196, 2011876457, 1415285659, -358086008, -899098141,
      1396581384, 1643051226, -70299599};

  public ChatRetainFeatureUpdate(String channelUrl, String profilePic, String chatType, String source) {
    super(EventType.CURRENT_RETAIN_CHAT);
    ParamChecks.checkNotNullParameter(channelUrl, "channelUrl");
    ParamChecks.checkNotNullParameter(chatType, "chatType");
    // The label passed for source is not a literal: decode builds it from four ints, giving eight
    // chars, and the second argument sets how many of them are kept.
    ParamChecks.checkNotNullParameter(source,
        decode(new int[]{249446677, 1838194456, -655515700, 547703030},
            6 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());

    this.channelUrl = channelUrl;
    this.profilePic = profilePic;
    this.chatType = chatType;
    this.source = source;
  }

  public final String getChannelUrl() {
    // Each call advances the shared counters, so the branch taken depends on the order of earlier
    // getter calls across all instances.
    int first = primaryState + 69;
    secondaryState = first % 128;
    String channelUrl = this.channelUrl;
    int second = secondaryState + 47;
    primaryState = second % 128;
    if (second % 2 != 0) {
      return channelUrl;
    } else {
      int trap = 71 / 0;
      return channelUrl;
    }
  }

  public final String getProfilePic() {
    int first = primaryState + 3;
    secondaryState = first % 128;
    if (first % 2 == 0) {
      return profilePic;
    } else {
      String profilePic = this.profilePic;
      int trap = 36 / 0;
      return profilePic;
    }
  }

  public final String getChatType() {
    int first = secondaryState + 37;
    primaryState = first % 128;
    String chatType = this.chatType;
    if (first % 2 == 0) {
      int trap = 87 / 0;
    }
    int second = secondaryState + 75;
    primaryState = second % 128;
    return chatType;
  }

  public final String getSource() {
    int first = secondaryState + 19;
    primaryState = first % 128;
    String source = this.source;
    if (first % 2 == 0) {
      // Deliberately dereferences null.
      ((ChatRetainFeatureUpdate) null).baseHashCode();
    }
    int second = secondaryState + 111;
    primaryState = second % 128;
    if (second % 2 != 0) {
      return source;
    } else {
      ((ChatRetainFeatureUpdate) null).baseHashCode();
      return source;
    }
  }

  // Decodes an encrypted string: 16-round Feistel cipher over pairs of ints.
  private static String decode(int[] data, int length) {
    String result;
    // Every step below reads and writes CipherTables' static index, left and right, so the whole
    // decode must hold this lock or concurrent calls would interleave their blocks.
    synchronized (CipherTables.lock) {
      char[] block = new char[4];
      char[] output = new char[data.length << 1];
      // Cloned so that whatever prepareKeys does to the array leaves stringKeys as it was for the
      // next call.
      int[] keys = stringKeys.clone();
      CipherTables.index = 0;
      while (CipherTables.index < data.length) {
        // Each step consumes two ints as a 64-bit block: the high and low 16 bits of each int
        // become four chars, which are then rejoined into 32-bit left and right halves.
        block[0] = (char) (data[CipherTables.index] >> 16);
        block[1] = (char) data[CipherTables.index];
        block[2] = (char) (data[CipherTables.index + 1] >> 16);
        block[3] = (char) data[CipherTables.index + 1];
        CipherTables.left = (block[0] << 16) + block[1];
        CipherTables.right = (block[2] << 16) + block[3];
        CipherTables.prepareKeys(keys);
        // Each round XORs the left half with that round's key, mixes the result through
        // roundFunction into the right half, then swaps the halves.
        for (int round = 0; round < 16; round++) {
          CipherTables.right = CipherTables.roundFunction(CipherTables.left ^= keys[round])
              ^ CipherTables.right;
          int temp = CipherTables.left;
          CipherTables.left = CipherTables.right;
          CipherTables.right = temp;
        }
        // Undoes the last round's swap, then XORs the halves with keys[16] and keys[17] before
        // splitting them back into four chars.
        int swapped = CipherTables.left;
        CipherTables.left = CipherTables.right;
        CipherTables.right = swapped;
        CipherTables.right = swapped ^ keys[16];
        CipherTables.left ^= keys[17];
        block[0] = (char) (CipherTables.left >>> 16);
        block[1] = (char) CipherTables.left;
        block[2] = (char) (CipherTables.right >>> 16);
        block[3] = (char) CipherTables.right;
        CipherTables.prepareKeys(keys);
        // The four chars land at positions 2i to 2i+3 of output; for example, with i=2 they fill
        // 4..7, so data of length n yields 2n chars.
        output[CipherTables.index << 1] = block[0];
        output[(CipherTables.index << 1) + 1] = block[1];
        output[(CipherTables.index << 1) + 2] = block[2];
        output[(CipherTables.index << 1) + 3] = block[3];
        CipherTables.index += 2;
      }
      // Only the first length chars are kept; a length greater than 2n makes the String
      // constructor throw.
      result = new String(output, 0, length);
    }
    return result;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
