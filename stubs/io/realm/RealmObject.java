// Stand-in for Realm's RealmObject: base of the model classes; a stored (managed) object knows its store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {
    /** The store holding this object as a row, or null while unmanaged. */
    transient RealmStore store;
    transient List<RealmChangeListener<?>> listeners;

    /** Removes the row, and every link to it from other rows, as Realm does. Inside a transaction only. */
    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("Object malformed: missing object in Realm.");
        store.checkInTransaction();
        store.delete(this);
    }

    /** The listener runs (posted to the main looper) after each commit that changed this object or an object it links to. */
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        // There is no check for a null listener or an unmanaged object; Realm throws
        // IllegalArgumentException for both.
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
    }
}
