/*
 * Shows the email passed in by the sign-up screen, loads a banner ad, and offers a slider and a
 * message box. The slider maps its zero-based progress onto min..max and shows the value in a
 * label. The send button checks the box and either asks for text or shows a toast and opens
 * MainActivity.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class email extends AppCompatActivity {

    private TextView tvEmail;
    private AdView mAdView;
    /**
     * Range and start value for the slider; the SeekBar itself only counts from zero.
     */
    int min=50;
    int max =150;
    int current=100;
    int timer=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);



        tvEmail  = findViewById(R.id.textView4);

        Bundle bundle = getIntent().getExtras();


        // Reads the "EMAIL" extra that emailch puts on its intent.
        tvEmail.setText(bundle.getString("EMAIL"));

        // Initialises the ads SDK before the banner's first load request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView =findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SeekBar seekBar = findViewById(R.id.seekBar3);
        final TextView textView =findViewById(R.id.textView);

        // A SeekBar starts at zero, so it gets the span (100) and the bounds come back by adding
        // min.
        seekBar.setMax(max-min);
        seekBar.setProgress(current-min);
        textView.setText( current +"");


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar variableSeekBar, int progress, boolean fromUser) {

                // Shifts back into range: progress 0 gives 50, 100 gives 150, and the start
                // progress of 50 gives 100.
                current=progress + min;
                textView.setText(current+"");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        Button buttonSend= findViewById(R.id.button_send);
        final EditText editText = findViewById(R.id.edit_text_message);
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a truly empty box is rejected; spaces alone count as text.
                if(editText.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(),"Please Write something",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getApplicationContext(),"YOUR  MESSAGE HAS BEEN SENT",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(email.this,MainActivity.class);

                    startActivity(intent);

                }
            }
        });

    }
}
