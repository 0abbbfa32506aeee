/*
 * Realm-persisted pack with an int primary key and a visibility flag, both package-private fields
 * with public accessors.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Pack extends RealmObject {


    /**
     * Unlike the other models this key is an int, so getId and setId use int too.
     */
    @PrimaryKey
    int id;
    boolean visitible;

    public Pack() {
    }

    public int getId() {
        return id;
    }

    public boolean isVisitible() {
        return visitible;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVisitible(boolean visitible) {
        this.visitible = visitible;
    }

    public Pack(int id, boolean visitible) {
        this.id = id;
        this.visitible = visitible;
    }
}
