// Replaces io.realm.DynamicRealm (realm-java 10): the string-keyed view of a Realm that a
// RealmMigration receives.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
