/*
 * Builds event maps for account linking, OTP and payment steps and logs each through
 * Analytics.Companion.logEvent under a fixed event name. Every tracker checks authModel, starts
 * from the map returned by buildParams, adds its own keys and then logs. Each $default helper sets
 * omitted trailing arguments to null according to its mask bits before it delegates to the full
 * tracker. The class has no instance fields beyond the shared INSTANCE.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;
import java.util.Map;

public final class LinkingAnalytics implements ParamsProvider {

   /**
    * The constructor is private, so callers reach the trackers through this one shared instance.
    */
   public static final LinkingAnalytics INSTANCE = new LinkingAnalytics();

   private LinkingAnalytics() {
   }

   @Override
   public HashMap<String, Object> buildParams(AuthModel authModel) {
      return ParamsProvider.DefaultImpls.buildParams(this, authModel);
   }

   public final void trackEligibilityCheckTriggered(AuthModel authModel) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      Analytics.Companion.logEvent("lp_eligibility_check_triggered", map);
   }

   /**
    * Mask bits 4 and 8 set code and responseMessage to null. For example, mask 12 drops both, and
    * the event then carries only txn_eligibility on top of the base params.
    */
   public static /* synthetic */ void trackEligibilityCheckResponse$default(LinkingAnalytics analytics, AuthModel authModel, boolean isEligible, String code, String responseMessage, int mask) {
      if ((mask & 4) != 0) {
         code = null;
      }
      if ((mask & 8) != 0) {
         responseMessage = null;
      }
      analytics.trackEligibilityCheckResponse(authModel, isEligible, code, responseMessage);
   }

   /**
    * txn_eligibility is always written, while responseMessage and code_number are added only when
    * non-null, so missing values never appear as null entries.
    */
   public final void trackEligibilityCheckResponse(AuthModel authModel, boolean isEligible, String code, String responseMessage) {
      Preconditions.checkParameter(authModel, "authModel");
      Map<String, Object> map = buildParams(authModel);
      map.put("txn_eligibility", Boolean.valueOf(isEligible));
      if (responseMessage != null) {
         map.put("responseMessage", responseMessage);
      }
      if (code != null) {
         map.put("code_number", code);
      }
      Analytics.Companion.logEvent("lp_eligibility_check_response", map);
   }

   /**
    * Bits 2 and 4 set code and responseMessage to null; authModel has no bit, so it is always
    * passed through as given.
    */
   public static /* synthetic */ void trackLinkAccount$default(LinkingAnalytics analytics, AuthModel authModel, String code, String responseMessage, int mask) {
      if ((mask & 2) != 0) {
         code = null;
      }
      if ((mask & 4) != 0) {
         responseMessage = null;
      }
      analytics.trackLinkAccount(authModel, code, responseMessage);
   }

   public final void trackLinkAccount(AuthModel authModel, String code, String responseMessage) {
      Preconditions.checkParameter(authModel, "authModel");
      Map<String, Object> map = buildParams(authModel);
      // Here txn_eligibility is fixed to true, unlike the eligibility response, which takes it
      // from a parameter.
      map.put("txn_eligibility", Boolean.valueOf(true));
      if (responseMessage != null) {
         map.put("responseMessage", responseMessage);
      }
      if (code != null) {
         map.put("code_number", code);
      }
      Analytics.Companion.logEvent("lp_link_account", map);
   }

   public final void trackTriggerOtp(AuthModel authModel) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      Analytics.Companion.logEvent("lp_trigger_otp", map);
   }

   public final void trackCancelLinkingAccount(AuthModel authModel) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      Analytics.Companion.logEvent("lp_cancel_linking_account", map);
   }

   /**
    * Bits 8 and 16 set code and responseMessage to null; txnRef and dueDate have no bit, so the
    * caller must pass them, although null is accepted.
    */
   public static /* synthetic */ void trackInitiatePayResponse$default(LinkingAnalytics analytics, AuthModel authModel, String txnRef, String dueDate, String code, String responseMessage, int mask) {
      if ((mask & 8) != 0) {
         code = null;
      }
      if ((mask & 16) != 0) {
         responseMessage = null;
      }
      analytics.trackInitiatePayResponse(authModel, txnRef, dueDate, code, responseMessage);
   }

   /**
    * Every added key is optional: when all four strings are null, the event holds only the base
    * params.
    */
   public final void trackInitiatePayResponse(AuthModel authModel, String txnRef, String dueDate, String code, String responseMessage) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      if (txnRef != null) {
         map.put("txnRefNo", txnRef);
      }
      if (dueDate != null) {
         map.put("due_date", dueDate);
      }
      if (responseMessage != null) {
         map.put("responseMessage", responseMessage);
      }
      if (code != null) {
         map.put("code_number", code);
      }
      Analytics.Companion.logEvent("lp_initiate_pay_response", map);
   }

   /**
    * Both reference strings are checked as required here, while the pay-response and payment
    * trackers accept null for them.
    */
   public final void trackResendOtp(AuthModel authModel, String transactionRefNo, String dueDate) {
      Preconditions.checkParameter(authModel, "authModel");
      Preconditions.checkParameter(transactionRefNo, "transactionRefNo");
      Preconditions.checkParameter(dueDate, "dueDate");
      Map<String, Object> map = buildParams(authModel);
      map.put("txnRefNo", transactionRefNo);
      map.put("due_date", dueDate);
      Analytics.Companion.logEvent("lp_resend_otp", map);
   }

   /**
    * Bits 8, 16 and 32 set remainingAttempts, code and responseMessage to null. For example, mask
    * 24 keeps responseMessage and drops the attempt count and the code.
    */
   public static /* synthetic */ void trackResendOtpResponse$default(LinkingAnalytics analytics, AuthModel authModel, String transactionRefNo, String dueDate, Integer remainingAttempts, String code, String responseMessage, int mask) {
      if ((mask & 8) != 0) {
         remainingAttempts = null;
      }
      if ((mask & 16) != 0) {
         code = null;
      }
      if ((mask & 32) != 0) {
         responseMessage = null;
      }
      analytics.trackResendOtpResponse(authModel, transactionRefNo, dueDate, remainingAttempts, code, responseMessage);
   }

   public final void trackResendOtpResponse(AuthModel authModel, String transactionRefNo, String dueDate, Integer remainingAttempts, String code, String responseMessage) {
      Preconditions.checkParameter(authModel, "authModel");
      Preconditions.checkParameter(transactionRefNo, "transactionRefNo");
      Preconditions.checkParameter(dueDate, "dueDate");
      Map<String, Object> map = buildParams(authModel);
      map.put("txnRefNo", transactionRefNo);
      map.put("due_date", dueDate);
      // repeat_transaction is always no for OTP events, whereas the payment trackers derive it
      // from isFirstAttempt.
      map.put("repeat_transaction", "no");
      if (remainingAttempts != null) {
         // The attempt count is stored as the boxed Integer, not as a string.
         map.put("remainingOtpAttempts", remainingAttempts);
      }
      if (responseMessage != null) {
         map.put("responseMessage", responseMessage);
      }
      if (code != null) {
         map.put("code_number", code);
      }
      Analytics.Companion.logEvent("lp_resend_otp_response", map);
   }

   /**
    * Writes the same three keys as the resend-OTP response, but without the optional outcome
    * fields.
    */
   public final void trackSubmitOtp(AuthModel authModel, String transactionRefNo, String dueDate) {
      Preconditions.checkParameter(authModel, "authModel");
      Preconditions.checkParameter(transactionRefNo, "transactionRefNo");
      Preconditions.checkParameter(dueDate, "dueDate");
      Map<String, Object> map = buildParams(authModel);
      map.put("txnRefNo", transactionRefNo);
      map.put("due_date", dueDate);
      map.put("repeat_transaction", "no");
      Analytics.Companion.logEvent("lp_submit_otp", map);
   }

   public final void trackPaymentTriggered(AuthModel authModel, String txnRef, String dueDate, boolean isFirstAttempt) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      if (txnRef != null) {
         map.put("txnRefNo", txnRef);
      }
      if (dueDate != null) {
         map.put("due_date", dueDate);
      }
      // isFirstAttempt true maps to no and false maps to yes; this key is present even when txnRef
      // and dueDate are both null.
      map.put("repeat_transaction", isFirstAttempt ? "no" : "yes");
      Analytics.Companion.logEvent("lp_payment_triggered", map);
   }

   /**
    * Bits 16 and 32 set code and responseMessage to null; isFirstAttempt is a primitive and has no
    * default.
    */
   public static /* synthetic */ void trackPaymentResponse$default(LinkingAnalytics analytics, AuthModel authModel, String txnRef, String dueDate, boolean isFirstAttempt, String code, String responseMessage, int mask) {
      if ((mask & 16) != 0) {
         code = null;
      }
      if ((mask & 32) != 0) {
         responseMessage = null;
      }
      analytics.trackPaymentResponse(authModel, txnRef, dueDate, isFirstAttempt, code, responseMessage);
   }

   /**
    * Combines the keys of trackPaymentTriggered with the shared optional responseMessage and
    * code_number entries.
    */
   public final void trackPaymentResponse(AuthModel authModel, String txnRef, String dueDate, boolean isFirstAttempt, String code, String responseMessage) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      if (txnRef != null) {
         map.put("txnRefNo", txnRef);
      }
      if (dueDate != null) {
         map.put("due_date", dueDate);
      }
      map.put("repeat_transaction", isFirstAttempt ? "no" : "yes");
      if (responseMessage != null) {
         map.put("responseMessage", responseMessage);
      }
      if (code != null) {
         map.put("code_number", code);
      }
      Analytics.Companion.logEvent("lp_payment_response", map);
   }

   public final void trackUnlinkAccount(AuthModel authModel) {
      Preconditions.checkParameter(authModel, "authModel");
      HashMap<String, Object> map = buildParams(authModel);
      Analytics.Companion.logEvent("lp_unlink_account", map);
   }

   /**
    * Bits 4 and 8 set code and responseMessage to null, as in the eligibility-response helper.
    */
   public static /* synthetic */ void trackAccountDelinked$default(LinkingAnalytics analytics, AuthModel authModel, boolean isDelinked, String code, String responseMessage, int mask) {
      if ((mask & 4) != 0) {
         code = null;
      }
      if ((mask & 8) != 0) {
         responseMessage = null;
      }
      analytics.trackAccountDelinked(authModel, isDelinked, code, responseMessage);
   }

   public final void trackAccountDelinked(AuthModel authModel, boolean isDelinked, String code, String responseMessage) {
      Preconditions.checkParameter(authModel, "authModel");
      Map<String, Object> map = buildParams(authModel);
      // delinked always holds the boxed flag, even when both optional strings are absent.
      map.put("delinked", Boolean.valueOf(isDelinked));
      if (responseMessage != null) {
         map.put("responseMessage", responseMessage);
      }
      if (code != null) {
         map.put("code_number", code);
      }
      Analytics.Companion.logEvent("lp_account_delinked", map);
   }
}
