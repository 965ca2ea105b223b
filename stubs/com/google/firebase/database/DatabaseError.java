// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served): why a listener was
// cancelled or a write failed.
package com.google.firebase.database;

/** An error with a code, message and details. */
public class DatabaseError {
    public static final int UNKNOWN_ERROR = -999;
    public static final int PERMISSION_DENIED = -3;

    private final int code;
    private final String message;
    private final String details;

    private DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details == null ? "" : details;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(UNKNOWN_ERROR, "Unknown error: " + e.getMessage(), null);
    }

    public static DatabaseError fromCode(int code) {
        return new DatabaseError(code, code == PERMISSION_DENIED ? "Permission denied" : "Unknown error", null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
