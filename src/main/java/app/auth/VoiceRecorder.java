/*
 * Plays recorded voice files through a MediaPlayer and holds the objects a recording needs.
 * Construction loads the native lame library, makes a voice folder in the app cache, and builds
 * the player and a fresh AudioCapture with its StreamHolder. play resets the player and starts it
 * on a path, and stop rewinds and halts it. Completion, error and stop events reach an optional
 * PlaybackListener, while the playing flag tracks the state.
 */
package app.auth;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.ralretro.fenshen.app.MyApplication;

import lib.util.StringUtils;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
    /**
     * Cache subfolder named voice, created by init if it is missing.
     */
    public File voiceDir;
    public PlaybackListener playbackListener;
    public AudioCapture audioCapture;
    public StreamHolder outputHolder;
    public int channelMask = AudioFormat.CHANNEL_IN_STEREO;
    public MediaPlayer player;
    /**
     * Set true only after start succeeds in play; cleared by stop, completion and error.
     */
    public boolean playing =false;
    public interface PlaybackListener {
        void stop();
        void onCompletion();
    }

    public static VoiceRecorder instance;

    public VoiceRecorder (){
        new MediaRecorder();
        new AudioFormat.Builder().setChannelMask(channelMask).build().getChannelCount();
        init();
    }
    public static PlaybackListener getListener(VoiceRecorder instance) {
        return instance.playbackListener;
    }
    /**
     * Double-checked lazy singleton: the first call runs the constructor, and with it init.
     */
    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (VoiceRecorder.class) {
                if (instance == null) {
                    instance = new VoiceRecorder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 when there is no player, or when the player is in a state where getDuration
     * throws.
     */
    public long getDuration() {
        if(player == null){
            return 0;
        }
        try{
            return  player.getDuration();
        }catch (IllegalStateException illegalStateException){
            illegalStateException.printStackTrace();
            return 0;
        }

    }

    public final void init() {
        System.loadLibrary("lame");
        voiceDir = new File(MyApplication.context.getCacheDir().getAbsolutePath() +File.separator + "voice");
        if(!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        initPlayer();
        resetRecorder();
    }

    /**
     * Closes the current output stream and releases the capture before replacing both, so the
     * previous recording's stream and recorder are not left open.
     */
    public final void resetRecorder(){
        if(outputHolder!=null){
            outputHolder.close();
            outputHolder = null;
        }

        if(audioCapture!=null){
            audioCapture.release();
            audioCapture = null;
        }
        outputHolder = new StreamHolder();
        audioCapture = new AudioCapture(new AudioCapture.Listener() {


        });
    }
    /**
     * Completion and error both call onCompletion and clear playing. Because onError returns
     * false, MediaPlayer also calls the completion listener afterwards, so onCompletion can fire
     * twice.
     */
    public final void initPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("MusicPlayActivity", "mediaplayer : onCompletion");
                if(VoiceRecorder.getListener(VoiceRecorder.this) !=null) {
                    VoiceRecorder.getListener(VoiceRecorder.this).onCompletion();
                }
                playing = false;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if(VoiceRecorder.getListener(VoiceRecorder.this) !=null) {
                    VoiceRecorder.getListener(VoiceRecorder.this).onCompletion();
                }
                playing = false;
                return false;
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * stop runs before reset so that listener.stop() fires and playing is cleared.
     */
    public void reset() {
        if(player == null){
            return;
        }
        stop();
        player.reset();
    }

    public void seekTo(int progress) {
        if(player == null){
            return;
        }
        player.seekTo(progress);
    }

    public void setListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * 播放录音
     *
     * @param path 音频文件路径
     */
    public void play(String path) {
        if(StringUtils.isEmpty(path)){
            return;
        }
        if(player == null){
            initPlayer();
        }
        try {
            // reset calls stop, so the listener's stop() fires on each play with a non-empty path,
            // even the first, before the new source is set. reset also returns the player to the
            // idle state that setDataSource needs.
            reset();

            player.setDataSource(path);
            // prepare runs synchronously; on an IOException the error is printed and playing stays
            // false.
            player.prepare();
            player.start();
            playing = true;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if(player == null){
            return;
        }
        // Rewinds to 0 before stopping, then clears playing and tells the listener.
        seekTo(0);
        player.stop();
        playing = false;
        if(playbackListener !=null){
            playbackListener.stop();
        }
    }
}
