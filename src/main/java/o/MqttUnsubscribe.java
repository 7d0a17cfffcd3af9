/*
 * Represents an MQTT 5 UNSUBSCRIBE message: an immutable list of topic filters plus the user
 * properties kept by MqttMessageWithUserProperties. Equality, hash code and the text form each
 * combine the superclass's part with the filter list, so two messages match only when both parts
 * do.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public class MqttUnsubscribe extends MqttMessageWithUserProperties
  implements MqttMessage
{
  private final ImmutableList<MqttTopicFilterImpl> topicFilters;
  
  public MqttUnsubscribe(ImmutableList<MqttTopicFilterImpl> topicFilters, MqttUserPropertiesImpl properties)
  {
    super(properties);
    this.topicFilters = topicFilters;
  }
  
  public ImmutableList<MqttTopicFilterImpl> getTopicFilters()
  {
    return topicFilters;
  }
  
  /**
   * Returns a new view of this message bound to the given packet identifier on each call.
   */
  public getRowIndex getTopicFilter(int index)
  {
    return new getRowIndex(this, index);
  }
  
  protected String toAttributeString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("topicFilters=");
    builder.append(topicFilters);
    // The superclass attributes follow the filters, joined by StringUtil.prepend with ", ".
    builder.append(StringUtil.prepend(", ", super.toAttributeString()));
    return builder.toString();
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Gives text such as MqttUnsubscribe{topicFilters=[...]} followed by any superclass
    // attributes.
    builder.append("MqttUnsubscribe{");
    builder.append(toAttributeString());
    builder.append('}');
    return builder.toString();
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MqttUnsubscribe)) {
      return false;
    }
    MqttUnsubscribe unsubscribe = (MqttUnsubscribe)other;
    if ((super.partialEquals(unsubscribe)) && (topicFilters.equals(unsubscribe.topicFilters)))
    {
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    // 31 times the superclass hash plus the list hash, covering the same two parts that equals
    // compares.
    return partialHashCode() * 31 + topicFilters.hashCode();
  }
  
  @Override
  public Mqtt5MessageType getType()
  {
    return Mqtt5MessageType.UNSUBSCRIBE;
  }
}
