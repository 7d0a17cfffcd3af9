package com.app.dream11.chat.viewmodels

/**
 * The group leaderboard band of a group chat window; the group chat view model holds it for its
 * layout.
 */
class GroupLeaderboardVM
