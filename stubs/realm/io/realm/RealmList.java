// Replaces io.realm.RealmList (realm-java 10): a list field of a model. Unmanaged it is a plain
// list; the copy in a stored object is managed, and model objects added to it are stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    final Realm realm;

    public RealmList() {
        realm = null;
    }

    RealmList(Realm realm) {
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public Realm getRealm() {
        return realm;
    }

    /** Queries the list's current items; on an unmanaged list the items are filtered in memory. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, realm == null ? null : realm.store, () -> items);
    }

    @SuppressWarnings("unchecked")
    private E stored(E item) {
        if (realm == null || !(item instanceof RealmModel)) return item;
        Object[] copy = new Object[1];
        realm.store.write(realm, () -> copy[0] = realm.store.copy(realm, (RealmModel) item, new IdentityHashMap<>()));
        return (E) copy[0];
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, stored(element));
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        // Removing from a managed list needs no write transaction here, unlike Realm, which throws
        // outside one.
        modCount++;
        return items.remove(index);
    }
}
