/*
 * Realm-persisted checklist keyed by id, holding an ordered RealmList of ChecklistItem entries
 * that Item.getText joins into one string.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Checklist extends RealmObject {

    @PrimaryKey
    public long id;
    private RealmList<ChecklistItem> checklistItems;

    public Checklist() {
    }

    public RealmList<ChecklistItem> getChecklistItems() {
        return checklistItems;
    }
    public void setChecklistItems(RealmList<ChecklistItem> checklistItems) {
        this.checklistItems = checklistItems;
    }
}
