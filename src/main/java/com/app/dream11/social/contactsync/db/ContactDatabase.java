/*
 * Declares the Room database with one DAO, and callers reach stored contacts only through the DAO
 * that contactDao returns.
 */
package com.app.dream11.social.contactsync.db;

import androidx.room.RoomDatabase;

import o.ContactDao;

/**
 * The database of synced phone contacts; Room builds it as ContactDatabase_Impl.
 */
public abstract class ContactDatabase extends RoomDatabase {
    public abstract ContactDao contactDao();
}
