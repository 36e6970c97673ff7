/*
 * Registers a new Firebase Auth account from the email and password fields, with a banner ad on
 * the screen. button3 shows a progress dialog and starts account creation. The completion callback
 * either clears the form, greets the user and opens the email screen with the new account's
 * address, or shows the error message. A synchronous argument error is caught and handled the same
 * way. textViewLogin only opens MoreSongs.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class emailch extends AppCompatActivity {
    private EditText emailAdress,pwd,Name;
    private String EmailUsername,password,NameS;
    private FirebaseAuth firebaseAuth;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emailch);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        emailAdress=findViewById(R.id.reg_editText_email);
        pwd=findViewById(R.id.reg_editText_pwd);
        Name=findViewById(R.id.editText);
        firebaseAuth=FirebaseAuth.getInstance();
        // Read while the fields are still as the layout set them; button3 does not use these
        // values.
        EmailUsername=emailAdress.getText().toString();
        NameS=Name.getText().toString();
        password=pwd.getText().toString();

    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute calls.
     */
    public void button3(View view){
        // Dismissed on each path: in the completion callback for either result, or in the catch
        // block.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Please wait....");
        progressDialog.setMessage("Progressing...");
        progressDialog.show();

        // The fields are read again at click time, so the current input is used rather than
        // whatever was captured in onCreate.
        // The service refuses an empty email or password by throwing at once, before any task.
        try {
            firebaseAuth
                    .createUserWithEmailAndPassword(emailAdress.getText().toString(),pwd.getText().toString())
                    .addOnCompleteListener(this,new OnCompleteListener<AuthResult>(){
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task){
                            progressDialog.dismiss();
                            if(task.isSuccessful()){
                                // Read before the fields are cleared just below, or the greeting
                                // would show an empty name.
                                String enteredName = Name.getText().toString();
                                emailAdress.setText("");
                                pwd.setText("");
                                Name.setText("");
                                Toast.makeText(emailch.this,"Welcome " +enteredName,Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(emailch.this, email.class);
                                // A successful createUserWithEmailAndPassword also signs the new
                                // user in, so getCurrentUser returns that account here.
                                intent.putExtra("EMAIL",firebaseAuth.getCurrentUser().getEmail());

                                startActivity(intent);
                            }else{
                                Log.e("ERROR",task.getException().toString());
                                Toast.makeText(emailch.this, task.getException().getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (IllegalArgumentException e) {
            // No completion callback will run after this throw, so the dialog must be closed here.
            progressDialog.dismiss();
            Toast.makeText(emailch.this, e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Public with a View parameter, the form a layout onClick attribute expects.
     */
    public void textViewLogin(View view){
        startActivity(new Intent(this, MoreSongs.class));
    }


}
