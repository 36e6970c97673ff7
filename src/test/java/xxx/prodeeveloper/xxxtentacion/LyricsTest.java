/*
 * Robolectric test of the lyrics screen. Five song buttons must each put text containing their
 * song's line into textView6, and button2 must open songsfirebase.
 */
package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest extends Screens {

    @Test
    public void eachSongButtonShowsItsTextAndButton2OpensTheStreamedSongs() {
        lyrics screen = start(lyrics.class, null);
        int[] buttons = {R.id.Btn_Sad, R.id.Moon_btn, R.id.lok_btn, R.id.love_btn, R.id.Changes_btn};
        String[] lines = {"I'm sad and low", "Shawty look good in the moonlight", "Look at me, fuck on me",
                "please don't throw your love away", "You're changing"};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            // The line is also the failure message, so a failure names the song. contains is used
            // because the view holds the whole lyric.
            assertTrue(lines[i], text(screen, R.id.textView6).contains(lines[i]));
        }

        screen.findViewById(R.id.button2).performClick();
        opened(screen, songsfirebase.class);
    }
}
