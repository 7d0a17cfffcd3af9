package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * Unsubscribe message holding a topic filter list plus properties handled by the superclass.
 */
public class MqttUnsubscribe extends removeChild
  implements $r8$lambda$tmknj5M20Tn8TaJxR587u_39ZDQ
{
  private final getColumn<WindowInsetsCompat$BuilderImpl29> topicFilters;
  
  public MqttUnsubscribe(getColumn<WindowInsetsCompat$BuilderImpl29> topicFilters, loadReflectionField properties)
  {
    super(properties);
    this.topicFilters = topicFilters;
  }
  
  public getColumn<WindowInsetsCompat$BuilderImpl29> getTopicFilters()
  {
    return topicFilters;
  }
  
  /**
   * Returns a new view of one filter by index on each call.
   */
  public getRowIndex getTopicFilter(int index)
  {
    return new getRowIndex(this, index);
  }
  
  /**
   * Field text for toString; the super part is joined after a ", " separator.
   */
  protected String Instrument()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("topicFilters=");
    builder.append(topicFilters);
    builder.append(setCurrentItemIndex.InstrumentAction(", ", super.Instrument()));
    return builder.toString();
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("MqttUnsubscribe{");
    builder.append(Instrument());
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
    // Equal only when the superclass state and the topic filters both match.
    if ((super.Instrument(unsubscribe)) && (topicFilters.equals(unsubscribe.topicFilters)))
    {
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    // Combines the superclass hash with the filters using factor 31, consistent with equals.
    return valueOf() * 31 + topicFilters.hashCode();
  }
  
  @Override
  public Mqtt5MessageType x_()
  {
    return showOnUiThread.Instrument();
  }
}
