/*
 * Prepares Realm and the default shared preferences from a Context, then opens Realm instances and
 * builds configurations on request.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmModule {
    private SharedPreferences preferences;

    public RealmModule(Context context){
        // Realm.init must run before any Realm instance or configuration is obtained, so it
        // happens here, ahead of every other method of this module.
        Realm.init(context);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    Realm openRealm(RealmConfiguration realmConfiguration){
        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
        }catch (Exception e){
            // No usable default instance: open one with the given configuration
            realm = Realm.getInstance(realmConfiguration);
        }

        return realm;
    }

    RealmConfiguration createRealmConfiguration(){
        return new RealmConfiguration.Builder().name("default.realm").build();
    }

    SharedPreferences getPreferences(){
        return preferences;
    }
}
