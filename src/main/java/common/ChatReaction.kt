package common

/** The chat screens hold their reactions as [Reaction]s; the overlay names them ChatReaction. */
typealias ChatReaction = Reaction
