// Stand-in for Firebase Realtime Database's DatabaseError (Firebase is not served); the in-memory tree raises none.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
