// Stand-in for com.google.firebase.database.GenericTypeIndicator (firebase-database is not served): carries a
// generic type (List<String>, Map<String, T>...) for DataSnapshot.getValue.
package com.google.firebase.database;

/** Subclass anonymously with the wanted type as the type argument. */
public abstract class GenericTypeIndicator<T> {
}
