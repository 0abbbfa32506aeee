// Stand-in for Realm's RealmQuery: conditions on field values of one model class, checked by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Keeps conditions as predicates over field values and applies all of them to the store's table on
 * each rows() call.
 */
public class RealmQuery<E> {
    final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    /** fieldName may be a path through links, such as "note.text"; a null link on the way never matches. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // The casing argument is ignored and matching is always case-insensitive here, unlike
        // Realm, where Case.SENSITIVE compares exactly.
        String lower = value.toLowerCase(Locale.ROOT);
        return where(fieldName, v -> v instanceof String && ((String) v).toLowerCase(Locale.ROOT).contains(lower));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null);
    }

    /** The first matching row in table order, or null. */
    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a numeric field among the matching rows, or null when none match. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows()) {
            Object v = RealmStore.value(row, fieldName);
            if (v instanceof Number && (max == null || ((Number) v).doubleValue() > max.doubleValue())) max = (Number) v;
        }
        return max;
    }

    private RealmQuery<E> where(String path, Predicate<Object> test) {
        // Like Realm, reject an unknown field at once, even on an empty table.
        Class<?> type = clazz;
        for (String name : path.split("\\.")) type = RealmStore.field(type, name).getType();
        conditions.add(row -> test.test(RealmStore.value(row, path)));
        return this;
    }

    /** The matching rows now, in table order. */
    List<E> rows() {
        return store.table(clazz).stream()
                .filter(row -> conditions.stream().allMatch(condition -> condition.test(row)))
                .map(clazz::cast)
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
