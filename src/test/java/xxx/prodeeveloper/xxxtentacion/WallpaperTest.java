/*
 * Robolectric test of the wallpaper screen. imageButton sets img as the wallpaper and shows
 * "Done". button4 hides imageButton and shows imageButton5, which then sets img2.
 */
package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest extends Screens {

    @Test
    public void imageButtonsSetTheirImageAsWallpaperAndButton4SwapsThem() {
        Wallpaper screen = start(Wallpaper.class, null);
        // Robolectric's wallpaper manager records resource wallpapers, so hasResourceWallpaper can
        // check which image was set.
        WallpaperManager manager = WallpaperManager.getInstance(screen);

        screen.findViewById(R.id.imageButton).performClick();
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.hasResourceWallpaper(R.drawable.img));

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageButton5).getVisibility());
        screen.findViewById(R.id.button4).performClick();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageButton).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageButton5).getVisibility());

        // Clearing the toasts means the next "Done" must come from the second click, not the first
        // one.
        ShadowToast.reset();
        screen.findViewById(R.id.imageButton5).performClick();
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.hasResourceWallpaper(R.drawable.img2));
    }
}
