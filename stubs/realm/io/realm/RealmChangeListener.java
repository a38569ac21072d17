// Replaces io.realm.RealmChangeListener (realm-java 10).
package io.realm;

import androidx.annotation.NonNull;

public interface RealmChangeListener<T> {
    void onChange(@NonNull T t);
}
