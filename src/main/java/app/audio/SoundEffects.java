/*
 * Loads five fixed raw sound clips into one SoundPool when built and plays any of them by the ID
 * kept in its public fields.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import pl.weldevo.uninotepad.R;

public class SoundEffects {
    private SoundPool soundPool;
    public int fanfareSound;
    public int starsSound;
    public int stickersSound;
    public int deleteSound;
    public int plopSound;

    public SoundEffects(Context context) {
        // SoundPool.Builder exists from Lollipop on; older versions use the constructor with the
        // music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        }

        fanfareSound = soundPool.load(context, R.raw.fanfar, 1);
        starsSound = soundPool.load(context, R.raw.gwiazdki3, 1);
        stickersSound = soundPool.load(context, R.raw.stickers, 1);
        deleteSound = soundPool.load(context, R.raw.delete, 1);
        plopSound = soundPool.load(context, R.raw.pyl, 1);
    }

    public void release() {
        soundPool.release();
    }

    public void play(int soundId) {
        // Full volume on both channels, priority 1, no loop (0), normal rate 1f.
        soundPool.play(soundId, 1, 1, 1, 0, 1f);
    }
}
