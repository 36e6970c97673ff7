/*
 * Streams ten remote audio files on one screen, with a play and a pause button for each file, one
 * shared seek bar and a banner ad. onCreate binds the views and registers the seek bar and pause
 * listeners. It then creates a MediaPlayer for each track, sets its URL and calls prepareAsync,
 * and gives that track's play button a click listener only once its player reports prepared. A
 * play click sizes the bar to that track, starts it, starts a once-per-second loop that copies the
 * play position into the bar, and pauses each other player that is playing. The shared Handler
 * runs these loops, and onDestroy clears it before releasing the players.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

/**
 * The screen holds all playback state itself in fields, so every listener and loop below reads and
 * writes the same ten players, the same seek bar and the same handler.
 */
public class songsfirebase extends AppCompatActivity {
    /**
     * Each player is created and prepared in onCreate, then read by the seek bar listener, by
     * every play and pause listener and by the matching seek bar loop, and released in onDestroy.
     */
    MediaPlayer gummo;
    MediaPlayer stoopid;
    MediaPlayer Ilikeit;
    MediaPlayer imtheone;
    MediaPlayer nonstop;
    MediaPlayer rockstar;
    MediaPlayer sad;
    MediaPlayer bankaccount;
    MediaPlayer lucidDream;
    MediaPlayer iloveit;
    /**
     * Created in onCreate on the main thread, so it posts the seek bar loop steps to the main
     * looper, where touching the SeekBar is allowed; onDestroy clears all of its pending posts at
     * once.
     */
    private Handler handler;
    /**
     * Holds only the most recently posted loop step; every changeSeekBar method overwrites it with
     * a new Runnable, and it is passed to postDelayed and read nowhere else.
     */
    private Runnable runnable;
    /**
     * Play and pause buttons, one pair per player; the pause buttons get their listeners in
     * onCreate at once, and each play button gets one only from its player's prepared callback.
     */
    ImageView btniloveitstop;
    ImageView btnlucidreamstop;
    ImageView btngummoPlay;
    ImageView btngummoStop;
    ImageView btnstoopidPlay;
    ImageView btnstoopidStop;
    ImageView btnIlikeitPlay;
    ImageView btnIlikeitStop;
    ImageView btnImtheOnePlay;
    ImageView btnImtheOneStop;
    ImageView btnNonStopPlay;
    ImageView btnNonStopStop;
    ImageView BtnRockstarPlay;
    ImageView BtnLucidDreamPlay;
    ImageView btnrockstarstop;
    ImageView btnsadPlay;
    ImageView btnsadStop;
    ImageView btnbankaccountPlay;
    ImageView btnbankaccountStop;
    ImageView BtnIloveItPlay;
    /**
     * Shared by all tracks: its max is set to the clicked track's duration and its progress to
     * that track's position, both in milliseconds, so one unit of the bar is one millisecond of
     * audio.
     */
    private SeekBar seekBar;
    private AdView mAdView;
    /**
     * Sets up the ad, the seek bar, the buttons and all ten players in one pass. Playback can only
     * begin after this returns and a player has finished preparing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_songsfirebase);
        // The Mobile Ads SDK is initialised before the banner's first request so that the request
        // below runs against an initialised SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd works asynchronously, so the banner fills in later and does not hold up the
        // player setup that follows.
        mAdView.loadAd(adRequest);

        seekBar = findViewById(R.id.seekBar2);
        // The no-argument constructor binds the handler to the looper of the calling thread, here
        // the main thread.
        handler = new Handler();

        btnbankaccountPlay = findViewById(R.id.bankaccount_btnplay);
        btngummoPlay = findViewById(R.id.gummo_btnplay);
        btnIlikeitPlay = findViewById(R.id.Ilikeit_btnplay);
        btnNonStopPlay = findViewById(R.id.nonstop_btnplay);
        btnstoopidPlay = findViewById(R.id.stoopid_btnplay);
        btnsadPlay = findViewById(R.id.sad_btnplay);
        btnImtheOnePlay = findViewById(R.id.imtheoneyeh_btnplay);
        btngummoStop = findViewById(R.id.gummo_btnStop);
        btnsadStop = findViewById(R.id.sad_btnStop3);
        btnbankaccountStop = findViewById(R.id.bankaccount_btnStop);
        btnNonStopStop = findViewById(R.id.nonstop_btnStop2);
        btnstoopidStop = findViewById(R.id.stoopid_btnStop);
        btnImtheOneStop = findViewById(R.id.imtheoneyeh_btnStop);
        btnIlikeitStop = findViewById(R.id.ilikeit_btnStop6);
        BtnIloveItPlay = findViewById(R.id.iloveit_btnplay);
        btniloveitstop = findViewById(R.id.iloveit_btnStop);
        BtnLucidDreamPlay = findViewById(R.id.lucidream_btnplay);
        btnlucidreamstop = findViewById(R.id.lucidream_btnStop);
        BtnRockstarPlay = findViewById(R.id.rockstar_btnplay);
        btnrockstarstop = findViewById(R.id.rockstar_btnStop);
        // The listener reads the player fields only when progress changes, not when it is
        // registered, so by the time the user drags, the fields refer to the players created
        // further down in this method.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a drag by the user seeks. The loops' own setProgress calls arrive with
                // fromUser false, so they never feed back into seekTo. Each player that is playing
                // moves to the same millisecond value: dragging to 90000 on a bar whose max is
                // 180000 moves the playing track to 1:30, its midpoint.
                if (gummo.isPlaying() && fromUser) {
                    gummo.seekTo(progress);
                }
                if (stoopid.isPlaying() && fromUser) {
                    stoopid.seekTo(progress);
                }
                if (Ilikeit.isPlaying() && fromUser) {
                    Ilikeit.seekTo(progress);
                }
                if (imtheone.isPlaying() && fromUser) {
                    imtheone.seekTo(progress);
                }
                if (iloveit.isPlaying() && fromUser) {
                    iloveit.seekTo(progress);
                }
                if (rockstar.isPlaying() && fromUser) {
                    rockstar.seekTo(progress);
                }
                if (nonstop.isPlaying() && fromUser) {
                    nonstop.seekTo(progress);
                }
                if (sad.isPlaying() && fromUser) {
                    sad.seekTo(progress);
                }
                if (lucidDream.isPlaying() && fromUser) {
                    lucidDream.seekTo(progress);
                }
                // A paused track is skipped by these checks, so dragging the bar while nothing
                // plays moves only the thumb; the next play click resumes from where that track
                // was paused.
                if (bankaccount.isPlaying() && fromUser) {
                    bankaccount.seekTo(progress);
                }
            }

            // Nothing happens when a drag starts or ends; seeking already happens on every
            // progress change reported during the drag.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The pause buttons call pause(), not stop(), so the player stays prepared and keeps its
        // position, and the next start() from its play button resumes from there. The isPlaying()
        // check makes a press on a track that is not running do nothing.
        btnrockstarstop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rockstar.isPlaying()) {
                    rockstar.pause();
                }
            }
        });
        // Pausing also ends this track's seek bar loop: its next step sees isPlaying() false,
        // writes the paused position to the bar once more and does not reschedule.
        btngummoStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gummo.isPlaying()) {
                    gummo.pause();
                }
            }
        });
        // Each remaining pause button follows the same rule: it acts only on its own player and
        // leaves the others and the bar's max unchanged.
        btnIlikeitStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Ilikeit.isPlaying()) {
                    Ilikeit.pause();
                }
            }
        });
        btnImtheOneStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imtheone.isPlaying()) {
                    imtheone.pause();
                }
            }
        });
        btnstoopidStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stoopid.isPlaying()) {
                    stoopid.pause();
                }
            }
        });
        btnNonStopStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nonstop.isPlaying()) {
                    nonstop.pause();
                }
            }
        });
        btnsadStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sad.isPlaying()) {
                    sad.pause();
                }
            }
        });
        btnbankaccountStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bankaccount.isPlaying()) {
                    bankaccount.pause();
                }
            }
        });
        // These two pause buttons were found after the play buttons in onCreate, but they are
        // registered here, before any player exists; their listeners only read the fields when
        // pressed.
        btniloveitstop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iloveit.isPlaying()) {
                    iloveit.pause();
                }
            }
        });
        btnlucidreamstop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lucidDream.isPlaying()) {
                    lucidDream.pause();
                }
            }
        });

        // Each track repeats the same pattern: create the player, set its remote source, register
        // an onPrepared callback that wires up the play button, then start preparing. Until
        // onPrepared runs, the play button has no click listener and tapping it does nothing.
        try {
            // A new player starts in the idle state; setDataSource moves it to initialized, and
            // only then may prepareAsync be called.
            iloveit = new MediaPlayer();
            // The source is a remote file URL, so preparing has to fetch enough of the stream over
            // the network; prepareAsync() does that off the UI thread.
            iloveit.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Everybody%20Dies%20In%20Their%20Nightmares.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            // MediaPlayer delivers this callback on the looper of the thread that created the
            // player, here the main thread, so it may touch views such as the play button
            // directly.
            iloveit.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Wiring the click listener here rather than up front means start() is only
                    // ever reached on a player that has finished preparing.
                    BtnIloveItPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getDuration() and getCurrentPosition() both count milliseconds, so
                            // the bar's max and its progress share one scale: a track of 200000 ms
                            // gives a max of 200000, and after 50 s the loop sets 50000, a quarter
                            // of the bar.
                            seekBar.setMax(iloveit.getDuration());
                            iloveit.start();
                            // The update loop only reschedules itself while this player reports
                            // isPlaying(), so it is started after start().
                            changeSeekBariloveit();
                            // Each of the nine other players that is playing is paused at its
                            // current position. The start() after each pause is for this player,
                            // which is already running, so it changes nothing. For example, if
                            // nonstop was playing when this button is tapped, nonstop is paused
                            // and only iloveit keeps sounding.
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                iloveit.start();
                            }
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                iloveit.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                iloveit.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                iloveit.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                iloveit.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                iloveit.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                iloveit.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                iloveit.start();
                            }
                            // Adding a track means adding a check like this to every play handler,
                            // a seek branch in the seek bar listener and a release call in
                            // onDestroy.
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                iloveit.start();
                            }
                        }
                    });
                }
            });
            // prepareAsync() returns at once, and onPrepared follows when the stream is ready. An
            // IOException here only prints the trace, and the play button for this track is then
            // never wired up.
            iloveit.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //lucid dream
        try {
            lucidDream = new MediaPlayer();
            lucidDream.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Hope.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");

            // Same set-up as the track above: the play button stays without a listener until this
            // player's stream is ready.
            lucidDream.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    BtnLucidDreamPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bar is resized to this track even if another track's loop is
                            // still waiting to run, so the bar always takes the max of the last
                            // track whose play button was clicked.
                            seekBar.setMax(lucidDream.getDuration());
                            lucidDream.start();
                            changeSeekBarLucidDream();
                            // This second start() has no further effect once the player is
                            // running.
                            lucidDream.start();
                            // The pause checks follow the order of the other handlers but cover
                            // each of the nine other players, this one excepted.
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                lucidDream.start();
                            }
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                lucidDream.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                lucidDream.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                lucidDream.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                lucidDream.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                lucidDream.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                lucidDream.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                lucidDream.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                lucidDream.start();
                            }
                        }
                    });
                }
            });
            // Prepares this stream in the background. If that fails the play button stays without
            // a listener.
            lucidDream.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //sad
        try {
            // Created and prepared in the same way as the players above; the preparations run side
            // by side, and the order in which they finish is not fixed.
            sad = new MediaPlayer();
            sad.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXTENTACION%20-%20going%20down!%20(Lyrics%20Video).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            sad.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    btnsadPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Here start() comes before setMax, unlike the other tracks. The
                            // result is the same, since getDuration() on a prepared player does
                            // not depend on whether it is playing.
                            sad.start();
                            seekBar.setMax(sad.getDuration());
                            changeSeekBarsad();
                            sad.start();
                            // The same pause sweep as the other handlers; once it finishes, this
                            // is the only player of the ten that is still playing.
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                sad.start();
                            }
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                sad.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                sad.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                sad.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                sad.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                sad.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                sad.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                sad.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                sad.start();
                            }

                        }
                    });
                }
            });
            sad.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //ilikeit
        try {
            // Uses the same pattern: create, set the source, attach the prepared callback, then
            // prepare asynchronously.
            Ilikeit = new MediaPlayer();
            Ilikeit.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Jocelyn%20Flores.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            Ilikeit.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    // This handler's first check is for sad rather than for Ilikeit, its own
                    // player; every handler skips its own player, and the order of the checks does
                    // not change the result.
                    btnIlikeitPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            seekBar.setMax(Ilikeit.getDuration());
                            Ilikeit.start();
                            changeSeekBarIlikeit();
                            if (sad.isPlaying()) {
                                sad.pause();
                                Ilikeit.start();
                            }
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                Ilikeit.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                Ilikeit.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                Ilikeit.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                Ilikeit.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                Ilikeit.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                Ilikeit.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                Ilikeit.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                Ilikeit.start();
                            }

                        }
                    });
                }
            });
            Ilikeit.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //nonstop
        try {
            // Created like the others; if setDataSource throws, the catch below only prints the
            // trace and the remaining tracks are still set up.
            nonstop = new MediaPlayer();
            nonstop.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXTENTACION%20-%20Carry%20On%20(Audio).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            nonstop.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    btnNonStopPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taken from this player each time the button is clicked, so the bar
                            // always matches the track that was started last.
                            seekBar.setMax(nonstop.getDuration());
                            nonstop.start();
                            changeSeekBarNonstop();
                            if (sad.isPlaying()) {
                                sad.pause();
                                nonstop.start();
                            }
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                nonstop.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                nonstop.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                nonstop.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                nonstop.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                nonstop.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                nonstop.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                nonstop.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                nonstop.start();
                            }
                        }
                    });
                }
            });
            nonstop.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
        //stoopid

        try {
            // Prepared like the players above; its play handler below pauses the nine other
            // players.
            stoopid = new MediaPlayer();
            stoopid.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXTENTACION%20-%20Riot%20(Lyrics).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            stoopid.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    btnstoopidPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting the max before start() keeps the first loop step, which
                            // calls setProgress right after start(), within the new range.
                            seekBar.setMax(stoopid.getDuration());
                            stoopid.start();
                            changeSeekBarStoopid();
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                stoopid.start();
                            }
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                stoopid.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                stoopid.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                stoopid.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                stoopid.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                stoopid.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                stoopid.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                stoopid.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                stoopid.start();
                            }
                        }
                    });
                }
            });
            stoopid.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //bank account
        try {
            // Another player built in the same order; prepareAsync must come last, after the data
            // source and the prepared listener are set.
            bankaccount = new MediaPlayer();
            bankaccount.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXtentacion%20-%20NEVER%20(Lyrics).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            bankaccount.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    btnbankaccountPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A second tap while this track is already playing leaves playback
                            // untouched, because start() on a running player has no effect, but a
                            // new loop is started alongside the existing one.
                            seekBar.setMax(bankaccount.getDuration());
                            bankaccount.start();
                            changeSeekBarBankaccount();
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                bankaccount.start();
                            }
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                bankaccount.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                bankaccount.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                bankaccount.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                bankaccount.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                bankaccount.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                bankaccount.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                bankaccount.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                bankaccount.start();
                            }
                        }
                    });
                }
            });
            bankaccount.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //gummo
        try {
            // Prepared the same way; each player streams its own URL, so the ten players download
            // independently.
            gummo = new MediaPlayer();
            gummo.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXTentacion%20-%20Numb%20(Lyrics).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            gummo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    btngummoPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            seekBar.setMax(gummo.getDuration());
                            // Here start() runs before changeSeekBarGummo, so its loop keeps
                            // rescheduling while gummo plays.
                            gummo.start();
                            changeSeekBarGummo();
                            // Pausing rather than stopping the other players lets each of them
                            // resume from its own position when its play button is clicked again.
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                gummo.start();
                            }
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                gummo.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                gummo.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                gummo.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                gummo.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                gummo.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                gummo.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                gummo.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                gummo.start();
                            }
                        }

                    });
                }
            });
            gummo.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //im the one yeah
        try {
            // Built the same way as the others, with its own URL and its own play button.
            imtheone = new MediaPlayer();
            imtheone.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXTENTACION%20-%20Revenge%20(Audio).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            imtheone.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    btnImtheOnePlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            seekBar.setMax(imtheone.getDuration());
                            // The loop call right after start() sets the bar to this track's
                            // position at once instead of waiting a second.
                            imtheone.start();
                            changeSeekBarImtheone();
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                imtheone.start();
                            }
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                imtheone.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                imtheone.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                imtheone.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                imtheone.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                imtheone.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                imtheone.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                imtheone.start();
                            }
                            if (rockstar.isPlaying()) {
                                rockstar.pause();
                                imtheone.start();
                            }


                        }
                    });
                }
            });
            imtheone.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //rockstar
        try {
            // The last player to be created; its handler below is the only one that checks
            // imtheone last.
            rockstar = new MediaPlayer();
            rockstar.setDataSource("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XXXTENTACION%20-%20Save%20Me%20(Audio).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            rockstar.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    BtnRockstarPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every handler resizes the bar in this same way before playback
                            // starts.
                            seekBar.setMax(rockstar.getDuration());
                            rockstar.start();
                            changeSeekBarRockstar();
                            if (nonstop.isPlaying()) {
                                nonstop.pause();
                                rockstar.start();
                            }
                            if (Ilikeit.isPlaying()) {
                                Ilikeit.pause();
                                rockstar.start();
                            }
                            if (sad.isPlaying()) {
                                sad.pause();
                                rockstar.start();
                            }
                            if (stoopid.isPlaying()) {
                                stoopid.pause();
                                rockstar.start();
                            }
                            if (bankaccount.isPlaying()) {
                                bankaccount.pause();
                                rockstar.start();
                            }
                            if (gummo.isPlaying()) {
                                gummo.pause();
                                rockstar.start();
                            }
                            if (lucidDream.isPlaying()) {
                                lucidDream.pause();
                                rockstar.start();
                            }
                            if (iloveit.isPlaying()) {
                                iloveit.pause();
                                rockstar.start();
                            }
                            if (imtheone.isPlaying()) {
                                imtheone.pause();
                                rockstar.start();
                            }
                        }
                    });
                }
            });
            // This is the last stream to start preparing. onCreate returns without waiting for any
            // of them.
            rockstar.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the seek bar loops and releases the ten players, so a destroyed or recreated screen
     * leaves neither behind.
     */
    @Override
    protected void onDestroy() {
        // Callbacks are removed first because a step left in the queue would otherwise call
        // getCurrentPosition() on a released player. Passing null removes every pending callback
        // and message of this handler, whichever runnable posted it.
        handler.removeCallbacksAndMessages(null);
        // release() frees each player's native resources, and the object must not be used
        // afterwards; the seek bar and button listeners go away with the destroyed views.
        gummo.release();
        stoopid.release();
        Ilikeit.release();
        imtheone.release();
        nonstop.release();
        rockstar.release();
        sad.release();
        bankaccount.release();
        lucidDream.release();
        iloveit.release();
        // The superclass call comes after the players are released, so the teardown above runs
        // while this activity is still in its destroy step.
        super.onDestroy();
    }

    /**
     * Copies iloveit's position into the bar, then, while the player still plays, posts itself
     * again 1000 ms later. Each step posts a fresh one-shot Runnable, so the loop is a chain of
     * single posts. It ends on the first step that finds the player paused, after writing the bar
     * one last time: started at 0, the steps read about 0, 1000, 2000 and so on, and a pause at
     * 7400 leaves the bar at 7400.
     */
    private void changeSeekBariloveit() {
        seekBar.setProgress(iloveit.getCurrentPosition());
        if (iloveit.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBariloveit();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Same loop for lucidDream. A click on another track does not remove it from the queue; it
     * ends at its next step, once this player has been paused by that click.
     */
    private void changeSeekBarLucidDream() {
        seekBar.setProgress(lucidDream.getCurrentPosition());
        if (lucidDream.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarLucidDream();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * setProgress keeps the value within 0 and the bar's current max, so a position beyond that
     * max shows as a full bar.
     */
    private void changeSeekBarNonstop() {
        seekBar.setProgress(nonstop.getCurrentPosition());
        if (nonstop.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarNonstop();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * The 1000 ms delay sets the step to one second; a shorter delay moves the thumb more smoothly
     * but runs more steps on the main thread.
     */
    private void changeSeekBarBankaccount() {
        seekBar.setProgress(bankaccount.getCurrentPosition());
        if (bankaccount.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarBankaccount();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Called from the play handler after start(); if it is called while the player is not playing,
     * it sets the bar once and schedules nothing.
     */
    private void changeSeekBarImtheone() {
        seekBar.setProgress(imtheone.getCurrentPosition());
        if (imtheone.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarImtheone();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Overwrites the shared runnable field; onDestroy does not use that field but clears the
     * handler, which covers every step that is still queued.
     */
    private void changeSeekBarStoopid() {
        seekBar.setProgress(stoopid.getCurrentPosition());
        if (stoopid.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarStoopid();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Same loop for rockstar, reading only this player's position and state.
     */
    private void changeSeekBarRockstar() {
        seekBar.setProgress(rockstar.getCurrentPosition());
        if (rockstar.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarRockstar();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * The same once-per-second loop, for gummo.
     */
    private void changeSeekBarGummo() {
        seekBar.setProgress(gummo.getCurrentPosition());
        // isPlaying() is read after the position is written, so the last step of a loop still
        // records where playback paused.
        if (gummo.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarGummo();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Same loop for sad; because its handler calls start() before setMax, this loop's first
     * setProgress already sees the new max.
     */
    private void changeSeekBarsad() {
        seekBar.setProgress(sad.getCurrentPosition());
        if (sad.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarsad();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * The last of the ten loops; each loop reads only its own player, and all of them share the
     * same handler and the same bar.
     */
    private void changeSeekBarIlikeit() {
        seekBar.setProgress(Ilikeit.getCurrentPosition());
        if (Ilikeit.isPlaying()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekBarIlikeit();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }
}
