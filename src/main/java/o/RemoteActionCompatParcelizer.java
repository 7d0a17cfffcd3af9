/*
 * Immutable holder of nine values, each typed by its own parameter, with value-based equality,
 * hashing and a text form. The constructor stores the values once and two sets of getters read
 * them back. toString renders them through describe with a default Show for every slot. equals and
 * hashCode compare and combine all nine fields in slot order, so two holders match only when every
 * slot matches.
 */
package o;

public final class RemoteActionCompatParcelizer<A, B, C, D, E, F, G, H, I>
        implements ICustomTabsCallback<ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends ICustomTabsCallback<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, I> {
   /**
    * Slots are final and set only by the constructor, so equals and hashCode results stay fixed as
    * long as the held objects themselves do not change.
    */
   private final A first;
   private final B second;
   private final C third;
   private final D fourth;
   private final E fifth;
   private final F sixth;
   private final G seventh;
   private final H eighth;
   private final I ninth;

   public RemoteActionCompatParcelizer(A first, B second, C third, D fourth, E fifth, F sixth, G seventh, H eighth, I ninth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   @Override
   public String toString() {
      // Passes Show.Companion.any() for all nine slots, so the text form depends only on how that
      // default Show renders each value.
      return this.describe(Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any(), Show.Companion.any());
   }

   public final D getFourth() {
      return this.fourth;
   }

   public final A getFirst() {
      return this.first;
   }

   public final C getThird() {
      return this.third;
   }

   public final F getSixth() {
      return this.sixth;
   }

   public final G getSeventh() {
      return this.seventh;
   }

   public final E getFifth() {
      return this.fifth;
   }

   public final I getNinth() {
      return this.ninth;
   }

   public final B getSecond() {
      return this.second;
   }

   public final H getEighth() {
      return this.eighth;
   }

   /**
    * Renders each slot with the Show given for its position, joins the nine strings with ", " and
    * wraps them in parentheses; if every Show yields the digit it holds, values 1 to 9 give "(1,
    * 2, 3, 4, 5, 6, 7, 8, 9)".
    */
   public final String describe(Show<? super A> firstValue, Show<? super B> secondValue, Show<? super C> thirdValue, Show<? super D> fourthValue, Show<? super E> fifthValue, Show<? super F> sixthValue, Show<? super G> seventhValue, Show<? super H> eighthValue, Show<? super I> ninthValue) {
      // All nine Show arguments are checked before any show call runs.
      Checks.checkNotNull(firstValue, "SA");
      Checks.checkNotNull(secondValue, "SB");
      Checks.checkNotNull(thirdValue, "SC");
      Checks.checkNotNull(fourthValue, "SD");
      Checks.checkNotNull(fifthValue, "SE");
      Checks.checkNotNull(sixthValue, "SF");
      Checks.checkNotNull(seventhValue, "SG");
      Checks.checkNotNull(eighthValue, "SH");
      Checks.checkNotNull(ninthValue, "SI");
      return "(" + ArrayListFactory.joinToString(ArrayListFactory.asList(new String[]{firstValue.show(this.first), secondValue.show(this.second), thirdValue.show(this.third), fourthValue.show(this.fourth), fifthValue.show(this.fifth), sixthValue.show(this.sixth), seventhValue.show(this.seventh), eighthValue.show(this.eighth), ninthValue.show(this.ninth)}), ", ", null, null, 0, null, null, 62) + ")";
   }

   /**
    * Second set of getters; each returns the same field as the same-numbered getter above.
    */
   public final D getFourthValue() {
      return this.fourth;
   }

   public final G getSeventhValue() {
      return this.seventh;
   }

   public final C getThirdValue() {
      return this.third;
   }

   public final E getFifthValue() {
      return this.fifth;
   }

   public final H getEighthValue() {
      return this.eighth;
   }

   public final F getSixthValue() {
      return this.sixth;
   }

   public final I getNinthValue() {
      return this.ninth;
   }

   public final B getSecondValue() {
      return this.second;
   }

   public final A getFirstValue() {
      return this.first;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same instance skips the field checks and reaches the true result below.
      if(this != other) {
         matching: {
            // Null and objects of any other class fail this test and fall through to the false
            // result.
            if(other instanceof RemoteActionCompatParcelizer) {
               RemoteActionCompatParcelizer that = (RemoteActionCompatParcelizer)other;
               if(Checks.areEqual(this.first, that.first) && Checks.areEqual(this.second, that.second) && Checks.areEqual(this.third, that.third) && Checks.areEqual(this.fourth, that.fourth) && Checks.areEqual(this.fifth, that.fifth) && Checks.areEqual(this.sixth, that.sixth) && Checks.areEqual(this.seventh, that.seventh) && Checks.areEqual(this.eighth, that.eighth) && Checks.areEqual(this.ninth, that.ninth)) {
                  // Leaving the labelled block jumps past the false return to the true result;
                  // every other path through the block returns false.
                  break matching;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      A firstItem = this.first;
      // Starts at zero and is only overwritten when the ninth slot is non-null, matching the
      // null-to-zero rule the other slots apply in their else branches.
      int ninthHash = 0;
      int firstHash;
      if(firstItem != null) {
         firstHash = firstItem.hashCode();
      } else {
         firstHash = 0;
      }

      B secondItem = this.second;
      int secondHash;
      if(secondItem != null) {
         secondHash = secondItem.hashCode();
      } else {
         secondHash = 0;
      }

      C thirdItem = this.third;
      int thirdHash;
      if(thirdItem != null) {
         thirdHash = thirdItem.hashCode();
      } else {
         thirdHash = 0;
      }

      D fourthItem = this.fourth;
      int fourthHash;
      if(fourthItem != null) {
         fourthHash = fourthItem.hashCode();
      } else {
         fourthHash = 0;
      }

      E fifthItem = this.fifth;
      int fifthHash;
      if(fifthItem != null) {
         fifthHash = fifthItem.hashCode();
      } else {
         fifthHash = 0;
      }

      F sixthItem = this.sixth;
      int sixthHash;
      if(sixthItem != null) {
         sixthHash = sixthItem.hashCode();
      } else {
         sixthHash = 0;
      }

      G seventhItem = this.seventh;
      int seventhHash;
      if(seventhItem != null) {
         seventhHash = seventhItem.hashCode();
      } else {
         seventhHash = 0;
      }

      H eighthItem = this.eighth;
      int eighthHash;
      if(eighthItem != null) {
         eighthHash = eighthItem.hashCode();
      } else {
         eighthHash = 0;
      }

      I ninthItem = this.ninth;
      if(ninthItem != null) {
         ninthHash = ninthItem.hashCode();
      }

      // Combines the nine hashes as a base-31 polynomial with int wraparound; all nine slots null
      // gives 0, and only the eighth slot hashing to 1 with the rest null gives 31.
      return (((((((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash) * 31 + fifthHash) * 31 + sixthHash) * 31 + seventhHash) * 31 + eighthHash) * 31 + ninthHash;
   }
}
