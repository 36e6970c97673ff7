/*
 * Runs the home screen: a banner ad, buttons that lead to five other screens, and a small player
 * for five bundled tracks that share one seek bar. Four of the navigation buttons go through an
 * interstitial ad. If the ad has loaded it is shown, and its close callback opens the screen and
 * loads the next ad; otherwise the screen opens at once. Each track is started by a click or long
 * click whose listener is attached only from that player's prepared callback, and starting one
 * track pauses whichever other player is playing. A per-track loop posted on the shared Handler
 * moves the seek bar once a second while its track plays, and onDestroy removes those posts and
 * releases every player.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * One player per bundled raw track, created in onCreate and released in onDestroy. Each start
     * handler pauses any other player that is playing, so after a handler runs only the chosen
     * track plays.
     */
    MediaPlayer fukLove;
    MediaPlayer changess;
    MediaPlayer sadd;
    MediaPlayer moonlight;
    MediaPlayer Lookatme;

    private AdView adView;
    /**
     * Each interstitial gates one destination screen, and its listener opens that screen when the
     * ad closes.
     */
    private  InterstitialAd lyricsInterstitialAd;
    private  InterstitialAd wallpaperInterstitialAd;
    private InterstitialAd qouteInterstitialAd;
    private InterstitialAd moreSongsInterstitialAd;
    /**
     * Shared by all five tracks. Its max is reset to the chosen track's duration in milliseconds
     * whenever a track starts, and its progress uses the same units, so a value from the bar can
     * go straight to seekTo.
     */
    private SeekBar seekBar;
    /**
     * Main-thread handler for the once-a-second seek bar updates; runnable holds only the most
     * recently posted update.
     */
    private Handler handler;
    private Runnable runnable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Loaded up front so it can be ready by the time its button is tapped. On close, the
        // listener opens the screen the user asked for and requests a fresh ad, so isLoaded can
        // become true again for the next tap.
        moreSongsInterstitialAd = new InterstitialAd(this);
        moreSongsInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        moreSongsInterstitialAd.loadAd(new AdRequest.Builder().build());
        moreSongsInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent2 = new Intent(MainActivity.this,MoreSongs.class);
                startActivity(intent2);
                moreSongsInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        qouteInterstitialAd = new InterstitialAd(this);
        qouteInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        qouteInterstitialAd.loadAd(new AdRequest.Builder().build());
        qouteInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent1 = new Intent(MainActivity.this,qoute.class);
                startActivity(intent1);
                qouteInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        wallpaperInterstitialAd = new InterstitialAd(this);
        wallpaperInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        wallpaperInterstitialAd.loadAd(new AdRequest.Builder().build());
        wallpaperInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MainActivity.this,Wallpaper.class);
                startActivity(intent);
                wallpaperInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        lyricsInterstitialAd = new InterstitialAd(this);
        lyricsInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        lyricsInterstitialAd.loadAd(new AdRequest.Builder().build());
        lyricsInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MainActivity.this,lyrics.class);
                startActivity(intent);
                lyricsInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });




        // These button listeners only delegate; the choice between showing the ad and opening the
        // screen directly is made in the open methods further down.
        Button button6 = findViewById(R.id.button6);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityMoreSong();

            }
        });
        Button button5 = findViewById(R.id.button5);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenActivityWallpaper();

            }
        });

        Button button7 = findViewById(R.id.button7);

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenActivityQoute();

            }
        });


        Button btn = findViewById(R.id.lyrics);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityLyrics();
            }
        });

         //////////Music Player/////////


         fukLove = MediaPlayer.create(this, R.raw.fucklove);
        // MediaPlayer.create returns a player already prepared for its raw resource, so start can
        // be called on it directly.
        changess = MediaPlayer.create(this,R.raw.changes);
         sadd= MediaPlayer.create(this, R.raw.sad);
         moonlight = MediaPlayer.create(this, R.raw.moonlight);
        Lookatme = MediaPlayer.create(this, R.raw.lookatme);




        seekBar = findViewById(R.id.seekBar);
        handler = new Handler();

        // Seeks only on user drags. The fromUser check keeps the loop's own setProgress calls from
        // seeking the track back to where it already is. Whichever player is playing takes the new
        // position in milliseconds; if nothing is playing, a drag moves only the bar.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (sadd.isPlaying() && fromUser) {
                    sadd.seekTo(progress);
                }
                if (moonlight.isPlaying() && fromUser) {
                    moonlight.seekTo(progress);
                }
                if (fukLove.isPlaying() && fromUser) {
                    fukLove.seekTo(progress);
                }
                if (changess.isPlaying() && fromUser) {
                    changess.seekTo(progress);
                }

                if (Lookatme.isPlaying() && fromUser) {
                    Lookatme.seekTo(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Final so the anonymous listeners below can capture them. The moonlight and lookatme
        // buttons each carry two tracks: a click plays one and a long click plays another.
        final ImageButton lookatmeButton = findViewById(R.id.imageButton3);
        ImageButton stopButton = findViewById(R.id.imageButton4);
        final ImageButton sadButton = findViewById(R.id.sad);
         final ImageButton moonlightButton = findViewById(R.id.imageButton2);





        // The sad button gets its click listener only inside this prepared callback, so taps do
        // nothing until the callback has run.
        sadd.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                sadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The max is set before start so the bar's range matches this track. Then
                        // playback and the update loop begin, and only after that are the other
                        // players paused. Example: with moonlight playing, a tap starts sadd,
                        // begins its loop at sadd's current position, then pauses moonlight. The
                        // start call inside that if block is made on a player that is already
                        // running.
                        seekBar.setMax(sadd.getDuration());
                        sadd.start();
                        changeSeekBarSad();
                        if (moonlight.isPlaying()) {
                            moonlight.pause();
                            sadd.start();

                        }
                        if (Lookatme.isPlaying()) {
                            Lookatme.pause();
                            sadd.start();

                        }
                        if (fukLove.isPlaying()) {
                            fukLove.pause();
                            sadd.start();

                        }
                        if (changess.isPlaying()) {
                            changess.pause();
                            sadd.start();

                        }


                    }
                });

            }
        });




        // Opens the emailch screen directly, without an interstitial.
        Button button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityEmailch();
            }
        });


        // Same prepared-then-attach scheme as the sad button. A track that was paused resumes from
        // where it stopped, since pause keeps the position.
        moonlight.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                moonlightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        seekBar.setMax(moonlight.getDuration());
                        moonlight.start();
                        changeSeekBarMoonlight();
                        // Shown on every tap; it points to the long-click track bound to this same
                        // button below.
                        Toast.makeText(getApplicationContext(), "Press long for different song", Toast.LENGTH_LONG).show();
                        if (sadd.isPlaying()) {
                            sadd.pause();
                            moonlight.start();
                        }
                        if (Lookatme.isPlaying()) {
                            Lookatme.pause();
                            moonlight.start();
                        }
                        if (fukLove.isPlaying()) {
                            fukLove.pause();
                            moonlight.start();
                        }
                        if (changess.isPlaying()) {
                            changess.pause();
                            moonlight.start();
                        }

                    }
                });
            }
        });


       Lookatme.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
           @Override
           public void onPrepared(MediaPlayer mp) {
               lookatmeButton.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // Switching the bar's max to this track's duration keeps a drag within its
                       // length even if the previous track was longer.
                       seekBar.setMax(Lookatme.getDuration());
                       Lookatme.start();
                       changeSeekBarLookatme();
                       Toast.makeText(getApplicationContext(), "Press long for different song", Toast.LENGTH_LONG).show();

                       if (moonlight.isPlaying()) {
                           moonlight.pause();
                           Lookatme.start();

                       }
                       if (sadd.isPlaying()) {
                           sadd.pause();
                           Lookatme.start();

                       }
                       if (fukLove.isPlaying()) {
                           fukLove.pause();
                           Lookatme.start();

                       }

                       if (changess.isPlaying()) {
                           changess.pause();
                           Lookatme.start();

                       }
                   }
               });
           }
       });




        // Pauses rather than stops, so each track keeps its position and its next start resumes
        // there. The running seek bar loop ends at its next tick, because isPlaying is then false.
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moonlight.isPlaying()) {
                    moonlight.pause();
                }
                if (sadd.isPlaying()) {
                    sadd.pause();
                }

                if(Lookatme.isPlaying()){
                    Lookatme.pause();
                }

                if (fukLove.isPlaying()) {
                    fukLove.pause();
                }
                if (changess.isPlaying()) {
                    changess.pause();
                }
            }
        });

        // A long click on the moonlight button plays fukLove. That listener is attached once
        // fukLove reports it is prepared.
        fukLove.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                moonlightButton.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        seekBar.setMax(fukLove.getDuration());
                        fukLove.start();
                        changeSeekBarFukLove();
                        if (moonlight.isPlaying()) {
                            moonlight.pause();
                            fukLove.start();
                        }
                        if (sadd.isPlaying()) {
                            sadd.pause();
                            fukLove.start();

                        }
                        if (Lookatme.isPlaying()) {
                            Lookatme.pause();
                            fukLove.start();

                        }
                        if (changess.isPlaying()) {
                            changess.pause();
                            fukLove.start();

                        }
                        // Returning true consumes the long click, so the button's ordinary click,
                        // which starts moonlight, does not fire as well.
                        return true;
                    }

                });


            }
        });

        // A long click on the lookatme button plays changess; the listener is attached from
        // changess's prepared callback.
        changess.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                lookatmeButton.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        seekBar.setMax(changess.getDuration());
                        changess.start();
                        changeSeekBarChanges();
                        if (moonlight.isPlaying()) {
                            moonlight.pause();
                            changess.start();

                        }
                        if (sadd.isPlaying()) {
                            sadd.pause();
                            changess.start();

                        }
                        if (Lookatme.isPlaying()) {
                            Lookatme.pause();
                            changess.start();

                        }
                        if (fukLove.isPlaying()) {
                            fukLove.pause();
                            changess.start();

                        }
                        // True for the same reason as above: the lookatme click handler must not
                        // run as well.
                        return true;
                    }

                });


            }
        });
////music end end end
    }

    /**
     * Ends the seek bar loops and releases the five players, so a destroyed or recreated screen
     * leaves neither behind.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every pending post on this handler, including loops started for
        // earlier tracks, so none of them runs against a released player.
        handler.removeCallbacksAndMessages(null);
        fukLove.release();
        changess.release();
        sadd.release();
        moonlight.release();
        Lookatme.release();
        super.onDestroy();
    }

    /**
     * Shows the interstitial if one is ready and lets its close listener open lyrics. Otherwise
     * lyrics opens at once, for example right after a close while the next ad is still loading.
     */
    public void openActivityLyrics(){
        if(lyricsInterstitialAd.isLoaded()){
                lyricsInterstitialAd.show();
        }
        else{
            Intent i = new Intent(this,lyrics.class);
            startActivity(i);
        }
    }
    /**
     * This method and the next two apply the same rule, ad if loaded or else direct start, for
     * their own screens.
     */
    public void openActivityMoreSong(){
        if(moreSongsInterstitialAd.isLoaded()){
            moreSongsInterstitialAd.show();
        }
        else{
            Intent k = new Intent(MainActivity.this,MoreSongs.class);
            startActivity(k);
        }

    }
    public void OpenActivityWallpaper(){
        if(wallpaperInterstitialAd.isLoaded()){
            wallpaperInterstitialAd.show();
        }
        else{
            Intent y = new Intent(MainActivity.this,Wallpaper.class);
            startActivity(y);
        }
    }
    public void OpenActivityQoute(){
        if(qouteInterstitialAd.isLoaded()){
            qouteInterstitialAd.show();
        }
        else{
            Intent f = new Intent(MainActivity.this,qoute.class);
            startActivity(f);
        }
    }
    public void openActivityEmailch(){
        Intent j = new Intent(MainActivity.this,emailch.class);
        startActivity(j);
    }

    /**
     * Sets the bar to the current position in milliseconds, then, while the track plays, posts
     * itself again after 1000 ms. The loop ends on the first tick at which sadd is not playing,
     * such as after a pause or at the end of the track, and the next tap starts it again.
     */
    private void changeSeekBarSad(){
        seekBar.setProgress(sadd.getCurrentPosition());
        if (sadd.isPlaying()){
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarSad();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }


    /**
     * The same once-a-second loop, for moonlight.
     */
    private void changeSeekBarMoonlight(){
        seekBar.setProgress(moonlight.getCurrentPosition());
        if (moonlight.isPlaying()){
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarMoonlight();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * The same once-a-second loop, for Lookatme.
     */
    private void changeSeekBarLookatme(){
        seekBar.setProgress(Lookatme.getCurrentPosition());
        if (Lookatme.isPlaying()){
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarLookatme();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }


    /**
     * The same once-a-second loop, for fukLove.
     */
    private void changeSeekBarFukLove(){
        seekBar.setProgress(fukLove.getCurrentPosition());
        if (fukLove.isPlaying()){
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarFukLove();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * The same once-a-second loop, for changess.
     */
    private void changeSeekBarChanges(){
        seekBar.setProgress(changess.getCurrentPosition());
        if (changess.isPlaying()){
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarChanges();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }
}
