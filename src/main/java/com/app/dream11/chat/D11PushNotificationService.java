package com.app.dream11.chat;

import android.os.Bundle;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.ixtelin.androidsdk.plugins.push.v2.IxtelinPushAPI;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import o.CleverTapPushHandler;
import o.PushLogger;

public class D11PushNotificationService extends FirebaseMessagingService {
  private static final String SENDBIRD_KEY = "sendbird";

  @Override public void onNewToken(String token) {
    PushLogger pushLogger = new PushLogger(this);
    IChatFeature sendBirdHelper =
        DreamApplication.getInstance().getHaptikWebView().getChatFeature();
    // init Clevertap push Token
    CleverTapAPI clevertapDefaultInstance = CleverTapAPI.values(this);
    if (clevertapDefaultInstance != null) {
      clevertapDefaultInstance.values(token, true);
    }
    // store FCM token
    DreamApplication.getInstance().getRemoteConfig().setPushToken(token);
    // The token is handed to CleverTap and the remote config before chat registration, so a failed
    // registration is only logged and does not undo them.
    sendBirdHelper.registerForPush(token).subscribe((isRegistered) -> {
      if (!isRegistered) {
        PushLogger.log("Error while refreshing push token");
      }
    }, throwable -> PushLogger.logError("Error while refreshing push token", throwable));
  }

  /**
   * The checks run in order and only the first match handles a message. A payload with the
   * sendbird key never reaches CleverTap or Ixtelin, and an unmatched message is ignored.
   */
  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    Map<String, String> message = remoteMessage.getData();
    if (message != null) {
      if (isFromSendbird(message)) {
        ChatNotificationHelper.makeChatNotification(this, message.get(SENDBIRD_KEY));
      } else if (isFromCleverTap(message)) {
        sendCleverTapNotification(remoteMessage);
      } else if (IxtelinPushAPI.isIxtelinNotification(remoteMessage)) {
        IxtelinPushAPI.handleNotification(remoteMessage, getApplicationContext());
      }
    }
  }

  private boolean isFromSendbird(Map<String, String> message) {
    return message.containsKey(SENDBIRD_KEY);
  }

  private boolean isFromCleverTap(Map<String, String> message) {
    try {
      // Any exception while checking the payload is treated as not CleverTap, so a bad payload
      // falls through to the Ixtelin check.
      return CleverTapAPI.$values(getExtrasFromMap(message)).InstrumentAction;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Copies every data entry as a string extra, keeping the same keys.
   */
  private Bundle getExtrasFromMap(Map<String, String> data) {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, String> entry : data.entrySet()) {
      bundle.putString(entry.getKey(), entry.getValue());
    }
    return bundle;
  }

  private void sendCleverTapNotification(RemoteMessage remoteMessage) {
    CleverTapPushHandler cleverTapPushHandler = new CleverTapPushHandler();
    cleverTapPushHandler.handle(getApplicationContext(), remoteMessage);
  }
}
