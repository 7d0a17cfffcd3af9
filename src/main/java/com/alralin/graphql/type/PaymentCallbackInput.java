/*
 * Builds the GraphQL input object for the payment callback locations and turns it into request
 * fields. The three Input wrappers are fixed at construction, either passed directly or defaulted
 * to absent through the mask constructor. marshaller returns a writer callback that reads them
 * back through the getters and emits only the ones marked defined. Equality, hashing and the text
 * form all cover exactly these three fields.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.InputType;
import o.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.Input;

/**
 * GraphQL input carrying the three callback locations; each field is an Input so an unset
 * value can be left out of the request rather than sent.
 */
public final class PaymentCallbackInput implements InputType {
  
  private final Input<String> failure;
  
  private final Input<String> success;
  
  private final Input<String> webhook;
  
  public PaymentCallbackInput(Input<String> failure,
      Input<String> success, Input<String> webhook) {
    // An unset field is an absent Input, never a null reference; hashCode calls hashCode on each
    // field directly and depends on this.
    Intrinsics.checkNotNullParameter(failure, "failure");
    Intrinsics.checkNotNullParameter(success, "success");
    Intrinsics.checkNotNullParameter(webhook, "webhook");
    this.failure = failure;
    this.success = success;
    this.webhook = webhook;
  }
  
  public final Input<String> getFailure() {
    return this.failure;
  }
  
  public final Input<String> getSuccess() {
    return this.success;
  }
  
  public final Input<String> getWebhook() {
    return this.webhook;
  }
  
  @Override
  public InputFieldMarshaller marshaller() {
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.$values(writer, "writer");
        // A field that is not defined is skipped, so its key is left out of the request entirely.
        if (PaymentCallbackInput.this.getFailure().defined) {
          writer.writeString("failure", PaymentCallbackInput.this.getFailure().value);
        }
        if (PaymentCallbackInput.this.getSuccess().defined) {
          writer.writeString("success", PaymentCallbackInput.this.getSuccess().value);
        }
        if (PaymentCallbackInput.this.getWebhook().defined) {
          writer.writeString("webhook", PaymentCallbackInput.this.getWebhook().value);
        }
      }
    };
  }
  
  public PaymentCallbackInput() {
    // A mask of 7 sets bits 1, 2 and 4, so all three null arguments become absent inputs and this
    // object marshals to no fields.
    this((Input)null, (Input)null, (Input)null, 7, (DefaultConstructorMarker)null);
  }
  
  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; otherwise the other object must be the same type with all
    // three inputs matching pairwise.
    boolean same = PaymentCallbackInput.this == other ? true : false;
    if (!same) {
      if (other instanceof PaymentCallbackInput) {
        if (Intrinsics.areEqual(failure, ((PaymentCallbackInput)other).failure)) {
          if (Intrinsics.areEqual(success, ((PaymentCallbackInput)other).success)) {
            if (Intrinsics.areEqual(webhook, ((PaymentCallbackInput)other).webhook)) {
              return true;
            }
            else {
              return false;
            }
          }
          else {
            return false;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }
  
  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash equally; for example, field
    // hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
    int result = failure.hashCode();
    result = 31 * result + success.hashCode();
    result = 31 * result + webhook.hashCode();
    return result;
  }
  
  @Override
  public String toString() {
    String result = "PaymentCallbackInput(failure=" + failure + ", success=" + success + ", webhook=" + webhook + ')';
    return result;
  }
  
  // Bits 1, 2 and 4 of mask mark arguments that fall back to an absent input.
  public PaymentCallbackInput(Input failure, Input success, Input webhook, int mask, DefaultConstructorMarker marker) {
    // For example, mask 5 (bits 1 and 4) keeps the given success input and makes failure and
    // webhook absent, whatever was passed for them.
    this((mask & 1) != 0 ? Input.Companion.absent() : failure,
        (mask & 2) != 0 ? Input.Companion.absent() : success,
        (mask & 4) != 0 ? Input.Companion.absent() : webhook);
  }
}
