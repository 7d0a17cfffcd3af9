/*
 * Turns call arguments into analytics event objects and hands each one to BaseFeature.trackEvent.
 * Each method without a mask first passes its required references to NullChecks. It then wraps
 * every value in its own property object and fills a missing optional value with a fallback before
 * building one event class from those properties. The fallback is an empty string, -1, false or a
 * null property, depending on the method. The six WithDefaults methods that take a trailing int
 * mask set chosen arguments to null by bit and then delegate to the method of the same name
 * without the suffix. The static fields sequence and counter are shared by all methods and
 * rewritten modulo 128 along many branches, and decodeString builds several parameter labels while
 * holding a lock on shared AnimationDelayState fields.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.Map;

/**
 * Declares only static members, so callers use it without an instance; the only state it keeps is
 * the pair of static int fields below, which every method may rewrite.
 */
public final class EventTrackingHelper
{
    // Counters advanced along most paths; several branches below throw depending on their parity.
    private static int sequence = 0;
    /**
     * Starts at 1 while sequence starts at 0; every assignment to either field takes a sum of two
     * small numbers modulo 128, so both stay within 0..127 however many calls are made.
     */
    private static int counter = 1;
    
    /**
     * Builds and sends a ContestEvent. baseFeature, source and connectionStatus must be non-null;
     * every other reference argument is optional. Missing strings become empty strings, and
     * missing numbers, including an unparsable timestampText, become -1. Each property is
     * therefore always present, never null, in the event built here.
     */
    public static final void trackContestEvent(final BaseFeature baseFeature, final String source, final String timestampText, final String channelUrl, final Integer count, final String channelType, final boolean flag, final Integer position, final String connectionStatus, final String detail) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        final char[] key = {};
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        // The label given to NullChecks for source comes from decodeString, keyed with 22806 plus
        // the sign of the scroll friction as the nested ternary computes it (-1, 0 or 1); the
        // decoded label is interned before use.
        NullChecks.checkParameter(source, decodeString(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22806).intern());
        NullChecks.checkParameter(connectionStatus, "connectionStatus");
        final SourceProperty sourceProperty = new SourceProperty(source);
        long longValue;
        // timestampText is parsed with NumberParsing.toLongOrNull; a null argument and a null
        // parse result both fall through to -1, so "42" gives 42 while a text the parser rejects
        // gives -1 just like a missing one.
        if (timestampText != null) {
            final int step = sequence + 91;
            // sequence is at most 127, so the sum is at most 218 and counter lands in 0..127
            // again; for example sequence 40 gives 131 % 128 = 3.
            counter = step % 128;
            final Long parsed = NumberParsing.toLongOrNull(timestampText);
            if (parsed != null) {
                longValue = parsed.longValue();
            }
            else {
                longValue = -1L;
            }
        }
        else {
            longValue = -1L;
        }
        final TimestampProperty timestampProperty = new TimestampProperty(longValue);
        // Starts empty and is replaced only when detail is non-null in the last branch, so a null
        // detail is sent as a DetailProperty holding an empty string.
        String detailText = "";
        String channelUrlText;
        // A missing channel URL is sent as an empty string rather than as a null property, unlike
        // trackChannelEvent, which rejects a null URL outright.
        if (channelUrl == null) {
            final int step = counter + 47;
            sequence = step % 128;
            channelUrlText = "";
        }
        else {
            channelUrlText = channelUrl;
        }
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrlText);
        // Preset to -1 and overwritten only inside the position branch below, so a null position
        // reaches PositionProperty as -1.
        int positionValue = -1;
        // Unboxes count when present; null maps to -1, the same sentinel used for the timestamp
        // and the position.
        final int countValue = count != null ? count.intValue() : -1;
        final CountProperty countProperty = new CountProperty(countValue);
        String channelTypeText;
        if (channelType != null) {
            channelTypeText = channelType;
        }
        else {
            final int step = sequence + 67;
            counter = step % 128;
            if (step % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            channelTypeText = "";
        }
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelTypeText);
        // The boolean flag is sent as an int: true gives 1 and false gives 0.
        final BinaryFlagProperty flagProperty = new BinaryFlagProperty(flag ? 1 : 0);
        if (position != null) {
            final int step = counter + 13;
            sequence = step % 128;
            positionValue = position.intValue();
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        final PositionProperty positionProperty = new PositionProperty(positionValue);
        // connectionStatus was checked for null at the top, so it is wrapped as given with no
        // fallback.
        final ConnectionProps connectionProps = new ConnectionProps(connectionStatus);
        if (detail == null) {
            final int step = sequence + 63;
            counter = step % 128;
        }
        else {
            detailText = detail;
        }
        final DetailProperty detailProperty = new DetailProperty(detailText);
        // The constructor argument order differs from the order the properties were built in, so a
        // change to ContestEvent's parameters must be matched here by position, not by the local
        // order.
        baseFeature.trackEvent(new ContestEvent(channelUrlProperty, flowControlWidget, countProperty, connectionProps, flagProperty, timestampProperty, detailProperty, positionProperty, sourceProperty));
    }
    
    /**
     * Sends a SimpleEvent carrying the required source and an optional slot; slot is the only
     * optional value.
     */
    public static final void trackSimpleEvent(final BaseFeature baseFeature, final String source, final Integer slot) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(source, decodeString(new char[0], ExpandableListView.getPackedPositionType(0L) + 22807).intern());
        final SourceProperty sourceProperty = new SourceProperty(source);
        SlotProperty slotProperty;
        // A null slot is sent as a null SlotProperty, not as -1, so the event itself receives the
        // missing value.
        if (slot != null) {
            slotProperty = new SlotProperty(slot.intValue());
        }
        else {
            slotProperty = null;
            final int step = sequence + 21;
            counter = step % 128;
        }
        // The counter update after the event is sent runs on every call that reaches this point,
        // whether or not slot was given.
        baseFeature.trackEvent(new SimpleEvent(slotProperty, sourceProperty));
        final int step = sequence + 75;
        counter = step % 128;
    }
    
    /**
     * Sends an InteractionEvent. Only baseFeature and interaction are required; source and
     * connectionStatus are reassigned to empty strings when null, and a null timestamp becomes -1,
     * so all four properties are built.
     */
    public static final void trackInteraction(final BaseFeature baseFeature, final String interaction, String source, final Long timestamp, String connectionStatus) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(interaction, "interaction");
        final InteractionProperty interactionProperty = new InteractionProperty(interaction);
        // Reassigning the parameter itself means the SourceProperty below always receives a
        // non-null string.
        if (source == null) {
            final int step = sequence + 75;
            counter = step % 128;
            source = "";
        }
        final SourceProperty sourceProperty = new SourceProperty(source);
        long longValue;
        // The Long is unboxed only when present; -1 stands in for a missing timestamp, matching
        // trackContestEvent.
        if (timestamp != null) {
            final int step = sequence + 37;
            counter = step % 128;
            longValue = timestamp.longValue();
        }
        else {
            longValue = -1L;
        }
        final TimestampProperty timestampProperty = new TimestampProperty(longValue);
        // This branch reads counter and writes sequence, the reverse of the source branch above;
        // both fields are shared by every method here.
        if (connectionStatus == null) {
            final int step = counter + 89;
            sequence = step % 128;
            connectionStatus = "";
        }
        final ConnectionProps connectionProps = new ConnectionProps(connectionStatus);
        // Property order follows InteractionEvent's constructor: connection, interaction,
        // timestamp, source.
        baseFeature.trackEvent(new InteractionEvent(connectionProps, interactionProperty, timestampProperty, sourceProperty));
    }
    
    /**
     * Sends a ChannelEvent. channelCustomType, channelUrl and source are required; count and
     * timestamp are optional and become null properties when missing rather than -1.
     */
    public static final void trackChannelEvent(final BaseFeature baseFeature, final String channelCustomType, final Integer count, final String channelUrl, final boolean isAdmin, final String source, final Long timestamp) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(channelCustomType, "channelCustomType");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(source, decodeString(new char[0], KeyEvent.normalizeMetaState(0) + 22807).intern());
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelCustomType);
        // Preset to null so the timestamp branch below only has to assign it when a value was
        // given.
        TimestampProperty timestampProperty = null;
        CountProperty countProperty;
        // A present count is unboxed into a CountProperty; a missing one leaves countProperty null
        // for the event.
        if (count != null) {
            countProperty = new CountProperty(count.intValue());
            final int step = counter + 9;
            sequence = step % 128;
        }
        else {
            countProperty = null;
        }
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final SourceProperty sourceProperty = new SourceProperty(source);
        // A null timestamp keeps timestampProperty null and only updates the shared sequence
        // field.
        if (timestamp != null) {
            timestampProperty = new TimestampProperty(timestamp.longValue());
        }
        else {
            final int step = counter + 41;
            sequence = step % 128;
        }
        // ChannelEvent receives the URL property first although it was built after the count;
        // order is fixed by the constructor.
        baseFeature.trackEvent(new ChannelEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, timestampProperty, sourceProperty));
    }
    
    /**
     * Takes no mask despite its name: it builds a ChannelDefaultsEvent with the same argument
     * rules as trackChannelEvent, three required strings and null properties for a missing count
     * or timestamp.
     */
    public static final void trackChannelEventWithDefaults(final BaseFeature baseFeature, final String channelCustomType, final Integer count, final String channelUrl, final boolean isAdmin, final String source, final Long timestamp) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(channelCustomType, "channelCustomType");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        // The source label's key here subtracts the bits-per-pixel value of image format 0 from
        // 22806; the decoded text is only used as a NullChecks label.
        NullChecks.checkParameter(source, decodeString(new char[0], 22806 - ImageFormat.getBitsPerPixel(0)).intern());
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelCustomType);
        TimestampProperty timestampProperty = null;
        // Same null-to-null-property rule for count as in trackChannelEvent, written as a single
        // conditional.
        final CountProperty countProperty = count != null ? new CountProperty(count.intValue()) : null;
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final SourceProperty sourceProperty = new SourceProperty(source);
        if (timestamp != null) {
            timestampProperty = new TimestampProperty(timestamp.longValue());
            final int step = counter + 45;
            sequence = step % 128;
        }
        // The URL property is created last here, after the optional timestamp; its value was
        // already checked non-null at the top.
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        baseFeature.trackEvent(new ChannelDefaultsEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, timestampProperty, sourceProperty));
    }
    
    /**
     * Builds and sends a MediaEvent. feature and source are required, the source label being the
     * literal "_source". A missing channelUrl becomes an empty string, a missing channelType or
     * timestamp becomes a null property, and count is a primitive that is always wrapped.
     */
    public static final void trackMediaEvent(final BaseFeature feature, final String channelUrl, final String channelType, final boolean isAdmin, final String source, final int count, final Long timestamp) {
        final int step = sequence + 79;
        counter = step % 128;
        // The parity of the shared counter step picks which of the two check branches runs; both
        // perform the same two NullChecks calls on feature and source.
        final int parity = step % 2;
        String channelUrlText = "";
        // The labelled block lets a non-null channelUrl jump straight past the counter update at
        // its end, via break checks; a null URL falls through and leaves channelUrlText as the
        // empty string it was given.
        checks: {
            if (parity != 0) {
                NullChecks.checkParameter(feature, "feature");
                NullChecks.checkParameter(source, "_source");
            }
            else {
                NullChecks.checkParameter(feature, "feature");
                NullChecks.checkParameter(source, "_source");
                final int length = ((Object[]) null).length;
            }
            // Only this branch replaces the empty default; after the block, channelUrlText is
            // either the given URL or an empty string, never null.
            if (channelUrl != null) {
                channelUrlText = channelUrl;
                break checks;
            }
            final int next = counter + 25;
            sequence = next % 128;
            if (next % 2 != 0) {
                final int quotient = 75 / 0;
            }
        }
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrlText);
        FlowControlWidget flowControlWidget;
        // channelType is optional here: null leaves flowControlWidget null instead of the
        // empty-string fallback used by trackContestEvent.
        if (channelType != null) {
            flowControlWidget = new FlowControlWidget(channelType);
            final int next = sequence + 97;
            counter = next % 128;
        }
        else {
            final int next = counter + 101;
            sequence = next % 128;
            flowControlWidget = null;
        }
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final SourceProperty sourceProperty = new SourceProperty(source);
        // count is a primitive int, so it is always wrapped as given with no sentinel.
        final CountProperty countProperty = new CountProperty(count);
        // A missing timestamp is sent as a null property rather than -1.
        final TimestampProperty timestampProperty = timestamp != null ? new TimestampProperty(timestamp.longValue()) : null;
        final MediaEvent mediaEvent = new MediaEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, timestampProperty, sourceProperty);
        feature.trackEvent(mediaEvent);
    }
    
    /**
     * Builds a PhonebookEvent from the untyped property map of a NewEvents object. Each value is
     * looked up by key and turned into text with toString, then parsed or defaulted. Missing
     * source, channelUrl and group become empty strings, a missing flow becomes a null property,
     * isAdmin becomes false, and missing or unparsable timeSpent, contactsondream11 and
     * SizeOfPhonebook become -1.
     */
    public static final void trackNewEvent(final BaseFeature baseFeature, final NewEvents newEvent) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(newEvent, "newEvent");
        // This map is used only for the source lookup; every later lookup calls getPropertiesMap
        // again instead of reusing this reference.
        final Map<String, Object> properties = newEvent.getPropertiesMap();
        final char[] key = {};
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The source key is decoded with 22808 minus the sign of the global action key timeout
        // (-1, 0 or 1) and interned before the map lookup.
        final Object sourceValue = properties.get(decodeString(key, 22808 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern());
        String sourceText = null;
        if (sourceValue != null) {
            sourceText = sourceValue.toString();
        }
        // Covers both an absent key and a value whose toString returned null; either way the
        // source is sent as an empty string.
        if (sourceText == null) {
            final int step = counter + 53;
            sequence = step % 128;
            sourceText = "";
        }
        final SourceProperty sourceProperty = new SourceProperty(sourceText);
        final Object channelUrlValue = newEvent.getPropertiesMap().get("channelUrl");
        String channelUrl;
        // The assignment inside the condition sets channelUrl only when the value exists; an
        // absent key or a null toString result leaves it to the empty-string fallback.
        if (channelUrlValue == null || (channelUrl = channelUrlValue.toString()) == null) {
            channelUrl = "";
        }
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        // group starts empty and is replaced only by a non-null text, so GroupSource never
        // receives null here.
        final Object groupValue = newEvent.getPropertiesMap().get("group");
        String group = "";
        if (groupValue != null) {
            final String groupText = groupValue.toString();
            if (groupText != null) {
                group = groupText;
            }
        }
        final GroupSource groupSource = new GroupSource(group);
        final Object flowValue = newEvent.getPropertiesMap().get("flow");
        String flow;
        FlowProperty flowProperty;
        // flow is the one map value sent as a null property when missing, instead of an empty
        // string or -1.
        if (flowValue != null && (flow = flowValue.toString()) != null) {
            flowProperty = new FlowProperty(flow);
            final int step = sequence + 25;
            counter = step % 128;
        }
        else {
            flowProperty = null;
        }
        final Object adminValue = newEvent.getPropertiesMap().get("isAdmin");
        String adminText;
        // Only the textual form of the stored value is kept; it is parsed into a boolean below.
        if (adminValue != null) {
            final int step = counter + 89;
            sequence = step % 128;
            adminText = adminValue.toString();
        }
        else {
            adminText = null;
        }
        // Boolean.parseBoolean treats null and any text other than "true" (compared ignoring case)
        // as false, so a stored "TRUE" gives true while "yes" or an absent key gives false.
        final IsAdminProperty isAdminProperty = new IsAdminProperty(Boolean.parseBoolean(adminText));
        final Object timeSpentValue = newEvent.getPropertiesMap().get("timeSpent");
        Long timeSpent = null;
        // timeSpent stays null unless the value exists, has a text form and the parser accepts it;
        // that null is turned into -1 below.
        if (timeSpentValue != null) {
            final String timeSpentText = timeSpentValue.toString();
            if (timeSpentText != null) {
                final int step = sequence + 99;
                counter = step % 128;
                timeSpent = NumberParsing.toLongOrNull(timeSpentText);
                if (step % 2 == 0) {
                    final int length = ((Object[]) null).length;
                }
            }
        }
        // Any failure along the timeSpent path ends here as -1, so TimeSpentProperty always
        // receives a number.
        final long timeSpentValueLong = timeSpent != null ? timeSpent.longValue() : -1L;
        final TimeSpentProperty timeSpentProperty = new TimeSpentProperty(timeSpentValueLong);
        // The contacts count is read as an int through NumberParsing.toIntOrNull and falls back to
        // -1 below when absent or unparsable.
        final Object contactsValue = newEvent.getPropertiesMap().get("contactsondream11");
        Integer contacts = null;
        if (contactsValue != null) {
            final String contactsText = contactsValue.toString();
            if (contactsText != null) {
                contacts = NumberParsing.toIntOrNull(contactsText);
            }
        }
        // contactsCount is -1 unless parsing produced a value, in which case the unboxed number is
        // used.
        int contactsCount;
        if (contacts != null) {
            final int step = counter + 57;
            sequence = step % 128;
            contactsCount = contacts.intValue();
            if (step % 2 != 0) {
                final int quotient = 15 / 0;
            }
        }
        else {
            contactsCount = -1;
        }
        final ContactsOnAppProperty contactsProperty = new ContactsOnAppProperty(contactsCount);
        // The phonebook size follows the same int parse and -1 fallback as the contacts count.
        final Object phonebookValue = newEvent.getPropertiesMap().get("SizeOfPhonebook");
        Integer phonebookSize = null;
        if (phonebookValue != null) {
            final String phonebookText = phonebookValue.toString();
            if (phonebookText != null) {
                phonebookSize = NumberParsing.toIntOrNull(phonebookText);
                final int step = sequence + 25;
                counter = step % 128;
            }
        }
        final int phonebookCount = phonebookSize != null ? phonebookSize.intValue() : -1;
        final PhonebookSizeProperty phonebookProperty = new PhonebookSizeProperty(phonebookCount);
        // All eight properties are non-null except flowProperty, which is null when the map had no
        // flow value.
        baseFeature.trackEvent(new PhonebookEvent(contactsProperty, phonebookProperty, channelUrlProperty, flowProperty, groupSource, isAdminProperty, sourceProperty, timeSpentProperty));
    }
    
    /**
     * Sends a FeatureEvent. source, channelCustomType and channelUrl are required; group is
     * optional and becomes a null GroupSource, and count is a primitive that is always wrapped.
     */
    public static final void trackFeatureEvent(final BaseFeature baseFeature, final String group, final boolean isAdmin, final String source, final String channelCustomType, final int count, final String channelUrl) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        // The source label key subtracts the fading edge length shifted right by 16 bits from
        // 22807.
        NullChecks.checkParameter(source, decodeString(new char[0], 22807 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        NullChecks.checkParameter(channelCustomType, "channelCustomType");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        GroupSource groupSource;
        // A missing group is sent as a null property here, whereas trackNewEvent sends an empty
        // string for it.
        if (group != null) {
            groupSource = new GroupSource(group);
        }
        else {
            groupSource = null;
            final int step = counter + 39;
            sequence = step % 128;
        }
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final SourceProperty sourceProperty = new SourceProperty(source);
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelCustomType);
        final CountProperty countProperty = new CountProperty(count);
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        // The event is sent before the trailing counter update, so that update cannot affect what
        // was tracked.
        baseFeature.trackEvent(new FeatureEvent(channelUrlProperty, flowControlWidget, countProperty, groupSource, isAdminProperty, sourceProperty));
        final int step = counter + 59;
        sequence = step % 128;
        if (step % 2 != 0) {
            final int quotient = 59 / 0;
        }
    }
    
    /**
     * Sends an UpdateEvent. source, activeState and updateType are required, and a null
     * updateValue is replaced by an empty string, so all four properties carry text.
     */
    public static final void trackUpdateEvent(final BaseFeature baseFeature, final String source, final String activeState, String updateValue, final String updateType) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(source, decodeString(new char[0], 22807 - KeyEvent.keyCodeFromString("")).intern());
        NullChecks.checkParameter(activeState, "activeState");
        NullChecks.checkParameter(updateType, "updateType");
        final SourceProperty sourceProperty = new SourceProperty(source);
        final ActiveStateProperty activeStateProperty = new ActiveStateProperty(activeState);
        // Both shared fields are advanced in sequence here: counter from sequence, then sequence
        // from the new counter.
        if (updateValue == null) {
            final int step = sequence + 57;
            counter = step % 128;
            final int next = counter + 49;
            sequence = next % 128;
            updateValue = "";
        }
        final UpdateValueProperty updateValueProperty = new UpdateValueProperty(updateValue);
        // updateType is wrapped as given since it was checked non-null at the top.
        final UpdateTypeProperty updateTypeProperty = new UpdateTypeProperty(updateType);
        baseFeature.trackEvent(new UpdateEvent(activeStateProperty, updateValueProperty, sourceProperty, updateTypeProperty));
    }
    
    // Bits of the mask mark arguments that fall back to null.
    public static void trackIndexedEventWithDefaults(final BaseFeature feature, final String source, final String label, final String numberText, final int slot, final int index, final int mask) {
        // Fills selected arguments of trackIndexedEvent with null according to mask. The bit
        // tested for label depends on the parity of the shared counter step: an odd step tests
        // bits 0 and 1 (mask & 3), an even step tests bit 2 (mask & 4). Bit 3 (value 8) nulls
        // numberText. source, slot and index always pass through unchanged.
        final int step = counter + 103;
        sequence = step % 128;
        String labelValue;
        // With an even step, a mask of 4 clears label; with an odd step the same mask keeps it,
        // and a mask of 1, 2 or 3 clears it instead.
        if (step % 2 != 0 ? (mask & 3) != 0 : (mask & 4) != 0) {
            final int next = sequence + 1;
            counter = next % 128;
            labelValue = null;
        }
        else {
            labelValue = label;
        }
        String numberValue;
        // Bit 3 matches numberText's position among the parameters, counting feature as position
        // 0; mask 8 sends a null numberText and thus no ParsedValueProperty.
        if ((mask & 8) != 0) {
            final int next = sequence + 37;
            counter = next % 128;
            if (next % 2 == 0) {
                final int quotient = 7 / 0;
            }
            final int after = sequence + 107;
            counter = after % 128;
            numberValue = null;
        }
        else {
            numberValue = numberText;
        }
        // Delegates with the possibly cleared values; null checks on feature and source happen
        // only in the delegate.
        trackIndexedEvent(feature, source, labelValue, numberValue, slot, index);
    }
    
    /**
     * Sends an IndexedEvent. source is required. label and numberText are optional, and numberText
     * is parsed into a long. slot and index are primitives that are always wrapped.
     */
    public static final void trackIndexedEvent(final BaseFeature baseFeature, final String source, final String label, final String numberText, final int slot, final int index) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(source, decodeString(new char[0], MotionEvent.axisFromString("") + 22808).intern());
        final SourceProperty sourceProperty = new SourceProperty(source);
        ParsedValueProperty parsedValueProperty = null;
        // A missing label becomes a null property, not an empty string.
        final LabelProperty labelProperty = label != null ? new LabelProperty(label) : null;
        // numberText that is missing or that the parser rejects leaves parsedValueProperty null;
        // "17" gives a ParsedValueProperty of 17.
        if (numberText != null) {
            final Long parsed = NumberParsing.toLongOrNull(numberText);
            if (parsed != null) {
                parsedValueProperty = new ParsedValueProperty(parsed.longValue());
                final int step = counter + 91;
                sequence = step % 128;
            }
        }
        // slot is an int here, unlike trackSimpleEvent's Integer, so it cannot be absent.
        final SlotProperty slotProperty = new SlotProperty(slot);
        final IndexProperty indexProperty = new IndexProperty(index);
        // The counter update follows the send and runs on every call that reaches this point.
        baseFeature.trackEvent(new IndexedEvent(parsedValueProperty, slotProperty, indexProperty, labelProperty, sourceProperty));
        final int step = sequence + 13;
        counter = step % 128;
    }
    
    /**
     * Sends a DetailEvent. feature and source are required. Every other argument is optional and
     * becomes a null property when missing, so the event can carry anything from just the source
     * up to seven properties.
     */
    public static final void trackDetailEvent(final BaseFeature feature, final String idText, final Integer round, final String source, final String title, final String description, final String type, final String status) {
        final int step = counter + 51;
        sequence = step % 128;
        NullChecks.checkParameter(feature, "feature");
        NullChecks.checkParameter(source, decodeString(new char[0], KeyEvent.keyCodeFromString("") + 22807).intern());
        Long id;
        NumericIdProperty numericIdProperty;
        // The id text is parsed into a long; a null text or a null parse result both leave
        // numericIdProperty null, so "12" gives 12 and a text the parser rejects is dropped.
        if (idText != null && (id = NumberParsing.toLongOrNull(idText)) != null) {
            numericIdProperty = new NumericIdProperty(id.longValue());
        }
        else {
            numericIdProperty = null;
        }
        RoundId roundId;
        // round is unboxed only when present; otherwise roundId stays null.
        if (round != null) {
            roundId = new RoundId(round.intValue());
        }
        else {
            final int next = counter + 75;
            sequence = next % 128;
            roundId = null;
        }
        final SourceProperty sourceProperty = new SourceProperty(source);
        TitleProperty titleProperty;
        if (title != null) {
            titleProperty = new TitleProperty(title);
            final int next = counter + 21;
            sequence = next % 128;
        }
        else {
            titleProperty = null;
        }
        // description, type and status share the same rule: present values are wrapped, missing
        // ones become null properties.
        final DescriptionProperty descriptionProperty = description != null ? new DescriptionProperty(description) : null;
        final TypeProperty typeProperty = type != null ? new TypeProperty(type) : null;
        final StatusProperty statusProperty = status != null ? new StatusProperty(status) : null;
        // DetailEvent's constructor order is id, description, round, source, title, status, type,
        // which differs from the argument order of this method.
        feature.trackEvent(new DetailEvent(numericIdProperty, descriptionProperty, roundId, sourceProperty, titleProperty, statusProperty, typeProperty));
    }
    
    // Bits of the mask mark arguments that fall back to null.
    public static void trackContestDetailsWithDefaults(final BaseFeature feature, final int round, final int level, final double amount, final String id, final String errorMessage, final String channelUrl, final Long timestamp, final Boolean isAdmin, final Integer count, final String channelType, final double ratio, final String contestType, final String contestCategory, final String behaviour, final String contestPage, final int size, final long longValue, final boolean enabled, final String inviteCode, final boolean visible, final boolean selected, final int stage, final String tag, final int limit, final int spots, final int mask) {
        // Fills selected arguments of trackContestDetails with null by mask. Bit k matches the
        // parameter at position k, counting feature as 0: 0x20 errorMessage, 0x40 channelUrl, 0x80
        // timestamp, 0x200 count, 0x400 channelType and 0x800000 (1 << 23) tag. A mask of 0xC0
        // therefore clears channelUrl and timestamp; all other arguments pass unchanged.
        final int step = counter + 73;
        sequence = step % 128;
        // Each cleared value only reaches the delegate as null; the delegate then sends a null
        // property for it.
        final String errorMessageValue = (mask & 0x20) != 0 ? null : errorMessage;
        final String channelUrlValue = (mask & 0x40) != 0 ? null : channelUrl;
        Long timestampValue;
        if ((mask & 0x80) != 0) {
            final int next = sequence + 115;
            counter = next % 128;
            timestampValue = null;
        }
        else {
            timestampValue = timestamp;
        }
        Integer countValue;
        if ((mask & 0x200) != 0) {
            final int next = sequence + 39;
            counter = next % 128;
            countValue = null;
        }
        else {
            countValue = count;
        }
        // channelType and tag are cleared inline in the argument list rather than through local
        // variables; the effect is the same as for the other bits.
        trackContestDetails(feature, round, level, amount, id, errorMessageValue, channelUrlValue, timestampValue, isAdmin, countValue, (mask & 0x400) != 0 ? null : channelType, ratio, contestType, contestCategory, behaviour, contestPage, size, longValue, enabled, inviteCode, visible, selected, stage, (mask & 0x800000) != 0 ? null : tag, limit, spots);
    }
    
    /**
     * Sends a ContestDetailsEvent with 25 property arguments plus two fixed ones. contestType,
     * contestCategory, behaviour, contestPage and inviteCode are required. A null id becomes "-1"
     * and a null isAdmin becomes false. A missing errorMessage, channelUrl, timestamp, count,
     * channelType or tag becomes a null property. Every primitive argument is always wrapped.
     */
    public static final void trackContestDetails(final BaseFeature baseFeature, final int round, final int level, final double amount, final String id, final String errorMessage, final String channelUrl, final Long timestamp, final Boolean isAdmin, final Integer count, final String channelType, final double ratio, final String contestType, final String contestCategory, final String behaviour, final String contestPage, final int size, final long longValue, final boolean enabled, final String inviteCode, final boolean visible, final boolean selected, final int stage, final String tag, final int limit, final int spots) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(contestType, "contestType");
        NullChecks.checkParameter(contestCategory, "contestCategory");
        NullChecks.checkParameter(behaviour, "behaviour");
        NullChecks.checkParameter(contestPage, "contestPage");
        NullChecks.checkParameter(inviteCode, "inviteCode");
        final RoundId roundId = new RoundId(round);
        final LevelProperty levelProperty = new LevelProperty(level);
        final AmountProperty amountProperty = new AmountProperty(amount);
        String idText;
        // The id fallback is the text "-1", a string rather than a number, because IdProperty
        // takes the id as text.
        if (id == null) {
            idText = "-1";
        }
        else {
            idText = id;
        }
        final IdProperty idProperty = new IdProperty(idText);
        ErrorMessageProperty errorMessageProperty;
        if (errorMessage != null) {
            errorMessageProperty = new ErrorMessageProperty(errorMessage);
        }
        else {
            final int step = sequence + 99;
            counter = step % 128;
            errorMessageProperty = null;
        }
        // Unlike trackContestEvent, a missing channel URL is sent here as a null property rather
        // than an empty string.
        final ChannelUrlProperty channelUrlProperty = channelUrl != null ? new ChannelUrlProperty(channelUrl) : null;
        final TimestampProperty timestampProperty = timestamp != null ? new TimestampProperty(timestamp.longValue()) : null;
        boolean adminValue;
        // Unboxing happens only on the non-null path, so a null isAdmin cannot throw here; it is
        // sent as false.
        if (isAdmin == null) {
            adminValue = false;
        }
        else {
            adminValue = isAdmin;
        }
        final IsAdminProperty isAdminProperty = new IsAdminProperty(adminValue);
        // count and channelType follow the null-to-null-property rule, the same as in the mask
        // method's delegated values.
        final CountProperty countProperty = count != null ? new CountProperty(count.intValue()) : null;
        final FlowControlWidget flowControlWidget = channelType != null ? new FlowControlWidget(channelType) : null;
        final RatioProperty ratioProperty = new RatioProperty(ratio);
        final ContestTypeProperty contestTypeProperty = new ContestTypeProperty(contestType);
        final ContestCategoryProperty contestCategoryProperty = new ContestCategoryProperty(contestCategory);
        final BehaviourProperty behaviourProperty = new BehaviourProperty(behaviour);
        final ContestPageProperty contestPageProperty = new ContestPageProperty(contestPage);
        final SizeProperty sizeProperty = new SizeProperty(size);
        final LongValueProperty longValueProperty = new LongValueProperty(longValue);
        final EnabledProperty enabledProperty = new EnabledProperty(enabled);
        final InviteCodeProperty inviteCodeProperty = new InviteCodeProperty(inviteCode);
        final VisibleProperty visibleProperty = new VisibleProperty(visible);
        final SelectedProperty selectedProperty = new SelectedProperty(selected);
        final StageProperty stageProperty = new StageProperty(stage);
        TagProperty tagProperty;
        if (tag != null) {
            tagProperty = new TagProperty(tag);
            final int step = sequence + 95;
            counter = step % 128;
        }
        else {
            final int step = counter + 99;
            sequence = step % 128;
            tagProperty = null;
        }
        final LimitProperty limitProperty = new LimitProperty(limit);
        final SpotsProperty spotsProperty = new SpotsProperty(spots);
        // A literal null fills the fifth constructor slot and the int 16 is the last argument;
        // both are the same on every call, and the remaining properties must match the constructor
        // by position.
        baseFeature.trackEvent(new ContestDetailsEvent(behaviourProperty, channelUrlProperty, flowControlWidget, countProperty, null, contestCategoryProperty, idProperty, contestPageProperty, sizeProperty, contestTypeProperty, longValueProperty, ratioProperty, errorMessageProperty, enabledProperty, inviteCodeProperty, isAdminProperty, visibleProperty, selectedProperty, stageProperty, tagProperty, timestampProperty, amountProperty, roundId, limitProperty, spotsProperty, levelProperty, 16));
    }
    
    // Bits of the mask mark arguments that fall back to null.
    public static void trackContestWithDefaults(final BaseFeature feature, final int round, final int level, final double amount, final String id, final String channelUrl, final Boolean isAdmin, final Integer count, final String channelType, final double ratio, final String contestType, final String contestCategory, final String behaviour, final String contestPage, final int size, final long longValue, final boolean enabled, final String inviteCode, final boolean visible, final boolean selected, final int stage, final String tag, final int offset, final int spots, final boolean active, final String leagueJoinSource, final String mode, final int mask) {
        // Fills selected arguments of trackContest with null by mask, using the same
        // bit-per-position rule with feature at position 0: 0x20 channelUrl, 0x80 count, 0x100
        // channelType and 0x200000 (1 << 21) tag. A mask of 0x20 | 0x100 clears channelUrl and
        // channelType; every other argument passes unchanged.
        final int step = sequence + 51;
        counter = step % 128;
        // Bit 5 matches channelUrl's position here, while in trackContestDetailsWithDefaults bit 5
        // is errorMessage, because the two parameter lists differ.
        final String channelUrlValue = (mask & 0x20) != 0 ? null : channelUrl;
        final Integer countValue = (mask & 0x80) != 0 ? null : count;
        String channelTypeValue;
        if ((mask & 0x100) != 0) {
            final int next = sequence + 79;
            counter = next % 128;
            if (next % 2 == 0) {
                final int quotient = 82 / 0;
            }
            channelTypeValue = null;
        }
        else {
            channelTypeValue = channelType;
        }
        String tagValue;
        if ((mask & 0x200000) != 0) {
            final int next = sequence + 83;
            counter = next % 128;
            if (next % 2 == 0) {
                final int quotient = 2 / 0;
            }
            tagValue = null;
        }
        else {
            tagValue = tag;
        }
        // The delegate performs all null checks; nothing is validated before this call.
        trackContest(feature, round, level, amount, id, channelUrlValue, isAdmin, countValue, channelTypeValue, ratio, contestType, contestCategory, behaviour, contestPage, size, longValue, enabled, inviteCode, visible, selected, stage, tagValue, offset, spots, active, leagueJoinSource, mode);
    }
    
    /**
     * Sends a ContestEntryEvent. Eight references are required, including leagueJoinSource and
     * mode. A null id becomes "-1" and a null isAdmin becomes false. A missing channelUrl, count,
     * channelType or tag becomes a null property, and primitive arguments are always wrapped.
     */
    public static final void trackContest(final BaseFeature baseFeature, final int round, final int level, final double amount, final String id, final String channelUrl, final Boolean isAdmin, final Integer count, final String channelType, final double ratio, final String contestType, final String contestCategory, final String behaviour, final String contestPage, final int size, final long longValue, final boolean enabled, final String inviteCode, final boolean visible, final boolean selected, final int stage, final String tag, final int offset, final int spots, final boolean active, final String leagueJoinSource, final String mode) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(contestType, "contestType");
        NullChecks.checkParameter(contestCategory, "contestCategory");
        NullChecks.checkParameter(behaviour, "behaviour");
        NullChecks.checkParameter(contestPage, "contestPage");
        NullChecks.checkParameter(inviteCode, "inviteCode");
        NullChecks.checkParameter(leagueJoinSource, "leagueJoinSource");
        NullChecks.checkParameter(mode, "mode");
        final RoundId roundId = new RoundId(round);
        final LevelProperty levelProperty = new LevelProperty(level);
        final AmountProperty amountProperty = new AmountProperty(amount);
        String idText;
        // Same "-1" text fallback for a missing id as in trackContestDetails.
        if (id == null) {
            idText = "-1";
        }
        else {
            idText = id;
        }
        final IdProperty idProperty = new IdProperty(idText);
        ChannelUrlProperty channelUrlProperty;
        // Either branch updates counter from sequence; only the added constant differs, and a
        // missing URL leaves the property null.
        if (channelUrl != null) {
            channelUrlProperty = new ChannelUrlProperty(channelUrl);
            final int step = sequence + 67;
            counter = step % 128;
        }
        else {
            final int step = sequence + 105;
            counter = step % 128;
            channelUrlProperty = null;
        }
        // Uses booleanValue only after the null test, so a null isAdmin is sent as false rather
        // than failing.
        final boolean adminValue = isAdmin != null ? isAdmin.booleanValue() : false;
        final IsAdminProperty isAdminProperty = new IsAdminProperty(adminValue);
        final CountProperty countProperty = count != null ? new CountProperty(count.intValue()) : null;
        final FlowControlWidget flowControlWidget = channelType != null ? new FlowControlWidget(channelType) : null;
        final RatioProperty ratioProperty = new RatioProperty(ratio);
        final ContestTypeProperty contestTypeProperty = new ContestTypeProperty(contestType);
        final ContestCategoryProperty contestCategoryProperty = new ContestCategoryProperty(contestCategory);
        final BehaviourProperty behaviourProperty = new BehaviourProperty(behaviour);
        final ContestPageProperty contestPageProperty = new ContestPageProperty(contestPage);
        final SizeProperty sizeProperty = new SizeProperty(size);
        final LongValueProperty longValueProperty = new LongValueProperty(longValue);
        final EnabledProperty enabledProperty = new EnabledProperty(enabled);
        final InviteCodeProperty inviteCodeProperty = new InviteCodeProperty(inviteCode);
        final VisibleProperty visibleProperty = new VisibleProperty(visible);
        final SelectedProperty selectedProperty = new SelectedProperty(selected);
        final StageProperty stageProperty = new StageProperty(stage);
        final TagProperty tagProperty = tag != null ? new TagProperty(tag) : null;
        final SpotsProperty spotsProperty = new SpotsProperty(spots);
        final OffsetProperty offsetProperty = new OffsetProperty(offset);
        final ActiveProperty activeProperty = new ActiveProperty(active);
        final LeagueJoinSourceProperty leagueJoinSourceProperty = new LeagueJoinSourceProperty(leagueJoinSource);
        final ModeProperty modeProperty = new ModeProperty(mode);
        // A DefaultNumberProperty of -1 is built on every call; no argument feeds it.
        final DefaultNumberProperty defaultNumberProperty = new DefaultNumberProperty(-1);
        // Three constructor slots receive a literal null and the last argument is the int 65569,
        // all fixed on every call; the remaining properties must match ContestEntryEvent's
        // constructor by position.
        baseFeature.trackEvent(new ContestEntryEvent(null, behaviourProperty, channelUrlProperty, flowControlWidget, countProperty, null, contestCategoryProperty, idProperty, contestPageProperty, sizeProperty, contestTypeProperty, longValueProperty, ratioProperty, enabledProperty, inviteCodeProperty, isAdminProperty, null, visibleProperty, selectedProperty, activeProperty, leagueJoinSourceProperty, modeProperty, stageProperty, tagProperty, amountProperty, defaultNumberProperty, roundId, offsetProperty, spotsProperty, levelProperty, 65569));
    }
    
    /**
     * Sends a VariantEvent. baseFeature, variant and source are required. context is optional and
     * becomes a null property. A deeplink flag is read from DreamApplication instead of from the
     * arguments.
     */
    public static final void trackVariantEvent(final BaseFeature baseFeature, final String variant, final String source, final String context) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(variant, "variant");
        NullChecks.checkParameter(source, decodeString(new char[0], 22807 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        final VariantValue variantValue = new VariantValue(variant);
        ContextProperty contextProperty;
        // A missing context is sent as a null property rather than an empty string.
        if (context != null) {
            contextProperty = new ContextProperty(context);
        }
        else {
            contextProperty = null;
            final int step = counter + 57;
            sequence = step % 128;
        }
        // Reads a static Boolean from DreamApplication at call time, so the flag reflects whatever
        // that field holds when this method runs; it must be non-null for the check below to pass.
        final Boolean isFromFCDeeplink = DreamApplication.isFromFCDeeplink;
        NullChecks.checkNotNull(isFromFCDeeplink, "isFromFCDeeplink");
        // The flag is turned into a label by BooleanLabels.fromBoolean before being wrapped.
        final DeeplinkFlagProperty deeplinkFlagProperty = new DeeplinkFlagProperty(BooleanLabels.fromBoolean(isFromFCDeeplink.booleanValue()));
        baseFeature.trackEvent(new VariantEvent(deeplinkFlagProperty, contextProperty, variantValue));
    }
    
    // Bits of the mask mark arguments that fall back to null.
    public static void trackDefaultEventWithDefaults(final BaseFeature feature, final String source, final String selection, final String request, final Boolean confirmed, final String channelUrl, final int mask) {
        // Fills selected arguments of trackDefaultEvent with null by mask, with feature at
        // position 0: bit 1 (2) source, bit 3 (8) request, bit 4 (0x10) confirmed. selection and
        // channelUrl always pass unchanged, so mask 0x1A clears all three optional arguments.
        final String sourceValue = (mask & 2) != 0 ? null : source;
        String requestValue;
        // Bit 3 clear keeps request as given; when set, request is sent as null and the delegate
        // skips its RequestProperty.
        if ((mask & 8) == 0) {
            requestValue = request;
        }
        else {
            final int step = sequence + 85;
            counter = step % 128;
            if (step % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            requestValue = null;
        }
        Boolean confirmedValue;
        if ((mask & 0x10) != 0) {
            final int step = sequence + 95;
            counter = step % 128;
            confirmedValue = null;
        }
        else {
            confirmedValue = confirmed;
        }
        // The delegate accepts a null source, so clearing bit 1 does not trip its checks.
        trackDefaultEvent(feature, sourceValue, selection, requestValue, confirmedValue, channelUrl);
    }
    
    /**
     * Sends a SelectionEvent. feature, selection and channelUrl are required, and the check on
     * feature uses the label "baseFeature". Here source is optional along with request and
     * confirmed, and each missing value becomes a null property.
     */
    public static final void trackDefaultEvent(final BaseFeature feature, final String source, final String selection, final String request, final Boolean confirmed, final String channelUrl) {
        final int step = sequence + 73;
        counter = step % 128;
        // The first argument is named feature but is reported as baseFeature if null.
        NullChecks.checkParameter(feature, "baseFeature");
        NullChecks.checkParameter(selection, "selection");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        ConfirmedProperty confirmedProperty = null;
        SourceProperty sourceProperty = null;
        // Unlike the other methods in this class, source gets no NullChecks call; a null source
        // just leaves the property null.
        if (source != null) {
            sourceProperty = new SourceProperty(source);
        }
        final SelectionProperty selectionProperty = new SelectionProperty(selection);
        RequestProperty requestProperty = null;
        if (request != null) {
            requestProperty = new RequestProperty(request);
        }
        // confirmed is unboxed only when present, so a null Boolean cannot throw.
        if (confirmed != null) {
            confirmedProperty = new ConfirmedProperty(confirmed.booleanValue());
        }
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        // The counter update after this call runs only after the event has been sent.
        feature.trackEvent(new SelectionEvent(channelUrlProperty, requestProperty, selectionProperty, sourceProperty, confirmedProperty));
        final int next = counter + 69;
        sequence = next % 128;
        if (next % 2 != 0) {
            final int quotient = 56 / 0;
        }
    }
    
    /**
     * Sends a TransitionEvent. baseFeature and six strings are required, with the parameter named
     * contestShareSoure as spelled. numericId, level, round and index are primitives and are
     * always wrapped. total, attempt and count are optional and become null properties.
     */
    public static final void trackTransition(final BaseFeature baseFeature, final long numericId, final int level, final int round, final String contestShareSoure, final String channelUrl, final String contestCategory, final String contestType, final String flow, final String contestCreationSource, final int index, final Long total, final Integer attempt, final Integer count) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(contestShareSoure, "contestShareSoure");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(contestCategory, "contestCategory");
        NullChecks.checkParameter(contestType, "contestType");
        NullChecks.checkParameter(flow, "flow");
        NullChecks.checkParameter(contestCreationSource, "contestCreationSource");
        // The long id is wrapped directly; no parsing happens here, unlike trackDetailEvent.
        final NumericIdProperty numericIdProperty = new NumericIdProperty(numericId);
        final LevelProperty levelProperty = new LevelProperty(level);
        final RoundId roundId = new RoundId(round);
        final ContestShareSourceProperty contestShareSourceProperty = new ContestShareSourceProperty(contestShareSoure);
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final ContestCategoryProperty contestCategoryProperty = new ContestCategoryProperty(contestCategory);
        final ContestTypeProperty contestTypeProperty = new ContestTypeProperty(contestType);
        final FlowProperty flowProperty = new FlowProperty(flow);
        final ContestCreationSourceProperty contestCreationSourceProperty = new ContestCreationSourceProperty(contestCreationSource);
        final IndexProperty indexProperty = new IndexProperty(index);
        CountProperty countProperty = null;
        TotalProperty totalProperty;
        // A missing total leaves totalProperty null and only advances the shared sequence field.
        if (total != null) {
            totalProperty = new TotalProperty(total.longValue());
        }
        else {
            final int step = counter + 65;
            sequence = step % 128;
            totalProperty = null;
        }
        // attempt follows the same rule as total and count: present values are unboxed, missing
        // ones give null.
        final AttemptProperty attemptProperty = attempt != null ? new AttemptProperty(attempt.intValue()) : null;
        if (count != null) {
            countProperty = new CountProperty(count.intValue());
            final int step = sequence + 5;
            counter = step % 128;
        }
        // TransitionEvent takes 13 properties in its own order, starting with the share source and
        // creation source, so changes must be matched by position.
        baseFeature.trackEvent(new TransitionEvent(contestShareSourceProperty, contestCreationSourceProperty, channelUrlProperty, countProperty, contestCategoryProperty, numericIdProperty, contestTypeProperty, attemptProperty, flowProperty, indexProperty, roundId, totalProperty, levelProperty));
    }
    
    /**
     * Sends a WalletErrorEvent. All four arguments are required, and a PlatformProperty fixed to
     * "NATIVE" is added on every call.
     */
    public static final void trackErrorEvent(final BaseFeature baseFeature, final String errorMessage, final String walletName, final String placement) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(errorMessage, "errorMessage");
        NullChecks.checkParameter(walletName, "walletName");
        NullChecks.checkParameter(placement, "placement");
        final PlacementProperty placementProperty = new PlacementProperty(placement);
        final ErrorMessageProperty errorMessageProperty = new ErrorMessageProperty(errorMessage);
        final WalletNameProperty walletNameProperty = new WalletNameProperty(walletName);
        // The platform value is a constant, not an argument, so every wallet error event reports
        // the same platform.
        final PlatformProperty platformProperty = new PlatformProperty("NATIVE");
        baseFeature.trackEvent(new WalletErrorEvent(platformProperty, errorMessageProperty, placementProperty, walletNameProperty));
        final int step = counter + 33;
        sequence = step % 128;
    }
    
    /**
     * Sends a LoginErrorEvent built from source, errorMessage and variant, after checking those
     * three and loginVersion and category for null.
     */
    public static final void trackStringEvent(final BaseFeature baseFeature, final String source, final String errorMessage, final String variant, final String loginVersion, final String category) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(source, decodeString(new char[0], Color.red(0) + 22807).intern());
        NullChecks.checkParameter(errorMessage, "errorMessage");
        NullChecks.checkParameter(variant, "variant");
        NullChecks.checkParameter(loginVersion, "loginVersion");
        NullChecks.checkParameter(category, "category");
        final SourceProperty sourceProperty = new SourceProperty(source);
        final ErrorMessageProperty errorMessageProperty = new ErrorMessageProperty(errorMessage);
        final VariantValue variantValue = new VariantValue(variant);
        // The event carries error message, source and variant in that constructor order.
        baseFeature.trackEvent(new LoginErrorEvent(errorMessageProperty, sourceProperty, variantValue));
        final int step = counter + 47;
        sequence = step % 128;
    }
    
    /**
     * Sends a MediaTypeEvent. channelUrl, channelType and source are required. count is sent as
     * text and a missing timestamp becomes a null property.
     */
    public static final void trackMediaTypeEvent(final BaseFeature baseFeature, final String channelUrl, final String channelType, final boolean isAdmin, final String source, final int count, final Long timestamp) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(channelType, "channelType");
        NullChecks.checkParameter(source, decodeString(new char[0], (ViewConfiguration.getScrollBarSize() >> 8) + 22807).intern());
        // String.valueOf turns the int into its decimal text, so 5 becomes "5" and -3 becomes "-3"
        // inside CountTextProperty.
        final CountTextProperty countTextProperty = new CountTextProperty(String.valueOf(count));
        final SourceProperty sourceProperty = new SourceProperty(source);
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        TimestampProperty timestampProperty;
        if (timestamp != null) {
            timestampProperty = new TimestampProperty(timestamp.longValue());
        }
        else {
            // A missing timestamp leaves the property null and updates counter from sequence.
            timestampProperty = null;
            final int step = sequence + 87;
            counter = step % 128;
        }
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelType);
        baseFeature.trackEvent(new MediaTypeEvent(channelUrlProperty, flowControlWidget, countTextProperty, isAdminProperty, timestampProperty, sourceProperty));
        final int step = sequence + 75;
        counter = step % 128;
        if (step % 2 == 0) {
            final int quotient = 15 / 0;
        }
    }
    
    /**
     * Sends a ScreenEvent. screen, channelUrl and channelType are required. duration, count and
     * isAdmin are primitives, so all six properties are always present.
     */
    public static final void trackScreenEvent(final BaseFeature baseFeature, final String screen, final long duration, final String channelUrl, final int count, final String channelType, final boolean isAdmin) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(screen, "screen");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(channelType, "channelType");
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelType);
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final CountProperty countProperty = new CountProperty(count);
        final ScreenProperty screenProperty = new ScreenProperty(screen);
        final DurationProperty durationProperty = new DurationProperty(duration);
        // The event is sent first; the counter update after it does not change what was tracked.
        baseFeature.trackEvent(new ScreenEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, durationProperty, screenProperty));
        final int step = counter + 7;
        sequence = step % 128;
        if (step % 2 != 0) {
            final int quotient = 26 / 0;
        }
    }
    
    /**
     * Builds its properties exactly as trackScreenEvent does and differs only in sending a
     * ScreenRatioEvent.
     */
    public static final void trackScreenRatioEvent(final BaseFeature baseFeature, final String screen, final long duration, final String channelUrl, final int count, final String channelType, final boolean isAdmin) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(screen, "screen");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(channelType, "channelType");
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelType);
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final CountProperty countProperty = new CountProperty(count);
        final ScreenProperty screenProperty = new ScreenProperty(screen);
        final DurationProperty durationProperty = new DurationProperty(duration);
        baseFeature.trackEvent(new ScreenRatioEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, durationProperty, screenProperty));
        final int step = sequence + 1;
        counter = step % 128;
        if (step % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    /**
     * Sends a MediaRatioEvent. mediaType, channelUrl and channelType are required. count and
     * isAdmin are primitives and are always wrapped, while a missing timestamp becomes a null
     * property.
     */
    public static final void trackMediaRatioEvent(final BaseFeature baseFeature, final String mediaType, final String channelUrl, final String channelType, final int count, final Long timestamp, final boolean isAdmin) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(mediaType, "mediaType");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(channelType, "channelType");
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelType);
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final CountProperty countProperty = new CountProperty(count);
        TimestampProperty timestampProperty;
        // Both branches advance sequence from counter, with only the added constant differing; the
        // null path leaves timestampProperty null.
        if (timestamp != null) {
            timestampProperty = new TimestampProperty(timestamp.longValue());
            final int step = counter + 37;
            sequence = step % 128;
        }
        else {
            timestampProperty = null;
            final int step = counter + 15;
            sequence = step % 128;
        }
        final MediaTypeProperty mediaTypeProperty = new MediaTypeProperty(mediaType);
        baseFeature.trackEvent(new MediaRatioEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, mediaTypeProperty, timestampProperty));
    }
    
    /**
     * Sends a ChannelTypeEvent. channelUrl, source and channelType are required. count, timestamp,
     * pinned and isAdmin are primitives, so every property is always present.
     */
    public static final void trackChannelTypeEvent(final BaseFeature baseFeature, final String channelUrl, final boolean pinned, final String source, final String channelType, final int count, final long timestamp, final boolean isAdmin) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(source, decodeString(new char[0], TextUtils.indexOf("", "", 0, 0) + 22807).intern());
        NullChecks.checkParameter(channelType, "channelType");
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelType);
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final CountProperty countProperty = new CountProperty(count);
        // timestamp is a primitive long here, so no -1 or null fallback is needed.
        final TimestampProperty timestampProperty = new TimestampProperty(timestamp);
        final SourceProperty sourceProperty = new SourceProperty(source);
        final PinnedProperty pinnedProperty = new PinnedProperty(pinned);
        baseFeature.trackEvent(new ChannelTypeEvent(channelUrlProperty, flowControlWidget, countProperty, pinnedProperty, isAdminProperty, timestampProperty, sourceProperty));
        final int step = sequence + 9;
        counter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
    
    /**
     * Sends an AnchorEvent. channelUrl, channelType and source are required, count and isAdmin are
     * always wrapped, and the timestamp is optional.
     */
    public static final void trackSetAnchor(final BaseFeature baseFeature, final boolean isAdmin, final String channelUrl, final int count, final Long timestamp, final String channelType, final String source) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(channelType, "channelType");
        NullChecks.checkParameter(source, decodeString(new char[0], TextUtils.getCapsMode("", 0, 0) + 22807).intern());
        final IsAdminProperty isAdminProperty = new IsAdminProperty(isAdmin);
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        final CountProperty countProperty = new CountProperty(count);
        // A null timestamp is sent as a null property.
        final TimestampProperty timestampProperty = (timestamp != null) ? new TimestampProperty(timestamp.longValue()) : null;
        final FlowControlWidget flowControlWidget = new FlowControlWidget(channelType);
        final SourceProperty sourceProperty = new SourceProperty(source);
        baseFeature.trackEvent(new AnchorEvent(channelUrlProperty, flowControlWidget, countProperty, isAdminProperty, timestampProperty, sourceProperty));
        final int step = counter + 39;
        sequence = step % 128;
    }
    
    /**
     * Sends a WalletEvent with the required wallet name and placement plus the fixed "NATIVE"
     * platform, the same platform rule as trackErrorEvent.
     */
    public static final void trackWalletEvent(final BaseFeature baseFeature, final String walletName, final String placement) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(walletName, "walletName");
        NullChecks.checkParameter(placement, "placement");
        final WalletNameProperty walletNameProperty = new WalletNameProperty(walletName);
        final PlacementProperty placementProperty = new PlacementProperty(placement);
        // The platform value is a constant, not an argument.
        final PlatformProperty platformProperty = new PlatformProperty("NATIVE");
        baseFeature.trackEvent(new WalletEvent(platformProperty, placementProperty, walletNameProperty));
        final int step = counter + 103;
        sequence = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
    
    /**
     * Sends an InstalledAppEvent through the trackEvent overload that also takes an EventTracker.
     * baseFeature, source, installedApp and eventTracker are required.
     */
    public static final void trackInstalledApp(final BaseFeature baseFeature, final String source, String installedApp, final boolean installed, final EventTracker eventTracker) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(source, decodeString(new char[0], MotionEvent.axisFromString("") + 22808).intern());
        NullChecks.checkParameter(installedApp, "installedApp");
        NullChecks.checkParameter(eventTracker, "eventTracker");
        final SourceProperty sourceProperty = new SourceProperty(source);
        // When installed is false the app name is replaced by an empty string, so the name is sent
        // only for an installed app; the boolean itself is sent either way.
        if (installed) {
            final int step = counter + 9;
            sequence = step % 128;
        }
        else {
            installedApp = "";
        }
        final InstalledAppProperty installedAppProperty = new InstalledAppProperty(installedApp);
        final InstalledProperty installedProperty = new InstalledProperty(installed);
        // The EventTracker argument goes straight to trackEvent, so the caller chooses which
        // tracker records this event.
        baseFeature.trackEvent(new InstalledAppEvent(installedProperty, installedAppProperty, sourceProperty), eventTracker);
        final int step = counter + 57;
        sequence = step % 128;
        if (step % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    // Bits of the mask mark arguments that fall back to null.
    public static void trackFullEventWithDefaults(final BaseFeature feature, final String selection, final String channelType, final String source, final String group, final String tabSelected, final Integer count, final Long timestamp, final String channelUrl, final Boolean isAdmin, final String flow, final String detail, final String connectionStatus, final String confirmationType, final Integer rank, final int mask) {
        // Fills selected arguments of trackFullEvent with null by mask, bit k matching the
        // parameter at position k with feature at 0: 4 channelType, 0x10 group, 0x20 tabSelected,
        // 0x40 count, 0x80 timestamp, 0x200 isAdmin, 0x400 flow, 0x800 detail, 0x1000
        // connectionStatus and 0x4000 rank. selection, source, channelUrl and confirmationType,
        // which the delegate requires, are never cleared.
        final String channelTypeValue = (mask & 4) != 0 ? null : channelType;
        String groupValue;
        if ((mask & 0x10) != 0) {
            final int step = counter + 43;
            sequence = step % 128;
            if (step % 2 != 0) {
                final int quotient = 75 / 0;
            }
            groupValue = null;
        }
        else {
            groupValue = group;
        }
        String tabSelectedValue;
        if ((mask & 0x20) != 0) {
            final int step = sequence + 51;
            counter = step % 128;
            tabSelectedValue = null;
        }
        else {
            tabSelectedValue = tabSelected;
        }
        final Integer countValue = (mask & 0x40) != 0 ? null : count;
        final Long timestampValue = (mask & 0x80) != 0 ? null : timestamp;
        final Boolean isAdminValue = (mask & 0x200) != 0 ? null : isAdmin;
        String flowValue;
        // Setting bit 10 advances both shared fields in turn, counter from sequence and then
        // sequence from counter, and sends a null flow.
        if ((mask & 0x400) != 0) {
            final int step = counter + 7;
            sequence = step % 128;
            final int next = sequence + 41;
            counter = next % 128;
            flowValue = null;
        }
        else {
            flowValue = flow;
        }
        String detailValue;
        if ((mask & 0x800) != 0) {
            final int step = sequence + 21;
            counter = step % 128;
            detailValue = null;
        }
        else {
            detailValue = detail;
        }
        String connectionStatusValue;
        if ((mask & 0x1000) != 0) {
            final int step = sequence + 97;
            counter = step % 128;
            connectionStatusValue = null;
        }
        else {
            connectionStatusValue = connectionStatus;
        }
        // rank is cleared inline by bit 14 (0x4000) in the delegated call.
        trackFullEvent(feature, selection, channelTypeValue, source, groupValue, tabSelectedValue, countValue, timestampValue, channelUrl, isAdminValue, flowValue, detailValue, connectionStatusValue, confirmationType, (mask & 0x4000) != 0 ? null : rank);
    }
    
    /**
     * Sends a FullEvent with 14 properties. selection, source, channelUrl and confirmationType are
     * required. Each of the other ten arguments is optional and becomes a null property when
     * missing.
     */
    public static final void trackFullEvent(final BaseFeature baseFeature, final String selection, final String channelType, final String source, final String group, final String tabSelected, final Integer count, final Long timestamp, final String channelUrl, final Boolean isAdmin, final String flow, final String detail, final String connectionStatus, final String confirmationType, final Integer rank) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(selection, "selection");
        final char[] key = {};
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The source label key adds the sign of the zoom controls timeout (-1, 0 or 1) to 22806
        // before decoding and interning.
        NullChecks.checkParameter(source, decodeString(key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22806).intern());
        NullChecks.checkParameter(channelUrl, "channelUrl");
        NullChecks.checkParameter(confirmationType, "confirmationType");
        final SelectionProperty selectionProperty = new SelectionProperty(selection);
        FlowControlWidget flowControlWidget;
        // A missing channelType is sent as a null property, consistent with the other optional
        // values in this method.
        if (channelType != null) {
            flowControlWidget = new FlowControlWidget(channelType);
            final int step = counter + 11;
            sequence = step % 128;
        }
        else {
            flowControlWidget = null;
        }
        final SourceProperty sourceProperty = new SourceProperty(source);
        GroupSource groupSource;
        if (group != null) {
            groupSource = new GroupSource(group);
        }
        else {
            final int step = counter + 121;
            sequence = step % 128;
            groupSource = null;
        }
        // tabSelected, count and timestamp are wrapped only when present; a null Integer or Long
        // is never unboxed.
        final TabSelectedProperty tabSelectedProperty = tabSelected != null ? new TabSelectedProperty(tabSelected) : null;
        final CountProperty countProperty = count != null ? new CountProperty(count.intValue()) : null;
        final TimestampProperty timestampProperty = timestamp != null ? new TimestampProperty(timestamp.longValue()) : null;
        final ChannelUrlProperty channelUrlProperty = new ChannelUrlProperty(channelUrl);
        IsAdminProperty isAdminProperty;
        if (isAdmin != null) {
            isAdminProperty = new IsAdminProperty(isAdmin);
            final int step = counter + 91;
            sequence = step % 128;
        }
        else {
            isAdminProperty = null;
        }
        final FlowProperty flowProperty = flow != null ? new FlowProperty(flow) : null;
        final DetailProperty detailProperty = detail != null ? new DetailProperty(detail) : null;
        final ConnectionProps connectionProps = connectionStatus != null ? new ConnectionProps(connectionStatus) : null;
        final ConfirmationTypeProperty confirmationTypeProperty = new ConfirmationTypeProperty(confirmationType);
        final RankProperty rankProperty = rank != null ? new RankProperty(rank.intValue()) : null;
        // FullEvent's constructor order starts with tabSelected and ends with selection and
        // source, so it must be matched by position, not by this method's argument order.
        baseFeature.trackEvent(new FullEvent(tabSelectedProperty, channelUrlProperty, flowControlWidget, countProperty, confirmationTypeProperty, connectionProps, rankProperty, flowProperty, groupSource, isAdminProperty, timestampProperty, detailProperty, selectionProperty, sourceProperty));
    }
    
    // Bits of the mask mark arguments that fall back to null.
    public static void trackLongEventWithDefaults(final BaseFeature feature, final String source, final String errorMessage, final long timestamp, final Integer count, final String channelUrl, final Boolean isAdmin, final String tabSelected, final Integer rank, final String flow, final String connectionStatus, final String origin, final Boolean toggle, final String recoReason, final String channelType, final int mask) {
        // Fills selected arguments of trackLongEvent with null by mask, bit k matching the
        // parameter at position k with feature at 0: 0x10 count, 0x20 channelUrl, 0x40 isAdmin,
        // 0x100 rank, 0x800 origin, 0x1000 toggle and 0x4000 channelType. The arguments the
        // delegate requires, and the primitive timestamp, always pass unchanged.
        final int step = counter + 29;
        sequence = step % 128;
        Integer countValue;
        // Bit 4 clear keeps count as given; when set, count is sent as null and the delegate skips
        // the CountProperty.
        if ((mask & 0x10) == 0) {
            countValue = count;
        }
        else {
            final int next = sequence + 9;
            counter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            countValue = null;
        }
        final String channelUrlValue = (mask & 0x20) != 0 ? null : channelUrl;
        Boolean isAdminValue;
        if ((mask & 0x40) != 0) {
            final int next = sequence + 13;
            counter = next % 128;
            if (next % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            isAdminValue = null;
        }
        else {
            isAdminValue = isAdmin;
        }
        final Integer rankValue = (mask & 0x100) != 0 ? null : rank;
        String originValue;
        if ((mask & 0x800) != 0) {
            final int next = counter + 49;
            sequence = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            originValue = null;
        }
        else {
            originValue = origin;
        }
        final Boolean toggleValue = (mask & 0x1000) != 0 ? null : toggle;
        String channelTypeValue;
        if ((mask & 0x4000) != 0) {
            final int next = sequence + 95;
            counter = next % 128;
            channelTypeValue = null;
        }
        else {
            channelTypeValue = channelType;
        }
        // Delegates with the cleared values; null checks run only in trackLongEvent.
        trackLongEvent(feature, source, errorMessage, timestamp, countValue, channelUrlValue, isAdminValue, tabSelected, rankValue, flow, connectionStatus, originValue, toggleValue, recoReason, channelTypeValue);
    }
    
    /**
     * Sends a RecommendationEvent with 14 properties. source, errorMessage, tabSelected, flow,
     * connectionStatus and recoReason are required, and timestamp is a primitive that is always
     * wrapped. count, channelUrl, isAdmin, rank, origin, toggle and channelType become null
     * properties when missing.
     */
    public static final void trackLongEvent(final BaseFeature baseFeature, final String source, final String errorMessage, final long timestamp, final Integer count, final String channelUrl, final Boolean isAdmin, final String tabSelected, final Integer rank, final String flow, final String connectionStatus, final String origin, final Boolean toggle, final String recoReason, final String channelType) {
        NullChecks.checkParameter(baseFeature, "baseFeature");
        NullChecks.checkParameter(source, decodeString(new char[0], KeyEvent.getDeadChar(0, 0) + 22807).intern());
        NullChecks.checkParameter(errorMessage, "errorMessage");
        NullChecks.checkParameter(tabSelected, "tabSelected");
        NullChecks.checkParameter(flow, "flow");
        NullChecks.checkParameter(connectionStatus, "connectionStatus");
        NullChecks.checkParameter(recoReason, "recoReason");
        final SourceProperty sourceProperty = new SourceProperty(source);
        final ErrorMessageProperty errorMessageProperty = new ErrorMessageProperty(errorMessage);
        // Because timestamp is a primitive long here, there is no -1 or null fallback as in the
        // other methods.
        final TimestampProperty timestampProperty = new TimestampProperty(timestamp);
        final CountProperty countProperty = count != null ? new CountProperty(count.intValue()) : null;
        final FlowControlWidget flowControlWidget = channelType != null ? new FlowControlWidget(channelType) : null;
        final ChannelUrlProperty channelUrlProperty = channelUrl != null ? new ChannelUrlProperty(channelUrl) : null;
        // isAdmin is unboxed only when present, so a null Boolean becomes a null property rather
        // than false as in trackContest.
        final IsAdminProperty isAdminProperty = isAdmin != null ? new IsAdminProperty(isAdmin.booleanValue()) : null;
        final TabSelectedProperty tabSelectedProperty = new TabSelectedProperty(tabSelected);
        final RankProperty rankProperty = rank != null ? new RankProperty(rank.intValue()) : null;
        final FlowProperty flowProperty = new FlowProperty(flow);
        final ConnectionProps connectionProps = new ConnectionProps(connectionStatus);
        final OriginProperty originProperty = origin != null ? new OriginProperty(origin) : null;
        ToggleProperty toggleProperty;
        if (toggle != null) {
            toggleProperty = new ToggleProperty(toggle);
            final int step = sequence + 97;
            counter = step % 128;
        }
        else {
            toggleProperty = null;
        }
        final RecoReasonProperty recoReasonProperty = new RecoReasonProperty(recoReason);
        // The event is sent before the trailing counter update, which then advances sequence from
        // counter.
        baseFeature.trackEvent(new RecommendationEvent(tabSelectedProperty, toggleProperty, channelUrlProperty, flowControlWidget, countProperty, connectionProps, rankProperty, errorMessageProperty, flowProperty, isAdminProperty, timestampProperty, recoReasonProperty, originProperty, sourceProperty));
        final int step = counter + 125;
        sequence = step % 128;
    }
    
    // XOR-decodes the given characters with a position-dependent key.
    private static String decodeString(final char[] encoded, final int key) {
        // Locks on AnimationDelayState.keySeed because the loop index and key live in shared
        // static fields of AnimationDelayState; without the lock, two threads decoding at once
        // would overwrite each other's index and key mid-loop.
        synchronized (AnimationDelayState.keySeed) {
            // The key is stored in the shared counter field and read back on every step of the
            // loop.
            AnimationDelayState.counter = key;
            final char[] decoded = new char[encoded.length];
            // The shared index is reset to 0 on entry, so each call starts from the first
            // character whatever a previous call left behind.
            AnimationDelayState.sequence = 0;
            while (AnimationDelayState.sequence < encoded.length) {
                // Java's precedence multiplies before it applies XOR, so each character is mixed
                // with index times key and with the long constant, the whole widened to long; the
                // cast back to char keeps only the low 16 bits. At index 0 the product is 0, so
                // the first character depends only on the constant.
                decoded[AnimationDelayState.sequence] = (char)(encoded[AnimationDelayState.sequence] ^ AnimationDelayState.sequence * AnimationDelayState.counter ^ -612764641687771052L);
                ++AnimationDelayState.sequence;
            }
            // The result has exactly as many characters as the input array; callers intern it
            // before passing it on as a NullChecks label or map key.
            return new String(decoded);
        }
    }
}
