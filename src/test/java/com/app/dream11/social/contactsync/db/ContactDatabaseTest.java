/*
 * Exercises the contact DAO against an in-memory Room database that is built before each test and
 * closed after it, so no rows carry over between tests. Contacts are inserted in bulk and then
 * read back. They are searched by a name fragment in three ways: all, registered only and
 * unregistered only. Then one user's connection status is updated and every row is deleted.
 */
package com.app.dream11.social.contactsync.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.Contact;
import o.ContactDao;

@RunWith(RobolectricTestRunner.class)
public class ContactDatabaseTest {
    private ContactDatabase database;
    private ContactDao dao;

    @Before
    public void open() {
        // Room refuses queries on the main thread unless allowed, and Robolectric runs tests on
        // the main thread, so the DAO calls here run synchronously.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ContactDatabase.class)
                .allowMainThreadQueries().build();
        dao = database.contactDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static Contact contact(String name, String phone, int appUserId, String guid, Integer level) {
        // Every contact starts with status NOT_CONNECTED and not followed; the remaining fields
        // take fixed values.
        return new Contact(0, name, phone, null, appUserId, guid, level, null, null, null, false, "NOT_CONNECTED");
    }

    private static List<String> names(List<Contact> contacts) {
        List<String> names = new ArrayList<>();
        for (Contact contact : contacts) {
            names.add(contact.getContactName());
        }
        return names;
    }

    @Test
    public void syncedContactsAreStoredAndReadBackByName() {
        // insertAll returns one row id per inserted contact.
        List<Long> ids = dao.insertAll(Arrays.asList(
                contact("Joan", "+911111", 7, "g-7", 3),
                contact("Anand", "+912222", 0, null, null)));

        List<Contact> all = dao.getAllContacts();

        assertEquals(2, ids.size());
        // Rows come back ordered by name, so "Anand" comes before "Joan" even though it was
        // inserted second.
        assertEquals(Arrays.asList("Anand", "Joan"), names(all));
        // The level is an Integer, so a null level is stored as NULL and read back as null, not 0.
        assertNull(all.get(0).getAppLoyaltyLevel());
        assertEquals(Integer.valueOf(3), all.get(1).getAppLoyaltyLevel());
        assertEquals(7, all.get(1).getAppUserId());
        assertFalse(all.get(1).isFollowing());
    }

    @Test
    public void searchesRankExactThenPrefixMatchesAndSplitAppUsersFromTheRest() {
        dao.insertAll(Arrays.asList(
                contact("Joan", "+911111", 7, "g-7", 1),
                contact("Anand", "+912222", 0, null, null),
                contact("an", "+913333", 9, "g-9", 2)));

        // "an" is an exact match, "Anand" starts with it regardless of case, and "Joan" only
        // contains it, which gives that order.
        assertEquals(Arrays.asList("an", "Anand", "Joan"), names(dao.searchContacts("an")));
        assertEquals(Arrays.asList("an", "Joan"), names(dao.searchRegisteredContacts("an")));
        // "Anand", with user id 0 and no guid, is the only contact that lands in the unregistered
        // search.
        assertEquals(Arrays.asList("Anand"), names(dao.searchUnregisteredContacts("an")));
        // A null query returns an empty list, not every row.
        assertTrue(dao.searchContacts(null).isEmpty());
    }

    @Test
    public void aConnectionChangeReachesOnlyThatUsersRowsAndDeleteAllEmptiesTheTable() {
        dao.insertAll(Arrays.asList(contact("Joan", "+911111", 7, "g-7", 1), contact("Ravi", "+914444", 8, "g-8", 1)));

        // Only the row with guid "g-7" changes; Ravi's row keeps NOT_CONNECTED.
        dao.updateSocialConnectionStatus("FOLLOWING", "g-7");

        List<Contact> all = dao.getAllContacts();
        assertEquals("FOLLOWING", all.get(0).getSocialConnectionStatus());
        assertEquals("NOT_CONNECTED", all.get(1).getSocialConnectionStatus());
        dao.deleteAll();
        assertTrue(dao.getAllContacts().isEmpty());
    }
}
