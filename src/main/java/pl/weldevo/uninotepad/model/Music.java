/*
 * Realm-persisted record keyed by a long id whose name field is an int rather than text.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Music extends RealmObject {

    @PrimaryKey
    public long id;

    private int name;

    public Music() {
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    /**
     * Leaves id at its default of 0; a distinct key has to be given through setId.
     */
    public Music(int name) {
        this.name = name;
    }
}
