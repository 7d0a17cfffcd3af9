/*
 * Carries the arguments of the head-to-head match picker flow as named serializable extras on a
 * FlowState. The full constructor writes each value under a string key, adding a fixed
 * HEAD_TO_HEAD contest type and the creation type's enum name. putAllExtras fills the same keys
 * from a map, applying "" or -1 defaults, and copies the optional match and parent keys only when
 * the map holds them. The getters read the keys back, mostly with "" or -1 as fallback. SOURCE
 * alone is not a literal: the static block builds it with decodeString, which depends on
 * initDecodeTable having run and shares PreDrawState's lock and index.
 */
package com.app.dream11.chat.matchpicker.flowstate;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import common.Conversions;
import common.DefaultConstructorMarker;
import common.ParamChecks;
import o.PreDrawState;

public final class HeadToHeadMatchPickerFlowState extends FlowState {
    private static int counter = 1;
    private static int nextCounter = 0;
    // Key and character table used to decode the SOURCE extra key.
    private static long decodeKey;
    private static char[] encodedChars;
    /**
     * putAllExtras writes the match and parent keys as string literals rather than through these
     * constants, so changing a value here must be matched there.
     */
    public static final String MATCH_NAME = "matchName";
    public static final String MATCH_STATUS = "matchStatus";
    private static final String PARENT_CONTEST_ID = "parentContestId";
    private static final String PARENT_MATCH_ID = "parentRoundId";
    private static final String PARENT_SITE = "parentSite";
    public static final String ROUND_ID = "roundId";
    public static final String SLUG = "slug";
    public static final String START_TIME = "startTime";
    public static final String TOUR_ID = "tourId";
    public static final Companion Companion;
    /**
     * Its text comes from decodeString during class initialisation rather than from a literal, and
     * is interned before use as an extra key.
     */
    private static final String SOURCE;
    private static final String CHANNEL_URL;
    private static final String TITLE;
    private static final String CONTEST_SIZE;
    private static final String CONTEST_NAME;
    private static final String ENTRY_FEE;
    private static final String ROUND_MESSAGE;
    private static final String USER_GUID;
    private static final String CONNECTION_STATUS;
    private static final String FIRST_MESSAGE;
    private static final String MY_USER_ID;
    private static final String OPP_USER_ID;
    private static final String REQUEST_ACTION_TYPE;
    private static final String CREATE_CONTEST_TYPE;
    private static final String CONTEST_CREATION_TYPE;

    /**
     * Must run before any decodeString call; the static block calls it first because encodedChars
     * is still null until then.
     */
    static void initDecodeTable() {
        decodeKey = 5464412328581976092L;
        encodedChars = new char[]{'s', '\ud073', '\ua04d', '\u7026', '\u4013', '\u10e9'};
    }

    /**
     * Sets only the flow state type. The full constructor chains through here, so the type is in
     * place before any extra is written.
     */
    public HeadToHeadMatchPickerFlowState() {
        super(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE, null, 2, null);
    }

    static {
        initDecodeTable();
        Companion = new Companion(null);
        // The length, offset and xor arguments are computed at load time. The length plus offset
        // must stay within encodedChars, or the decode loop indexes past the table.
        SOURCE = decodeString(TextUtils.indexOf("", "", 0, 0) + 6, ViewConfiguration.getDoubleTapTimeout() >> 16,
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
        CHANNEL_URL = "channelUrl";
        TITLE = "title";
        CONTEST_SIZE = "contestSize";
        CONTEST_NAME = "contestName";
        ENTRY_FEE = "entryFee";
        ROUND_MESSAGE = "roundMessage";
        USER_GUID = "userGuid";
        CONNECTION_STATUS = "connectionStatus";
        FIRST_MESSAGE = "firstMessage";
        MY_USER_ID = "myUserId";
        OPP_USER_ID = "oppUserId";
        REQUEST_ACTION_TYPE = "requestActionType";
        CREATE_CONTEST_TYPE = "createContestType";
        CONTEST_CREATION_TYPE = "contestCreationType";
        int i = counter + 101;
        nextCounter = i % 128;
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(int i, int i2, char c) {
        String str;
        // The loop counter is the shared static PreDrawState.index, so the lock keeps two threads
        // decoding at once from advancing each other's position.
        synchronized (PreDrawState.lock) {
            char[] cArr = new char[i];
            PreDrawState.index = 0;
            while (PreDrawState.index < i) {
                // Each output char is the table char at position plus offset, xored with position
                // times decodeKey and with c, then narrowed to 16 bits.
                cArr[PreDrawState.index] = (char) (int) (encodedChars[PreDrawState.index + i2] ^ PreDrawState.index * decodeKey ^ c);
                PreDrawState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Only channelUrl, title, requestActionType and contestCreationType are null-checked; the
     * other arguments may be null and are stored as given. createContestType is always
     * HEAD_TO_HEAD here, whatever the caller wants.
     */
    public HeadToHeadMatchPickerFlowState(String source, String channelUrl, String title, Integer contestSize, String contestName, Double entryFee, String roundMessage, String userGuid, String connectionStatus, String firstMessage, Integer myUserId, Integer oppUserId, String requestActionType, ContestCreationType contestCreationType) {
        this();
        ParamChecks.checkNotNullParameter(channelUrl, "channelUrl");
        ParamChecks.checkNotNullParameter(title, "title");
        ParamChecks.checkNotNullParameter(requestActionType, "requestActionType");
        ParamChecks.checkNotNullParameter(contestCreationType, "contestCreationType");
        putExtra(SOURCE, source);
        putExtra(CHANNEL_URL, channelUrl);
        putExtra(TITLE, title);
        putExtra(CONTEST_SIZE, contestSize);
        putExtra(CONTEST_NAME, contestName);
        putExtra(ENTRY_FEE, entryFee);
        putExtra(ROUND_MESSAGE, roundMessage);
        putExtra(USER_GUID, userGuid);
        putExtra(CONNECTION_STATUS, connectionStatus);
        putExtra(FIRST_MESSAGE, firstMessage);
        putExtra(MY_USER_ID, myUserId);
        putExtra(OPP_USER_ID, oppUserId);
        putExtra(REQUEST_ACTION_TYPE, requestActionType);
        putExtra(CREATE_CONTEST_TYPE, "HEAD_TO_HEAD");
        // The enum is stored by name because extras hold serializable values;
        // getContestCreationType rebuilds it with valueOf.
        putExtra(CONTEST_CREATION_TYPE, contestCreationType.name());
    }

    // Applies the defaults for the parameters flagged in the mask.
    public HeadToHeadMatchPickerFlowState(String str, String str2, String str3, Integer num, String str4, Double d, String str5, String str6, String str7, String str8, Integer num2, Integer num3, String str9, ContestCreationType contestCreationType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 2, 4, 8 and 0x2000 are read; every other argument passes straight through. For
        // example, a mask of 6 (2 | 4) replaces channelUrl and title with "" and keeps contestSize
        // and the creation type. A mask of 0x2000 swaps the creation type for DM_CHAT, so a null
        // there still passes the main constructor's check.
        this(str, (i & 2) != 0 ? defaultChannelUrl() : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? defaultContestSize() : num, str4, d, str5, str6, str7, str8, num2, num3, str9, (i & 0x2000) != 0 ? ContestCreationType.DM_CHAT : contestCreationType);
    }

    /**
     * Returns "", so a defaulted channelUrl still passes the main constructor's null check.
     */
    private static String defaultChannelUrl() {
        int i = nextCounter + 21;
        counter = i % 128;
        return "";
    }

    /**
     * Returns null; the main constructor does not check contestSize, so a defaulted size is stored
     * as null.
     */
    private static Integer defaultContestSize() {
        int i = counter + 67;
        nextCounter = i % 128;
        int i2 = nextCounter + 61;
        counter = i2 % 128;
        return null;
    }

    public final String getSource() {
        int i = nextCounter + 49;
        counter = i % 128;
        String string;
        if (i % 2 != 0) {
            // "" is the fallback when no source was stored.
            string = getString(SOURCE, "");
        } else {
            string = getString(SOURCE, "");
            int i2 = 21 / 0;
        }
        int i3 = nextCounter + 75;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    public final String getChannelURL() {
        int i = counter + 11;
        nextCounter = i % 128;
        String string;
        if (i % 2 == 0) {
            string = getString(CHANNEL_URL, "");
        } else {
            string = getString(CHANNEL_URL, "");
            int i2 = 45 / 0;
        }
        return string;
    }

    public final String getTitle() {
        int i = counter + 105;
        nextCounter = i % 128;
        String string = getString(TITLE, "");
        int i2 = counter + 103;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return string;
    }

    public final int getContestSize() {
        int i = counter + 119;
        nextCounter = i % 128;
        int value;
        if (i % 2 != 0) {
            // -1 is the fallback used when no contest size was stored.
            value = getInt(CONTEST_SIZE, -1);
            Object obj = null;
            obj.hashCode();
        } else {
            value = getInt(CONTEST_SIZE, -1);
        }
        int i2 = nextCounter + 13;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return value;
    }

    public final String getContestName() {
        int i = counter + 93;
        nextCounter = i % 128;
        String string;
        if (i % 2 == 0) {
            string = getString(CONTEST_NAME, "");
        } else {
            string = getString(CONTEST_NAME, "");
            int length = ((Object[]) null).length;
        }
        return string;
    }

    /**
     * Returns null, not a number, when the fee is unset, so callers can tell a missing fee from a
     * zero one.
     */
    public final Double getEntryFee() {
        Double d = null;
        // The first exit covers a key that was never written.
        if (!containsKey(ENTRY_FEE)) {
            return null;
        }
        int i = nextCounter + 107;
        counter = i % 128;
        if (i % 2 != 0) {
            // A key written with a null value, as the constructor does for a null entryFee, also
            // yields null rather than reaching getDouble.
            if (getExtra(ENTRY_FEE) == null) {
                return d;
            }
        } else {
            Serializable extra = getExtra(ENTRY_FEE);
            Object obj = null;
            obj.hashCode();
            if (extra == null) {
                return d;
            }
        }
        int i2 = nextCounter + 71;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            // getDouble is reached only after both the presence and the null checks have passed.
            d = getDouble(ENTRY_FEE);
        } else {
            d = getDouble(ENTRY_FEE);
            int i3 = 86 / 0;
        }
        return d;
    }

    public final String getRoundMessage() {
        int i = nextCounter + 7;
        counter = i % 128;
        // "" is the fallback for a missing round message.
        String string = getString(ROUND_MESSAGE, "");
        int i2 = counter + 105;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 1 / 0;
        }
        return string;
    }

    public final String getUserGuid() {
        int i = counter + 71;
        nextCounter = i % 128;
        // "" is the fallback for a missing user guid.
        String string = getString(USER_GUID, "");
        int i2 = nextCounter + 99;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return string;
    }

    public final String getConnectionStatus() {
        int i = nextCounter + 89;
        counter = i % 128;
        String string;
        if (i % 2 == 0) {
            // Unlike getTitle, no fallback value is passed here, so an absent key is not turned
            // into "".
            string = getString(CONNECTION_STATUS);
            int length = ((Object[]) null).length;
        } else {
            string = getString(CONNECTION_STATUS);
        }
        int i2 = nextCounter + 117;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 46 / 0;
        }
        return string;
    }

    public final String getFirstMessage() {
        int i = nextCounter + 49;
        counter = i % 128;
        String string;
        if (i % 2 != 0) {
            string = getString(FIRST_MESSAGE, "");
        } else {
            string = getString(FIRST_MESSAGE, "");
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 53;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    public final int getMyUserId() {
        int i = counter + 33;
        nextCounter = i % 128;
        // -1 stands for a missing user id, matching the default that putAllExtras applies.
        int value = getInt(MY_USER_ID, -1);
        int i2 = nextCounter + 31;
        counter = i2 % 128;
        return value;
    }

    public final int getOppUserId() {
        int i = nextCounter + 51;
        counter = i % 128;
        int value;
        if (i % 2 != 0) {
            // -1 stands for a missing opponent id, matching the default that putAllExtras applies.
            value = getInt(OPP_USER_ID, -1);
        } else {
            value = getInt(OPP_USER_ID, -1);
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final String getRequestActionType() {
        int i = nextCounter + 5;
        counter = i % 128;
        String string;
        if (i % 2 != 0) {
            // Read without a fallback, even though the constructor requires a non-null value.
            string = getString(REQUEST_ACTION_TYPE);
        } else {
            string = getString(REQUEST_ACTION_TYPE);
            int i2 = 86 / 0;
        }
        return string;
    }

    public final String getCreateContestType() {
        int i = nextCounter + 31;
        counter = i % 128;
        // The constructor always stores HEAD_TO_HEAD, but putAllExtras copies whatever value the
        // map holds.
        String string = getString(CREATE_CONTEST_TYPE);
        int i2 = nextCounter + 1;
        counter = i2 % 128;
        return string;
    }

    public final ContestCreationType getContestCreationType() {
        int i = nextCounter + 67;
        counter = i % 128;
        // The stored text must equal a constant name exactly, as name() wrote it; any other string
        // makes valueOf throw IllegalArgumentException.
        ContestCreationType type = ContestCreationType.valueOf(getString(CONTEST_CREATION_TYPE));
        int i2 = counter + 45;
        nextCounter = i2 % 128;
        return type;
    }

    /**
     * Unlike the constructor, this runs no null checks on individual values. channelUrl and title
     * fall back to "", and the three integer fields go through Conversions.intOrDefault with -1.
     * The other core keys are copied as found, including null for absent ones.
     */
    @Override
    public void putAllExtras(Map<String, Serializable> map) {
        int i = counter + 15;
        nextCounter = i % 128;
        Serializable serializable;
        if (i % 2 != 0) {
            ParamChecks.checkNotNullParameter(map, "args");
            putExtra(SOURCE, map.get(SOURCE));
            serializable = map.get(CHANNEL_URL);
            int i2 = 90 / 0;
            if (serializable == null) {
                serializable = "";
            }
        } else {
            ParamChecks.checkNotNullParameter(map, "args");
            putExtra(SOURCE, map.get(SOURCE));
            serializable = map.get(CHANNEL_URL);
            if (serializable == null) {
                serializable = "";
            }
        }
        // A map without channelUrl therefore stores "" rather than null, matching what
        // getChannelURL returns by default.
        putExtra(CHANNEL_URL, serializable);
        Serializable serializable2 = map.get(TITLE);
        String str = TITLE;
        if (serializable2 == null) {
            int i3 = counter + 105;
            nextCounter = i3 % 128;
            serializable2 = "";
        }
        putExtra(str, serializable2);
        // For example, a map missing contestSize stores -1, the same value getContestSize falls
        // back to.
        putExtra(CONTEST_SIZE, Integer.valueOf(Conversions.intOrDefault(map.get(CONTEST_SIZE), -1)));
        putExtra(CONTEST_NAME, map.get(CONTEST_NAME));
        putExtra(ENTRY_FEE, map.get(ENTRY_FEE));
        putExtra(ROUND_MESSAGE, map.get(ROUND_MESSAGE));
        putExtra(USER_GUID, map.get(USER_GUID));
        putExtra(CONNECTION_STATUS, map.get(CONNECTION_STATUS));
        putExtra(FIRST_MESSAGE, map.get(FIRST_MESSAGE));
        putExtra(MY_USER_ID, Integer.valueOf(Conversions.intOrDefault(map.get(MY_USER_ID), -1)));
        putExtra(OPP_USER_ID, Integer.valueOf(Conversions.intOrDefault(map.get(OPP_USER_ID), -1)));
        putExtra(REQUEST_ACTION_TYPE, map.get(REQUEST_ACTION_TYPE));
        // Copied from the map rather than forced to HEAD_TO_HEAD, so a restored state can report a
        // different contest type than a freshly built one.
        putExtra(CREATE_CONTEST_TYPE, map.get(CREATE_CONTEST_TYPE));
        // From here on, keys are written only when the map contains them, so an absent optional
        // key causes no write at all.
        if (map.containsKey("tourId")) {
            putExtra("tourId", map.get("tourId"));
        }
        if (map.containsKey("roundId")) {
            int i4 = counter + 71;
            nextCounter = i4 % 128;
            putExtra("roundId", map.get("roundId"));
        }
        if (map.containsKey("matchName")) {
            int i5 = nextCounter + 85;
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                putExtra("matchName", map.get("matchName"));
                Object obj = null;
                obj.hashCode();
            } else {
                putExtra("matchName", map.get("matchName"));
            }
        }
        if (map.containsKey("matchStatus")) {
            putExtra("matchStatus", map.get("matchStatus"));
        }
        if (map.containsKey("startTime")) {
            int i6 = nextCounter + 7;
            counter = i6 % 128;
            if (i6 % 2 == 0) {
                putExtra("startTime", map.get("startTime"));
                int length = ((Object[]) null).length;
            } else {
                putExtra("startTime", map.get("startTime"));
            }
        }
        if (map.containsKey("slug")) {
            int i7 = nextCounter + 105;
            counter = i7 % 128;
            if (i7 % 2 == 0) {
                putExtra("slug", map.get("slug"));
                int length = ((Object[]) null).length;
            } else {
                putExtra("slug", map.get("slug"));
            }
        }
        if (map.containsKey("parentContestId")) {
            putExtra("parentContestId", map.get("parentContestId"));
        }
        if (map.containsKey("parentRoundId")) {
            int i8 = nextCounter + 53;
            counter = i8 % 128;
            putExtra("parentRoundId", map.get("parentRoundId"));
        }
        if (map.containsKey("parentSite")) {
            putExtra("parentSite", map.get("parentSite"));
        }
        // Also conditional. If the map lacks it and nothing was stored earlier,
        // getContestCreationType has no valid name to pass to valueOf.
        if (map.containsKey(CONTEST_CREATION_TYPE)) {
            putExtra(CONTEST_CREATION_TYPE, map.get(CONTEST_CREATION_TYPE));
        }
    }

    /**
     * Has no members; the only instance is the static Companion built in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
