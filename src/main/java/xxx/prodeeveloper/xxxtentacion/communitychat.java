/*
 * Shows a live list of chat topics read from the Firebase Realtime Database root, and opens
 * MsgActivity for the tapped topic. onCreate binds an ArrayAdapter over listOfDiscussion, asks for
 * a user name in a dialog, and registers a value listener. Each snapshot from that listener
 * replaces the whole list with the root's child keys. A tap passes the row's text and the stored
 * name to MsgActivity as extras, and the listener is kept so onDestroy can detach it.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class communitychat extends AppCompatActivity {
    /**
     * Set only by the dialog's positive button, so it stays null until a name has been entered.
     */
    String UserName;
    ListView lvDisscussionTopics;
    /**
     * Backing list for arrayAdapt; the adapter's clear and addAll change this same list.
     */
    ArrayList<String> listOfDiscussion = new ArrayList<>();
    ArrayAdapter arrayAdapt;
    /**
     * Root reference, so each top-level child key becomes one topic.
     */
    private DatabaseReference dbr = FirebaseDatabase.getInstance().getReference().getRoot();
    private ValueEventListener topicsListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitychat);
        lvDisscussionTopics=findViewById(R.id.lvDiscussionTopics);
        arrayAdapt=new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,listOfDiscussion);
        lvDisscussionTopics.setAdapter(arrayAdapt);
        getUserName();
        topicsListener = dbr.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A HashSet keeps no order, so topics show in hash order. With root children
                // "general" and "music", two rows appear in either order.
                Set<String> topics= new HashSet<>();
                Iterator<DataSnapshot> i =dataSnapshot.getChildren().iterator();
                while (i.hasNext()){
                    topics.add(i.next().getKey());
                }
                // The list is rebuilt from each full snapshot rather than patched, so topics
                // removed from the database also leave the screen.
                arrayAdapt.clear();
                arrayAdapt.addAll(topics);
                arrayAdapt.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        lvDisscussionTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(),MsgActivity.class);
                // The cast holds because a simple_list_item_1 row is a single TextView.
                i.putExtra("selected_topic",((TextView)view).getText().toString());
                i.putExtra("user_name",UserName);
                startActivity(i);
            }
        });
    }
    /**
     * Cancel reopens the dialog through a new call, so this can run many times before a name is
     * set.
     */
    private void getUserName(){
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        final EditText userNameInput =new EditText(this);
        alertDialog.setView(userNameInput);
        alertDialog.setPositiveButton("Name Entered", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserName=userNameInput.getText().toString();
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling asks for the name again
                getUserName();
            }
        });
        alertDialog.show();
    }

    /** Stops the database updates to the topic list once this screen is gone. */
    @Override
    protected void onDestroy() {
        dbr.removeEventListener(topicsListener);
        super.onDestroy();
    }
}
