/*
 * Realm wrapper around a list of Pack records, created empty by the constructor instead of left
 * null.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PackageElements extends RealmObject {

    public RealmList<Pack> packs;

    public PackageElements() {
        packs = new RealmList<>();
    }

    public RealmList<Pack> getPacks() {
        return packs;
    }
}
