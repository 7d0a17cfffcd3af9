/*
 * Models a profile GraphQL query that holds six parameters and acts as a value object:
 * destructuring via the component functions, plus copy, equals, hashCode and toString, all read
 * the same fields. The query interface is met by operationId, which returns a fixed identifier,
 * and by wrapData, which passes the response through unchanged. Most methods also advance two
 * counters kept in the companion object, so all instances share them, and their values never reach
 * any return value. The companion also holds a lock-guarded routine that builds a string by
 * reading a numeric table backwards, using keys and a table set by initTables.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import shared.CipherState

class ProfileQuery(
  private val userId: Int,
  private val sites: List<String>,
  private val limit: Int,
  private val after: String,
  private val isAwardsEnabled: Boolean,
  private val showSkillScore: Boolean,
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  operator fun component1(): Int {
    // Each counter update adds a constant to a value already in 0..127 and reduces it mod 128, so
    // both counters stay in 0..127; for example, stepIndex 120 gives (120 + 71) % 128 = 63.
    stateA = (stepIndex + 71) % 128
    val userId = this.userId
    stateA = (stepIndex + 117) % 128
    return userId
  }

  operator fun component2(): List<String> {
    stepIndex = (stateA + 45) % 128
    val sites = this.sites
    stateA = (stepIndex + 29) % 128
    return sites
  }

  operator fun component3(): Int {
    stateA = (stepIndex + 39) % 128
    val limit = this.limit
    val check = stepIndex + 15
    stateA = check % 128
    return limit
  }

  operator fun component4(): String {
    stateA = (stepIndex + 29) % 128
    val after = this.after
    stateA = (stepIndex + 57) % 128
    return after
  }

  operator fun component5(): Boolean {
    stateA = (stepIndex + 75) % 128
    val isAwardsEnabled = this.isAwardsEnabled
    val check = stateA + 23
    stepIndex = check % 128
    return isAwardsEnabled
  }

  operator fun component6(): Boolean {
    stateA = (stepIndex + 15) % 128
    val showSkillScore = this.showSkillScore
    stateA = (stepIndex + 125) % 128
    return showSkillScore
  }

  /**
   * Every parameter defaults to the current value, so copy() with no arguments yields an instance
   * equal to this one, and copy(limit = 20) changes only the limit.
   */
  fun copy(
    userId: Int = this.userId,
    sites: List<String> = this.sites,
    limit: Int = this.limit,
    after: String = this.after,
    isAwardsEnabled: Boolean = this.isAwardsEnabled,
    showSkillScore: Boolean = this.showSkillScore,
  ): ProfileQuery {
    val query = ProfileQuery(userId, sites, limit, after, isAwardsEnabled, showSkillScore)
    stateA = (stepIndex + 61) % 128
    return query
  }

  /**
   * Returns the same constant for every instance, whatever its parameters.
   */
  override fun operationId(): String {
    stepIndex = (stateA + 31) % 128
    stateA = (stepIndex + 103) % 128
    return OPERATION_ID
  }

  override fun toString(): String {
    val text = "ProfileQuery(userId=$userId, sites=$sites, limit=$limit, " +
  "after=$after, isAwardsEnabled=$isAwardsEnabled, showSkillScore=$showSkillScore)"
    stepIndex = (stateA + 91) % 128
    return text
  }

  /**
   * Checks the six fields in declaration order and returns false at the first mismatch; this
   * matches hashCode, which mixes the same six fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      stateA = (stepIndex + 63) % 128
      return true
    }
    if (other !is ProfileQuery) {
      return false
    }
    if (userId != other.userId) {
      stateA = (stepIndex + 3) % 128
      return false
    }
    if (sites != other.sites) {
      return false
    }
    if (limit != other.limit) {
      return false
    }
    if (after != other.after) {
      stateA = (stepIndex + 37) % 128
      return false
    }
    if (isAwardsEnabled != other.isAwardsEnabled) {
      return false
    }
    return showSkillScore == other.showSkillScore
  }

  override fun hashCode(): Int {
    val step = stepIndex + 31
    stateA = step % 128
    // Booleans hash as 1 or 0 whichever branch runs
    var skillBit = 1
    var awardsBit = 1
    // Both branches set awardsBit the same way, so the parity of step affects only the counter and
    // never the hash.
    if (step % 2 == 0) {
      if (!isAwardsEnabled) {
        awardsBit = 0
      } else {
        stateA = (stepIndex + 13) % 128
      }
    } else {
      skillBit = 1
      if (!isAwardsEnabled) {
        awardsBit = 0
      } else {
        stateA = (stepIndex + 13) % 128
      }
    }
    // skillPart is 1 only when showSkillScore is true.
    val skillPart = if (showSkillScore) skillBit else 0
    // Mixes the fields in declaration order with multiplier 31; Int overflow wraps silently, so
    // large ids still give a valid hash.
    return (((((userId * 31 + sites.hashCode()) * 31 + limit) * 31 + after.hashCode()) * 31 + awardsBit) * 31 + skillPart)
  }

  /**
   * Returns its argument unchanged, including null, so the response data needs no conversion.
   */
  override fun wrapData(data: Data?): Data? {
    val entry = stateA + 35
    stepIndex = entry % 128
    val exit = stepIndex + 91
    stateA = exit % 128
    return data
  }

  companion object {
    private val OPERATION_ID: String =
    "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

    private var offset: Int = 0
    private var charKey: Int = 0
    private var stateB: Int = 0
    /**
     * When byteTable is non-null, decodeString reads it and ignores shortTable.
     */
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null

    // Rolling counters advanced on each call
    private var stepIndex: Int = 0

    private var stateA: Int = 0

    // Rebuilds a string from the byte or short table: each char is the previous one
    // plus a shifted, xor-masked table entry, read backwards from the computed position.
    private fun decodeString(start: Int, firstChar: Int, shift: Short, lengthDelta: Int, xorKey: Byte): String =
      synchronized(CipherState.lock) {
        // Every working value lives in the shared CipherState fields, so the lock stops concurrent
        // calls from mixing up each other's positions and characters.
        val builder = StringBuilder()
        var length = lengthDelta + offset
        // A length of -1 after adding offset means the real length is read from the table at
        // stateB + start rather than passed in.
        val lengthFromTable = length == -1
        if (lengthFromTable) {
          length = if (byteTable != null) {
            (byteTable!![stateB + start] + offset).toByte().toInt()
          } else {
            (shortTable!![stateB + start] + offset).toShort().toInt()
          }
        }
        // A length of zero or less returns an empty string and leaves CipherState untouched.
        if (length > 0) {
          // Reading walks downward one entry per character after the first, so a length of n
          // consumes n - 1 table entries ending at this position.
          CipherState.position = start + length - 2 + stateB + (if (lengthFromTable) 1 else 0)
          CipherState.currentChar = (firstChar + charKey).toChar()
          builder.append(CipherState.currentChar)
          CipherState.previousChar = CipherState.currentChar
          CipherState.count = 1
          while (CipherState.count < length) {
            if (byteTable != null) {
              val entry = byteTable!![CipherState.position--]
              CipherState.currentChar =
                CipherState.previousChar + ((entry + shift).toByte().toInt() xor xorKey.toInt())
            } else {
              val entry = shortTable!![CipherState.position--]
              CipherState.currentChar =
                CipherState.previousChar + ((entry + shift).toShort().toInt() xor xorKey.toInt())
            }
            builder.append(CipherState.currentChar)
            CipherState.previousChar = CipherState.currentChar
            CipherState.count++
          }
        }
        builder.toString()
      }

    /**
     * Sets the offset, keys and byte table that decodeString reads, so it has to run before any
     * decode.
     */
    private fun initTables() {
      offset = 89
      charKey = 84280590
      stateB = 1280855945
      byteTable = byteArrayOf(-83, 104, 89, 85, 108, 86)
    }
  }
}
