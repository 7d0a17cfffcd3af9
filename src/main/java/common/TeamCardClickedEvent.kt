package common

import o.Chain
import o.Metrics
import o.Spread
import o.TeamCardClicked

/**
 * The team-card-clicked analytics event under the name and argument names that package common's
 * callers use: it builds [TeamCardClicked], whose use-this-team button state is [buttonState].
 */
fun TeamCardClickedEvent(
    channelUrl: ChannelUrl,
    creationFlow: CreationFlow,
    isCaption: Caption,
    messageId: MessageId,
    roundId: o.RoundId,
    roundStatus: RoundStatus,
    senderId: SenderId,
    snapshotId: SnapshotId?,
    sportsName: SportsName,
    tourId: TourId,
    buttonState: ButtonState
): TeamCardClicked = TeamCardClicked(
    Metrics(channelUrl.value), creationFlow, isCaption, Spread(messageId.value), roundId, roundStatus,
    senderId, snapshotId?.let { Chain(it.value) }, sportsName, tourId, buttonState
)
