/*
 * Realm-persisted note content keyed by id, holding a text string, a draw string and a separate
 * boolean isDraw flag.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Note extends RealmObject {


    @PrimaryKey
    public long id;
    private String text, draw;
    private boolean isDraw;


    public Note() {
    }

    public String getDraw() {
        return draw;
    }

    public String getText() {
        return text;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Note(String text) {
        this.text = text;

    }

    /**
     * Overload of setDraw: this boolean version sets the isDraw flag, while the String version
     * replaces the draw content.
     */
    public void setDraw(boolean draw) {
        isDraw = draw;
    }
}
