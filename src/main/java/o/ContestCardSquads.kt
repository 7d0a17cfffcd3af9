package o

import com.app.dream11.chat.models.ChatContestCard

/** The first team of a contest card's match, or null when the card lists no squads. */
fun List<ChatContestCard.Squad>.getTeam1Squad(): ChatContestCard.Squad? = getOrNull(0)

/** The second team of a contest card's match, or null when the card lists fewer than two. */
fun List<ChatContestCard.Squad>.getTeam2Squad(): ChatContestCard.Squad? = getOrNull(1)
