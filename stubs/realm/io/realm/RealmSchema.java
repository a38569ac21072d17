// Replaces io.realm.RealmSchema (realm-java 10): looks classes up by simple name among the
// model classes the in-memory store holds.
package io.realm;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        for (Class<?> type : store.tables.keySet()) {
            if (type.getSimpleName().equals(className)) return new RealmObjectSchema(store, type);
        }
        return null;
    }

    public RealmObjectSchema create(String className) {
        // Unlike Realm, the name is ignored here and no class is added to the schema.
        return new RealmObjectSchema(store, null);
    }
}
