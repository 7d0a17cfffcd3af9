package com.alralin.graphql.type;

import java.io.IOException;

import o.Checks;
import o.InputFieldWriter;
import o.InputType;
import o.Marshaller;
import o.OptionalInput;

public final class CustomerInfo implements InputType {
  private final String id;

  private final OptionalInput<String> phone;

  private final OptionalInput<String> email;

  private final OptionalInput<String> meta;

  private final String vpa;

  /**
   * Unlike Customer there is no mask constructor, so every OptionalInput has to be passed
   * explicitly and vpa is required.
   */
  public CustomerInfo(final String id, final OptionalInput<String> phone,
      final OptionalInput<String> email, final OptionalInput<String> meta,
      final String vpa) {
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

  public final OptionalInput<String> getPhone() {
    return this.phone;
  }

  public final OptionalInput<String> getEmail() {
    return this.email;
  }

  public final OptionalInput<String> getMeta() {
    return this.meta;
  }

  public final String getVpa() {
    return this.vpa;
  }

  @Override
  public Marshaller marshaller() {
    Marshaller.Companion companion = Marshaller.Companion;
    return (Marshaller)(new Marshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Checks.checkNotNullArgument(writer, "writer");
        writer.writeString("id", CustomerInfo.this.getId());
        // Absent optional fields are skipped, not written as null, keeping unset distinct from an
        // explicit null.
        if (CustomerInfo.this.getPhone().present) {
          writer.writeString("phone", (String) CustomerInfo.this.getPhone().value);
        }

        if (CustomerInfo.this.getEmail().present) {
          writer.writeString("email", (String) CustomerInfo.this.getEmail().value);
        }

        if (CustomerInfo.this.getMeta().present) {
          writer.writeString("meta", (String) CustomerInfo.this.getMeta().value);
        }

        // vpa is always written, after the optional fields, because it is mandatory here.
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
    result = (result * 31 + this.phone.hashCode()) * 31;
    // Extends the Customer hash with vpa as one more 31-multiplied term, in the same order equals
    // compares.
    return ((result + this.email.hashCode()) * 31 + this.meta.hashCode()) * 31 + this.vpa
        .hashCode();
  }

  @Override
  public String toString() {
    // Prints all fields including vpa and contact details as they are.
    return "CustomerInfo(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email
        + ", meta=" + this.meta + ", vpa=" + this.vpa + ')';
  }
}
