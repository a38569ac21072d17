// Replaces io.realm.RealmModel (realm-java 10): the marker interface of Realm model classes.
package io.realm;

public interface RealmModel {
}
