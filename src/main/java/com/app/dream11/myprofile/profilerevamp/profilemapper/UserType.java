/*
 * Six plain constants with no fields; the first five are the kinds this client knows.
 */
package com.app.dream11.myprofile.profilerevamp.profilemapper;

/**
 * The kinds of user a profile can belong to; UNKNOWN stands for a kind this client does not know.
 */
public enum UserType {
    NORMAL,
    CELEBRITY,
    PAGE,
    SPORTAN,
    DELETED,
    UNKNOWN
}
