// Replaces io.realm.ImportFlag (realm-java 10). The in-memory store writes every field in place,
// so skipping unchanged values (the flag's only effect in Realm) changes nothing here.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
