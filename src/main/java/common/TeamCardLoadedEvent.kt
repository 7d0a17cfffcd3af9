package common

/**
 * The team-card-loaded analytics event under the name and argument names that package common's
 * callers use: it builds [app.TeamCardLoadedEvent], whose use-this-team button state is
 * [buttonState].
 */
fun TeamCardLoadedEvent(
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
): app.TeamCardLoadedEvent = app.TeamCardLoadedEvent(
    channelUrl, creationFlow, isCaption, messageId, app.RoundId(roundId.value), roundStatus,
    senderId, snapshotId, sportsName, tourId, buttonState
)
