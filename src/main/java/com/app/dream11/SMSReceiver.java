/*
 * Picks a six-character one-time code out of incoming SMS and posts it on a shared bus while a
 * fragment is on screen. The fragment's lifecycle drives registration: onResume registers this
 * receiver for SMS broadcasts and onPause unregisters it, so those two calls must stay paired.
 * onReceive joins the message parts, then extracts and posts the code.
 */
package com.app.dream11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.OtpBus;
import common.OtpMessage;
import common.SmsLogger;
import common.StringUtil;

public class SMSReceiver extends BroadcastReceiver implements DefaultLifecycleObserver {
  private final WeakReference<Fragment> fragmentRef;
  private final SmsLogger smsLogger = new SmsLogger(this);

  /**
   * Held weakly so the receiver does not keep the fragment alive. Once the fragment is collected,
   * get() yields null, so the register or unregister call throws, and that is caught and logged.
   */
  public SMSReceiver(Fragment fragment) {
    fragmentRef = new WeakReference<>(fragment);
  }

  @Override public void onReceive(Context context, Intent intent) {
    if (intent.getExtras() == null) return;

    String smsSender = null;
    String smsBody = "";
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      // A long SMS arrives as several PDUs, so the bodies are joined in order and the sender of
      // the last parsed part is kept.
      Object[] smsbundle = (Object[]) bundle.get("pdus");
      if (smsbundle == null) return;
      SmsMessage[] messages = new SmsMessage[smsbundle.length];
      // If any part fails to parse, the error is printed and the parts read before it are still
      // used.
      try {
        for (int i = 0; i < smsbundle.length; i++) {
          messages[i] = SmsMessage.createFromPdu((byte[]) smsbundle[i]);
          if (messages[i] != null) {
            smsBody += messages[i].getMessageBody().toString();
            smsSender = messages[i].getOriginatingAddress();
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (smsSender != null && smsBody != null) {
        String otp = extractOtp(smsBody);
        // Only a code of exactly six characters is posted; a five-digit match such as 12345 is
        // dropped.
        if (!StringUtil.isEmpty(otp) && otp.length() == 6) {
          OtpMessage message = new OtpMessage(otp, 0);
          OtpBus.getInstance().post(message);
        }
      }
    }
  }

  private static String extractOtp(String message) {
    Pattern pattern = Pattern.compile("");
    Matcher matcher = pattern.matcher(message);
    if (matcher.find()) {
      return matcher.group(1);
    }
    return "";
  }

  @Override public void onResume(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);

    try {
      // Register for SMS reception
      fragmentRef.get().getContext().registerReceiver(this, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    } catch (Exception e) {
      SmsLogger.log("Error while Telephony registering", e);
    }
  }

  @Override public void onPause(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);

    try {
      // UnRegister for SMS reception
      fragmentRef.get().getContext().unregisterReceiver(this);
    } catch (Exception e) {
      SmsLogger.log("Error while Telephony registering", e);
    }
  }
}
