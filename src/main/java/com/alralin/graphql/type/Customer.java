/*
 * Carries customer data as a GraphQL input object with a required id and three optional string
 * fields wrapped in Input. The mask constructor fills in absent wrappers for omitted arguments.
 * The marshaller writes id every time and each optional field only when its wrapper is defined, so
 * an absent field is left out of the written object rather than written as null.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.Input;

/**
 * Customer input.
 */
public final class Customer implements InputType {
  private final String id;

  private final Input<String> phone;

  private final Input<String> email;

  private final Input<String> meta;

  public Customer(final String id, final Input<String> phone,
      final Input<String> email, final Input<String> meta) {
    // The optional fields must be non-null Input objects; absence is expressed inside the
    // wrapper, never by null.
    Checks.checkNotNullParameter(id, "id");
    Checks.checkNotNullParameter(phone, "phone");
    Checks.checkNotNullParameter(email, "email");
    Checks.checkNotNullParameter(meta, "meta");
    this.id = id;
    this.phone = phone;
    this.email = email;
    this.meta = meta;
  }

  // Bits set in mask replace the matching optional argument with an absent value.
  public Customer(String id, Input phone, Input email, Input meta, int mask,
      DefaultConstructorMarker marker) {
    // Bit 1 is never tested, so id is always taken as passed; for example, mask 6 (bits 2 and 4)
    // makes phone and email absent and keeps meta.
    this(id,
        (mask & 2) != 0 ? Input.Companion.absent() : phone,
        (mask & 4) != 0 ? Input.Companion.absent() : email,
        (mask & 8) != 0 ? Input.Companion.absent() : meta);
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

  @Override
  public InputFieldMarshaller marshaller() {
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Checks.checkNotNullArgument(writer, "writer");
        // id is written first and without a condition, since every constructor path requires it.
        writer.writeString("id", Customer.this.getId());
        // A defined wrapper that holds null still reaches writeString, with a null value.
        if (Customer.this.getPhone().defined) {
          writer.writeString("phone", (String) Customer.this.getPhone().value);
        }

        if (Customer.this.getEmail().defined) {
          writer.writeString("email", (String) Customer.this.getEmail().value);
        }

        if (Customer.this.getMeta().defined) {
          writer.writeString("meta", (String) Customer.this.getMeta().value);
        }

      }
    });
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Customer)) {
      return false;
    } else {
      Customer customer = (Customer)other;
      if (!Checks.areEqual(this.id, customer.id)) {
        return false;
      } else if (!Checks.areEqual(this.phone, customer.phone)) {
        return false;
      } else if (!Checks.areEqual(this.email, customer.email)) {
        return false;
      } else if (!Checks.areEqual(this.meta, customer.meta)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode();
    // Accumulates ((hash(id) * 31 + hash(phone)) * 31 + hash(email)) * 31 + hash(meta) in field
    // order, covering the same fields that equals compares.
    result = (result * 31 + this.phone.hashCode()) * 31;
    return (result + this.email.hashCode()) * 31 + this.meta.hashCode();
  }

  @Override
  public String toString() {
    // Optional fields print through the Input wrapper's own toString, not as the bare string.
    return "Customer(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email + ", meta="
        + this.meta + ')';
  }
}
