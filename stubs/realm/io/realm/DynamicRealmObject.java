// Replaces io.realm.DynamicRealmObject (realm-java 10): sets a stored object's field by name.
package io.realm;

public class DynamicRealmObject {
    private final RealmModel object;

    DynamicRealmObject(RealmModel object) {
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        RealmStore.Info info = RealmStore.info(object.getClass());
        RealmStore.write(info.field(fieldName), object, value);
    }
}
