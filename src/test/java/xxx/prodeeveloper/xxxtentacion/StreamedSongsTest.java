/*
 * Robolectric tests of songsfirebase, the screen with ten streamed players. PLAY, STOP and
 * players() list their entries in the same track order, so index i refers to one track in all
 * three. The tests check that playing one track stops the others, that the seek bar follows and
 * seeks the playing track, that stop buttons pause only their own track, and that setup does not
 * wait for the streams while destroy releases them.
 */
package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StreamedSongsTest extends Screens {

    /**
     * The order must match players(); index i in PLAY, STOP and players() is the same track.
     */
    private static final int[] PLAY = {R.id.gummo_btnplay, R.id.stoopid_btnplay, R.id.Ilikeit_btnplay,
            R.id.imtheoneyeh_btnplay, R.id.nonstop_btnplay, R.id.rockstar_btnplay, R.id.sad_btnplay,
            R.id.bankaccount_btnplay, R.id.lucidream_btnplay, R.id.iloveit_btnplay};
    private static final int[] STOP = {R.id.gummo_btnStop, R.id.stoopid_btnStop, R.id.ilikeit_btnStop6,
            R.id.imtheoneyeh_btnStop, R.id.nonstop_btnStop2, R.id.rockstar_btnStop, R.id.sad_btnStop3,
            R.id.bankaccount_btnStop, R.id.lucidream_btnStop, R.id.iloveit_btnStop};

    private static MediaPlayer[] players(songsfirebase s) {
        return new MediaPlayer[] {s.gummo, s.stoopid, s.Ilikeit, s.imtheone, s.nonstop, s.rockstar, s.sad,
                s.bankaccount, s.lucidDream, s.iloveit};
    }

    @Test
    public void eachPlayViewPlaysItsTrackAloneWithTheSeekBarFollowing() {
        songsfirebase screen = start(songsfirebase.class, null);
        MediaPlayer[] players = players(screen);
        SeekBar bar = screen.findViewById(R.id.seekBar2);
        for (int i = 0; i < PLAY.length; i++) {
            screen.findViewById(PLAY[i]).performClick();
            for (int j = 0; j < players.length; j++) {
                // Only the player at the clicked index may be playing; all others must be stopped.
                assertEquals("track " + i + ", player " + j, i == j, players[j].isPlaying());
            }
            // The bar's max switches to the new track's duration, which the Screens provider makes
            // distinct.
            assertEquals(players[i].getDuration(), bar.getMax());
            // A different time for each track, so a bar left at the last track's place shows.
            idleFor(2000 + 1000 * (i % 2));
            // Both wait times are at least 2000 ms, so progress must have reached 2000 if the bar
            // follows the new track.
            assertTrue("track " + i, bar.getProgress() >= 2000);
            assertEquals(players[i].getCurrentPosition(), bar.getProgress());
        }
        drag(bar, 60000);
        // After the loop track 9 is the one playing, so a drag seeks it.
        assertEquals(60000, players[9].getCurrentPosition());
    }

    @Test
    public void eachStopViewPausesOnlyItsOwnTrack() {
        songsfirebase screen = start(songsfirebase.class, null);
        MediaPlayer[] players = players(screen);
        for (int i = 0; i < PLAY.length; i++) {
            screen.findViewById(PLAY[i]).performClick();
            // Another track's stop button, (i + 1) % 10, must not pause track i; for track 9 that
            // is STOP[0].
            screen.findViewById(STOP[(i + 1) % STOP.length]).performClick();
            assertTrue("track " + i, players[i].isPlaying());
            screen.findViewById(STOP[i]).performClick();
            assertFalse("track " + i, players[i].isPlaying());
        }
    }

    @Test
    public void theScreenOpensWithoutWaitingForTheStreamsAndReleasesThemWhenLeft() {
        // Every source now takes 3000 ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 3000));
        // Under Robolectric SystemClock follows the simulated looper clock, so this measures the
        // simulated time that setup uses.
        long opened = SystemClock.uptimeMillis();
        ActivityController<songsfirebase> controller = controller(songsfirebase.class, null);
        // Ten streams that each take 3 s to prepare must not hold the screen up that long.
        assertTrue(SystemClock.uptimeMillis() - opened < 3000);
        songsfirebase screen = controller.get();
        // After 3000 ms the streams are prepared, so play works.
        idleFor(3000);
        screen.findViewById(PLAY[0]).performClick();
        assertTrue(screen.gummo.isPlaying());

        SeekBar bar = screen.findViewById(R.id.seekBar2);
        controller.destroy();
        for (MediaPlayer player : players(screen)) {
            // END means all ten players were released on destroy.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // A seek bar update left queued for the dead screen would still move the bar.
        bar.setProgress(12345);
        // Two seconds is enough for any leftover periodic update to run and overwrite 12345.
        idleFor(2000);
        assertEquals(12345, bar.getProgress());
    }
}
