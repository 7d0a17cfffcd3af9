/*
 * Describes a league-join click as an immutable analytics event with thirty values and turns it
 * into a map of named values. Sixteen values are required and are passed to the null check in the
 * main constructor; the other fourteen are optional. A second constructor takes a bit mask that
 * nulls chosen optional arguments, then delegates to the main one. toMap always writes the event
 * name and the required values, and adds each optional value only when present. equals, hashCode
 * and toString cover all thirty fields in declaration order.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.ContestList;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class LeagueJoinClicked implements AnalyticsEvent {
    /**
     * These fields may hold null because their constructor arguments are not null-checked:
     * contestList, channelUrl, channel custom type, member count, collectionId, contestType,
     * hasNetwork, inviteCode, isBundle, isConfirmed, isMultiEntry, networkCount, networkLabel and
     * prizeAmount. Every other field is dereferenced directly in toMap and hashCode.
     */
    private final ContestList contestList;
    private final Behaviour behaviour;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final CollectionId collectionId;
    private final ContestCategory contestCategory;
    private final ContestId contestId;
    private final ContestPage contestPage;
    private final ContestSize contestSize;
    private final ContestType contestType;
    private final CurrentSize currentSize;
    private final EntryFee entryFee;
    private final HasNetwork hasNetwork;
    private final InviteCode inviteCode;
    private final IsAdmin isAdmin;
    private final IsBundle isBundle;
    private final IsConfirmed isConfirmed;
    private final IsMultiEntry isMultiEntry;
    private final IsRejoin isRejoin;
    private final LeagueJoinSource leagueJoinSource;
    private final Mode mode;
    private final NetworkCount networkCount;
    private final NetworkLabel networkLabel;
    private final PrizeAmount prizeAmount;
    private final Quantity quantity;
    private final RoundId roundId;
    private final SectionId sectionId;
    private final SectionSequenceNumber sectionSequenceNumber;
    private final TourId tourId;

    /**
     * Parameter order matches field order. The mask constructor picks optional arguments by their
     * position, so reordering these parameters would make its bits null the wrong arguments.
     */
    public LeagueJoinClicked(ContestList contestList, Behaviour _behaviour,
                             ChannelUrl channelUrl, ChannelCustomType channel_custom_type, ChannelMemberCount channel_member_count,
                             CollectionId collectionId, ContestCategory _contestCategory, ContestId _contestId,
                             ContestPage _contestPage, ContestSize _contestSize, ContestType contestType, CurrentSize _currentSize,
                             EntryFee _entryFee, HasNetwork hasNetwork, InviteCode inviteCode,
                             IsAdmin _isAdmin, IsBundle isBundle, IsConfirmed isConfirmed, IsMultiEntry isMultiEntry,
                             IsRejoin _isRejoin, LeagueJoinSource _leagueJoinSource, Mode _mode, NetworkCount networkCount,
                             NetworkLabel networkLabel, PrizeAmount prizeAmount, Quantity _quantity, RoundId _roundId,
                             SectionId _sectionID, SectionSequenceNumber _sectionSequenceNumber, TourId _tourId) {
        // Each required argument is passed to the check with its own name before any field is
        // assigned. toMap, hashCode and toString later read these fields with no null test of
        // their own.
        Checks.checkNotNullParameter(_behaviour, "_behaviour");
        Checks.checkNotNullParameter(_contestCategory, "_contestCategory");
        Checks.checkNotNullParameter(_contestId, "_contestId");
        Checks.checkNotNullParameter(_contestPage, "_contestPage");
        Checks.checkNotNullParameter(_contestSize, "_contestSize");
        Checks.checkNotNullParameter(_currentSize, "_currentSize");
        Checks.checkNotNullParameter(_entryFee, "_entryFee");
        Checks.checkNotNullParameter(_isAdmin, "_isAdmin");
        Checks.checkNotNullParameter(_isRejoin, "_isRejoin");
        Checks.checkNotNullParameter(_leagueJoinSource, "_leagueJoinSource");
        Checks.checkNotNullParameter(_mode, "_mode");
        Checks.checkNotNullParameter(_quantity, "_quantity");
        Checks.checkNotNullParameter(_roundId, "_roundId");
        Checks.checkNotNullParameter(_sectionID, "_sectionID");
        Checks.checkNotNullParameter(_sectionSequenceNumber, "_sectionSequenceNumber");
        Checks.checkNotNullParameter(_tourId, "_tourId");
        // Fields are assigned straight from the arguments with no conversion, so the event holds
        // the very value objects the caller passed.
        this.contestList = contestList;
        this.behaviour = _behaviour;
        this.channelUrl = channelUrl;
        this.channelCustomType = channel_custom_type;
        this.channelMemberCount = channel_member_count;
        this.collectionId = collectionId;
        this.contestCategory = _contestCategory;
        this.contestId = _contestId;
        this.contestPage = _contestPage;
        this.contestSize = _contestSize;
        this.contestType = contestType;
        this.currentSize = _currentSize;
        this.entryFee = _entryFee;
        this.hasNetwork = hasNetwork;
        this.inviteCode = inviteCode;
        this.isAdmin = _isAdmin;
        this.isBundle = isBundle;
        this.isConfirmed = isConfirmed;
        this.isMultiEntry = isMultiEntry;
        this.isRejoin = _isRejoin;
        this.leagueJoinSource = _leagueJoinSource;
        this.mode = _mode;
        this.networkCount = networkCount;
        this.networkLabel = networkLabel;
        this.prizeAmount = prizeAmount;
        this.quantity = _quantity;
        this.roundId = _roundId;
        this.sectionId = _sectionID;
        this.sectionSequenceNumber = _sectionSequenceNumber;
        this.tourId = _tourId;
    }

    // Each set bit in the mask replaces the optional argument at that position with null.
    public LeagueJoinClicked(ContestList contestList, Behaviour behaviour, ChannelUrl channelUrl, ChannelCustomType customType, ChannelMemberCount memberCount, CollectionId collectionId, ContestCategory contestCategory, ContestId contestId, ContestPage contestPage, ContestSize contestSize, ContestType contestType, CurrentSize currentSize, EntryFee entryFee, HasNetwork hasNetwork, InviteCode inviteCode, IsAdmin isAdmin, IsBundle isBundle, IsConfirmed isConfirmed, IsMultiEntry isMultiEntry, IsRejoin isRejoin, LeagueJoinSource leagueJoinSource, Mode mode, NetworkCount networkCount, NetworkLabel networkLabel, PrizeAmount prizeAmount, Quantity quantity, RoundId roundId, SectionId sectionId, SectionSequenceNumber sectionSequenceNumber, TourId tourId, int i) {
        // Only bits at optional positions are tested: bit 0 (1) for contestList; bits 2 to 5 (4 to
        // 32) for the channel and collection values; bit 10 (1024) for contestType; bits 13 and 14
        // (8192, 16384); bits 16 to 18 (65536 to 262144); and bits 22 to 24 (4194304 to 16777216).
        // For example, i = 1025 = 1 + 1024 passes null for contestList and contestType and keeps
        // the rest. Bits at required positions, such as 2 for behaviour, are ignored, so required
        // arguments always go through unchanged.
        this((i & 1) != 0 ? null : contestList, behaviour, (i & 4) != 0 ? null : channelUrl, (i & 8) != 0 ? null : customType, (i & 16) != 0 ? null : memberCount, (i & 32) != 0 ? null : collectionId, contestCategory, contestId, contestPage, contestSize, (i & 1024) != 0 ? null : contestType, currentSize, entryFee, (i & 8192) != 0 ? null : hasNetwork, (i & 16384) != 0 ? null : inviteCode, isAdmin, (65536 & i) != 0 ? null : isBundle, (131072 & i) != 0 ? null : isConfirmed, (262144 & i) != 0 ? null : isMultiEntry, isRejoin, leagueJoinSource, mode, (4194304 & i) != 0 ? null : networkCount, (8388608 & i) != 0 ? null : networkLabel, (16777216 & i) != 0 ? null : prizeAmount, quantity, roundId, sectionId, sectionSequenceNumber, tourId);
    }

    @Override
    public Map<String, Object> toMap() {
        // The map starts with the event name, so every map carries it. Readers must look values up
        // by key, because HashMap keeps no order.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "LeagueJoinClicked");
        ContestList contestList = this.contestList;
        // An optional value that is null adds no key at all, rather than a key mapped to null.
        if (contestList != null) {
            // Key names do not always follow field names. This key is capitalised, and others
            // below use snake case (has_network, network_count, network_label), so consumers must
            // match these literals exactly.
            map.put("ContestList", contestList.getValue());
        }
        // Required values are written unconditionally and dereferenced without a null test. They
        // rely on the constructor's checks having been passed.
        map.put("behaviour", this.behaviour.getValue());
        ChannelUrl channelUrl = this.channelUrl;
        if (channelUrl != null) {
            map.put("channelUrl", channelUrl.getValue());
        }
        ChannelCustomType customType = this.channelCustomType;
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        CollectionId collectionId = this.collectionId;
        if (collectionId != null) {
            map.put("collectionId", collectionId.getValue());
        }
        // The four contest values are required, while contestType just below is optional and only
        // written when present.
        map.put("contestCategory", this.contestCategory.getValue());
        map.put("contestId", this.contestId.getValue());
        map.put("contestPage", this.contestPage.getValue());
        map.put("contestSize", this.contestSize.getValue());
        ContestType contestType = this.contestType;
        if (contestType != null) {
            map.put("contestType", contestType.getValue());
        }
        map.put("currentSize", this.currentSize.getValue());
        map.put("entryFee", this.entryFee.getValue());
        HasNetwork hasNetwork = this.hasNetwork;
        if (hasNetwork != null) {
            map.put("has_network", hasNetwork.getValue());
        }
        InviteCode inviteCode = this.inviteCode;
        if (inviteCode != null) {
            map.put("inviteCode", inviteCode.getValue());
        }
        // isAdmin is required in this event and always written, whereas JumpToBottomClicked treats
        // it as optional.
        map.put("isAdmin", this.isAdmin.getValue());
        IsBundle isBundle = this.isBundle;
        if (isBundle != null) {
            map.put("isBundle", isBundle.getValue());
        }
        IsConfirmed isConfirmed = this.isConfirmed;
        if (isConfirmed != null) {
            map.put("isConfirmed", isConfirmed.getValue());
        }
        IsMultiEntry isMultiEntry = this.isMultiEntry;
        if (isMultiEntry != null) {
            map.put("isMultiEntry", isMultiEntry.getValue());
        }
        map.put("isRejoin", this.isRejoin.getValue());
        map.put("leagueJoinSource", this.leagueJoinSource.getValue());
        map.put("mode", this.mode.getValue());
        NetworkCount networkCount = this.networkCount;
        if (networkCount != null) {
            map.put("network_count", networkCount.getValue());
        }
        NetworkLabel networkLabel = this.networkLabel;
        if (networkLabel != null) {
            // The network label is read through value(), while every other field here is read
            // through getValue().
            map.put("network_label", networkLabel.value());
        }
        PrizeAmount prizeAmount = this.prizeAmount;
        if (prizeAmount != null) {
            map.put("prizeAmount", prizeAmount.getValue());
        }
        // The last five keys are all required. A map for an event with no optional values
        // therefore holds 17 keys (eventName plus sixteen required values), and with every
        // optional value present it holds 31.
        map.put("quantity", this.quantity.getValue());
        map.put("roundId", this.roundId.getValue());
        // The sectionId field is published under the key sectionID, matching the constructor
        // parameter's spelling rather than the field name.
        map.put("sectionID", this.sectionId.getValue());
        map.put("sectionSequenceNumber", this.sectionSequenceNumber.getValue());
        map.put("tourId", this.tourId.getValue());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all thirty fields in declaration order and returns false at the first mismatch,
        // so equality needs every required and optional value to match.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass instance can
        // pass this test.
        if (!(other instanceof LeagueJoinClicked)) {
            return false;
        }
        LeagueJoinClicked leagueJoinClicked = (LeagueJoinClicked) other;
        if (!Checks.areEqual(this.contestList, leagueJoinClicked.contestList)) {
            return false;
        }
        if (!Checks.areEqual(this.behaviour, leagueJoinClicked.behaviour)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, leagueJoinClicked.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, leagueJoinClicked.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, leagueJoinClicked.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.collectionId, leagueJoinClicked.collectionId)) {
            return false;
        }
        if (!Checks.areEqual(this.contestCategory, leagueJoinClicked.contestCategory)) {
            return false;
        }
        if (!Checks.areEqual(this.contestId, leagueJoinClicked.contestId)) {
            return false;
        }
        if (!Checks.areEqual(this.contestPage, leagueJoinClicked.contestPage)) {
            return false;
        }
        if (!Checks.areEqual(this.contestSize, leagueJoinClicked.contestSize)) {
            return false;
        }
        if (!Checks.areEqual(this.contestType, leagueJoinClicked.contestType)) {
            return false;
        }
        if (!Checks.areEqual(this.currentSize, leagueJoinClicked.currentSize)) {
            return false;
        }
        if (!Checks.areEqual(this.entryFee, leagueJoinClicked.entryFee)) {
            return false;
        }
        if (!Checks.areEqual(this.hasNetwork, leagueJoinClicked.hasNetwork)) {
            return false;
        }
        if (!Checks.areEqual(this.inviteCode, leagueJoinClicked.inviteCode)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, leagueJoinClicked.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.isBundle, leagueJoinClicked.isBundle)) {
            return false;
        }
        if (!Checks.areEqual(this.isConfirmed, leagueJoinClicked.isConfirmed)) {
            return false;
        }
        if (!Checks.areEqual(this.isMultiEntry, leagueJoinClicked.isMultiEntry)) {
            return false;
        }
        if (!Checks.areEqual(this.isRejoin, leagueJoinClicked.isRejoin)) {
            return false;
        }
        if (!Checks.areEqual(this.leagueJoinSource, leagueJoinClicked.leagueJoinSource)) {
            return false;
        }
        if (!Checks.areEqual(this.mode, leagueJoinClicked.mode)) {
            return false;
        }
        if (!Checks.areEqual(this.networkCount, leagueJoinClicked.networkCount)) {
            return false;
        }
        if (!Checks.areEqual(this.networkLabel, leagueJoinClicked.networkLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.prizeAmount, leagueJoinClicked.prizeAmount)) {
            return false;
        }
        if (!Checks.areEqual(this.quantity, leagueJoinClicked.quantity)) {
            return false;
        }
        if (!Checks.areEqual(this.roundId, leagueJoinClicked.roundId)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionId, leagueJoinClicked.sectionId)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionSequenceNumber, leagueJoinClicked.sectionSequenceNumber)) {
            return false;
        }
        // The last comparison decides the result directly, since every earlier field has already
        // matched.
        if (Checks.areEqual(this.tourId, leagueJoinClicked.tourId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds all thirty fields in declaration order with the factor 31, starting from
        // contestList and counting a null optional value as 0, so equal events hash alike. For
        // example, if contestList is null and behaviour hashes to 5, the result is 0*31 + 5 = 5
        // after two steps. The next step gives 5*31 = 155 plus the channelUrl hash, and int
        // overflow simply wraps around.
        int result = this.contestList == null ? 0 : this.contestList.hashCode();
        result = result * 31 + this.behaviour.hashCode();
        result = result * 31 + (this.channelUrl == null ? 0 : this.channelUrl.hashCode());
        result = result * 31 + (this.channelCustomType == null ? 0 : this.channelCustomType.hashCode());
        result = result * 31 + (this.channelMemberCount == null ? 0 : this.channelMemberCount.hashCode());
        result = result * 31 + (this.collectionId == null ? 0 : this.collectionId.hashCode());
        result = result * 31 + this.contestCategory.hashCode();
        result = result * 31 + this.contestId.hashCode();
        result = result * 31 + this.contestPage.hashCode();
        result = result * 31 + this.contestSize.hashCode();
        result = result * 31 + (this.contestType == null ? 0 : this.contestType.hashCode());
        result = result * 31 + this.currentSize.hashCode();
        result = result * 31 + this.entryFee.hashCode();
        result = result * 31 + (this.hasNetwork == null ? 0 : this.hasNetwork.hashCode());
        result = result * 31 + (this.inviteCode == null ? 0 : this.inviteCode.hashCode());
        result = result * 31 + this.isAdmin.hashCode();
        result = result * 31 + (this.isBundle == null ? 0 : this.isBundle.hashCode());
        result = result * 31 + (this.isConfirmed == null ? 0 : this.isConfirmed.hashCode());
        result = result * 31 + (this.isMultiEntry == null ? 0 : this.isMultiEntry.hashCode());
        result = result * 31 + this.isRejoin.hashCode();
        result = result * 31 + this.leagueJoinSource.hashCode();
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + (this.networkCount == null ? 0 : this.networkCount.hashCode());
        result = result * 31 + (this.networkLabel == null ? 0 : this.networkLabel.hashCode());
        result = result * 31 + (this.prizeAmount == null ? 0 : this.prizeAmount.hashCode());
        result = result * 31 + this.quantity.hashCode();
        result = result * 31 + this.roundId.hashCode();
        result = result * 31 + this.sectionId.hashCode();
        result = result * 31 + this.sectionSequenceNumber.hashCode();
        // The tourId term is added last without a further multiply. The first field's hash
        // therefore ends up multiplied by 31 twenty-nine times, modulo 2^32.
        return result * 31 + this.tourId.hashCode();
    }

    @Override
    public String toString() {
        // Labels each value with an underscore-prefixed name spelled like the map keys rather than
        // the fields. String concatenation prints null for any absent optional value.
        return "LeagueJoinClicked(_contestList=" + this.contestList + ", _behaviour=" + this.behaviour + ", _channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _collectionId=" + this.collectionId + ", _contestCategory=" + this.contestCategory + ", _contestId=" + this.contestId + ", _contestPage=" + this.contestPage + ", _contestSize=" + this.contestSize + ", _contestType=" + this.contestType + ", _currentSize=" + this.currentSize + ", _entryFee=" + this.entryFee + ", _has_network=" + this.hasNetwork + ", _inviteCode=" + this.inviteCode + ", _isAdmin=" + this.isAdmin + ", _isBundle=" + this.isBundle + ", _isConfirmed=" + this.isConfirmed + ", _isMultiEntry=" + this.isMultiEntry + ", _isRejoin=" + this.isRejoin + ", _leagueJoinSource=" + this.leagueJoinSource + ", _mode=" + this.mode + ", _network_count=" + this.networkCount + ", _network_label=" + this.networkLabel + ", _prizeAmount=" + this.prizeAmount + ", _quantity=" + this.quantity + ", _roundId=" + this.roundId + ", _sectionID=" + this.sectionId + ", _sectionSequenceNumber=" + this.sectionSequenceNumber + ", _tourId=" + this.tourId + ')';
    }
}
