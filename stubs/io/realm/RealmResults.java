// Stand-in for Realm's RealmResults: a live, read-only list that re-runs its query after every commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Holds the query's rows as last evaluated and refreshes them when the store calls update after a
 * commit.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;

    RealmResults(RealmQuery<E> query, String sortField) {
        this.query = query;
        this.sortField = sortField;
        rows = evaluate();
        query.store.register(this);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A new live view of the same query, in ascending order of the field (nulls first). */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        // sortOrder is ignored and the order is always ascending, unlike Realm, which honours
        // Sort.DESCENDING.
        return new RealmResults<>(query, fieldName);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    /** Called by the store after a commit: re-runs the query and, if the rows or their contents changed, posts the listeners. */
    void update(Set<Object> changed) {
        List<E> old = rows;
        rows = evaluate();
        if (listeners.isEmpty() || (old.equals(rows) && !query.store.touches(rows, changed))) return;
        Handler main = new Handler(Looper.getMainLooper());
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            main.post(() -> listener.onChange(this));
        }
    }

    @SuppressWarnings("unchecked")
    private List<E> evaluate() {
        List<E> result = query.rows();
        if (sortField != null) {
            Comparator<E> order = (a, b) -> {
                Object x = RealmStore.value(a, sortField);
                Object y = RealmStore.value(b, sortField);
                if (x == null || y == null) return x == y ? 0 : x == null ? -1 : 1;
                return ((Comparable<Object>) x).compareTo(y);
            };
            result.sort(order);
        }
        return result;
    }
}
