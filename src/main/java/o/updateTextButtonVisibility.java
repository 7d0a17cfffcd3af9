package o;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

/**
 * Immutable pair of a social connection status and a user GUID, compared by value. The constructor
 * passes each argument and its name to checkNotNullParameter before storing it. hashCode calls
 * hashCode on both fields directly.
 */
public final class updateTextButtonVisibility {

  private final String userGuid;
  private final MyConnectionStatus socialConnectionStatus;

  public updateTextButtonVisibility(MyConnectionStatus socialConnectionStatus, String userGuid) {
    addFragmentOnAttachListener.checkNotNullParameter(socialConnectionStatus,
        "socialConnectionStatus");
    addFragmentOnAttachListener.checkNotNullParameter(userGuid, "userGuid");
    this.socialConnectionStatus = socialConnectionStatus;
    this.userGuid = userGuid;
  }

  public final String getUserGuid() {
    return this.userGuid;
  }

  public final MyConnectionStatus getSocialConnectionStatus() {
    return this.socialConnectionStatus;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof updateTextButtonVisibility)) {
      return false;
    }
    updateTextButtonVisibility contactConnectionStatusUpdate = (updateTextButtonVisibility) obj;
    // The statuses are compared by reference, while the GUIDs go through areEqual.
    if (socialConnectionStatus != contactConnectionStatusUpdate.socialConnectionStatus) {
      return false;
    }
    return addFragmentOnAttachListener.areEqual((Object) userGuid,
        (Object) contactConnectionStatusUpdate.userGuid);
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as status hash times 31 plus GUID hash; equal objects get equal
    // hashes because equals compares the same two fields.
    return (socialConnectionStatus.hashCode() * 31) + userGuid.hashCode();
  }

  @Override
  public String toString() {
    MyConnectionStatus myConnectionStatus = socialConnectionStatus;
    String str = userGuid;
    // The label printed is ContactConnectionStatusUpdate, not this class's name.
    return "ContactConnectionStatusUpdate(socialConnectionStatus=" + myConnectionStatus + ", userGuid=" + str + ')';
  }
}
