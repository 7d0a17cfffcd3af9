/*
 * Carries customer data plus a required vpa string as a GraphQL input object. phone, email and
 * meta stay optional through Input wrappers. id and vpa are plain strings that the marshaller
 * always writes, first and last. Equality, hashing and toString run over all five fields in
 * declaration order.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import o.Checks;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.Input;

public final class CustomerInfo implements InputType {
  private final String id;

  private final Input<String> phone;

  private final Input<String> email;

  private final Input<String> meta;

  private final String vpa;

  /**
   * Unlike Customer there is no mask constructor, so every Input has to be passed
   * explicitly and vpa is required.
   */
  public CustomerInfo(final String id, final Input<String> phone,
      final Input<String> email, final Input<String> meta,
      final String vpa) {
    // An omitted optional field has to be passed as Input.Companion.absent(), since no constructor
    // here supplies that default.
    Checks.checkNotNullParameter(id, "id");
    Checks.checkNotNullParameter(phone, "phone");
    Checks.checkNotNullParameter(email, "email");
    Checks.checkNotNullParameter(meta, "meta");
    Checks.checkNotNullParameter(vpa, "vpa");
    this.id = id;
    this.phone = phone;
    this.email = email;
    this.meta = meta;
    this.vpa = vpa;
  }

  public final String getId() {
    return this.id;
  }

  public final Input<String> getPhone() {
    return this.phone;
  }

  public final Input<String> getEmail() {
    return this.email;
  }

  public final Input<String> getMeta() {
    return this.meta;
  }

  public final String getVpa() {
    return this.vpa;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Checks.checkNotNullArgument(writer, "writer");
        writer.writeString("id", CustomerInfo.this.getId());
        // Each optional field is written only when its wrapper is defined; for example, with only
        // phone absent, the writer receives id, email, meta and vpa in that order.
        if (CustomerInfo.this.getPhone().defined) {
          writer.writeString("phone", (String) CustomerInfo.this.getPhone().value);
        }

        if (CustomerInfo.this.getEmail().defined) {
          writer.writeString("email", (String) CustomerInfo.this.getEmail().value);
        }

        if (CustomerInfo.this.getMeta().defined) {
          writer.writeString("meta", (String) CustomerInfo.this.getMeta().value);
        }

        // vpa is written after the optional fields and without a condition, so it is present in
        // every marshalled object.
        writer.writeString("vpa", CustomerInfo.this.getVpa());
      }
    });
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CustomerInfo)) {
      return false;
    } else {
      // Fields are compared one by one with Checks.areEqual, and the first mismatch returns false;
      // the optional fields are compared as Input wrappers, not as unwrapped strings.
      CustomerInfo info = (CustomerInfo)other;
      if (!Checks.areEqual(this.id, info.id)) {
        return false;
      } else if (!Checks.areEqual(this.phone, info.phone)) {
        return false;
      } else if (!Checks.areEqual(this.email, info.email)) {
        return false;
      } else if (!Checks.areEqual(this.meta, info.meta)) {
        return false;
      } else if (!Checks.areEqual(this.vpa, info.vpa)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode();
    // Uses the same multiplier-31 chain as Customer with one more step, ((((h(id)*31 +
    // h(phone))*31 + h(email))*31 + h(meta))*31 + h(vpa)), and the result wraps on int overflow.
    result = (result * 31 + this.phone.hashCode()) * 31;
    return ((result + this.email.hashCode()) * 31 + this.meta.hashCode()) * 31 + this.vpa
        .hashCode();
  }

  @Override
  public String toString() {
    return "CustomerInfo(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email
        + ", meta=" + this.meta + ", vpa=" + this.vpa + ')';
  }
}
