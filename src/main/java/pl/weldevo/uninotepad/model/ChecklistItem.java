/*
 * Realm-persisted checklist entry with its own id, the id of its owning checklist stored as a
 * plain long, its text and a boolean check state.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChecklistItem extends RealmObject {

    @PrimaryKey
    public long id;
    private long checklistId;
    private String text;
    /**
     * Read and written through isCheckStatement and setCheckStatement, and false for items made by
     * the no-argument constructor until set.
     */
    private boolean checkStatement;

    public ChecklistItem() {
    }

    public long getChecklistId() {
        return checklistId;
    }

    public String getText() {
        return text;
    }

    public boolean isCheckStatement() {
        return checkStatement;
    }

    public void setCheckStatement(boolean checkStatement) {
        this.checkStatement = checkStatement;
    }

    public void setChecklistId(long checklistId) {
        this.checklistId = checklistId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
