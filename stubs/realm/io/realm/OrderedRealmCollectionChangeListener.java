// Replaces io.realm.OrderedRealmCollectionChangeListener (realm-java 10).
package io.realm;

import androidx.annotation.NonNull;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(@NonNull T t, OrderedCollectionChangeSet changeSet);
}
