/*
 * Immutable value holding two contact lists and an integer sync progress. Its equals, hashCode and
 * toString all cover the same three fields, so instances behave as plain values.
 */
package o;

import java.util.List;

public final class ContactSyncData {
   private final List<Contact> memberContacts;
   private final List<Contact> nonMemberContacts;
   private final int syncProgress;


   /**
    * The non-member list comes first, unlike the field order. Both lists are kept as the same
    * references passed in, so later changes to the caller's lists show through.
    */
   public ContactSyncData(List<Contact> nonMemberContacts, List<Contact> memberContacts, int syncProgress) {
      this.nonMemberContacts = nonMemberContacts;
      this.memberContacts = memberContacts;
      this.syncProgress = syncProgress;
   }

   // Bit 1 of the mask defaults the first list to null, bit 2 the second.
   public ContactSyncData(List nonMemberContacts, List memberContacts, int syncProgress, int defaultsMask) {
      // syncProgress is never defaulted. For example, mask 3 nulls both lists, mask 2 nulls only
      // the member list, and mask 0 keeps both.
      this((defaultsMask & 1) != 0 ? null : nonMemberContacts, (defaultsMask & 2) != 0 ? null : memberContacts, syncProgress);
   }

   public final List<Contact> getMemberContacts() {
      return this.memberContacts;
   }

   public final List<Contact> getNonMemberContacts() {
      return this.nonMemberContacts;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactSyncData)) {
         return false;
      } else {
         ContactSyncData that = (ContactSyncData) other;
         // The lists are compared with null-aware equality, so two instances whose lists are both
         // null match on that field.
         if (!Checks.areEqual(this.nonMemberContacts, that.nonMemberContacts)) {
            return false;
         } else if (!Checks.areEqual(this.memberContacts, that.memberContacts)) {
            return false;
         } else {
            return this.syncProgress == that.syncProgress;
         }
      }
   }

   @Override
   public int hashCode() {
      int memberHash = 0;
      List contacts = this.nonMemberContacts;
      int nonMemberHash;
      if (contacts == null) {
         nonMemberHash = 0;
      } else {
         nonMemberHash = contacts.hashCode();
      }

      contacts = this.memberContacts;
      if (contacts != null) {
         memberHash = contacts.hashCode();
      }

      // A null list adds 0, which keeps this consistent with equals. For example, with both lists
      // null and progress 5 the result is (0 * 31 + 0) * 31 + 5 = 5.
      return (nonMemberHash * 31 + memberHash) * 31 + this.syncProgress;
   }

   @Override
   public String toString() {
      List nonMembers = this.nonMemberContacts;
      List members = this.memberContacts;
      int progress = this.syncProgress;
      StringBuilder builder = new StringBuilder();
      // Progress has no getter, so this string is the only place it is exposed outside equals and
      // hashCode.
      return builder.append("ContactSyncData(nonAcmeContacts=").append(nonMembers).append(", acmeContacts=").append(members).append(", syncProgress=").append(progress).append(")").toString();
   }
}
