// Replaces io.realm.Sort (realm-java 10).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
