// Replaces io.realm.Case (realm-java 10): case sensitivity of string queries.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
