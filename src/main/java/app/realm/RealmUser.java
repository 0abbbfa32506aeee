/*
 * Receives its injected Realm from the given AppComponent during construction.
 */
package app.realm;

import io.realm.Realm;

import app.di.AppComponent;

import javax.inject.Inject;

public class RealmUser {

    @Inject
    Realm realm;

    public RealmUser(AppComponent appComponent) {
        appComponent.injectNoteEditor(this);
    }


}
