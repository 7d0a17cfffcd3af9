/*
 * Holds a card expiry as a GraphQL input value made of two required strings, year and month.
 * marshaller() returns a callback that writes both fields, and equals, hashCode and toString use
 * the same two fields, so equal inputs hash alike.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import o.Checks;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class CardExpiryInput implements InputType {
  private final String year;

  private final String month;

  public CardExpiryInput(final String year, final String month) {
    Checks.checkNotNullParameter(year, "year");
    Checks.checkNotNullParameter(month, "month");
    this.year = year;
    this.month = month;
  }

  public final String getYear() {
    return this.year;
  }

  public final String getMonth() {
    return this.month;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    // The anonymous marshaller reads the fields through the outer instance on each marshal call
    // and writes year before month.
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Checks.checkNotNullArgument(writer, "writer");
        writer.writeString("year", CardExpiryInput.this.getYear());
        writer.writeString("month", CardExpiryInput.this.getMonth());
      }
    });
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CardExpiryInput)) {
      return false;
    } else {
      CardExpiryInput input = (CardExpiryInput)other;
      if (!Checks.areEqual(this.year, input.year)) {
        return false;
      } else if (!Checks.areEqual(this.month, input.month)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two string hashes as 31 * hash(year) + hash(month); for year "1" (hash 49) and
    // month "2" (hash 50) this gives 49 * 31 + 50 = 1569, and large values wrap on int overflow.
    int result = this.year.hashCode();
    return result * 31 + this.month.hashCode();
  }

  @Override
  public String toString() {
    return "CardExpiryInput(year=" + this.year + ", month=" + this.month + ')';
  }
}
