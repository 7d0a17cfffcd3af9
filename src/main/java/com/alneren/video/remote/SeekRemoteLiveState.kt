/*
 * Plain enum of three seek phases, carrying no data or behaviour.
 */
package com.alneren.video.remote

/** A remote (cast) seek to the live edge: none pending, started, or completed and awaiting the first progress. */
enum class SeekRemoteLiveState {
    IDLE,
    START,
    COMPLETED
}
