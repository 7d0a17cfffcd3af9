/*
 * Carries three strings, each filled through its @JsonKey name and exposed only through getters,
 * since the class defines no setters.
 */
package o;

/**
 * 动作绑定信息 model（由 JSON 反序列化）
 */

public class RebindInfo {

  @JsonKey(name = "jsTemplate")
  private String jsTemplate;

  @JsonKey(name = "actionType")
  private String actionType;

  @JsonKey(name = "actionMetadata")
  private String actionMetadata;

  //region   getters
  public String getJsTemplate() {
    return jsTemplate;
  }

  public String getActionType() {
    return actionType;
  }

  public String getActionMetadata() {
    return actionMetadata;
  }
  //endregion
}
