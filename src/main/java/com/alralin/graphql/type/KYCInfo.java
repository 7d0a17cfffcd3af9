/*
 * Carries KYC details as a GraphQL input object: an optional latitude and longitude as
 * Input<Double> wrappers and four required strings for names, date of birth and PAN number. The
 * mask constructor turns omitted coordinates into absent wrappers. The marshaller writes the
 * coordinates only when they are defined and then always writes the four strings; equals, hashCode
 * and toString cover all six fields.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.Input;

public final class KYCInfo implements InputType {
  private final Input<Double> lat;

  /**
   * Stored as long_ but marshalled under the key "long", so renaming the field leaves the written
   * key unchanged, and editing the key changes the written field name.
   */
  private final Input<Double> long_;

  private final String firstName;

  private final String lastName;

  private final String dob;

  private final String panNumber;

  public KYCInfo(final Input<Double> lat,
      final Input<Double> long_, final String firstName,
      final String lastName, final String dob, final String panNumber) {
    Checks.checkNotNullParameter(lat, "lat");
    Checks.checkNotNullParameter(long_, "long_");
    Checks.checkNotNullParameter(firstName, "firstName");
    Checks.checkNotNullParameter(lastName, "lastName");
    Checks.checkNotNullParameter(dob, "dob");
    Checks.checkNotNullParameter(panNumber, "panNumber");
    this.lat = lat;
    this.long_ = long_;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dob = dob;
    this.panNumber = panNumber;
  }

  // Bits set in mask replace the matching optional argument with an absent value.
  public KYCInfo(Input lat, Input long_, String firstName, String lastName, String dob,
      String panNumber, int mask, DefaultConstructorMarker marker) {
    // Bit values follow argument position with lat first: mask 1 drops lat, mask 2 drops long_,
    // and mask 3 drops both, which leaves only the four strings to be written.
    this((mask & 1) != 0 ? Input.Companion.absent() : lat,
        (mask & 2) != 0 ? Input.Companion.absent() : long_,
        firstName, lastName, dob, panNumber);
  }

  public final Input<Double> getLat() {
    return this.lat;
  }

  public final Input<Double> getLong_() {
    return this.long_;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getDob() {
    return this.dob;
  }

  public final String getPanNumber() {
    return this.panNumber;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Checks.checkNotNullArgument(writer, "writer");
        // Coordinates go through writeDouble rather than writeString; a defined wrapper whose
        // value is null still reaches the writer as null.
        if (KYCInfo.this.getLat().defined) {
          writer.writeDouble("lat", (Double) KYCInfo.this.getLat().value);
        }

        if (KYCInfo.this.getLong_().defined) {
          writer.writeDouble("long", (Double) KYCInfo.this.getLong_().value);
        }

        // The four required strings are written without a condition, after any coordinates, in
        // this fixed order.
        writer.writeString("firstName", KYCInfo.this.getFirstName());
        writer.writeString("lastName", KYCInfo.this.getLastName());
        writer.writeString("dob", KYCInfo.this.getDob());
        writer.writeString("panNumber", KYCInfo.this.getPanNumber());
      }
    });
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof KYCInfo)) {
      return false;
    } else {
      KYCInfo info = (KYCInfo)other;
      // Returns false at the first differing field, checking in declaration order: lat, long_,
      // firstName, lastName, dob, panNumber.
      if (!Checks.areEqual(this.lat, info.lat)) {
        return false;
      } else if (!Checks.areEqual(this.long_, info.long_)) {
        return false;
      } else if (!Checks.areEqual(this.firstName, info.firstName)) {
        return false;
      } else if (!Checks.areEqual(this.lastName, info.lastName)) {
        return false;
      } else if (!Checks.areEqual(this.dob, info.dob)) {
        return false;
      } else if (!Checks.areEqual(this.panNumber, info.panNumber)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the six field hashes left to right with multiplier 31, so h = h * 31 + next for each
    // field after lat; the result wraps on int overflow.
    int result = this.lat.hashCode();
    result = (result * 31 + this.long_.hashCode()) * 31;
    result = (result + this.firstName.hashCode()) * 31;
    result = (result + this.lastName.hashCode()) * 31;
    return (result + this.dob.hashCode()) * 31 + this.panNumber.hashCode();
  }

  @Override
  public String toString() {
    // The label reads long_ while the marshalled key is "long", so text from toString and the
    // written data name the longitude differently.
    return "KYCInfo(lat=" + this.lat + ", long_=" + this.long_ + ", firstName=" + this.firstName
        + ", lastName=" + this.lastName + ", dob=" + this.dob + ", panNumber=" + this.panNumber
        + ')';
  }
}
