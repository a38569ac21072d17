// Replaces io.realm.FieldAttribute (realm-java 10), used by the migration schema API.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
