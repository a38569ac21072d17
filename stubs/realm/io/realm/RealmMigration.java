// Replaces io.realm.RealmMigration (realm-java 10). Realm runs it when an existing file has an
// older schema version; the in-memory store always starts empty at the configured version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
