package o;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event sent when the chat bot is opened.
 */
public final class ChatBotOpenedEvent implements AnalyticsEvent {
  private static char gridWidth = '\u0003';

  private static char[] grid = {};

  private final ContestId contestId;

  private final MiniTab miniTab;

  private final RoundId roundId;

  private final Source source;

  private final Status status;

  private final TransType transType;

  private final TransactionId transactionId;

  public ChatBotOpenedEvent(ContestId contestId, MiniTab miniTab, RoundId roundId,
      Source source, Status status, TransType transType,
      TransactionId transactionId) {
    Checks.checkParameterNotNull(source, "_source");
    this.contestId = contestId;
    this.miniTab = miniTab;
    this.roundId = roundId;
    this.source = source;
    this.status = status;
    this.transType = transType;
    this.transactionId = transactionId;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("eventName", "ChatBotOpened");
    ContestId contestId = this.contestId;
    if (contestId != null) {
      map.put("contestId", contestId.getValue());
    }
    MiniTab miniTab = this.miniTab;
    if (miniTab != null) {
      map.put("miniTab", miniTab.getValue());
    }
    RoundId roundId = this.roundId;
    if (roundId != null) {
      map.put("roundId", roundId.getValue());
    }
    map.put(decode((byte) (45 - TextUtils.indexOf("", "", 0, 0)), new char[] {},
        6 - ExpandableListView.getPackedPositionType(0L)).intern(), source.getValue());
    Status status = this.status;
    if (status != null) {
      map.put("status", status.getValue());
    }
    TransType transType = this.transType;
    if (transType != null) {
      map.put("transType", transType.getValue());
    }
    TransactionId transactionId = this.transactionId;
    if (transactionId != null) {
      map.put("transactionId", transactionId.getValue());
    }
    return map;
  }

  // Decodes a string: character pairs are substituted through a square grid, then every character is XOR-masked.
  private static String decode(byte shift, char[] encoded, int length) {
    String result;
    synchronized (CipherState.lock) {
      char[] grid = ChatBotOpenedEvent.grid;
      char width = gridWidth;
      char[] decoded = new char[length];
      int pairLength;
      if (length % 2 != 0) {
        pairLength = length - 1;
        decoded[pairLength] = (char) (encoded[pairLength] - shift);
      } else {
        pairLength = length;
      }
      if (pairLength > 1) {
        CipherState.index = 0;
        while (CipherState.index < pairLength) {
          CipherState.first = encoded[CipherState.index];
          CipherState.second = encoded[CipherState.index + 1];
          if (CipherState.first == CipherState.second) {
            decoded[CipherState.index] = (char) (CipherState.first - shift);
            decoded[CipherState.index + 1] = (char) (CipherState.second - shift);
          } else {
            CipherState.firstRow = CipherState.first / width;
            CipherState.firstColumn = CipherState.first % width;
            CipherState.secondRow = CipherState.second / width;
            CipherState.secondColumn = CipherState.second % width;
            if (CipherState.firstColumn == CipherState.secondColumn) {
              CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
              CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
              int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
              int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
              decoded[CipherState.index] = grid[firstIndex];
              decoded[CipherState.index + 1] = grid[secondIndex];
            } else if (CipherState.firstRow == CipherState.secondRow) {
              CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
              CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
              int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
              int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
              decoded[CipherState.index] = grid[firstIndex];
              decoded[CipherState.index + 1] = grid[secondIndex];
            } else {
              int firstIndex = CipherState.firstRow * width + CipherState.secondColumn;
              int secondIndex = CipherState.secondRow * width + CipherState.firstColumn;
              decoded[CipherState.index] = grid[firstIndex];
              decoded[CipherState.index + 1] = grid[secondIndex];
            }
          }
          CipherState.index += 2;
        }
      }
      for (int i = 0; i < length; i++) {
        decoded[i] ^= 0x359a;
      }
      result = new String(decoded);
    }
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChatBotOpenedEvent)) return false;
    ChatBotOpenedEvent otherObject = (ChatBotOpenedEvent)other;
    if (!Checks.areEqual(this.contestId, otherObject.contestId)) return false;
    if (!Checks.areEqual(this.miniTab, otherObject.miniTab)) return false;
    if (!Checks.areEqual(this.roundId, otherObject.roundId)) return false;
    if (!Checks.areEqual(this.source, otherObject.source)) return false;
    if (!Checks.areEqual(this.status, otherObject.status)) return false;
    if (!Checks.areEqual(this.transType, otherObject.transType)) return false;
    if (!Checks.areEqual(this.transactionId, otherObject.transactionId)) return false;
    return true;
  }

  public int hashCode() {
  	int result = 0;
    ContestId contestId = this.contestId;
    int i = contestId != null ? contestId.hashCode() : 0;
    result = result * 31 + i;
    MiniTab miniTab = this.miniTab;
    int i$1 = miniTab != null ? miniTab.hashCode() : 0;
    result = result * 31 + i$1;
    RoundId roundId = this.roundId;
    int i$2 = roundId != null ? roundId.hashCode() : 0;
    result = result * 31 + i$2;
    Source source = this.source;
    int i$3 = source != null ? source.hashCode() : 0;
    result = result * 31 + i$3;
    Status status = this.status;
    int i$4 = status != null ? status.hashCode() : 0;
    result = result * 31 + i$4;
    TransType transType = this.transType;
    int i$5 = transType != null ? transType.hashCode() : 0;
    result = result * 31 + i$5;
    TransactionId transactionId = this.transactionId;
    int i$6 = transactionId != null ? transactionId.hashCode() : 0;
    result = result * 31 + i$6;
    return result;
  }

  public String toString() {
    return "ChatBotOpened(_contestId=" + this.contestId + ", _miniTab=" + this.miniTab + ", _roundId=" + this.roundId + ", _source=" + this.source + ", _status=" + this.status + ", _transType=" + this.transType + ", _transactionId=" + this.transactionId + ")";
  }
}
