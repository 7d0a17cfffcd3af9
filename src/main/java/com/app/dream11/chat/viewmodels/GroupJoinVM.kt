package com.app.dream11.chat.viewmodels

/**
 * The view model that a GroupJoinBinding (the group-join sheet) binds.
 */
class GroupJoinVM
