/*
 * Declares the contact table's reads and writes; every lookup returns a list, so getContactById
 * yields a list rather than a single contact.
 */
package o;

import java.util.List;

/**
 * Reads and writes the synced phone contacts (the contacts table of the contact database).
 */
public interface ContactDao {
    List<Long> insertAll(List<Contact> contacts);

    /**
     * The status comes first and the guid second; both are Strings, so swapped arguments still
     * compile.
     */
    void updateSocialConnectionStatus(String socialConnectionStatus, String appUserGuid);

    void deleteAll();

    List<Contact> getAllContacts();

    List<Contact> getContactsByIdRange(long fromId, long toId);

    List<Contact> getContactById(long contactId);

    List<Contact> searchContacts(String query);

    List<Contact> searchRegisteredContacts(String query);

    List<Contact> searchUnregisteredContacts(String query);
}
