/*
 * Stands in for a chat user when none is known. It reports an empty, non-null id and null for
 * every other detail, and it counts as the current user.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser

/**
 * The chat user when the canned data holds none: the current user as a guest, with no id, name,
 * picture or metadata.
 */
class GuestUserFallback : IChatUser {
  override fun getUserId(): String = ""

  override fun getTeamName(): String? = null

  override fun getFirstName(): String? = null

  override fun getProfilePicUrl(): String? = null

  override fun getEncryptedProfilePic(): String? = null

  override fun getEncryptedMetaData(): String? = null

  override fun isCurrentUser(): Boolean = true
}
