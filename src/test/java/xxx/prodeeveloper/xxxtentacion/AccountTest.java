/*
 * Robolectric tests of the sign-up screen (emailch), the sign-in screen (MoreSongs) and the email
 * message form (email). They use the Screens helpers to type into fields, click views found by
 * label or id, and read the next started intent. After each click the main looper is idled, so the
 * auth task's listeners run before the checks. For failure cases the expected toast text comes
 * from repeating the same FirebaseAuth call and reading its exception message, so the test follows
 * whatever message the auth implementation gives.
 */
package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Screens {

    @Test
    public void signUpCreatesTheAccountAndOpensTheEmailScreen() {
        emailch signUp = start(emailch.class, null);
        type(signUp, R.id.editText, "Ann");
        type(signUp, R.id.reg_editText_email, "ann@example.com");
        type(signUp, R.id.reg_editText_pwd, "secret1");
        // The button is found by its label resource, not by id.
        withText(signUp, R.string.sign_up).performClick();
        // Without idling, the completion listener of the sign-up task would not have run yet.
        idle();

        assertEquals("Welcome Ann", ShadowToast.getTextOfLatestToast());
        // Joining the three fields and comparing the result with "" checks in one step that all of
        // them were cleared; any leftover character fails.
        assertEquals("", text(signUp, R.id.editText) + text(signUp, R.id.reg_editText_email) + text(signUp, R.id.reg_editText_pwd));
        assertEquals("ann@example.com", opened(signUp, email.class).getStringExtra("EMAIL"));
        // The account must really exist and be signed in, not only be announced by the toast.
        assertEquals("ann@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());

        withText(signUp, R.string.to_sign_in).performClick();
        // opened already consumed the email intent, so the next started intent must come from the
        // sign-in link.
        opened(signUp, MoreSongs.class);
    }

    @Test
    public void signUpFailureToastsTheServiceMessageAndKeepsTheFields() {
        emailch signUp = start(emailch.class, null);
        type(signUp, R.id.editText, "Bob");
        type(signUp, R.id.reg_editText_email, "bob@example.com");
        // A password the auth service rejects, so the failure path runs.
        type(signUp, R.id.reg_editText_pwd, "abc");
        withText(signUp, R.string.sign_up).performClick();
        idle();

        // Repeating the same call gives the exact message the screen is expected to show.
        assertEquals(FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "abc")
                .getException().getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals("bob@example.com", text(signUp, R.id.reg_editText_email));
        assertEquals("abc", text(signUp, R.id.reg_editText_pwd));
        // A failed sign-up must start no screen.
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // An empty field is caught on the screen itself, with its own message.
        type(signUp, R.id.reg_editText_pwd, "");
        withText(signUp, R.string.sign_up).performClick();
        idle();
        assertEquals("The email address and the password must not be empty.", ShadowToast.getTextOfLatestToast());
        // The screen's latest dialog must not be left showing after the empty-field case.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void signInOpensTheCommunityChat() {
        // The account is created first so that the sign-in below can succeed.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cy@example.com", "secret2");
        MoreSongs signIn = start(MoreSongs.class, null);
        type(signIn, R.id.etEmail, "cy@example.com");
        type(signIn, R.id.etPwd, "secret2");
        signIn.findViewById(R.id.button).performClick();
        idle();

        assertEquals("", text(signIn, R.id.etEmail) + text(signIn, R.id.etPwd));
        opened(signIn, communitychat.class);

        withText(signIn, R.string.to_sign_up).performClick();
        // After the chat intent is consumed, the sign-up link must open emailch.
        opened(signIn, emailch.class);
    }

    @Test
    public void signInFailureToastsAndKeepsTheFields() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("di@example.com", "secret3");
        MoreSongs signIn = start(MoreSongs.class, null);
        type(signIn, R.id.etEmail, "di@example.com");
        type(signIn, R.id.etPwd, "wrong-password");
        signIn.findViewById(R.id.button).performClick();
        idle();

        assertEquals(FirebaseAuth.getInstance().signInWithEmailAndPassword("di@example.com", "wrong-password")
                .getException().getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals("di@example.com", text(signIn, R.id.etEmail));
        assertEquals("wrong-password", text(signIn, R.id.etPwd));
        // A wrong password must start no screen.
        assertNull(shadowOf(signIn).getNextStartedActivity());

        type(signIn, R.id.etEmail, "");
        signIn.findViewById(R.id.button).performClick();
        idle();
        assertEquals("The email address and the password must not be empty.", ShadowToast.getTextOfLatestToast());
        // Clearing the email alone leaves the password as typed.
        assertEquals("wrong-password", text(signIn, R.id.etPwd));
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void messageFormShowsTheEmailAndSendsOnlyAWrittenMessage() {
        email form = start(email.class, new Intent().putExtra("EMAIL", "ann@example.com"));
        assertEquals("ann@example.com", text(form, R.id.textView4));
        // The label reads 100 at first, 50 with the bar at 0 and 150 with the bar at its max.
        assertEquals("100", text(form, R.id.textView));
        SeekBar bar = form.findViewById(R.id.seekBar3);
        drag(bar, 0);
        assertEquals("50", text(form, R.id.textView));
        drag(bar, bar.getMax());
        assertEquals("150", text(form, R.id.textView));

        // Sending with an empty message only shows a toast and starts nothing.
        form.findViewById(R.id.button_send).performClick();
        assertEquals("Please Write something", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.edit_text_message, "Hello");
        form.findViewById(R.id.button_send).performClick();
        assertEquals("YOUR  MESSAGE HAS BEEN SENT", ShadowToast.getTextOfLatestToast());
        // A written message is sent and the form then opens MainActivity.
        opened(form, MainActivity.class);
    }
}
