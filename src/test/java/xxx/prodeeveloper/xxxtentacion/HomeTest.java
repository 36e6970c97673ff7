/*
 * Robolectric tests of the home screen (MainActivity): launcher routing, the track buttons, the
 * seek bar that follows and seeks the playing track, release of the players on destroy, and the
 * buttons that open other screens. playing reads the activity's five MediaPlayer fields and lists
 * the raw resource of each one that is playing. The Screens setup gives every source its own
 * duration, so the seek bar's max also identifies the track.
 */
package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens {

    /** The raw tracks that are playing now. */
    private static List<Integer> playing(MainActivity home) {
        List<Integer> tracks = new ArrayList<>();
        for (MediaPlayer player : Arrays.asList(home.Lookatme, home.changess, home.moonlight, home.fukLove, home.sadd)) {
            if (player.isPlaying()) {
                // The raw resource the player was created from, so assertions name tracks by R.raw
                // ids.
                tracks.add(shadowOf(player).getSourceResId());
            }
        }
        return tracks;
    }

    @Test
    public void launcherEntryShowsHomeScreen() {
        // The same kind of intent a launcher sends: main action, launcher category, limited to
        // this app's package.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), entry.activityInfo.name);

        MainActivity home = start(MainActivity.class, launch);
        // isShown requires the view and all its ancestors to be visible.
        assertTrue(home.findViewById(R.id.adView).isShown());
        assertTrue(home.findViewById(R.id.seekBar).isShown());
        assertEquals("Lyrics", text(home, R.id.lyrics));
        assertEquals("Sign in", text(home, R.id.button6));
        assertEquals("Sign up", text(home, R.id.button));
    }

    @Test
    public void imageButtonsPlayOneTrackEachAndTheSeekBarFollows() {
        MainActivity home = start(MainActivity.class, null);
        SeekBar bar = home.findViewById(R.id.seekBar);

        home.findViewById(R.id.imageButton3).performClick();
        assertEquals(Arrays.asList(R.raw.lookatme), playing(home));
        // Durations differ per source, so an equal max shows the bar switched to this track.
        assertEquals(home.Lookatme.getDuration(), bar.getMax());
        // Three seconds of simulated time let the bar's updates run; the assertion below allows it
        // to trail by up to 1000 ms.
        idleFor(3000);
        assertEquals(home.Lookatme.getCurrentPosition(), bar.getProgress());
        assertTrue(bar.getProgress() >= 2000);

        // A long click on the same button switches to a second track and stops the first.
        home.findViewById(R.id.imageButton3).performLongClick();
        assertEquals(Arrays.asList(R.raw.changes), playing(home));
        assertEquals(home.changess.getDuration(), bar.getMax());

        home.findViewById(R.id.imageButton2).performClick();
        assertEquals(Arrays.asList(R.raw.moonlight), playing(home));
        assertEquals("Press long for different song", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.imageButton2).performLongClick();
        assertEquals(Arrays.asList(R.raw.fucklove), playing(home));

        home.findViewById(R.id.sad).performClick();
        assertEquals(Arrays.asList(R.raw.sad), playing(home));
        assertEquals(home.sadd.getDuration(), bar.getMax());
        // Only a change marked as coming from the user seeks; 50000 is within the track's max,
        // which is at least 100000.
        drag(bar, 50000);
        assertEquals(50000, home.sadd.getCurrentPosition());

        home.findViewById(R.id.imageButton4).performClick();
        // imageButton4 stops playback, leaving no track playing.
        assertEquals(Arrays.asList(), playing(home));
    }

    @Test
    public void seekBarSeeksOnlyThePlayingTrackAndOnlyOnADrag() {
        MainActivity home = start(MainActivity.class, null);
        SeekBar bar = home.findViewById(R.id.seekBar);
        home.findViewById(R.id.imageButton2).performClick();
        idleFor(1000);
        home.findViewById(R.id.imageButton4).performClick();
        int paused = home.moonlight.getCurrentPosition();

        // moonlight is paused, so a drag must not move it.
        drag(bar, 40000);
        assertEquals(paused, home.moonlight.getCurrentPosition());

        home.findViewById(R.id.imageButton3).performClick();
        // setProgress without the user flag models the bar's own update and must not seek; after
        // almost no play time the position stays below 30000.
        bar.setProgress(30000);
        idle();
        assertTrue(home.Lookatme.getCurrentPosition() < 30000);
        drag(bar, 30000);
        // The drag seeks the playing track and leaves the paused one where it was.
        assertEquals(30000, home.Lookatme.getCurrentPosition());
        assertEquals(paused, home.moonlight.getCurrentPosition());
    }

    @Test
    public void leavingTheScreenReleasesThePlayersAndEndsTheSeekBarLoop() {
        ActivityController<MainActivity> controller = controller(MainActivity.class, null);
        MainActivity home = controller.get();
        SeekBar bar = home.findViewById(R.id.seekBar);
        home.findViewById(R.id.sad).performClick();
        controller.destroy();
        for (MediaPlayer player : Arrays.asList(home.Lookatme, home.changess, home.moonlight, home.fukLove, home.sadd)) {
            // END means every player was released on destroy.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // A seek bar update left queued for the dead screen would still move the bar.
        bar.setProgress(12345);
        // Two seconds is enough for any leftover periodic update to run and overwrite 12345.
        idleFor(2000);
        assertEquals(12345, bar.getProgress());
    }

    @Test
    public void buttonsOpenTheirScreensThroughTheAds() {
        MainActivity home = start(MainActivity.class, null);
        // Button ids and expected screens are paired by index; lyrics comes last as well as first,
        // to check that its route still works after the other clicks.
        int[] buttons = {R.id.lyrics, R.id.button6, R.id.button5, R.id.button7, R.id.button, R.id.lyrics};
        Class<?>[] screens = {lyrics.class, MoreSongs.class, Wallpaper.class, qoute.class, emailch.class, lyrics.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            opened(home, screens[i]);
        }
    }

    @Test
    public void quoteOpensFromHomeAndShowsALyricLine() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.button7).performClick();
        // The quote screen is started with the intent that home produced, as the app would start
        // it.
        qoute quote = start(qoute.class, opened(home, qoute.class));
        assertTrue(withText(quote, R.string.quote_text).isShown());
        assertTrue(quote.getString(R.string.quote_text).startsWith("Who am I"));
    }
}
