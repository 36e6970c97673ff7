/*
 * Shows song texts with a banner ad and an interstitial ad in front of the songs screen. onCreate
 * loads both ads and wires five buttons, each of which replaces one shared TextView's text with a
 * fixed string. button2 goes through openActivitySongsfirebase, which shows the interstitial when
 * one is ready and otherwise opens songsfirebase at once. When the ad closes, its listener opens
 * songsfirebase and loads the next ad, so the user reaches that screen either way.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class lyrics extends AppCompatActivity {
    /**
     * Banner at the bottom of the layout; loaded once in onCreate and not touched again.
     */
    private  AdView mAdView;
    /**
     * Read by openActivitySongsfirebase and reloaded after each close, so one instance serves
     * every press of button2.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyrics);

        // SDK set up before either the banner or the interstitial requests an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts here in the background; until it ends, isLoaded is false and the button
        // falls back to opening songsfirebase directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Set before the ad can be shown, so closing it always opens the next screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Navigation for the ad path happens here, not in openActivitySongsfirebase,
                // because show returns before the user closes the ad.
                Intent intent=new Intent(lyrics.this,songsfirebase.class);
                startActivity(intent);
                // An interstitial shows only once, so a new one is requested for the next press.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Final so the click listeners below can capture it; all five song buttons write to this
        // one view, and each press replaces what was there.
        final TextView textView= findViewById(R.id.textView6);
        Button Btn_Sad =findViewById(R.id.Btn_Sad);

        Button Moon_btn =findViewById(R.id.Moon_btn);
        Button lok_btn=findViewById(R.id.lok_btn);
        Button love_btn=findViewById(R.id.love_btn);
        Button Changes_btn= findViewById(R.id.Changes_btn);
        // This button leads to the songs screen; the other five only change the text.
        Button button2=findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivitySongsfirebase();
            }
        });


        // SetTextI18n is suppressed because the text is built from string literals joined in code,
        // not read from resources.
        Btn_Sad.setOnClickListener(new View.OnClickListener()
        {   @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The pieces are joined with single spaces, so the lines run together as one
                // paragraph. The closing "*8" is added as literal text to mark repetition; nothing
                // repeats the words.
                textView.setText("(Who am I" + " "+
                        "Someone that's afraid to let go, uh"+" "+
                        "You decide, if you're ever gonna let me know, yeah" +" "+
                        "Suicide, if you ever try to let go, uh"+" "+
                        "I'm sad and low, yeah, I'm sad I know, yeah" +")"+"*8");
            }
        });
        // Same pattern as the first button: one fixed string set on the shared view on each press.
        Moon_btn.setOnClickListener(new View.OnClickListener()
        {   @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            // Each line is followed by a space, and the last has none, so the string ends on the
            // final word.
            textView.setText("Spotlight, uh, moonlight, uh" +" "+
                    "Nigga, why you trippin'? Get your mood right, uh" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Spotlight, moonlight" +" "+
                    "Nigga, why you trippin'? Get your mood right" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Spotlight, uh, moonlight" +" "+
                    "Nigga, why you trippin'? Get your mood right, uh" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Spotlight, moonlight" +" "+
                    "Nigga, why you trippin'? Get your mood right" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Feel like I'm destined" +" "+
                    "I don't need no Smith & Wesson, no" +" "+
                    "Girl, who you testin'?" +" "+
                    "Fuck a Scantron, here's your lesson, oh" +" "+
                    "Knife in intestine" +" "+
                    "Takin' shots with all your brethren, no" +" "+
                    "Feel like I'm damaged" +" "+
                    "Feelin' like you fuckin' planned it" +" "+
                    "All alone, call my phone, make me feel right" +" "+
                    "Girl you know when you call, make me feel right" +" "+
                    "All alone, call my phone, make me feel right" +" "+
                    "Girl you know when you call, make me feel right" +" "+
                    "Spotlight, uh, moonlight, uh" +" "+
                    "Nigga, why you trippin'? Get your mood right, uh" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Spotlight, moonlight" +" "+
                    "Nigga, why you trippin'? Get your mood right" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Spotlight, uh, moonlight" +" "+
                    "Nigga, why you trippin'? Get your mood right, uh" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind" +" "+
                    "Spotlight, moonlight" +" "+
                    "Nigga, why you trippin'? Get your mood right" +" "+
                    "Shawty look good in the moonlight" +" "+
                    "All these pussy niggas so bad mind");
        }
        });
        // Third song button; its press also overwrites any text the others left.
        lok_btn.setOnClickListener(new View.OnClickListener()
        {   @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            // Bracketed groups followed by "*2" or "*6" are plain characters in the string, so
            // they show as written.
            textView.setText("Aye" +" "+
                    "I'm like bitch, who is your mans?, aye" +" "+
                    "Can't keep my dick in my pants, aye" +" "+
                    "My bitch don't love me no more, aye" +" "+
                    "She kick me out I'm like vro" +" "+
                    "Damn son, where'd you find this?" +" "+
                    "Yo" +" "+
                    "Aye" +" "+
                    "Yo" +" "+
                    "Aye" +" "+
                    "Yo" +" "+
                    "Aye" +" "+
                    "Yo" +" "+
                    "Yo" +" "+
                    "Yo" +" "+
                    "Aye" +" "+
                    "Aye" +" "+
                    "Aye" +" "+
                    "Aye" +" "+
                    "I'm like bitch, who is your mans?, aye" +" "+
                    "Can't keep my dick in my pants, aye" +" "+
                    "My bitch don't love me no more, aye" +" "+
                    "She kick me out I'm like vro, aye" +" "+
                    "That bitch don't wanna be friends, aye" +" "+
                    "I gave her dick, she got mad, aye" +" "+
                    "She put her tongue on my dick, aye" +" "+
                    "Look at my wrist, about 10, aye" +" "+
                    "Just got a pound of that boof, aye" +" "+
                    "Brought that shit straight to the booth, aye" +" "+
                    "Tommy my Hilfiger boots, aye" +" "+
                    "She said want fuck bitch, I do, aye" +" "+
                    "You put a gun on my mans, aye" +" "+
                    "I put a hole in your parents, aye" +" "+
                    "I just got lean on my ksubis, aye" +" "+
                    "I got an uzi no uzi, aye" +" "+
                    "("+
                    "Fuck on me, look at me," +" "+
                    "Ay Fuck on me, yeah, look at me, ay" +" "+
                    "Look at me, look at me, yeah" +" "+
                    "Fuck on me, yeah)"+"*2"+" "+
                    "I took a white bitch to starbucks" +" "+
                    "That lil' bitch got her throat fucked" +" "+
                    "I like to rock out, I'm misfit" +" "+
                    "My emo bitch like her wrist slit" +" "+
                    "Curly hair bitch like I'm Corbin" +" "+
                    "Got like three bitches, I'm mormon" +" "+
                    "Skeet on your main bitch's forehead" +" "+
                    "Don't want your pussy, just want head" +" "+
                    "("+
                    "Look at me, fuck on me" +")"+"*6");
        }
        });
        // Fourth song button, wired the same way as the others.
        love_btn.setOnClickListener(new View.OnClickListener()
        {   @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            // One piece has no space after it, so it runs straight into the next one on screen.
            textView.setText("Ooh Baby, I need you in my life, in my life" +" "+
                    "Please, bae, don't go switching side, switching sides" +" "+
                    "I swear this is where you reside, you reside" +" "+
                    "Please bae, don't go switching sides, switching sides" +" "+
                    "Yeah, yeah, yeah" +" "+
                    "Ooh, please don't throw your love away, huh" +" "+
                    "Please don't throw your love away, huh" +" "+
                    "Please don't throw your love away, huh, yeah, ayy" +" "+
                    "I'm nauseous, I'm dyin'" +" "+
                    "(She ripped my heart right out)" +
                    "Can't find her, someone to" +" "+
                    "(My eyes are all cried out)" +" "+
                    "Lost it, riots" +" "+
                    "Gunfire inside my head, I've" +" "+
                    "Lost it, riots" +" "+
                    "Gunfire inside my head" +" "+
                    "Baby, I need you in my life, in my life" +" "+
                    "Please, bae, don't go switching side, switching sides" +" "+
                    "I swear this is where you reside, you reside" +" "+
                    "Please, bae, don't go switching sides, switching sides" +" "+
                    "Yeah, yeah, yeah" +" "+
                    "Ooh, please don't throw your love away, huh" +" "+
                    "Please don't throw your love away, huh" +" "+
                    "Please don't throw your love away, huh, yeah");
        }
        });
        // Last song button; afterwards the view keeps this text until another button is pressed.
        Changes_btn.setOnClickListener(new View.OnClickListener()
        {   @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            // Several pieces are joined without spaces, so the opening words run together with
            // only commas between them. The markers "*2", " after ", ">" and "*5" appear as
            // literal text.
            textView.setText("(Mmm,"+
                    "baby,"+
                    "I don't understand this" +" "+
                    "You're changing," +
                    "I can't stand it" +" "+
                    "My heart can't take this damage" +" "+
                    "And the way I feel,"+")"+
                    "I don't understand it" +
                    ")"+"*2"+" after "+
                    ">"+"("+
                    "Girl, you're making it hard for me" +")"+"*5");
        }
        });

    }
    /**
     * Public so the button listener, or a layout attribute, can call it.
     */
    public void openActivitySongsfirebase(){
        // isLoaded is false while a load is still running or after a failed one, so the else
        // branch covers both cases.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {
            // Direct path with no ad; the ad listener is not involved.
            startActivity(new Intent(this,songsfirebase.class));
        }
    }
}
