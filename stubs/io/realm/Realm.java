// Stand-in for Realm's io.realm.Realm: a handle on a small object store kept in memory and saved as JSON.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Every instance opened for the same file shares one store (the same row objects). Transactions run
 * on the calling thread; a failed one is rolled back and its exception rethrown.
 */
public class Realm implements Closeable {
    private static Context context;
    final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        Realm.context = app != null ? app : context;
    }

    public static Realm getDefaultInstance() {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(new RealmConfiguration.Builder().build());
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        // Each call gives a new handle, while Realm caches one instance per thread and file and
        // counts references.
        return new Realm(RealmStore.open(new File(context.getFilesDir(), configuration.name)));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        store.transaction(this, transaction);
    }

    /** Runs the transaction later on the main looper; an exception it throws is rethrown there, as in Realm. */
    public void executeTransactionAsync(Transaction transaction) {
        // Realm runs an async transaction on a background thread with its own instance; here it
        // runs on the main thread once the looper is idled.
        new Handler(Looper.getMainLooper()).post(() -> executeTransaction(transaction));
    }

    /**
     * Stores a copy of the object (or updates the row with the same primary key, or keeps the row when
     * the object itself is stored), along with the objects it links to. The argument stays unmanaged.
     */
    public void insertOrUpdate(RealmObject object) {
        store.checkInTransaction();
        store.put(object, new IdentityHashMap<>());
    }

    /** A deep copy that is not part of the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    /** The store stays open for the other instances on it, so a handle holds nothing of its own to release. */
    @Override
    public void close() {
    }

    public boolean isEmpty() {
        return store.tables.values().stream().allMatch(List::isEmpty);
    }

    /** Writes the store in the format of the Realm file, so the copy can later replace it. */
    public void writeCopyTo(File destination) {
        RealmStore.write(destination, store.toJson());
    }
}
