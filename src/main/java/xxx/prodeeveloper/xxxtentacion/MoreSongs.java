/*
 * Signs a user in with an email and password through Firebase Auth. On success it opens the
 * communitychat screen, going through an interstitial ad when one has loaded. A banner ad is
 * loaded on create, and the interstitial's close listener opens communitychat and loads the next
 * ad. A failed sign-in is logged and its exception message shown as a toast, while a separate
 * handler opens the emailch screen.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class MoreSongs extends AppCompatActivity {

    FirebaseAuth firebaseAuth;
    private EditText editTextEmail;
    private EditText editTextPwd;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_songs);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Loaded on create so it may be ready by the time sign-in succeeds. The reload after each
        // close lets a later sign-in show one again.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                    Intent intent = new Intent(MoreSongs.this, communitychat.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });





        editTextPwd = findViewById(R.id.etPwd);
        editTextEmail = findViewById(R.id.etEmail);




        Button SignIn = findViewById(R.id.button);

        // Shared auth instance. After a successful sign-in, the current user it reports supplies
        // the EMAIL extra below.
        firebaseAuth = FirebaseAuth.getInstance();



        SignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field text goes to Firebase as typed. Empty input is refused at once with an
                // IllegalArgumentException, whose message is shown as the task errors are below.
                try {
                    firebaseAuth.signInWithEmailAndPassword(editTextEmail.getText().toString(), editTextPwd.getText().toString()).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if(task.isSuccessful()) {
                                // Fields are cleared only on success, so a failed attempt leaves
                                // the input in place.
                                editTextEmail.setText("");
                                editTextPwd.setText("");
                                if (mInterstitialAd.isLoaded()){
                                    mInterstitialAd.show();
                                }else {

                                    Intent intent = new Intent(MoreSongs.this, communitychat.class);
                                    // The signed-in user's email is passed to communitychat under
                                    // the key EMAIL.
                                    intent.putExtra("EMAIL", firebaseAuth.getCurrentUser().getEmail());
                                    startActivity(intent);
                                }
                            } else
                            {
                                // The task's exception is read only on this failure branch, where
                                // sign-in did not succeed.
                                Log.e("ERROR", task.getException().toString());
                                Toast.makeText(MoreSongs.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                } catch (IllegalArgumentException e) {
                    Toast.makeText(MoreSongs.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
    /**
     * Public with a single View parameter, the form that an android:onClick layout attribute
     * calls. It opens emailch with no ad.
     */
    public void RegisterTextView(View v) {
        Intent intent2 = new Intent(this, emailch.class);
        startActivity(intent2);
    }
}
