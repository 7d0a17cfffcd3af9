package o;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/** The app's handle on Firebase Messaging: InstrumentAction gives it, values asks for the push token. */
public final class setLinkUri {
  private final FirebaseMessaging messaging;

  private setLinkUri(FirebaseMessaging messaging) {
    this.messaging = messaging;
  }

  public static setLinkUri InstrumentAction() {
    return new setLinkUri(FirebaseMessaging.getInstance());
  }

  public Task<String> values() {
    return messaging.getToken();
  }
}
