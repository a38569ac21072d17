// Replaces io.realm.exceptions.RealmException (realm-java 10): thrown when the in-memory store
// cannot build, read or write a model object (reflection or JSON import failures), and wraps
// checked exceptions thrown out of a transaction.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
