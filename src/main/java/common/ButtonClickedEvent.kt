/*
 * Carries the ids and context of a team-share button click and flattens them for analytics.
 */
package common

import app.AnalyticsEvent

/**
 * The analytics event of a click on a team-share card's button; [channelType] tells the window
 * (or the flow) it came from.
 */
data class ButtonClickedEvent(
    val channelUrl: ChannelUrl,
    val roundId: o.RoundId,
    val selection: Selection,
    val senderId: SenderId,
    val snapshotId: SnapshotId,
    val channelType: ChannelType,
    val sportsName: SportsName,
    val tourId: TourId
) : AnalyticsEvent {
    /**
     * Each wrapper adds its raw value under a fixed key, and eventName is always "ButtonClicked".
     * Because the result is a HashMap, key order is not kept.
     */
    override fun toMap(): Map<String, Any> = hashMapOf(
        "eventName" to "ButtonClicked",
        "channelUrl" to channelUrl.value,
        "roundId" to roundId.value,
        "selection" to selection.value,
        "senderId" to senderId.value,
        "snapshotId" to snapshotId.value,
        "channelType" to channelType.value,
        "sportsName" to sportsName.value,
        "tourId" to tourId.value
    )
}
