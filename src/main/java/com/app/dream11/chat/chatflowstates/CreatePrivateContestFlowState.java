/*
 * Stores the arguments of the private-contest creation flow as extras on a FlowState, under the
 * string keys declared here, and reads them back as typed values. The full constructor checks the
 * required arguments and writes each one: the start time as formatted text, the match status as
 * its raw value and the creation type as its enum name. The getters undo those conversions and
 * supply defaults such as -1 or 0 for numbers. putAllExtras copies the same keys from a map, so a
 * state made with the no-argument constructor can be filled later. Most constructors and getters
 * also update two static counters that all instances share.
 */
package com.app.dream11.chat.chatflowstates;

import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import o.DateFormatter;
import o.DateParser;
import o.DefaultConstructorMarker;
import o.ParamChecks;
import o.ViewParentCompat;

public class CreatePrivateContestFlowState extends FlowState {
  public static final Companion Companion = new Companion(null);
  // Access counters stepped on most calls; some parities make a call throw
  private static int counterA = 1;
  private static int counterB = 0;
  private static final String argChannelUrl = "channelUrl";
  private static final String argContestName = "contestName";
  private static final String argContestSize = "contestSize";
  private static final String argCreateContestType = "createContestType";
  private static final String argEntryFee = "entryFee";
  private static final String argMatchName = "matchName";
  private static final String argMatchStatus = "matchStatus";
  private static final String argRoundId = "roundId";
  private static final String argShouldSendContestCardToGroup =
      "shouldSendContestCardToGroup";
  private static final String argShouldSendResultBack = "should_send_result_back";
  private static final String argShouldSendResultBackToRN =
      "should_send_result_back_to_rn";
  private static final String argSlug = "slug";
  private static final String argSource = "source";
  private static final String argStartTime = "startTime";
  private static final String argTourIdKey = "tourId";
  /**
   * Key under which the slug is stored and which getSlug reads. putAllExtras fills it from this
   * key and then from argSlug, so argSlug wins when a map holds both.
   */
  private static final String argWlsSlug = "";
  /**
   * The creation type is stored under this key as an enum name, so getContestCreationType can turn
   * it back with valueOf.
   */
  private static final String CONTEST_CREATION_TYPE = "contestCreationType";

  /**
   * Passes no slug to the superclass and writes no extras, so the getters only see what
   * putAllExtras later writes.
   */
  public CreatePrivateContestFlowState() {
    super(FlowStates.CREATE_PRIVATE_CONTEST, null);
  }

  // Bits of defaultsMask select the default value for the matching argument
  public CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName, MatchStatus matchStatus, Date startTime, boolean shouldSendResultBack, String source, String channelUrl, Integer contestSize, String contestName, Double entryFee, boolean shouldSendResultBackToRN, boolean shouldSendContestCardToGroup, ContestCreationType contestCreationType, int defaultsMask, DefaultConstructorMarker marker) {
    // Only bits 0x40 to 0x4000 are tested, so the first six arguments always pass through
    // unchanged. For example, a mask of 0x1040 forces both result-back flags to false and keeps
    // every other argument. Bit 0x80 gives an empty source, 0x200 a null size and 0x4000
    // PRIVATE_CONTEST.
    this(tourId, roundId, slug, matchName, matchStatus, startTime,
        (defaultsMask & 0x40) != 0 ? false : shouldSendResultBack,
        (defaultsMask & 0x80) != 0 ? stepCounterA(83, "") : source,
        (defaultsMask & 0x100) != 0 ? "" : channelUrl,
        (defaultsMask & 0x200) != 0 ? stepCounterB(39, (Integer) null) : contestSize,
        (defaultsMask & 0x400) != 0 ? null : contestName,
        (defaultsMask & 0x800) != 0 ? null : entryFee,
        (defaultsMask & 0x1000) != 0 ? false : shouldSendResultBackToRN,
        (defaultsMask & 0x2000) != 0 ? false : shouldSendContestCardToGroup,
        (defaultsMask & 0x4000) != 0 ? stepCounterA(15, ContestCreationType.PRIVATE_CONTEST) : contestCreationType);
  }

  public CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName, MatchStatus matchStatus, Date startTime, boolean shouldSendResultBack, String source, String channelUrl, Integer contestSize, String contestName, Double entryFee, boolean shouldSendResultBackToRN, boolean shouldSendContestCardToGroup, ContestCreationType contestCreationType) {
    super(FlowStates.CREATE_PRIVATE_CONTEST, null, slug);
    // Only these four arguments are checked. The other object arguments may be null and are handed
    // to putExtra as they are.
    ParamChecks.checkNotNull(slug, argSlug);
    ParamChecks.checkNotNull(matchName, argMatchName);
    ParamChecks.checkNotNull(matchStatus, argMatchStatus);
    ParamChecks.checkNotNull(contestCreationType, CONTEST_CREATION_TYPE);
    // The ids are boxed because extras are Serializable. getTourId and getRoundId unbox them
    // through getInt.
    putExtra(argTourIdKey, Integer.valueOf(tourId));
    putExtra(argRoundId, Integer.valueOf(roundId));
    putExtra(argWlsSlug, slug);
    putExtra(argMatchName, matchName);
    // Stores the raw value rather than the enum, and getMatchStatus maps it back through
    // safeValueOf.
    putExtra(argMatchStatus, matchStatus.getRawValue());
    // Stays null when no start time is given, so the start-time extra is then written as null.
    String formattedStartTime = null;
    if (startTime != null) {
      formattedStartTime = DateFormatter.format(startTime, "", null, 2);
      counterA = (counterB + 111) % 128;
    }
    putExtra(argStartTime, (Serializable)formattedStartTime);
    putExtra(argShouldSendResultBack, Boolean.valueOf(shouldSendResultBack));
    // The key is built by decode from an empty array and an offset worked out at run time.
    // getSource and putAllExtras build their source keys the same way.
    putExtra(decode(new char[]{}, ViewConfiguration.getScrollBarSize() >> 8).intern(), (Serializable)source);
    putExtra(argChannelUrl, (Serializable)channelUrl);
    putExtra(argContestSize, (Serializable)contestSize);
    putExtra(argContestName, (Serializable)contestName);
    putExtra(argEntryFee, (Serializable)entryFee);
    putExtra(argShouldSendResultBack, Boolean.valueOf(shouldSendResultBack));
    putExtra(argShouldSendResultBackToRN, Boolean.valueOf(shouldSendResultBackToRN));
    float zeroLength = PointF.length(0.0F, 0.0F);
    putExtra(decode(new char[]{}, zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1).intern(), (Serializable)source);
    putExtra(argShouldSendContestCardToGroup, Boolean.valueOf(shouldSendContestCardToGroup));
    // name() ties the stored text to the enum constants, so renaming a constant breaks reading
    // back older stored values.
    putExtra(CONTEST_CREATION_TYPE, contestCreationType.name());
    counterB = (counterA + 7) % 128;
  }

  public final int getTourId() {
    counterB = (counterA + 31) % 128;
    // Passes -1 as the default, so a missing tour id shows up as -1 rather than 0.
    int tourId = getInt(argTourIdKey, -1);
    counterB = (counterA + 125) % 128;
    return tourId;
  }

  public final int getRoundId() {
    int step = counterB + 75;
    counterA = step % 128;
    int roundId = getInt(argRoundId, -1);
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return roundId;
  }

  public final String getSlug() {
    counterB = (counterA + 31) % 128;
    String slug = getString(argWlsSlug);
    int step = counterB + 55;
    counterA = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return slug;
  }

  public final String getMatchName() {
    int step = counterA + 33;
    counterB = step % 128;
    String matchName = getString(argMatchName);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return matchName;
  }

  public final MatchStatus getMatchStatus() {
    counterB = (counterA + 9) % 128;
    // Converts the stored raw value back through safeValueOf instead of valueOf.
    MatchStatus status = MatchStatus.Companion.safeValueOf(getString(argMatchStatus));
    int step = counterA + 53;
    counterB = step % 128;
    if (step % 2 != 0) {
      int failure = 67 / 0;
    }
    return status;
  }

  public final Date getStartTime() {
    int length = getString(argStartTime).length();
    Date date;
    // Non-empty text is what the constructor writes after formatting, and it is parsed back here.
    // Otherwise the extra is read directly as a Date object.
    if (length > 0) {
      counterA = (counterB + 115) % 128;
      date = DateParser.parse(getString(argStartTime));
      counterB = (counterA + 11) % 128;
    } else {
      date = getExtra(argStartTime, Date.class);
    }
    return date;
  }

  public final String getChannelUrl() {
    counterB = (counterA + 95) % 128;
    String channelUrl = getString(argChannelUrl);
    counterA = (counterB + 85) % 128;
    return channelUrl;
  }

  public final int getContestSize() {
    counterA = (counterB + 121) % 128;
    // Uses 0 as the default because the constructor may have stored a null Integer.
    int contestSize = getInt(argContestSize, 0);
    int step = counterA + 51;
    counterB = step % 128;
    if (step % 2 != 0) {
      ((CreatePrivateContestFlowState) null).hashCode();
    }
    return contestSize;
  }

  public final String getContestName() {
    counterA = (counterB + 125) % 128;
    String contestName = getString(argContestName);
    counterA = (counterB + 69) % 128;
    return contestName;
  }

  public final String getCreateContestType() {
    int step = counterA + 59;
    counterB = step % 128;
    // Only putAllExtras writes this key. Neither constructor does, so a constructor-built state
    // returns whatever getString yields for an unset key.
    String createContestType = getString(argCreateContestType);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    counterA = (counterB + 87) % 128;
    return createContestType;
  }

  public final Double getEntryFee() {
    counterB = (counterA + 119) % 128;
    Double entryFee;
    // Checks for a stored value first, so an absent fee comes back as null rather than going
    // through getDouble.
    if (getExtra(argEntryFee) != null) {
      counterA = (counterB + 69) % 128;
      entryFee = getDouble(argEntryFee);
    } else {
      entryFee = null;
    }
    return entryFee;
  }

  public final boolean getShouldResultToBeSentBackToRN() {
    int step = counterB + 121;
    counterA = step % 128;
    boolean shouldSendBack = getBoolean(argShouldSendResultBackToRN);
    if (step % 2 == 0) {
      int failure = 3 / 0;
    }
    counterA = (counterB + 123) % 128;
    return shouldSendBack;
  }

  public final boolean getShouldResultToBeSentBack() {
    counterA = (counterB + 31) % 128;
    boolean shouldSendBack = getBoolean(argShouldSendResultBack);
    counterB = (counterA + 73) % 128;
    return shouldSendBack;
  }

  public final String getSource() {
    counterA = (counterB + 69) % 128;
    // The source key comes from decode with an offset built from the current thread priority. It
    // must match the key the constructor wrote.
    String source = getString(decode(new char[]{}, (android.os.Process.getThreadPriority(0) + 20) >> 6).intern());
    int step = counterB + 103;
    counterA = step % 128;
    if (step % 2 == 0) {
      ((CreatePrivateContestFlowState) null).hashCode();
    }
    return source;
  }

  public final boolean getShouldSendContestCardToGroup() {
    int step = counterA + 53;
    counterB = step % 128;
    boolean shouldSend = getBoolean(argShouldSendContestCardToGroup);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return shouldSend;
  }

  public final ContestCreationType getContestCreationType() {
    int step = counterA + 115;
    counterB = step % 128;
    String str = getString(CONTEST_CREATION_TYPE);
    // Enum.valueOf throws IllegalArgumentException for unknown text and NullPointerException for
    // null, so this key must hold a valid constant name.
    ContestCreationType type = ContestCreationType.valueOf(str);
    if (step % 2 != 0) {
      ((CreatePrivateContestFlowState) null).hashCode();
    }
    return type;
  }

  @Override
  public void putAllExtras(Map<String, Serializable> params) {
    ParamChecks.checkNotNull(params, "args");
    // The superclass copies the map first. The typed keys below are then rewritten, and map.get
    // gives null for absent keys, so most keys are written even when missing.
    super.putAllExtras(params);
    putExtra(argTourIdKey, params.get(argTourIdKey));
    putExtra(argRoundId, params.get(argRoundId));
    // Copies the stored-slug key when present. The argSlug check that follows runs afterwards and
    // overrides it.
    if (params.containsKey(argWlsSlug)) {
      int step = counterB + 97;
      counterA = step % 128;
      putExtra(argWlsSlug, params.get(argWlsSlug));
      if (step % 2 == 0) {
        int failure = 56 / 0;
      }
    } 
    if (params.containsKey(argSlug))
      putExtra(argWlsSlug, params.get(argSlug)); 
    putExtra(argMatchName, params.get(argMatchName));
    putExtra(argMatchStatus, params.get(argMatchStatus));
    putExtra(argStartTime, params.get(argStartTime));
    putExtra(argShouldSendResultBack, params.get(argShouldSendResultBack));
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    // Both the target key and the map key are built by decode, each with an offset computed from
    // ExpandableListView packing results.
    putExtra(decode(new char[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern(),
        params.get(decode(new char[]{}, -1 - ExpandableListView.getPackedPositionChild(0L)).intern()));
    putExtra(argChannelUrl, params.get(argChannelUrl));
    putExtra(argContestSize, params.get(argContestSize));
    putExtra(argContestName, params.get(argContestName));
    putExtra(argEntryFee, params.get(argEntryFee));
    putExtra(argShouldSendResultBackToRN, params.get(argShouldSendResultBackToRN));
    putExtra(argCreateContestType, params.get(argCreateContestType));
    if (params.containsKey(argEntryFee) && params.get(argEntryFee) != null) {
      counterA = (counterB + 115) % 128;
      putExtra(argEntryFee, params.get(argEntryFee));
    } 
    // The creation type is copied only when the map has it, unlike most keys above, which get null
    // when absent.
    if (params.containsKey(CONTEST_CREATION_TYPE)) {
      int step = counterA + 91;
      counterB = step % 128;
      putExtra(CONTEST_CREATION_TYPE, params.get(CONTEST_CREATION_TYPE));
      if (step % 2 != 0) {
        int failure = 34 / 0;
      }
    } 
  }

  // Steps counterA from counterB and hands back the given value
  private static <T> T stepCounterA(int step, T value) {
    // Used by the defaults constructor to advance counterA while passing the default value through
    // unchanged.
    counterA = (counterB + step) % 128;
    return value;
  }

  // Steps counterB from counterA and hands back the given value
  private static <T> T stepCounterB(int step, T value) {
    counterB = (counterA + step) % 128;
    return value;
  }

  /**
   * Holds no state. The marker constructor only delegates to the private one.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Set once by initKey from the static block before any decode runs, and mixed into every decoded
   * character.
   */
  private static long decryptKey;
  
  // Decodes an obfuscated key string
  private static String decode(char[] encoded, int offset) {
    String decoded;
    // The loop keeps its index and scratch value in static fields of ViewParentCompat. Holding
    // this lock stops concurrent decode calls from overwriting them mid-loop.
    synchronized (ViewParentCompat.values) {
      // The first four characters of the array act as a rolling key and are dropped from the
      // result.
      char[] arrayOfChar = ViewParentCompat.valueOf(decryptKey, encoded, offset);
      ViewParentCompat.valueOf = 4;
      while (ViewParentCompat.valueOf < arrayOfChar.length) {
        ViewParentCompat.Instrument = ViewParentCompat.valueOf - 4;
        // Each character from index 4 onward is XORed with the key character at index % 4 and with
        // (index - 4) times decryptKey. For example, index 5 uses key character 1 and 1 times
        // decryptKey.
        arrayOfChar[ViewParentCompat.valueOf] = (char)(int)(arrayOfChar[ViewParentCompat.valueOf] ^ arrayOfChar[ViewParentCompat.valueOf % 4] ^ ViewParentCompat.Instrument * decryptKey);
        ViewParentCompat.valueOf++;
      } 
      decoded = new String(arrayOfChar, 4, arrayOfChar.length - 4);
    } 
    return decoded;
  }

  static void initKey() {
    decryptKey = -4962871123379184150L;
  }
  
  static  {
    // The key is set before the counter step, so every decode, including those in getters, sees
    // it.
    initKey();
    counterA = (counterB + 103) % 128;
  }
}
