// Stand-in for Realm's storage core: the rows of one Realm file, kept in memory and saved as JSON with Gson.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One store per file, shared by all Realm instances opened on it. The file holds, per class name, a
 * list of rows; a link to an object with a primary key is written as that key and resolved again on
 * reading, so links point at the stored rows. The store re-reads the file when it was replaced by
 * someone else (e.g. a backup copied over it) and no transaction is running.
 */
final class RealmStore {
    /**
     * Keeps every row in memory, rewrites the whole JSON file on each commit, and reaches fields,
     * keys and links by reflection. A transaction snapshots all field values so that a failure can
     * be undone, and the commit compares those snapshots to choose which live results and object
     * listeners to notify. Unlike Realm, the store itself makes no check of which thread opens or
     * uses it.
     */
    private static final Map<File, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .registerTypeHierarchyAdapter(Date.class, (JsonSerializer<Date>) (date, type, c) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, c) -> new Date(json.getAsLong()))
            .create();

    final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final File file;
    private final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();
    /** The file's content as last read or written here; null for no file. */
    private String saved;
    private boolean inTransaction;

    private RealmStore(File file) {
        this.file = file;
    }

    static RealmStore open(File file) {
        RealmStore store = STORES.computeIfAbsent(file.getAbsoluteFile(), RealmStore::new);
        if (!store.inTransaction) store.reloadIfReplaced();
        return store;
    }

    List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    void register(RealmResults<?> results) {
        liveResults.add(new WeakReference<>(results));
    }

    void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** Runs tx; on an exception restores every row and field as before and rethrows, else saves and notifies. */
    void transaction(Realm realm, Realm.Transaction tx) {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        Map<Class<?>, List<RealmObject>> rowsBefore = new LinkedHashMap<>();
        Map<RealmObject, Object[]> before = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
            rowsBefore.put(t.getKey(), new ArrayList<>(t.getValue()));
            for (RealmObject row : t.getValue()) before.put(row, values(row));
        }
        inTransaction = true;
        try {
            tx.execute(realm);
        } catch (Throwable e) {
            rollback(rowsBefore, before);
            throw e;
        } finally {
            inTransaction = false;
        }
        commit(before);
    }

    private void rollback(Map<Class<?>, List<RealmObject>> rowsBefore, Map<RealmObject, Object[]> before) {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) row.store = null;
        }
        tables.clear();
        tables.putAll(rowsBefore);
        for (Map.Entry<RealmObject, Object[]> e : before.entrySet()) {
            RealmObject row = e.getKey();
            Object[] v = e.getValue();
            List<Field> fields = fields(row.getClass());
            row.store = this;
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), row, v[2 * i]);
                if (v[2 * i + 1] != null) {
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) v[2 * i];
                    list.clear();
                    list.addAll((List<?>) v[2 * i + 1]);
                }
            }
        }
    }

    private void commit(Map<RealmObject, Object[]> before) {
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                if (!Arrays.equals(before.get(row), values(row))) changed.add(row);
            }
        }
        saved = toJson();
        write(file, saved);
        for (Iterator<WeakReference<RealmResults<?>>> it = liveResults.iterator(); it.hasNext(); ) {
            RealmResults<?> results = it.next().get();
            if (results == null) it.remove();
            else results.update(changed);
        }
        // Listeners are always posted to the main looper, whatever thread registered them, whereas
        // Realm delivers on the looper of the registering thread.
        Handler main = new Handler(Looper.getMainLooper());
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                if (row.listeners == null || !touches(row, changed)) continue;
                for (RealmChangeListener<?> listener : new ArrayList<>(row.listeners)) {
                    @SuppressWarnings("unchecked") RealmChangeListener<Object> l = (RealmChangeListener<Object>) listener;
                    main.post(() -> l.onChange(row));
                }
            }
        }
    }

    /** Field values of a row, each followed by a copy of its contents when it is a list (else null). */
    private static Object[] values(RealmObject row) {
        List<Field> fields = fields(row.getClass());
        Object[] v = new Object[2 * fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            v[2 * i] = get(fields.get(i), row);
            if (v[2 * i] instanceof List) v[2 * i + 1] = new ArrayList<>((List<?>) v[2 * i]);
        }
        return v;
    }

    /** Whether value (an object or a list) is, or links to, one of the changed objects. */
    boolean touches(Object value, Set<Object> changed) {
        return !changed.isEmpty() && touches(value, changed, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private static boolean touches(Object value, Set<Object> changed, Set<Object> seen) {
        if (value instanceof List) {
            for (Object e : (List<?>) value) {
                if (touches(e, changed, seen)) return true;
            }
            return false;
        }
        if (!(value instanceof RealmObject) || !seen.add(value)) return false;
        if (changed.contains(value)) return true;
        for (Field f : fields(value.getClass())) {
            if (touches(get(f, value), changed, seen)) return true;
        }
        return false;
    }

    /** Returns the stored row for src (found by primary key, or src itself for a class without one), adding a copy if none. */
    RealmObject put(RealmObject src, Map<Object, RealmObject> done) {
        RealmObject row = done.get(src);
        if (row != null) return row;
        Class<?> clazz = src.getClass();
        Field key = key(clazz);
        if (key != null) row = find(clazz, get(key, src));
        else if (src.store == this) row = src;
        if (row == null) {
            row = (RealmObject) newInstance(clazz);
            row.store = this;
            table(clazz).add(row);
        }
        done.put(src, row);
        for (Field f : fields(clazz)) set(f, row, manage(get(f, src), get(f, row), done));
        return row;
    }

    /** Linked objects become stored rows; a list is refilled in place (the row's own list instance is kept). */
    private Object manage(Object value, Object current, Map<Object, RealmObject> done) {
        if (value instanceof RealmObject) return put((RealmObject) value, done);
        if (!(value instanceof RealmList)) return value;
        List<Object> items = new ArrayList<>();
        for (Object e : (RealmList<?>) value) items.add(manage(e, null, done));
        @SuppressWarnings("unchecked")
        RealmList<Object> list = current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
        list.clear();
        list.addAll(items);
        return list;
    }

    RealmObject find(Class<?> clazz, Object keyValue) {
        Field key = key(clazz);
        for (RealmObject row : table(clazz)) {
            if (same(get(key, row), keyValue)) return row;
        }
        return null;
    }

    /** Removes the row and, as Realm does, clears links to it and removes it from lists. */
    void delete(RealmObject object) {
        table(object.getClass()).removeIf(r -> r == object);
        object.store = null;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field f : fields(row.getClass())) {
                    Object v = get(f, row);
                    if (v == object) set(f, row, null);
                    else if (v instanceof RealmList) ((RealmList<?>) v).removeIf(e -> e == object);
                }
            }
        }
    }

    /** A deep copy, outside the store, of a value (object, list or plain value). */
    Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (RealmList<?>) value) list.add(detach(e, done));
            return list;
        }
        if (!(value instanceof RealmObject)) return value;
        Object copy = done.get(value);
        if (copy == null) {
            copy = newInstance(value.getClass());
            done.put(value, copy);
            for (Field f : fields(value.getClass())) set(f, copy, detach(get(f, value), done));
        }
        return copy;
    }

    String toJson() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmObject row : t.getValue()) rows.add(encodeRow(row));
            root.add(t.getKey().getName(), rows);
        }
        return GSON.toJson(root);
    }

    private static JsonObject encodeRow(Object row) {
        JsonObject json = new JsonObject();
        for (Field f : fields(row.getClass())) json.add(f.getName(), encode(get(f, row)));
        return json;
    }

    private static JsonElement encode(Object value) {
        if (value instanceof RealmObject) {
            Field key = key(value.getClass());
            // A linked object without a primary key is written inline as a full copy. On reading,
            // decode turns it into a new object outside every table, whereas in Realm such a link
            // points at one shared stored row.
            return key != null ? GSON.toJsonTree(get(key, value)) : encodeRow(value);
        }
        if (value instanceof RealmList) {
            JsonArray array = new JsonArray();
            for (Object e : (RealmList<?>) value) array.add(encode(e));
            return array;
        }
        return GSON.toJsonTree(value);
    }

    private void reloadIfReplaced() {
        try {
            String content = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
            if (Objects.equals(content, saved)) return;
            saved = content;
            for (List<RealmObject> rows : tables.values()) {
                for (RealmObject row : rows) row.store = null;
            }
            tables.clear();
            if (content == null) return;
            // Create all rows first, then fill plain fields (keys included), then resolve links by key.
            Map<RealmObject, JsonObject> read = new IdentityHashMap<>();
            for (Map.Entry<String, JsonElement> t : GSON.fromJson(content, JsonObject.class).entrySet()) {
                Class<?> clazz = Class.forName(t.getKey(), true, RealmStore.class.getClassLoader());
                for (JsonElement json : t.getValue().getAsJsonArray()) {
                    RealmObject row = (RealmObject) newInstance(clazz);
                    row.store = this;
                    table(clazz).add(row);
                    read.put(row, json.getAsJsonObject());
                }
            }
            for (Boolean links : new Boolean[]{false, true}) {
                for (Map.Entry<RealmObject, JsonObject> e : read.entrySet()) decodeRow(e.getKey(), e.getValue(), links);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    /** Sets the row's fields found in json: only links, only the others, or (links null) all. */
    private void decodeRow(Object row, JsonObject json, Boolean links) {
        for (Field f : fields(row.getClass())) {
            boolean link = RealmObject.class.isAssignableFrom(f.getType()) || RealmList.class.isAssignableFrom(f.getType());
            if (!json.has(f.getName()) || (links != null && links != link)) continue;
            Object value = decode(f.getGenericType(), json.get(f.getName()));
            if (value != null || !f.getType().isPrimitive()) set(f, row, value);
        }
    }

    private Object decode(Type type, JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        Class<?> clazz = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (RealmObject.class.isAssignableFrom(clazz)) {
            Field key = key(clazz);
            if (key != null) return find(clazz, GSON.fromJson(json, key.getGenericType()));
            Object inline = newInstance(clazz);
            decodeRow(inline, json.getAsJsonObject(), null);
            return inline;
        }
        if (RealmList.class.isAssignableFrom(clazz)) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            RealmList<Object> list = new RealmList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(decode(elementType, e));
            return list;
        }
        return GSON.fromJson(json, type);
    }

    static void write(File destination, String content) {
        try {
            File parent = destination.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Files.write(destination.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + destination, e);
        }
    }

    /** The persisted fields of a model class: its and its superclasses' instance fields below RealmObject. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field key(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    /** The value at a field path such as "note.text"; null when a link on the way is null. */
    static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) return null;
            object = get(field(object.getClass(), name), object);
        }
        return object;
    }

    /** Equality as in a query: numbers by value, whatever their boxed type. */
    static boolean same(Object a, Object b) {
        // Numbers compare by longValue, so 2.7 and 2 count as equal here, unlike Realm, which
        // compares exact values.
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return Objects.equals(a, b);
    }

    private static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("A RealmObject class needs a no-argument constructor: " + clazz.getName(), e);
        }
    }
}
