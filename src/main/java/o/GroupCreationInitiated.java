/*
 * Analytics event for the start of a group creation, holding league, channel count, group count,
 * round status and source properties. eventProperties flattens them into a map keyed by property
 * name, adding leagueId and roundStatus only when they are non-null. equals, hashCode and toString
 * work over the same five fields, and several methods also step the shared static counters as a
 * side effect.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class GroupCreationInitiated
  implements AnalyticsEvent
{
  /**
   * Four static chars act as the key words mixed into each round of decode.
   */
  private static char key0 = '\ub604';
  /**
   * Static counters shared by every instance; several methods step them and reduce the result mod
   * 128, and its parity chooses between branches.
   */
  private static int flowStateB = 1;
  private static char key3 = '\ud061';
  private static char key1 = '\ub978';
  private static int flowStateA;
  private static char key2 = '\ueede';
  private final LeagueIdProperty leagueId;
  private final ChannelCountProperty noOfChannels;
  private final GroupCountProperty noOfGroups;
  private final RoundStatusProperty roundStatus;
  private final SourceProperty source;
  
  public GroupCreationInitiated(LeagueIdProperty leagueId, ChannelCountProperty noOfChannels, GroupCountProperty noOfGroups, RoundStatusProperty roundStatus, SourceProperty source)
  {
    ParamChecks.checkNotNull(noOfChannels, "_noOfChannels");
    ParamChecks.checkNotNull(noOfGroups, "_noOfGroups");
    ParamChecks.checkNotNull(source, "_source");
    this.leagueId = leagueId;
    this.noOfChannels = noOfChannels;
    this.noOfGroups = noOfGroups;
    this.roundStatus = roundStatus;
    this.source = source;
  }
  
  @Override
  public Map<String, Object> eventProperties()
  {
    // This is a HashMap, so the order of properties in the result is unspecified.
    Map<String, Object> map = (Map)new HashMap<>();
    map.put("eventName", "GroupCreationInitiated");
    LeagueIdProperty league = this.leagueId;
    // The 14/27 comparison is a plain non-null test on the league id.
    if ((league != null ? 14 : 27) != 27)
    {
      int state = flowStateA + 7;
      flowStateB = state % 128;
      if (state % 2 == 0)
      {
        map.put("leagueId", league.value());
        try
        {
          ((GroupCreationInitiated)null).superHashCode();
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      else
      {
        map.put("leagueId", league.value());
      }
    }
    // There is no null check here because the constructor rejected null channels and groups.
    map.put("noOfChannels", this.noOfChannels.value());
    map.put("noOfGroups", this.noOfGroups.value());
    RoundStatusProperty status = this.roundStatus;
    if (status != null)
    {
      int state = flowStateA + 65;
      flowStateB = state % 128;
      if ((state % 2 == 0 ? 1 : 0) != 1)
      {
        map.put("roundStatus", status.value());
      }
      else
      {
        map.put("roundStatus", status.value());
        try
        {
          int quotient = 18 / 0;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
    }
    // Source is added last, under a key produced by decode rather than a literal.
    map.put(decode(new char[]{},
        5 - TextUtils.lastIndexOf("", '0')).intern(), this.source.value());
    return map;
  }
  
  // Decodes two chars at a time with a 16-round block cipher keyed by the static key chars.
  private static String decode(char[] encoded, int length)
  {
    String result;
    // The lock guards the static index in DelayedRunnableState, which this loop uses as its
    // cursor; without it, concurrent decodes would move each other's position.
    synchronized (DelayedRunnableState.lock)
    {
      char[] decoded = new char[encoded.length];
      DelayedRunnableState.index = 0;
      char[] block = new char[2];
      // Works on pairs, reading index and index + 1, so the input length must be even.
      while (DelayedRunnableState.index < encoded.length)
      {
        block[0] = encoded[DelayedRunnableState.index];
        block[1] = encoded[DelayedRunnableState.index + 1];
        // Each round subtracts a mix of the other half, its shifts, the keys and sum, and the
        // compound assignment narrows back to char, so values wrap modulo 65536; sum starts at
        // 58224 and drops by 40503 per round.
        int sum = 58224;
        for (int round = 0; round < 16; round++)
        {
          block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
          block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
          sum -= 40503;
        }
        decoded[DelayedRunnableState.index] = block[0];
        decoded[DelayedRunnableState.index + 1] = block[1];
        DelayedRunnableState.index += 2;
      }
      // Only the first length chars of the decoded buffer become the string.
      result = new String(decoded, 0, length);
    }
    return result;
  }
  
  public boolean equals(Object other)
  {
    int one = 1;
    if (this == other) {
      return true;
    }
    if (!(other instanceof GroupCreationInitiated))
    {
      int state = flowStateB + 67;
      flowStateA = state % 128;
      if ((state % 2 != 0 ? 0 : one) != 0) {
        return false;
      }
      try
      {
        int length = ((Object[])null).length;
        return false;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    // The fields are compared in the order leagueId, channels, groups, roundStatus, source, each
    // through ParamChecks.areEqual.
    GroupCreationInitiated event;
    boolean sameLeague;
    try
    {
      event = (GroupCreationInitiated)other;
      sameLeague = ParamChecks.areEqual(this.leagueId, event.leagueId);
    }
    catch (Exception e)
    {
      throw e;
    }
    if (!sameLeague) {
      return false;
    }
    if (!ParamChecks.areEqual(this.noOfChannels, event.noOfChannels)) {
      return false;
    }
    if (!ParamChecks.areEqual(this.noOfGroups, event.noOfGroups))
    {
      int state = flowStateB + 63;
      flowStateA = state % 128;
      return (state % 2 != 0 ? 84 : 7) == 84;
    }
    if ((!ParamChecks.areEqual(this.roundStatus, event.roundStatus) ? 21 : 47) != 47)
    {
      try
      {
        int state = flowStateA + 35;
        flowStateB = state % 128;
        int parity = state % 2;
      }
      catch (Exception e)
      {
        throw e;
      }
      int state = flowStateA + 57;
      flowStateB = state % 128;
      if (state % 2 == 0)
      {
        try
        {
          int length = ((Object[])null).length;
          return false;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return false;
    }
    // This line is reached only when the first four fields matched, so the source comparison
    // decides the result.
    return (!ParamChecks.areEqual(this.source, event.source) ? 43 : 34) == 34;
  }
  
  /**
   * Combines the five field hashes with multiplier 31, using 0 for a null league or round status;
   * e.g. a league hash of 1 with every other hash 0 gives 31^4 = 923521.
   */
  public int hashCode()
  {
    try
    {
      LeagueIdProperty league = this.leagueId;
      int roundHash = 0;
      int leagueHash;
      Exception failure;
      if ((league == null ? 0 : 1) != 1)
      {
        try
        {
          int state = flowStateB + 43;
          flowStateA = state % 128;
          int parity = state % 2;
          leagueHash = 0;
        }
        catch (Exception e)
        {
          failure = e;
          throw failure;
        }
      }
      else
      {
        leagueHash = league.hashCode();
      }
      int channelsHash;
      try
      {
        channelsHash = this.noOfChannels.hashCode();
      }
      catch (Exception e)
      {
        throw e;
      }
      int groupsHash = this.noOfGroups.hashCode();
      RoundStatusProperty status = this.roundStatus;
      if (status == null)
      {
        int state = flowStateA + 107;
        flowStateB = state % 128;
        int parity = state % 2;
      }
      else
      {
        try
        {
          roundHash = status.hashCode();
        }
        catch (Exception e)
        {
          failure = e;
          throw failure;
        }
      }
      return (((leagueHash * 31 + channelsHash) * 31 + groupsHash) * 31 + roundHash) * 31 + this.source.hashCode();
    }
    catch (Throwable thrown)
    {
      // The generic cast in rethrow lets the original throwable propagate unchanged; the
      // RuntimeException return type only serves the throw expression.
      throw rethrow(thrown);
    }
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    String text;
    try
    {
      // Field labels carry a leading underscore, matching the names passed to the constructor's
      // checks.
      text = builder.append("GroupCreationInitiated(_leagueId=").append(this.leagueId).append(", _noOfChannels=")
          .append(this.noOfChannels).append(", _noOfGroups=").append(this.noOfGroups).append(", _roundStatus=")
          .append(this.roundStatus).append(", _source=").append(this.source).append(')').toString();
    }
    catch (Exception e)
    {
      throw e;
    }
    int state = flowStateA + 5;
    flowStateB = state % 128;
    int parity = state % 2;
    return text;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  /**
   * Returns Object's identity-based hash, bypassing the field-based override above.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
