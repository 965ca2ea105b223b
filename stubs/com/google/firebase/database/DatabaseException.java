// Stand-in for com.google.firebase.database.DatabaseException (firebase-database is not served): a failed read,
// write or value conversion.
package com.google.firebase.database;

/** A database failure. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
