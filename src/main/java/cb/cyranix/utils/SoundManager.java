/*
 * Plays the card game's sound effects and a ten-second countdown clip through one lazily created
 * shared instance. The constructor loads every effect into a SoundPool and keeps the returned ids
 * in static fields. Each play method refreshes the volume and then plays only if canPlaySound
 * passes. That check needs the app to be in the foreground, the device to be unlocked, sound to be
 * enabled in preferences, the ringer to be in normal mode, and pause() to not be in effect.
 * pause() and resume() toggle that last condition, and the lifecycle tasks use them when the app
 * leaves or returns to the screen.
 */
package cb.cyranix.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.application.onead.R;

import java.util.List;

/**
 * Utility APIs to play music.
 */
public class SoundManager {

    /**
     * Set by pause() and cleared by resume(). While it is set, every play call is blocked.
     */
    private boolean paused = false;
    private static AudioManager audioManager;
    private static int buttonClickSound = 0;
    private static int dealtCardSound = 0;
    private static int throwCardSound = 0;
    private static int hukumOpenSound = 0;
    private static int loseSound = 0;
    private static int magicCollectSound = 0;
    private static int magicFullSound = 0;
    private static int userTurnsSound = 0;
    private static int hathComingSound = 0;
    private static SoundPool soundPool;
    public static SoundManager instance;
    /**
     * Recomputed by updateVolume but used only for the button click. The other effects pass a
     * fixed 100f.
     */
    private float volume = 0.99f;
    private static Context appContext;
    private static MediaPlayer lastTenPlayer;

    public SoundManager(Context context) {
        try {

            // A pool of at most 10 simultaneous streams on the music stream. SoundPool.load
            // returns sample ids at once but decodes the samples asynchronously.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
            appContext = context.getApplicationContext();

            buttonClickSound = soundPool.load(appContext,
                    R.raw.button_click, 1);
            dealtCardSound = soundPool.load(appContext,
                    R.raw.dealt_card, 1);
            throwCardSound = soundPool.load(appContext,
                    R.raw.throw_card, 1);
            hukumOpenSound = soundPool.load(appContext,
                    R.raw.hukum_open, 1);
            loseSound = soundPool.load(appContext,
                    R.raw.lose_sound, 1);
            magicCollectSound = soundPool.load(appContext,
                    R.raw.magic_collect, 1);
            magicFullSound = soundPool.load(appContext,
                    R.raw.magic_full, 1);
            userTurnsSound = soundPool.load(appContext,
                    R.raw.user_turns_come, 1);
            hathComingSound = soundPool.load(appContext,
                    R.raw.hath_coming, 1);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The countdown clip uses a MediaPlayer, so it can be queried with isPlaying, paused
            // and rewound.
            lastTenPlayer = MediaPlayer.create(context, R.raw.last_ten_second);
            lastTenPlayer.setLooping(false);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Creates the instance on the first call only. Later calls ignore the context, so the audio
     * manager is refreshed only when an instance is created.
     */
    public static SoundManager getInstance(Context context) {

        if (null == instance) {
            init(context);
        }
        return instance;
    }

    private static void init(Context context) {
        if (null == instance) {
            instance = new SoundManager(context);
        }

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Needs an instance to have been constructed first, because appContext is set only there.
     */
    public static boolean isDeviceLocked() {
        KeyguardManager myKM = (KeyguardManager)appContext.getSystemService(Context.KEYGUARD_SERVICE);

        return myKM != null && myKM.inKeyguardRestrictedInputMode();
    }
    /**
     * The app counts as foreground when the top activity of the first running task belongs to this
     * package.
     */
    private boolean isAppInForeground(){
        ActivityManager am = (ActivityManager)appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo=null;
        if(am!=null){
            taskInfo= am.getRunningTasks(Integer.MAX_VALUE);
        }
        return taskInfo != null && taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(appContext.getPackageName());
    }

    private boolean canPlaySound() {
        return isAppInForeground() && soundPool != null && !isDeviceLocked() && audioManager != null &&
                AppPreferences.isSoundEnabled() && !paused && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT &&
                audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE;
    }

    private void updateVolume(){
        try
        {
            // A stream volume of 6 out of a maximum of 15 gives 6/15 = 0.4. Integer volumes are
            // cast to float before dividing, so the result is not truncated.
            volume = (float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void playHathComing(){
        try
        {
            updateVolume();

            if(canPlaySound()) {
                soundPool.play(hathComingSound, 100f, 100f, 1, 0, 1f);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public boolean isLastTenPlaying(){
        try
        {
            return (lastTenPlayer != null && lastTenPlayer.isPlaying());
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }


    public void playLastTen(){
        try
        {
            updateVolume();

            if(canPlaySound()) {
                try {
                    // Starting only when the clip is not already playing avoids restarting it on
                    // repeated calls.
                    if(lastTenPlayer!=null && !lastTenPlayer.isPlaying()){
                        AppLog.error("MusicManager","PLAY LAST TEN SOUND");

                        lastTenPlayer.start();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void release(){
        try
        {
            soundPool.release();

            if(lastTenPlayer!=null){
                lastTenPlayer.release();
            }

            // Clearing the instance makes the next getInstance build fresh players.
            instance = null;
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void resume(){
        paused = false;
    }

    public void pause() {
        // autoPause pauses every active pool stream. Passing true below makes stopLastTen's stop
        // condition hold whatever the app state is.
        soundPool.autoPause();
        paused = true;

        if(isLastTenPlaying())
            stopLastTen(true);
    }

    public void playThrowCard(){
        try {
            updateVolume();

            if(canPlaySound()) {
                soundPool.play(throwCardSound, 100f, 100f, 1, 0, 1f);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void playUserTurn()
    {
        try

        {

            updateVolume();

            if(canPlaySound()) {
                soundPool.play(userTurnsSound,100f,100f,1,0, 1.f);
            }
        }

        catch (Exception e)

        {

            e.printStackTrace();

        }
    }

    public void playButtonClick()
    {
        try

        {

            updateVolume();

            if(canPlaySound()) {
                soundPool.play(buttonClickSound,volume,volume,1,0, 1.f);
            }
        }

        catch (Exception e)

        {

            e.printStackTrace();

        }
    }

    public void playDealtCard()
    {
        try

        {

            updateVolume();

            if(canPlaySound()) {
                soundPool.play(dealtCardSound, 100f, 100f, 1, 0, 1f);
            }
        }

        catch (Exception e)

        {

            e.printStackTrace();

        }
    }

    /**
     * Stops the clip only if it is playing and the app is backgrounded, the device is locked or
     * the flag is true. Seeking to 0 makes the next start play from the beginning.
     */
    public void stopLastTen( boolean isTurnOfUser)
    {
        try
        {

            updateVolume();

            if(lastTenPlayer!=null && lastTenPlayer.isPlaying() ){
                if(!isAppInForeground() || isDeviceLocked() || isTurnOfUser){
                    AppLog.error("MusicManager","STOP LAST TEN SOUND");

                    lastTenPlayer.pause();
                    lastTenPlayer.seekTo(0);
                }
            }
        }
        catch (Exception e) {

            e.printStackTrace();

        }
    }
}
