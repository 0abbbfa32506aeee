/*
 * Realm-persisted element with an id, a name and three boolean flags, built either empty through
 * the no-argument constructor or fully through the five-argument one.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Element extends RealmObject {


    @PrimaryKey
    public long id;
    private String name;
    private boolean isVisitible;
    private boolean isFavourite;
    private boolean isStickers;

    public Element() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Spelled with a double a, this getter and setFaavourite read and write the isFavourite field.
     */
    public boolean isFaavourite() {
        return isFavourite;
    }

    public boolean isVisitible() {
        return isVisitible;
    }

    public void setFaavourite(boolean faavourite) {
        isFavourite = faavourite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisitible(boolean visitible) {
        isVisitible = visitible;
    }

    /**
     * Assigns all five fields, and is the only place shown that sets isStickers.
     */
    public Element(long id, String name, boolean isVisitible, boolean isFaavourite, boolean isStickers) {
        this.id = id;
        this.name = name;
        this.isVisitible = isVisitible;
        this.isFavourite = isFaavourite;
        this.isStickers = isStickers;
    }
}
