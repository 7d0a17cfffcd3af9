package com.alralin.graphql.type;

import java.io.IOException;

import o.Checks;
import o.DefaultMarker;
import o.InputFieldWriter;
import o.InputType;
import o.Marshaller;
import o.OptionalInput;

/**
 * Customer input.
 */
public final class Customer implements InputType {
  private final String id;

  private final OptionalInput<String> phone;

  private final OptionalInput<String> email;

  private final OptionalInput<String> meta;

  public Customer(final String id, final OptionalInput<String> phone,
      final OptionalInput<String> email, final OptionalInput<String> meta) {
    // The optional fields must be non-null OptionalInput objects; absence is expressed inside the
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
  public Customer(String id, OptionalInput phone, OptionalInput email, OptionalInput meta, int mask,
      DefaultMarker marker) {
    this(id,
        (mask & 2) != 0 ? OptionalInput.Companion.absent() : phone,
        (mask & 4) != 0 ? OptionalInput.Companion.absent() : email,
        (mask & 8) != 0 ? OptionalInput.Companion.absent() : meta);
  }

  public final String getId() {
    return this.id;
  }

  public final OptionalInput<String> getPhone() {
    return this.phone;
  }

  public final OptionalInput<String> getEmail() {
    return this.email;
  }

  public final OptionalInput<String> getMeta() {
    return this.meta;
  }

  @Override
  public Marshaller marshaller() {
    Marshaller.Companion companion = Marshaller.Companion;
    return (Marshaller)(new Marshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Checks.checkNotNullArgument(writer, "writer");
        writer.writeString("id", Customer.this.getId());
        // Absent fields are left out of the request entirely rather than written as null, so the
        // server can tell unset from cleared.
        if (Customer.this.getPhone().present) {
          // A present wrapper may still hold null, which is then written as an explicit null
          // value.
          writer.writeString("phone", (String) Customer.this.getPhone().value);
        }

        if (Customer.this.getEmail().present) {
          writer.writeString("email", (String) Customer.this.getEmail().value);
        }

        if (Customer.this.getMeta().present) {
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
    // Folds fields in declaration order with 31 as the multiplier, matching the fields compared in
    // equals.
    result = (result * 31 + this.phone.hashCode()) * 31;
    return (result + this.email.hashCode()) * 31 + this.meta.hashCode();
  }

  @Override
  public String toString() {
    // Includes every field, so phone and email appear in any log output of this object.
    return "Customer(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email + ", meta="
        + this.meta + ')';
  }
}
