/*
 * Holds the twenty-six properties of a league card click and flattens them into a string-keyed map
 * through toMap. The primary constructor passes nineteen of them to Checks.checkNotNull, and the
 * other seven are optional and may be null. The int-mask constructor lets a caller null out those
 * seven by bit instead of by argument. toMap, equals, hashCode and toString all read the same
 * final fields: the nineteen required ones are used directly, and the optional ones are tested for
 * null first.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields are final and assigned only in the primary constructor; the optional ones are
 * channelUrl, channelCustomType, channelMemberCount, collectionId, errorMessage, networkLabel and
 * otherUserId, and everything else is required.
 */
public final class LeagueCardClickedEvent implements AnalyticsEvent {
    /**
     * Required: dereferenced in toMap and hashCode without a null test, so it must never be null.
     */
    private final Behaviour behaviour;
    /**
     * Optional: may stay null for the life of the event, in which case toMap leaves its key out.
     */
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
    private final ErrorMessage errorMessage;
    private final HasNetwork hasNetwork;
    private final InviteCode inviteCode;
    private final IsAdmin isAdmin;
    private final IsConfirmed isConfirmed;
    private final IsMultiEntry isMultiEntry;
    private final NetworkCount networkCount;
    private final NetworkLabel networkLabel;
    private final OtherUserId otherUserId;
    private final PrizeAmount prizeAmount;
    private final RoundId roundId;
    private final SectionId sectionId;
    private final SectionSequenceNumber sectionSequenceNumber;
    private final TourId tourId;
    
    /**
     * Parameter order fixes the bit positions used by the mask constructor and the order in which
     * fields are compared, hashed and printed, so adding or moving a parameter means updating all
     * of those in step.
     */
    public LeagueCardClickedEvent(final Behaviour _behaviour, final ChannelUrl _channelUrl, final ChannelCustomType _channel_custom_type, final ChannelMemberCount _channel_member_count, final CollectionId _collectionId, final ContestCategory _contestCategory, final ContestId _contestId, final ContestPage _contestPage, final ContestSize _contestSize, final ContestType _contestType, final CurrentSize _currentSize, final EntryFee _entryFee, final ErrorMessage _errorMessage, final HasNetwork _has_network, final InviteCode _inviteCode, final IsAdmin _isAdmin, final IsConfirmed _isConfirmed, final IsMultiEntry _isMultiEntry, final NetworkCount _network_count, final NetworkLabel _network_label, final OtherUserId _other_user_id, final PrizeAmount _prizeAmount, final RoundId _roundId, final SectionId _sectionId, final SectionSequenceNumber _sectionSequenceNumber, final TourId _tourId) {
        // Only the required fields are checked here; a null that got past this point would instead
        // surface later as a NullPointerException in toMap or hashCode.
        Checks.checkNotNull(_behaviour, "_behaviour");
        Checks.checkNotNull(_contestCategory, "_contestCategory");
        Checks.checkNotNull(_contestId, "_contestId");
        Checks.checkNotNull(_contestPage, "_contestPage");
        Checks.checkNotNull(_contestSize, "_contestSize");
        Checks.checkNotNull(_contestType, "_contestType");
        Checks.checkNotNull(_currentSize, "_currentSize");
        Checks.checkNotNull(_entryFee, "_entryFee");
        Checks.checkNotNull(_has_network, "_has_network");
        Checks.checkNotNull(_inviteCode, "_inviteCode");
        Checks.checkNotNull(_isAdmin, "_isAdmin");
        Checks.checkNotNull(_isConfirmed, "_isConfirmed");
        Checks.checkNotNull(_isMultiEntry, "_isMultiEntry");
        Checks.checkNotNull(_network_count, "_network_count");
        Checks.checkNotNull(_prizeAmount, "_prizeAmount");
        Checks.checkNotNull(_roundId, "_roundId");
        Checks.checkNotNull(_sectionId, "_sectionId");
        Checks.checkNotNull(_sectionSequenceNumber, "_sectionSequenceNumber");
        Checks.checkNotNull(_tourId, "_tourId");
        // References are stored as given, so optional arguments keep their null and toMap later
        // treats that null as key absent.
        this.behaviour = _behaviour;
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.channelMemberCount = _channel_member_count;
        this.collectionId = _collectionId;
        this.contestCategory = _contestCategory;
        this.contestId = _contestId;
        this.contestPage = _contestPage;
        this.contestSize = _contestSize;
        this.contestType = _contestType;
        this.currentSize = _currentSize;
        this.entryFee = _entryFee;
        this.errorMessage = _errorMessage;
        this.hasNetwork = _has_network;
        this.inviteCode = _inviteCode;
        this.isAdmin = _isAdmin;
        this.isConfirmed = _isConfirmed;
        this.isMultiEntry = _isMultiEntry;
        this.networkCount = _network_count;
        this.networkLabel = _network_label;
        this.otherUserId = _other_user_id;
        this.prizeAmount = _prizeAmount;
        this.roundId = _roundId;
        this.sectionId = _sectionId;
        this.sectionSequenceNumber = _sectionSequenceNumber;
        this.tourId = _tourId;
    }
    
    // Each set bit in defaults replaces the matching optional argument with null.
    public LeagueCardClickedEvent(final Behaviour behaviour, final ChannelUrl channelUrl, final ChannelCustomType channelCustomType, final ChannelMemberCount channelMemberCount, final CollectionId collectionId, final ContestCategory contestCategory, final ContestId contestId, final ContestPage contestPage, final ContestSize contestSize, final ContestType contestType, final CurrentSize currentSize, final EntryFee entryFee, final ErrorMessage errorMessage, final HasNetwork hasNetwork, final InviteCode inviteCode, final IsAdmin isAdmin, final IsConfirmed isConfirmed, final IsMultiEntry isMultiEntry, final NetworkCount networkCount, final NetworkLabel networkLabel, final OtherUserId otherUserId, final PrizeAmount prizeAmount, final RoundId roundId, final SectionId sectionId, final SectionSequenceNumber sectionSequenceNumber, final TourId tourId, final int defaults) {
        // Bit n stands for the parameter at zero-based position n: 2 is channelUrl at position 1,
        // 0x10 collectionId at 4, 0x1000 errorMessage at 12, 0x80000 networkLabel at 19 and
        // 0x100000 otherUserId at 20. Only these seven masks are tested, so bits at required
        // positions have no effect. Example: defaults = 0x1012 nulls channelUrl, collectionId and
        // errorMessage and forwards the other twenty-three arguments unchanged.
        this(behaviour, (defaults & 2) != 0 ? null : channelUrl, (defaults & 4) != 0 ? null : channelCustomType, (defaults & 8) != 0 ? null : channelMemberCount, (defaults & 0x10) != 0 ? null : collectionId, contestCategory, contestId, contestPage, contestSize, contestType, currentSize, entryFee, (defaults & 0x1000) != 0 ? null : errorMessage, hasNetwork, inviteCode, isAdmin, isConfirmed, isMultiEntry, networkCount, (0x80000 & defaults) != 0 ? null : networkLabel, (defaults & 0x100000) != 0 ? null : otherUserId, prizeAmount, roundId, sectionId, sectionSequenceNumber, tourId);
    }
    
    /**
     * Builds a new HashMap on each call, so key order is unspecified and callers must look values
     * up by name; changing the returned map does not change the event.
     */
    @Override
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>();
        // The event name is a fixed value and is always present, so each map has it plus nineteen
        // required keys, between twenty and twenty-seven entries in all.
        map.put("eventName", "LeagueCardClicked");
        map.put("behaviour", this.behaviour.getValue());
        // Optional properties are left out when null rather than stored with a null value, so
        // consumers should test whether the key exists instead of checking for a null entry.
        if (this.channelUrl != null) {
            map.put("channelUrl", this.channelUrl.getValue());
        }
        if (this.channelCustomType != null) {
            // The key spelling differs from the field name here and for the other snake_case keys;
            // what appears in the map is the key string, so renaming the field alone changes
            // nothing in the output.
            map.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.channelMemberCount != null) {
            map.put("channel_member_count", this.channelMemberCount.getValue());
        }
        if (this.collectionId != null) {
            map.put("collectionId", this.collectionId.getValue());
        }
        // From contestCategory through entryFee every value is required and written
        // unconditionally.
        map.put("contestCategory", this.contestCategory.getValue());
        map.put("contestId", this.contestId.getValue());
        map.put("contestPage", this.contestPage.getValue());
        map.put("contestSize", this.contestSize.getValue());
        map.put("contestType", this.contestType.getValue());
        map.put("currentSize", this.currentSize.getValue());
        map.put("entryFee", this.entryFee.getValue());
        if (this.errorMessage != null) {
            map.put("errorMessage", this.errorMessage.getValue());
        }
        // has_network and network_count keep underscores in their keys even though their fields
        // use camelCase.
        map.put("has_network", this.hasNetwork.getValue());
        map.put("inviteCode", this.inviteCode.getValue());
        map.put("isAdmin", this.isAdmin.getValue());
        map.put("isConfirmed", this.isConfirmed.getValue());
        map.put("isMultiEntry", this.isMultiEntry.getValue());
        map.put("network_count", this.networkCount.getValue());
        if (this.networkLabel != null) {
            map.put("network_label", this.networkLabel.value());
        }
        if (this.otherUserId != null) {
            map.put("other_user_id", this.otherUserId.getValue());
        }
        // The last five properties are required and always written.
        map.put("prizeAmount", this.prizeAmount.getValue());
        map.put("roundId", this.roundId.getValue());
        map.put("sectionId", this.sectionId.getValue());
        map.put("sectionSequenceNumber", this.sectionSequenceNumber.getValue());
        map.put("tourId", this.tourId.getValue());
        return map;
    }
    
    /**
     * Compares all twenty-six fields in declaration order through Checks.areEqual and returns
     * false at the first mismatch; the instanceof test also gives false for null and for other
     * types.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeagueCardClickedEvent)) {
            return false;
        }
        final LeagueCardClickedEvent event = (LeagueCardClickedEvent) other;
        if (!Checks.areEqual(this.behaviour, event.behaviour)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, event.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, event.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, event.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.collectionId, event.collectionId)) {
            return false;
        }
        if (!Checks.areEqual(this.contestCategory, event.contestCategory)) {
            return false;
        }
        if (!Checks.areEqual(this.contestId, event.contestId)) {
            return false;
        }
        if (!Checks.areEqual(this.contestPage, event.contestPage)) {
            return false;
        }
        if (!Checks.areEqual(this.contestSize, event.contestSize)) {
            return false;
        }
        if (!Checks.areEqual(this.contestType, event.contestType)) {
            return false;
        }
        if (!Checks.areEqual(this.currentSize, event.currentSize)) {
            return false;
        }
        if (!Checks.areEqual(this.entryFee, event.entryFee)) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, event.errorMessage)) {
            return false;
        }
        if (!Checks.areEqual(this.hasNetwork, event.hasNetwork)) {
            return false;
        }
        if (!Checks.areEqual(this.inviteCode, event.inviteCode)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, event.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.isConfirmed, event.isConfirmed)) {
            return false;
        }
        if (!Checks.areEqual(this.isMultiEntry, event.isMultiEntry)) {
            return false;
        }
        if (!Checks.areEqual(this.networkCount, event.networkCount)) {
            return false;
        }
        if (!Checks.areEqual(this.networkLabel, event.networkLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.otherUserId, event.otherUserId)) {
            return false;
        }
        if (!Checks.areEqual(this.prizeAmount, event.prizeAmount)) {
            return false;
        }
        if (!Checks.areEqual(this.roundId, event.roundId)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionId, event.sectionId)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionSequenceNumber, event.sectionSequenceNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.tourId, event.tourId)) {
            return false;
        }
        // Reached only when every field compared equal.
        return true;
    }
    
    /**
     * Folds each field's hash with the usual multiply-by-31 step, covering exactly the fields
     * equals compares, so a new field must be added to both methods to keep equal events hashing
     * alike.
     */
    @Override
    public int hashCode() {
        // Required fields are hashed without a null test and rely on the constructor checks.
        int result = this.behaviour.hashCode();
        final ChannelUrl channelUrl = this.channelUrl;
        // A null optional field adds 0: if behaviour hashes to 5 and channelUrl is null, result
        // becomes 5 * 31 + 0 = 155 at this step.
        result = result * 31 + ((channelUrl == null) ? 0 : channelUrl.hashCode());
        final ChannelCustomType channelCustomType = this.channelCustomType;
        result = result * 31 + ((channelCustomType == null) ? 0 : channelCustomType.hashCode());
        final ChannelMemberCount channelMemberCount = this.channelMemberCount;
        result = result * 31 + ((channelMemberCount == null) ? 0 : channelMemberCount.hashCode());
        final CollectionId collectionId = this.collectionId;
        result = result * 31 + ((collectionId == null) ? 0 : collectionId.hashCode());
        result = result * 31 + this.contestCategory.hashCode();
        result = result * 31 + this.contestId.hashCode();
        result = result * 31 + this.contestPage.hashCode();
        result = result * 31 + this.contestSize.hashCode();
        result = result * 31 + this.contestType.hashCode();
        result = result * 31 + this.currentSize.hashCode();
        result = result * 31 + this.entryFee.hashCode();
        final ErrorMessage errorMessage = this.errorMessage;
        result = result * 31 + ((errorMessage == null) ? 0 : errorMessage.hashCode());
        result = result * 31 + this.hasNetwork.hashCode();
        result = result * 31 + this.inviteCode.hashCode();
        result = result * 31 + this.isAdmin.hashCode();
        result = result * 31 + this.isConfirmed.hashCode();
        result = result * 31 + this.isMultiEntry.hashCode();
        result = result * 31 + this.networkCount.hashCode();
        final NetworkLabel networkLabel = this.networkLabel;
        result = result * 31 + ((networkLabel == null) ? 0 : networkLabel.hashCode());
        final OtherUserId otherUserId = this.otherUserId;
        result = result * 31 + ((otherUserId == null) ? 0 : otherUserId.hashCode());
        result = result * 31 + this.prizeAmount.hashCode();
        result = result * 31 + this.roundId.hashCode();
        result = result * 31 + this.sectionId.hashCode();
        result = result * 31 + this.sectionSequenceNumber.hashCode();
        // Intermediate overflow wraps around in int arithmetic and only changes the hash value,
        // never throws.
        result = result * 31 + this.tourId.hashCode();
        return result;
    }
    
    /**
     * Labels reuse the constructor parameter names with their leading underscore and start with
     * the event name instead of the class name; null optional fields print as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LeagueCardClicked(_behaviour=").append(this.behaviour);
        sb.append(", _channelUrl=").append(this.channelUrl);
        sb.append(", _channel_custom_type=").append(this.channelCustomType);
        sb.append(", _channel_member_count=").append(this.channelMemberCount);
        sb.append(", _collectionId=").append(this.collectionId);
        sb.append(", _contestCategory=").append(this.contestCategory);
        sb.append(", _contestId=").append(this.contestId);
        sb.append(", _contestPage=").append(this.contestPage);
        sb.append(", _contestSize=").append(this.contestSize);
        sb.append(", _contestType=").append(this.contestType);
        sb.append(", _currentSize=").append(this.currentSize);
        sb.append(", _entryFee=").append(this.entryFee);
        sb.append(", _errorMessage=").append(this.errorMessage);
        sb.append(", _has_network=").append(this.hasNetwork);
        sb.append(", _inviteCode=").append(this.inviteCode);
        sb.append(", _isAdmin=").append(this.isAdmin);
        sb.append(", _isConfirmed=").append(this.isConfirmed);
        sb.append(", _isMultiEntry=").append(this.isMultiEntry);
        sb.append(", _network_count=").append(this.networkCount);
        sb.append(", _network_label=").append(this.networkLabel);
        sb.append(", _other_user_id=").append(this.otherUserId);
        sb.append(", _prizeAmount=").append(this.prizeAmount);
        sb.append(", _roundId=").append(this.roundId);
        sb.append(", _sectionId=").append(this.sectionId);
        sb.append(", _sectionSequenceNumber=").append(this.sectionSequenceNumber);
        sb.append(", _tourId=").append(this.tourId);
        sb.append(')');
        return sb.toString();
    }
}
