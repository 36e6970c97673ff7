/*
 * Shows the messages of one chat topic from the Firebase Realtime Database and lets the user add
 * new ones. onCreate reads the user name and topic from the starting intent and points dbr at the
 * root child named after the topic. It then registers a value listener that rebuilds the list from
 * the topic's children, and wires the send button to push a name/msg map under the same reference.
 * The listener is kept in a field so that onDestroy can detach it.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the topic chosen in communitychat: each child under the topic is one message, with
 * the writer's name and the text.
 */
public class MsgActivity extends AppCompatActivity {
    /**
     * Author name written into every message this screen sends, taken from the "user_name" extra.
     */
    String UserName;
    String SelectedTopic;
    ListView lvMessages;
    ArrayList<String> listOfMessages = new ArrayList<>();
    /**
     * Raw adapter over listOfMessages; its clear and add calls change that list, which the
     * ListView then shows.
     */
    ArrayAdapter arrayAdapt;
    private DatabaseReference dbr;
    /**
     * Kept so that onDestroy removes exactly the instance registered in onCreate.
     */
    private ValueEventListener messagesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        UserName = getIntent().getStringExtra("user_name");
        SelectedTopic = getIntent().getStringExtra("selected_topic");
        setTitle(SelectedTopic);
        // Getting the root of the root reference still gives the root, so the topic name is used
        // directly as a top-level key.
        dbr = FirebaseDatabase.getInstance().getReference().getRoot().child(SelectedTopic);

        lvMessages = findViewById(R.id.lvMessages);
        arrayAdapt = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listOfMessages);
        lvMessages.setAdapter(arrayAdapt);
        // Fires once with the topic's messages and again on every change under the topic.
        messagesListener = dbr.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each snapshot holds the whole topic, not just what changed, so the list is
                // rebuilt from empty. With two messages stored and a third added, the list ends
                // with 3 rows, not 5.
                arrayAdapt.clear();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    // Children whose value is not a map are skipped. A map missing a field still
                    // shows, with "null" in that place; {name: Ann, msg: hi} becomes "Ann: hi".
                    if (message.getValue() instanceof Map) {
                        Map<?, ?> fields = (Map<?, ?>) message.getValue();
                        arrayAdapt.add(fields.get("name") + ": " + fields.get("msg"));
                    }
                }
                arrayAdapt.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        final EditText etMessage = findViewById(R.id.etMessage);
        Button btnSend = findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> message = new HashMap<>();
                message.put("name", UserName);
                message.put("msg", etMessage.getText().toString());
                // push() adds a new child with a time-ordered key, so the message sorts after
                // earlier ones. The sender sees it when the listener fires, not through a local
                // add.
                dbr.push().setValue(message);
                etMessage.setText("");
            }
        });
    }

    /** Stops the database updates to the message list once this screen is gone. */
    @Override
    protected void onDestroy() {
        // Without this, later changes under the topic would keep rewriting the adapter of the
        // destroyed screen.
        dbr.removeEventListener(messagesListener);
        super.onDestroy();
    }
}
