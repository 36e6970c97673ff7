package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.Predicate;

/** What the screens' tests share: media durations as a device reads them, and the app's own routes. */
abstract class Screens {

    @Before
    public void giveMediaDurations() {
        // Each data source gets its own duration, so the seek bar's max tells the tracks apart.
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(100000 + (source.hashCode() & 0xffff), 0));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    /** The screen set up and shown, with its controller, so that a test can also destroy it. */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start, resume and visible. idle then runs what
        // the screen posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that the activity opened last, checked against the expected class. */
    static Intent opened(Activity from, Class<?> screen) {
        // Each call takes one started intent off the queue. A later call sees the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // The listener is called with fromUser true, as a user's drag would call it. setProgress
        // alone reports false.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The first view of the screen whose text is the given string resource, or null. */
    static View withText(Activity activity, int textRes) {
        String text = activity.getString(textRes);
        return find(activity.getWindow().getDecorView(),
                view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /** The first view, from root down, that matches, or null. */
    static View find(View view, Predicate<View> matches) {
        if (matches.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
