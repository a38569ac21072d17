// Replaces io.realm.RealmObject (realm-java 10): the base class of the models. A stored object
// knows the Realm that stored it; it stays managed after deletion but is no longer valid.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;
    transient boolean deleted;

    public Realm getRealm() {
        return realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        realm.store.write(realm, () -> realm.store.delete(Collections.singletonList(this)));
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).deleted;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }
}
