// Replaces io.realm.RealmObjectSchema (realm-java 10). The columns of a class are the fields of
// its Java class here, so adding or removing one changes no stored data; transform() runs the
// function on every stored object of the class.
package io.realm;

import java.util.ArrayList;

public class RealmObjectSchema {
    private final RealmStore store;
    private final Class<?> type;

    RealmObjectSchema(RealmStore store, Class<?> type) {
        this.store = store;
        this.type = type;
    }

    /**
     * Adds no column and never throws on an existing name, unlike Realm.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (type != null) {
            for (RealmModel object : new ArrayList<>(store.table(type))) function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
