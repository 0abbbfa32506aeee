/*
 * Realm-persisted list entry that wraps either a Note or a Checklist, together with display and
 * state flags, a sort position and creation and update dates. The two typed constructors set
 * exactly one of note and checklist and pair it with a numeric type and a matching typeString.
 * getText reads whichever content is attached to produce a plain-text preview.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Item extends RealmObject {


    @PrimaryKey
    public long id;
    //ID obrazka/obrazów lub wzoru notatki
    private long stickerId;
    /**
     * Filled from the patternId argument of the typed constructors.
     */
    private long backgroundId;
    private boolean isCheck;
    private Note note;
    private Checklist checklist;
    private boolean reminder;
    /**
     * The typed constructors set 1001 for a note and 1002 for a checklist, and typeString carries
     * the same choice as text.
     */
    private int type;
    private int position;
    private String typeString;
    private boolean favorite;
    private boolean important;
    private boolean archive;
    private Date creationDate;
    private Date updateDate;

    public Item() {
    }

    public long getId() {
        return id;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setReminder(boolean remind) {
        this.reminder = remind;
    }

    public long getBackgroundId() {
        return backgroundId;
    }

    public Checklist getChecklist() {
        return checklist;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Note getNote() {
        return note;
    }

    public int getPosition() {
        return position;
    }

    public long getStickerId() {
        return stickerId;
    }

    /**
     * Note content wins: if note is set, its text is returned as is, even when that text is null.
     * Otherwise each checklist item's text is followed by a newline, so items milk and eggs give
     * milk, newline, eggs, newline. With neither set, or with a checklist whose list is null, the
     * result is an empty string.
     */
    public String getText() {
        if (note != null) {
            return note.getText();
        } else if (checklist != null && checklist.getChecklistItems() != null) {
            StringBuilder textCheckbox = new StringBuilder();
            for (ChecklistItem item : checklist.getChecklistItems()) {
                textCheckbox.append(item.getText()).append("\n");
            }
            return textCheckbox.toString();
        }
        return "";
    }

    public int getType() {
        return type;
    }

    public String getTypeString() {
        return typeString;
    }

    public boolean isArchive() {
        return archive;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isImportant() {
        return important;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setBackgroundId(long backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setChecklist(Checklist checklist) {
        this.checklist = checklist;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }


    /**
     * Builds a note entry; the int stickerId and patternId widen to long, and patternId ends up in
     * backgroundId. Flags, position and dates keep their defaults until set.
     */
    public Item(Note note, int stickerId, int patternId) {
        this.note = note;
        this.checklist = null;
        this.stickerId = stickerId;
        this.backgroundId = patternId;
        this.type = 1001;
        this.typeString = "note";
    }

    /**
     * Checklist counterpart of the note constructor, with type 1002 and typeString checklist; note
     * is set to null so getText falls through to the checklist branch.
     */
    public Item(Checklist checklist, int stickerId, int patternId) {
        this.note = null;
        this.checklist = checklist;
        this.stickerId = stickerId;
        this.backgroundId = patternId;
        this.type = 1002;
        this.typeString = "checklist";
    }
}
