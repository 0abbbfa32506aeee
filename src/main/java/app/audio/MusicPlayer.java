/*
 * Plays MP3 tracks from the app's assets through one MediaPlayer and reports prepare, completion
 * and stop events to one listener. play loads and prepares a track, and the onPrepared callback
 * then starts it and notifies the listener, so setListener should come before play.
 */
package app.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

import pl.weldevo.uninotepad.model.Music;

/**
 * Music player for tracks in the app's assets.
 * {@link app.audio.MusicPlayer#play(pl.weldevo.uninotepad.model.Music)} only loads a new track while nothing is playing.
 */
public class MusicPlayer implements
        android.media.MediaPlayer.OnCompletionListener,
        android.media.MediaPlayer.OnPreparedListener {

    private MediaPlayer mediaPlayer;
    private Context context;
    private MusicPlayerListener listener;


    /**
     * Stays set after the track stops or completes; the listener callbacks pass it along.
     */
    private Music currentMusic;
    public MusicPlayer(Context context) {
        this.context = context;
        if (mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }



    private void loadMusic(Music music) throws IOException {
        currentMusic = music;
        mediaPlayer.reset();
        // A Music named "rain" opens assets/music/rain.mp3; a missing file throws IOException out
        // of play.
        AssetFileDescriptor descriptor = context.getAssets().openFd("music/" + music.getName() + ".mp3");
        mediaPlayer.setDataSource(
                descriptor.getFileDescriptor(),
                descriptor.getStartOffset(),
                descriptor.getLength());
        // The player already holds the offset and length, so the descriptor can be closed before
        // prepare.
        descriptor.close();
        mediaPlayer.prepare();

    }

    public Music getCurrentMusic() {
        return currentMusic;
    }

    public void play(Music music) throws IOException {

        // A playing track blocks the call; pause or stop first to switch tracks.
        if (!mediaPlayer.isPlaying()) {
            loadMusic(music);
        }
    }

    public void setListener(MusicPlayerListener listener) {
        this.listener = listener;
    }

    public void stop() {
        if (mediaPlayer == null) return;
        // A paused player is left as is, with no callback.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            listener.onMusicStopped(currentMusic);
        }
    }

    /**
     * Frees the player; this object can't play again afterwards.
     */
    public void release() {
        mediaPlayer.release();
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // Skipped when no listener is set or no track was ever loaded.
        if (listener != null && currentMusic != null)
            listener.onMusicCompleted(currentMusic);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        listener.onMusicPrepared(currentMusic);
    }

    public interface MusicPlayerListener {

        void onMusicPrepared(Music currentMusic);

        void onMusicCompleted(Music currentMusic);

        void onMusicStopped(Music currentMusic);
    }
}
