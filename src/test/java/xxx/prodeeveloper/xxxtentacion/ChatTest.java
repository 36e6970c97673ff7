/*
 * Robolectric tests of the topic list (communitychat) and the per-topic message list (MsgActivity)
 * against the database the test run uses. post writes a name/msg map under a topic and idles, so
 * any listeners have already run when it returns. rows reads the adapter rather than the drawn
 * rows. Each test ends by destroying the screen and posting again, to check that its listener no
 * longer updates the list.
 */
package xxx.prodeeveloper.xxxtentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends Screens {

    /**
     * Topics are direct children of this root, the same layout MsgActivity reads and writes.
     */
    private static final DatabaseReference ROOT = FirebaseDatabase.getInstance().getReference();

    private static void post(String topic, String name, String text) {
        Map<String, Object> message = new HashMap<>();
        message.put("name", name);
        message.put("msg", text);
        // push gives every post its own key, so several posts to one topic add messages instead of
        // overwriting.
        ROOT.child(topic).push().setValue(message);
        idle();
    }

    /**
     * Reading the adapter counts rows even if the ListView has not laid them out.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    @Test
    public void topicsFollowTheDatabaseAndATappedTopicOpensItsMessages() {
        // Posted before the screen opens, so the first snapshot already holds the topic.
        post("music", "Ann", "hi");
        ActivityController<communitychat> controller = controller(communitychat.class, null);
        communitychat chat = controller.get();
        // The latest dialog is the name prompt the screen shows when it opens.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(prompt.getWindow().getDecorView(), view -> view instanceof EditText)).setText("Ann");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        ListView topics = chat.findViewById(R.id.lvDiscussionTopics);
        assertTrue(rows(topics).contains("music"));
        // A topic added while the screen is open must appear without reopening it.
        post("games", "Bob", "hey");
        assertTrue(rows(topics).contains("games"));

        // Lays out the list rows so that the click helper can find one by its text.
        shadowOf(topics).populateItems();
        shadowOf(topics).clickFirstItemContainingText("games");
        Intent intent = opened(chat, MsgActivity.class);
        assertEquals("games", intent.getStringExtra("selected_topic"));
        // The name entered in the prompt travels on to the message screen.
        assertEquals("Ann", intent.getStringExtra("user_name"));

        controller.destroy();
        post("books", "Cy", "yo");
        // A topic posted after destroy must not reach the list, so the listener must have been
        // removed.
        assertFalse(rows(topics).contains("books"));
    }

    @Test
    public void cancelAsksForTheNameAgain() {
        start(communitychat.class, null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancelling must show a new prompt, not leave the old one up.
        assertNotSame(prompt, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void topicMessagesAreLiveAndASentMessageIsStoredUnderTheTopic() {
        // Stored before the screen opens, so the first snapshot includes it.
        post("films", "Bob", "first");
        ActivityController<MsgActivity> controller = controller(MsgActivity.class,
                new Intent().putExtra("selected_topic", "films").putExtra("user_name", "Ann"));
        MsgActivity messages = controller.get();
        ListView list = messages.findViewById(R.id.lvMessages);
        assertEquals("films", messages.getTitle().toString());
        // Rows take the form "name: msg".
        assertEquals(List.of("Bob: first"), rows(list));

        type(messages, R.id.etMessage, "second");
        messages.findViewById(R.id.btnSend).performClick();
        idle();
        assertEquals("", text(messages, R.id.etMessage));
        // The sent message comes back through the screen's listener, after the older one because
        // push keys follow send order.
        assertEquals(List.of("Bob: first", "Ann: second"), rows(list));

        final List<Object> stored = new ArrayList<>();
        // A separate listener reads the raw stored values to check what the screen wrote.
        ROOT.child("films").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) {
                    stored.add(message.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Index 1 is the second child in key order, that is the sent message; it must hold just
        // these two fields.
        assertEquals(Map.of("name", "Ann", "msg", "second"), stored.get(1));

        post("films", "Cy", "third");
        assertEquals("Cy: third", rows(list).get(2));

        controller.destroy();
        post("films", "Di", "fourth");
        // "fourth" is posted after destroy and must not be added, so the list stays at 3 rows.
        assertEquals(3, rows(list).size());
    }
}
