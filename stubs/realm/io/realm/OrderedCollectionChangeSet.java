// Replaces io.realm.OrderedCollectionChangeSet (realm-java 10): the indices that a commit
// deleted from (old positions), inserted into and changed in (new positions) a RealmResults.
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
