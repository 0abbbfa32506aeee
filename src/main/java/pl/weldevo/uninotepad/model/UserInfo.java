/*
 * Realm-persisted set of three boolean preferences with no primary key.
 */
package pl.weldevo.uninotepad.model;

import io.realm.RealmObject;

public class UserInfo extends RealmObject {

    private boolean  isAnimation, isMusic, isPaint;

    /**
     * Defaults for a new instance: music off, paint and animation on.
     */
    public UserInfo() {
        this.isMusic = false;
        this.isPaint = true;
        this.isAnimation = true;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public boolean isPaint() {
        return isPaint;
    }

    /**
     * Setters drop the is prefix of the field names, so setAnimation writes isAnimation.
     */
    public void setAnimation(boolean animation) {
        isAnimation = animation;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }

    public void setPaint(boolean paint) {
        isPaint = paint;
    }
}
