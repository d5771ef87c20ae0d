/*
 * Plays the audio of a chosen sura, looked up by its number from 1 to 114, and keeps the screen,
 * the saved position in the list and the service's media session in step with one player shared by
 * the whole process. onCreate reads the sura from the intent, calls loadSuraAudio to pick a local
 * file or a streaming URL, then calls startPlayback. startPlayback compares currentSuraNumber with
 * loadedSuraNumber and either syncs the controls with audio already loaded or resets the player
 * and prepares the new source asynchronously, with preparedListener finishing the start. Skip
 * buttons, completion with repeat or shuffle, and the service's UI broadcast all run through that
 * same load-then-start sequence. The static fields carry the state that outlives one instance of
 * the screen.
 */
package com.calviza.pishawa;


import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.quran.InterstitialDismissCallback;
import app.quran.InterstitialLoadCallback;
import app.quran.PathBuilder;
import app.quran.Sura;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import util.BackPressHandler;
import util.FileNamePathBuilder;

public class SuraPlayer extends AppCompatActivity implements MediaPlayer.OnBufferingUpdateListener {
    /**
     * Title of the sura the screen is showing. It is static, so the static skipToNextSura and the
     * completion listener can change it. loadSuraAudio builds the local file name from it, so
     * every caller sets it to the matching title before asking for the audio, as the skip methods
     * and the shuffle branch do.
     */
    public static String suraName;
    /**
     * Fallback list filled by initSuraList, used only when MainActivity.suraList is null or empty.
     * Position i holds sura i + 1, so every lookup reads index currentSuraNumber - 1. For example,
     * sura 36 is at index 35.
     */
    public static ArrayList<Sura> suraList;
    /**
     * One player for the whole process, created when the class is first loaded rather than per
     * screen. Because it outlives any single activity, a reopened screen can find audio already
     * playing, and startPlayback compares the sura numbers to decide whether to reuse that audio
     * or reload it. Listeners set in onCreate replace those set by an earlier instance, so
     * callbacks reach the newest screen's views.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Shuffle and repeat are kept mutually exclusive by the two click handlers: turning one on
     * clears the other. Being static, they survive a new screen instance. startPlayback and
     * updateControls turn them back into icon states. The completion listener checks repeat before
     * shuffle, so repeat wins if both were ever set.
     */
    public static boolean shuffleSura;
    public static boolean repeatSura;
    /**
     * currentSuraNumber is the sura the screen wants, from 1 to 114. loadedSuraNumber is the one
     * the player last prepared and started. Both start at 0 as static defaults. A 0 in
     * currentSuraNumber makes the skip methods read the saved number. A 0 in loadedSuraNumber
     * never equals a real sura, so the first startPlayback of a process always loads a source.
     */
    public static int currentSuraNumber,loadedSuraNumber;
    /**
     * Can be null until the service connection provides it, which is why the notification calls
     * check it first. The pause button and the play button use it without that check.
     */
    public static SuraPlayerService playerService;
    public TextView positionText, durationText,suraNameText;
    public SeekBar seekBar;
    public ImageView playButton, pauseButton;
    /**
     * Either a local file path or a streaming URL, written by loadSuraAudio and handed to
     * setDataSource in startPlayback. It keeps its previous value when loadSuraAudio gets a number
     * outside 1 to 114.
     */
    public String audioPath;
    public CardView pauseCard, playCard,repeatCard,nextCard,previousCard,shuffleCard;
    public ImageView repeatImage,shuffleImage;
    /**
     * The banner view and its container are assigned only when the consent flag is set. Without
     * consent they stay null and no ad views are added.
     */
    public AdView bannerAdView;
    public FrameLayout bannerContainer;
    /**
     * Read in onBackPressed. Null there means no interstitial is held, so the screen goes straight
     * back to MainActivity instead of showing an ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Written by every loadSuraAudio call that matches a case, and passed to updateNotification at
     * the end of startPlayback. The play button always passes 1 instead of this value.
     */
    public static int mediaSourceType;
    /**
     * True from prepareAsync until the source is ready or fails. getDuration and seekTo are not
     * allowed in that time and would put the player into its error state, so they wait.
     */
    public static boolean preparing;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * normally the main thread. progressUpdater therefore runs there and can touch the seek bar
     * directly.
     */
    public Handler handler = new Handler();
    /**
     * Reacts to the service's UI update action by redrawing the title bar, the name label and the
     * controls. It is registered in onResume and removed in onPause, so broadcasts sent while the
     * screen is hidden are not seen. onResume makes up for that by calling updateControls once the
     * service is bound.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.calviza.pishawa.UPDATE_SURA_UI":
                    updateActionBar();
                    // The same fixed Arabic prefix is put before the name here, in onCreate, in
                    // updateActionBar, in the completion listener and in both skip methods.
                    // Changing its wording means changing every one of those places.
                    suraNameText.setText("سورة " + suraName);
                    updateControls();
                    break;
            }
        }
    };

    /**
     * One connection object per activity instance. It is given to bindService through the
     * application context, so the binding belongs to the application context rather than to this
     * activity.
     */
    public final SuraPlayerConnection serviceConnection = new SuraPlayerConnection();

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suraplayer);
        LinearLayout suraPlayerLayout = findViewById(R.id.suraplayerlayout);
        // The layout's root background must be an AnimationDrawable, or this cast throws
        // ClassCastException. The two fade durations are set before start so the first frame
        // change already uses them.
        AnimationDrawable animationDrawable = (AnimationDrawable) suraPlayerLayout.getBackground();

        // setting enter fade animation duration to 2.5 seconds
        animationDrawable.setEnterFadeDuration(2500);

        // setting exit fade animation duration to 5 seconds
        animationDrawable.setExitFadeDuration(5000);

        animationDrawable.start();
        // Initialize views
        positionText = findViewById(R.id.mplayertimepos);
        durationText = findViewById(R.id.mplayerduration);
        seekBar = findViewById(R.id.mplayerseekbar);
        ImageView prevButton = findViewById(R.id.btn_prev);
        playButton = findViewById(R.id.btn_play);
        pauseButton = findViewById(R.id.btn_pause);
        ImageView nextButton = findViewById(R.id.btn_next);
        pauseCard = findViewById(R.id.pausecard);
        playCard = findViewById(R.id.playcard);
        repeatImage = findViewById(R.id.repeat);
        shuffleImage = findViewById(R.id.shuffle);
        suraNameText = findViewById(R.id.suranametxt);
        repeatCard = findViewById(R.id.repcard);
        nextCard = findViewById(R.id.nexcard);
        previousCard = findViewById(R.id.prevcard);
        shuffleCard = findViewById(R.id.shufcard);
        // Registers this instance for buffering reports. Each new instance replaces the previous
        // one on the shared player, so the media session updates in onBufferingUpdate come from
        // the current screen.
        mediaPlayer.setOnBufferingUpdateListener(this);

        SharedPreferences sharedSet = getSharedPreferences("convalue",
                Context.MODE_PRIVATE);
        // The consent value is read with a default of false, so when the key was never saved, no
        // ad SDK call is made and both ad fields stay null.
        boolean isConsentSet = sharedSet.getBoolean("consvalue", false);
         // get the saved values of consent from shared prefrences


        if (isConsentSet) {

            // The ads SDK is initialized before the first load request. The interstitial load is
            // asynchronous and reports its result through InterstitialLoadCallback, which gets
            // this activity.
            MobileAds.initialize(this, new SuraPlayerAdCallback());
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this,getString(R.string.sura_player_interstatial),
                    adRequest, new InterstitialLoadCallback(this));
            // Initialize banner
            bannerContainer = findViewById(R.id.suraplayer_banner_container);
            // The banner view is created in code and added to the container from the layout. Its
            // unit id must be set before loadAd, which runs last in this block.
            bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId(getString(R.string.sura_player_banner));
            bannerContainer.addView(bannerAdView);
            AdRequest.Builder builderbanner = new AdRequest.Builder();
            AdRequest banAdRequest = new AdRequest(builderbanner);
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The adaptive banner needs its width in density-independent pixels. The screen width
            // in pixels is divided by the density, and the int cast drops the fraction. For
            // example, 1080 pixels at density 2.75 gives 392.7, which becomes 392.
            int adWidth = (int) (adWidthPixels / density);
            // The SDK picks the banner height for that width in the current orientation. The size
            // is set before loadAd, because the banner is loaded at that size.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            bannerAdView.setAdSize(adSize);
            bannerAdView.loadAd(banAdRequest);
        }
        // Bind to the service
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SuraPlayer.this, SuraPlayerService.class);
                // BIND_AUTO_CREATE creates the service if it is not already running, and the
                // connection object receives it once bound.
                getApplicationContext().bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            }
        });
        thread.run();
        // Set up controls
        suraName = getIntent().getStringExtra("suraname");
        // The intent must carry the name as a string extra and the number as a decimal string. A
        // missing or non-numeric number makes parseInt throw NumberFormatException and stops
        // onCreate. For example, "18" gives sura 18.
        currentSuraNumber = Integer.parseInt(getIntent().getStringExtra("suraposid"));
        // The title bar and the label are drawn from suraName before any audio work. loadSuraAudio
        // then picks a source, and startPlayback decides whether that source has to be prepared.
        updateActionBar();
        suraNameText.setText("سورة " + suraName);
        loadSuraAudio(currentSuraNumber);
        startPlayback();

        // Handle play/pause
        playCard.setOnClickListener(v -> {
            // The cards are swapped before the player is touched, so the pause card appears even
            // if starting fails inside the try. The notification is given 1 whatever the source
            // type is.
            playCard.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            pauseCard.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            SuraPlayerService service = playerService;
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    service.updateNotification(1);
                    // The service's context sends the UI update action. This screen's own receiver
                    // gets it while resumed and redraws the title bar, name and controls from the
                    // shared state.
                    service.sendBroadcast(new Intent("com.calviza.pishawa.UPDATE_SURA_UI"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A delay of 0 runs the first seek bar update on the next pass of the main looper.
            // After that the runnable reposts itself every 500 ms.
            handler.postDelayed(progressUpdater,0);
        });
        pauseCard.setOnClickListener(v -> {
            // The cards flip back to play, pausing is handed to the service's pausePlayback, and
            // removeCallbacks stops the 500 ms loop, so the seek bar stays where the audio
            // stopped.
            pauseButton.setVisibility(View.GONE);
            pauseCard.setVisibility(View.GONE);
            playCard.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            playerService.pausePlayback();
            handler.removeCallbacks(progressUpdater);
        });

        // Both skip buttons pass this instance, which the skip methods use for the preferences,
        // the views and the reload. skipToNextSura is static and can be called with any live
        // SuraPlayer.
        nextCard.setOnClickListener(v -> skipToNextSura(this));

        previousCard.setOnClickListener(v -> skipToPreviousSura(this));

        repeatCard.setOnClickListener(v -> {
            // Turning repeat off clears only the repeat flag and icon, and leaves shuffle as it
            // was. Turning it on also clears shuffle, so at most one mode is active. A toast
            // reports the new state.
            if (repeatSura) {
                repeatImage.setImageResource(R.drawable.ic_repeat);
                Toast toast;
                repeatSura = false;
                String text = getString(R.string.repeatdis);
                int duration = Toast.LENGTH_SHORT;
                toast = Toast.makeText(this, text, duration);
                // The toast's own view is styled only below Android 11, where the code reads it
                // through getView. On newer versions the toast is shown as the system draws it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view = toast.getView();
                    view.setBackgroundColor(getResources().getColor(R.color.purple_200));
                    TextView textView = view.findViewById(android.R.id.message);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                toast.show();
            } else {
                // Turning repeat on sets the shuffle icon back to its plain form and clears
                // shuffleSura in the same step, so the icons and the flags stay matched.
                repeatImage.setImageResource(R.drawable.ic_repeat_clicled);
                shuffleImage.setImageResource(R.drawable.ic_shuffle);
                Toast toast;
                repeatSura = true;
                shuffleSura = false;
                String text = getString(R.string.repeatsura);
                int duration = Toast.LENGTH_SHORT;
                toast = Toast.makeText(this, text, duration);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view = toast.getView();
                    view.setBackgroundColor(getResources().getColor(R.color.purple_200));
                    TextView textView = view.findViewById(android.R.id.message);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                toast.show();
            }
        });

        shuffleCard.setOnClickListener(v -> {
            // Mirrors the repeat toggle. Turning shuffle off touches only shuffle, and turning it
            // on also clears repeat along with its icon, with the same version-dependent toast
            // styling.
            if (shuffleSura) {
                shuffleImage.setImageResource(R.drawable.ic_shuffle);
                Toast toast;
                shuffleSura = false;
                String text = getString(R.string.shuffledis);
                int duration = Toast.LENGTH_SHORT;

                toast = Toast.makeText(this, text, duration);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view = toast.getView();
                    view.setBackgroundColor(getResources().getColor(R.color.purple_200));
                    TextView textView = view.findViewById(android.R.id.message);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                toast.show();
            } else {
                shuffleImage.setImageResource(R.drawable.ic_shuffle_clicked);
                repeatImage.setImageResource(R.drawable.ic_repeat);
                Toast toast;
                shuffleSura = true;
                repeatSura = false;


                String text = getString(R.string.shufflesura);
                int duration = Toast.LENGTH_SHORT;
                toast = Toast.makeText(this, text, duration);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    View view = toast.getView();
                    view.setBackgroundColor(getResources().getColor(R.color.purple_200));
                    TextView textView = view.findViewById(android.R.id.message);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                toast.show();
            }
        });

        // SeekBar listener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes made by the user's finger seek the audio. progressUpdater also sets
                // the progress every 500 ms, and without this check each tick would seek to the
                // position just read. Progress units are milliseconds, because the maximum is set
                // to the duration in milliseconds.
                if (fromUser) {
                    SuraPlayerService.seekTo(progress);
                }
                // The position label is refreshed on every progress change, whether from the user
                // or from the ticker, by reading the player's own position rather than the bar's
                // value.
                positionText.setText(formatTime(mediaPlayer.getCurrentPosition()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Runs when a sura plays to its end, and tries repeat, then shuffle, then the next sura,
        // in that order. It is not reached after an error the error listener has marked as
        // handled.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (repeatSura) {
                // Rewinding and starting again reuses the audio already loaded, so nothing is
                // prepared again and the sura numbers stay as they are.
                mp.seekTo(0);
                mp.start();
                if (playerService != null) {
                    playerService.updateNotification(1);
                }
            } else if (shuffleSura) {
                // nextInt(114) gives 0 to 113, and adding 1 maps that onto sura numbers 1 to 114.
                // For example, 0 gives sura 1 and 113 gives sura 114. The draw can land on the
                // sura that just ended.
                currentSuraNumber = new Random().nextInt(114) + 1;
                // The new number is saved before any loading, so a later skip that starts from 0
                // reads this sura.
                saveCurrentSura();
                // get surah name from Sura list
                if (MainActivity.suraList == null || MainActivity.suraList.isEmpty()) {
                    // The name is looked up before loadSuraAudio runs because the local file name
                    // is built from suraName. initSuraList rebuilds the fallback list, then the
                    // number minus one indexes it.
                    initSuraList();
                    suraName = suraList.get(currentSuraNumber - 1).title;
                } else {
                    suraName = MainActivity.suraList.get(currentSuraNumber - 1).title;
                }
                loadSuraAudio(currentSuraNumber);
                updateActionBar();
                suraNameText.setText("سورة " + suraName);
                // The player has just completed, so it is not playing, and when the drawn number
                // differs from loadedSuraNumber, startPlayback takes its reset-and-prepare branch
                // for the new source.
                startPlayback();
                if (playerService != null) {
                    playerService.updateNotification(1);
                }
            } else {
                // Move on to the next sura
                skipToNextSura(this);
            }
        });
        // A source that fails to load or play brings the play card back. Returning true marks
        // the error handled, so the completion listener above doesn't skip on to the next sura.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            preparing = false;
            playCard.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            pauseCard.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            return true;
        });
    }

    /**
     * Builds the fixed table of sura titles with their numbers, from which the skip methods and
     * the shuffle branch read a title by index number minus one when MainActivity's list is not
     * available.
     */
    public static void initSuraList() {
        // Build the list of all 114 suras
        Sura sura1 = new Sura("الفاتحة", 1);
        Sura sura2 = new Sura("البقرة", 2);
        Sura sura3 = new Sura("آل عمران", 3);
        Sura sura4 = new Sura("النساء", 4);
        Sura sura5 = new Sura("المائدة", 5);
        Sura sura6 = new Sura("الأنعام", 6);
        Sura sura7 = new Sura("الأعراف", 7);
        Sura sura8 = new Sura("الأنفال", 8);
        Sura sura9 = new Sura("التوبة", 9);
        Sura sura10 = new Sura("يونس", 10);
        Sura sura11 = new Sura("هود", 11);
        Sura sura12 = new Sura("يوسف", 12);
        Sura sura13 = new Sura("الرعد", 13);
        Sura sura14 = new Sura("إبراهيم", 14);
        Sura sura15 = new Sura("الحجر", 15);
        Sura sura16 = new Sura("النحل", 16);
        Sura sura17 = new Sura("الإسراء", 17);
        Sura sura18 = new Sura("الكهف", 18);
        Sura sura19 = new Sura("مريم", 19);
        Sura sura20 = new Sura("طـه", 20);
        Sura sura21 = new Sura("الأنبياء", 21);
        Sura sura22 = new Sura("الحج", 22);
        Sura sura23 = new Sura("المؤمنون", 23);
        Sura sura24 = new Sura("النور", 24);
        Sura sura25 = new Sura("الفرقان", 25);
        Sura sura26 = new Sura("الشعراء", 26);
        Sura sura27 = new Sura("النمل", 27);
        Sura sura28 = new Sura("القصص", 28);
        Sura sura29 = new Sura("العنكبوت", 29);
        Sura sura30 = new Sura("الروم", 30);
        Sura sura31 = new Sura("لقمان", 31);
        Sura sura32 = new Sura("السجدة", 32);
        Sura sura33 = new Sura("الأحزاب", 33);
        Sura sura34 = new Sura("سبأ", 34);
        Sura sura35 = new Sura("فاطر", 35);
        Sura sura36 = new Sura("يس", 36);
        Sura sura37 = new Sura("الصافات", 37);
        Sura sura38 = new Sura("ص", 38);
        Sura sura39 = new Sura("الزمر", 39);
        Sura sura40 = new Sura("غافر", 40);
        Sura sura41 = new Sura("فصلت", 41);
        Sura sura42 = new Sura("الشورى", 42);
        Sura sura43 = new Sura("الزخرف", 43);
        Sura sura44 = new Sura("الدخان", 44);
        Sura sura45 = new Sura("الجاثية", 45);
        Sura sura46 = new Sura("الأحقاف", 46);
        Sura sura47 = new Sura("محمد", 47);
        Sura sura48 = new Sura("الفتح", 48);
        Sura sura49 = new Sura("الحجرات", 49);
        Sura sura50 = new Sura("ق", 50);
        Sura sura51 = new Sura("الذاريات", 51);
        Sura sura52 = new Sura("الطور", 52);
        Sura sura53 = new Sura("النجم", 53);
        Sura sura54 = new Sura("القمر", 54);
        Sura sura55 = new Sura("الرحمن", 55);
        Sura sura56 = new Sura("الواقعة", 56);
        Sura sura57 = new Sura("الحديد", 57);
        Sura sura58 = new Sura("المجادلة", 58);
        Sura sura59 = new Sura("الحشر", 59);
        Sura sura60 = new Sura("الممتحنة", 60);
        Sura sura61 = new Sura("الصف", 61);
        Sura sura62 = new Sura("الجمعة", 62);
        Sura sura63 = new Sura("المنافقون", 63);
        Sura sura64 = new Sura("التغابن", 64);
        Sura sura65 = new Sura("الطلاق", 65);
        Sura sura66 = new Sura("التحريم", 66);
        Sura sura67 = new Sura("الملك", 67);
        Sura sura68 = new Sura("القلم", 68);
        Sura sura69 = new Sura("الحاقة", 69);
        Sura sura70 = new Sura("المعارج", 70);
        Sura sura71 = new Sura("نوح", 71);
        Sura sura72 = new Sura("الجن", 72);
        Sura sura73 = new Sura("المزمل", 73);
        Sura sura74 = new Sura("المدثر", 74);
        Sura sura75 = new Sura("القيامة", 75);
        Sura sura76 = new Sura("الإنسان", 76);
        Sura sura77 = new Sura("المرسلات", 77);
        Sura sura78 = new Sura("النبأ", 78);
        Sura sura79 = new Sura("النازعات", 79);
        Sura sura80 = new Sura("عبس", 80);
        Sura sura81 = new Sura("التكوير", 81);
        Sura sura82 = new Sura("الإنفطار", 82);
        Sura sura83 = new Sura("المطففين", 83);
        Sura sura84 = new Sura("الإنشقاق", 84);
        Sura sura85 = new Sura("البروج", 85);
        Sura sura86 = new Sura("الطارق", 86);
        Sura sura87 = new Sura("الأعلى", 87);
        Sura sura88 = new Sura("الغاشية", 88);
        Sura sura89 = new Sura("الفجر", 89);
        Sura sura90 = new Sura("البلد", 90);
        Sura sura91 = new Sura("الشمس", 91);
        Sura sura92 = new Sura("الليل", 92);
        Sura sura93 = new Sura("الضحى", 93);
        Sura sura94 = new Sura("الشرح", 94);
        Sura sura95 = new Sura("التين", 95);
        Sura sura96 = new Sura("العلق", 96);
        Sura sura97 = new Sura("القدر", 97);
        Sura sura98 = new Sura("\u0627\u0644\u0628\u064a\u0651\u0650\u0646\u0629", 98);
        Sura sura99 = new Sura("الزلزلة", 99);
        Sura sura100 = new Sura("العاديات", 100);
        Sura sura101 = new Sura("القارعة", 101);
        Sura sura102 = new Sura("التكاثر", 102);
        Sura sura103 = new Sura("العصر", 103);
        Sura sura104 = new Sura("الهمزة", 104);
        Sura sura105 = new Sura("الفيل", 105);
        Sura sura106 = new Sura("قريش", 106);
        Sura sura107 = new Sura("الماعون", 107);
        Sura sura108 = new Sura("الكوثر", 108);
        Sura sura109 = new Sura("الكافرون", 109);
        Sura sura110 = new Sura("النصر", 110);
        Sura sura111 = new Sura("المسد", 111);
        Sura sura112 = new Sura("الإخلاص", 112);
        Sura sura113 = new Sura("الفلق", 113);
        Sura sura114 = new Sura("الناس", 114);

        // A new list replaces whatever suraList held, so repeated calls don't add duplicates. The
        // adds run in numeric order, which is what makes index = number - 1 true.
        suraList = new ArrayList<>();

        // Index 0 receives sura 1. Each following add moves one index forward, keeping number and
        // index one apart.
        suraList.add(sura1);
        suraList.add(sura2);
        suraList.add(sura3);
        suraList.add(sura4);
        suraList.add(sura5);
        suraList.add(sura6);
        suraList.add(sura7);
        suraList.add(sura8);
        suraList.add(sura9);
        suraList.add(sura10);
        suraList.add(sura11);
        suraList.add(sura12);
        suraList.add(sura13);
        suraList.add(sura14);
        suraList.add(sura15);
        suraList.add(sura16);
        suraList.add(sura17);
        suraList.add(sura18);
        suraList.add(sura19);
        suraList.add(sura20);
        suraList.add(sura21);
        suraList.add(sura22);
        suraList.add(sura23);
        suraList.add(sura24);
        suraList.add(sura25);
        suraList.add(sura26);
        suraList.add(sura27);
        suraList.add(sura28);
        suraList.add(sura29);
        suraList.add(sura30);
        suraList.add(sura31);
        suraList.add(sura32);
        suraList.add(sura33);
        suraList.add(sura34);
        suraList.add(sura35);
        suraList.add(sura36);
        suraList.add(sura37);
        suraList.add(sura38);
        suraList.add(sura39);
        suraList.add(sura40);
        suraList.add(sura41);
        suraList.add(sura42);
        suraList.add(sura43);
        suraList.add(sura44);
        suraList.add(sura45);
        suraList.add(sura46);
        suraList.add(sura47);
        suraList.add(sura48);
        suraList.add(sura49);
        suraList.add(sura50);
        suraList.add(sura51);
        suraList.add(sura52);
        suraList.add(sura53);
        suraList.add(sura54);
        suraList.add(sura55);
        suraList.add(sura56);
        suraList.add(sura57);
        suraList.add(sura58);
        suraList.add(sura59);
        suraList.add(sura60);
        suraList.add(sura61);
        suraList.add(sura62);
        suraList.add(sura63);
        suraList.add(sura64);
        suraList.add(sura65);
        suraList.add(sura66);
        suraList.add(sura67);
        suraList.add(sura68);
        suraList.add(sura69);
        suraList.add(sura70);
        suraList.add(sura71);
        suraList.add(sura72);
        suraList.add(sura73);
        suraList.add(sura74);
        suraList.add(sura75);
        suraList.add(sura76);
        suraList.add(sura77);
        suraList.add(sura78);
        suraList.add(sura79);
        suraList.add(sura80);
        suraList.add(sura81);
        suraList.add(sura82);
        suraList.add(sura83);
        suraList.add(sura84);
        suraList.add(sura85);
        suraList.add(sura86);
        suraList.add(sura87);
        suraList.add(sura88);
        suraList.add(sura89);
        suraList.add(sura90);
        suraList.add(sura91);
        suraList.add(sura92);
        suraList.add(sura93);
        suraList.add(sura94);
        suraList.add(sura95);
        suraList.add(sura96);
        suraList.add(sura97);
        suraList.add(sura98);
        suraList.add(sura99);
        suraList.add(sura100);
        suraList.add(sura101);
        suraList.add(sura102);
        suraList.add(sura103);
        suraList.add(sura104);
        suraList.add(sura105);
        suraList.add(sura106);
        suraList.add(sura107);
        suraList.add(sura108);
        suraList.add(sura109);
        suraList.add(sura110);
        suraList.add(sura111);
        suraList.add(sura112);
        suraList.add(sura113);
        // After this add the list holds 114 entries, indices 0 to 113. The largest number any
        // caller uses, 114, reads index 113.
        suraList.add(sura114);
    }

    // mediaSourceType: 1 for a local file, 3 for the streaming URL
    public final void loadSuraAudio(int surahNumber) {
        // Picks the audio source for a sura number and records it in audioPath and mediaSourceType
        // without touching the player. Each case first looks for a local file named from suraName
        // and, when it is not there, builds a URL from the R.string.sura_url resource and the
        // number padded to three digits. The cases differ only in that padded number.
        StringBuilder pathBuilder;
        File file;
        // The number selects the case. A number outside 1 to 114 matches none, so audioPath and
        // mediaSourceType keep the values of the previous call, and startPlayback would then use
        // that earlier source.
        switch (surahNumber) {
            case 1:
                // Load Surah 1 audio
                pathBuilder = new StringBuilder();
                // A fresh builder is made per case, so text from an earlier call can't leak into
                // this path. It starts from the app's private data directory and the filename
                // resource.
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                // The local name comes from suraName, not from the number, so the title set by the
                // caller decides which file is found. The remote name below comes from the number.
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                // A file already on the device is preferred over streaming. Its path is used as it
                // is, and the type is set to 1 for a local file.
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    // No local copy exists, so the URL is the sura_url string followed by the
                    // padded number. For sura 1 that adds "001.mp3" to the end of that string. The
                    // type becomes 3 for streaming.
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("001.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 2:
                // Load Surah 2 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("002.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 3:
                // Load Surah 3 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("003.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 4:
                // Load Surah 4 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("004.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 5:
                // Load Surah 5 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("005.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 6:
                // Load Surah 6 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("006.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 7:
                // Load Surah 7 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("007.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 8:
                // Load Surah 8 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("008.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 9:
                // Load Surah 9 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("009.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            // Two-digit numbers get one leading zero, so sura 10 ends its URL with "010.mp3". That
            // keeps every remote name three digits wide.
            case 10:
                // Load Surah 10 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("010.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 11:
                // Load Surah 11 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("011.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 12:
                // Load Surah 12 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("012.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 13:
                // Load Surah 13 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("013.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 14:
                // Load Surah 14 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("014.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 15:
                // Load Surah 15 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("015.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 16:
                // Load Surah 16 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("016.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 17:
                // Load Surah 17 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("017.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 18:
                // Load Surah 18 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("018.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 19:
                // Load Surah 19 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("019.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 20:
                // Load Surah 20 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("020.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 21:
                // Load Surah 21 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("021.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 22:
                // Load Surah 22 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("022.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }

                break;
            case 23:
                // Load Surah 23 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("023.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 24:
                // Load Surah 24 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("024.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 25:
                // Load Surah 25 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("025.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 26:
                // Load Surah 26 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("026.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 27:
                // Load Surah 27 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("027.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 28:
                // Load Surah 28 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("028.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 29:
                // Load Surah 29 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("029.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 30:
                // Load Surah 30 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("030.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 31:
                // Load Surah 31 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("031.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 32:
                // Load Surah 32 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("032.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }

                break;
            case 33:
                // Load Surah 33 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("033.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }

                break;
            case 34:
                // Load Surah 34 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("034.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 35:
                // Load Surah 35 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("035.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 36:
                // Load Surah 36 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("036.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 37:
                // Load Surah 37 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("037.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 38:
                // Load Surah 38 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("038.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 39:
                // Load Surah 39 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("039.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 40:
                // Load Surah 40 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("040.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 41:
                // Load Surah 41 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("041.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 42:
                // Load Surah 42 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("042.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 43:
                // Load Surah 43 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("043.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 44:
                // Load Surah 44 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("044.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 45:
                // Load Surah 45 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("045.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 46:
                // Load Surah 46 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("046.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 47:
                // Load Surah 47 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("047.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 48:
                // Load Surah 48 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("048.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 49:
                // Load Surah 49 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("049.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 50:
                // Load Surah 50 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("050.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 51:
                // Load Surah 51 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("051.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 52:
                // Load Surah 52 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("052.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 53:
                // Load Surah 53 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("053.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 54:
                // Load Surah 54 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("054.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 55:
                // Load Surah 55 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("055.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 56:
                // Load Surah 56 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("056.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 57:
                // Load Surah 57 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("057.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 58:
                // Load Surah 58 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("058.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 59:
                // Load Surah 59 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("059.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 60:
                // Load Surah 60 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("060.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 61:
                // Load Surah 61 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("061.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 62:
                // Load Surah 62 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("062.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 63:
                // Load Surah 63 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("063.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 64:
                // Load Surah 64 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("064.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 65:
                // Load Surah 65 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("065.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 66:
                // Load Surah 66 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("066.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 67:
                // Load Surah 67 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("067.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 68:
                // Load Surah 68 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("068.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 69:
                // Load Surah 69 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("069.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 70:
                // Load Surah 70 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("070.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 71:
                // Load Surah 71 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("071.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 72:
                // Load Surah 72 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("072.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 73:
                // Load Surah 73 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("073.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 74:
                // Load Surah 74 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("074.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 75:
                // Load Surah 75 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("075.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 76:
                // Load Surah 76 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("076.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 77:
                // Load Surah 77 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("077.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 78:
                // Load Surah 78 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("078.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 79:
                // Load Surah 79 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("079.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 80:
                // Load Surah 80 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("080.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 81:
                // Load Surah 81 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("081.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 82:
                // Load Surah 82 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("082.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 83:
                // Load Surah 83 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("083.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 84:
                // Load Surah 84 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("084.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 85:
                // Load Surah 85 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("085.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 86:
                // Load Surah 86 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("086.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 87:
                // Load Surah 87 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("087.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 88:
                // Load Surah 88 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("088.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 89:
                // Load Surah 89 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("089.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 90:
                // Load Surah 90 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("090.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 91:
                // Load Surah 91 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("091.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 92:
                // Load Surah 92 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("092.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 93:
                // Load Surah 93 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("093.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 94:
                // Load Surah 94 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("094.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 95:
                // Load Surah 95 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("095.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 96:
                // Load Surah 96 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("096.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 97:
                // Load Surah 97 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("097.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 98:
                // Load Surah 98 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("098.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 99:
                // Load Surah 99 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("099.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            // From 100 on the number already has three digits, so no zero is added, and sura 100
            // ends its URL with "100.mp3".
            case 100:
                // Load Surah 100 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("100.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 101:
                // Load Surah 101 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("101.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 102:
                // Load Surah 102 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("102.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 103:
                // Load Surah 103 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("103.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 104:
                // Load Surah 104 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("104.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 105:
                // Load Surah 105 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("105.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 106:
                // Load Surah 106 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("106.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 107:
                // Load Surah 107 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("107.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 108:
                // Load Surah 108 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("108.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 109:
                // Load Surah 109 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("109.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 110:
                // Load Surah 110 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("110.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 111:
                // Load Surah 111 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("111.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 112:
                // Load Surah 112 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("112.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            case 113:
                // Load Surah 113 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("113.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
            // The last case, sura 114, follows the same pattern with "114.mp3". Only numbers above
            // 114 go past every case.
            case 114:
                // Load Surah 114 audio
                pathBuilder = new StringBuilder();
                PathBuilder.appendString(pathBuilder, getApplicationInfo().dataDir, this, R.string.filename);
                file = new File(FileNamePathBuilder.build(pathBuilder, suraName, ".mp3"));
                if(file.exists()){
                    audioPath=file.getPath();
                    mediaSourceType = 1;
                }else {
                    audioPath =
                            new StringBuilder()
                                    .append(getString(R.string.sura_url))
                                    .append("114.mp3")
                                    .toString();
                    mediaSourceType = 3;
                }
                break;
        }

    }

    // Method to update the action bar with the current sura title
    public final void updateActionBar() {
        // The screen's theme must provide a support action bar. A new custom view is inflated on
        // every call and replaces the previous one, so the title always shows the current
        // suraName.
        ActionBar actionBar = getSupportActionBar();
        // The view is inflated without a parent, so its own layout parameters are not applied. The
        // params built next are set explicitly on the view and passed again to setCustomView.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.action_bar_home, null);
        // The constructor argument is a gravity, and 0 gives no gravity flags, leaving placement
        // to the action bar's defaults.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(0);
        TextView mTitleTv = view.findViewById(R.id.actionbar_textview);
        mTitleTv.setText("سورة " + suraName);

        view.setLayoutParams(layoutParams);
        // setDisplayOptions changes only the bits named in its mask. The first call turns the
        // custom view on, the second turns the plain title off, and the third turns on the up
        // arrow that onOptionsItemSelected handles as home.
        actionBar.setCustomView(view, layoutParams);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        actionBar.setHomeButtonEnabled(true);
        // The background colour comes from the actionbarco resource and is applied on every call
        // together with the new custom view.
        ColorDrawable colorDrawable
                = new ColorDrawable(getResources().getColor(R.color.actionbarco));
        actionBar.setBackgroundDrawable(colorDrawable);
    }

    /**
     * The up arrow enabled in updateActionBar arrives as android.R.id.home. It is routed through
     * onBackPressed, so the up arrow gets the same ad and navigation steps as the back key.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Get item selected and deal with it
            switch (item.getItemId()) {
                case android.R.id.home:
                    this.onBackPressed();
            return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * BackPressHandler.handle runs first. When an interstitial is held it is shown and given
     * InterstitialDismissCallback. Otherwise MainActivity is started directly and the missing ad
     * is logged. super.onBackPressed then runs in both cases, and with the default behaviour that
     * closes this screen.
     */
    @Override
    public final void onBackPressed(){
        BackPressHandler.handle(this);
        if (interstitialAd != null) {
            // Show the ad
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }
    /**
     * This unregisters the receiver registered in onResume. The two calls are paired so that each
     * registration has exactly one removal while the screen moves between visible and hidden.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Unregister the receiver when the activity is not visible
        unregisterReceiver(updateReceiver);
    }

    @Override
    public final void onDestroy() {
        // progressUpdater reposts itself, so it is removed here or it would keep this screen alive.
        handler.removeCallbacks(progressUpdater);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Register the receiver to listen for updates from the SuraPlayerService
        IntentFilter filter = new IntentFilter();
        // The filter holds only the UI update action, which is the one action the receiver's
        // switch handles.
        filter.addAction("com.calviza.pishawa.UPDATE_SURA_UI");
        // From Android 13 the receiver is registered as not exported, so only this app reaches it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(updateReceiver, filter);
        }
        // If the service is already bound, update UI controls
        if (playerService != null) {
            // playerService is non-null only once the connection has provided the service. The
            // controls are refreshed here because update broadcasts sent while the screen was
            // paused were not received.
            updateControls();
        }
    }
    /**
     * Brings the play and pause cards, the mode icons, the time labels and the seek bar in line
     * with the shared player, then starts the position ticker. It reads getDuration, so it returns
     * early while a source is preparing. The prepared path refreshes the screen when loading ends.
     */
    public final void updateControls() {
        // While a source loads, getDuration would fail; the load refreshes the controls when done.
        if (preparing) {
            return;
        }
        // The visible card always offers the opposite action. Audio that is playing shows pause,
        // and paused, stopped or completed audio shows play.
        if (mediaPlayer.isPlaying()) {
            pauseCard.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            playCard.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        } else {
            pauseCard.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            playCard.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        }
        // The icons are changed only for a mode that is on. When both flags are false the icons
        // are left as they were, which relies on the click handlers having already drawn the plain
        // icons.
        if (repeatSura) {
            repeatImage.setImageResource(R.drawable.ic_repeat_clicled);
            shuffleImage.setImageResource(R.drawable.ic_shuffle);
        }

        if (shuffleSura) {
            shuffleImage.setImageResource(R.drawable.ic_shuffle_clicked);
            repeatImage.setImageResource(R.drawable.ic_repeat);
        }

        // Durations and positions are in milliseconds. The seek bar maximum equals the duration,
        // so one bar unit is one millisecond. For example, a 5-minute sura gives a maximum of
        // 300000.
        durationText.setText(formatTime(mediaPlayer.getDuration()));
        positionText.setText(formatTime(mediaPlayer.getCurrentPosition()));
        seekBar.setMax(mediaPlayer.getDuration());
        // Restarts the 500 ms seek bar loop whenever the controls are refreshed.
        handler.postDelayed(progressUpdater,0);
    }
    /**
     * Formats milliseconds as zero-padded hours, minutes and seconds, dropping any leftover
     * milliseconds. Minutes and seconds subtract the whole hours and minutes already counted. For
     * example, 3725000 ms is 1 hour, 62 minutes less 60 gives 2, and 3725 seconds less 3720 gives
     * 5, so "01:02:05". An input of -1 truncates to 0 in every field, giving "00:00:00".
     */
    @SuppressLint("DefaultLocale")
    public static String formatTime(int time) {
        @SuppressLint("DefaultLocale") String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
        return hms;
    }

    /**
     * Decides from two facts, whether the player is playing and whether loadedSuraNumber equals
     * currentSuraNumber, between syncing the screen with the loaded audio and resetting the player
     * to prepare audioPath. The two prepare branches return early, and the notification is
     * refreshed only after a sync branch.
     */
    public final void startPlayback() {
        try {
            if (mediaPlayer != null) {
                // From Android 8.0 the usage and content type are given as AudioAttributes.
                // Earlier versions use the legacy music stream type instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build());
                } else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
            }
            // The mode icons are restored from the static flags, so a new screen shows the repeat
            // or shuffle state left by an earlier one.
            if (repeatSura) {
                repeatImage.setImageResource(R.drawable.ic_repeat_clicled);
                shuffleImage.setImageResource(R.drawable.ic_shuffle);
            }

            if (shuffleSura) {
                shuffleImage.setImageResource(R.drawable.ic_shuffle_clicked);
                repeatImage.setImageResource(R.drawable.ic_repeat);
            }


            // First branch: the wanted sura is already playing, for example on a second pass
            // through startPlayback from the prepared listener, or on reopening the same sura.
            // Only the controls, the times and the ticker are synced, and the sura is saved.
            if (mediaPlayer.isPlaying()&& currentSuraNumber == loadedSuraNumber) {
                playCard.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                pauseCard.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                durationText.setText(formatTime(mediaPlayer.getDuration()));
                positionText.setText(formatTime(mediaPlayer.getCurrentPosition()));
                seekBar.setMax(mediaPlayer.getDuration());
                handler.postDelayed(progressUpdater,0);
                loadedSuraNumber = currentSuraNumber;
                saveCurrentSura();
            }else if(mediaPlayer.isPlaying()&& currentSuraNumber != loadedSuraNumber){
                // Second branch: a different sura is playing. Stop and then reset bring the player
                // back to its idle state, which setDataSource requires. The pause card is shown at
                // once because the prepared listener starts playback as soon as the source is
                // ready.
                mediaPlayer.stop();
                mediaPlayer.reset();
                playCard.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                pauseCard.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                mediaPlayer.setDataSource(audioPath);
                // prepareAsync() returns at once, so a streaming URL (mediaSourceType 3) is fetched
                // off the UI thread. preparedListener starts the sura once it is ready and runs
                // this method again, whose first branch syncs the controls, saves the sura and
                // refreshes the notification. loadedSuraNumber changes only then, so after a failed
                // load the next call tries again.
                mediaPlayer.setOnPreparedListener(preparedListener);
                preparing = true;
                mediaPlayer.prepareAsync();
                return;
            }else if(!mediaPlayer.isPlaying()&& currentSuraNumber == loadedSuraNumber){
                // Third branch: the wanted sura is loaded but not playing, because it was paused
                // or has ended. The play card is shown with the current time and position, and no
                // reload happens.
                playCard.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                pauseCard.setVisibility(View.GONE);
                pauseButton.setVisibility(View.GONE);
                durationText.setText(formatTime(mediaPlayer.getDuration()));
                positionText.setText(formatTime(mediaPlayer.getCurrentPosition()));
                seekBar.setMax(mediaPlayer.getDuration());
                handler.postDelayed(progressUpdater,0);
                loadedSuraNumber = currentSuraNumber;
                saveCurrentSura();
            }else {
                // Fourth branch: the player is not playing and holds another sura or none. For
                // example, on the first launch loadedSuraNumber is 0 and the wanted sura is 5.
                // reset returns the player to idle from any state before the new source is set.
                mediaPlayer.reset();
                playCard.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                pauseCard.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.setOnPreparedListener(preparedListener);
                preparing = true;
                mediaPlayer.prepareAsync();
                return;
            }
        } catch (IOException e) {
            // setDataSource is the call in this block declared to throw IOException. When it does,
            // the method returns before the notification update.
            e.printStackTrace();
            // The source could not be set, so the play card comes back and the notification is
            // left as it was.
            playCard.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            pauseCard.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            return;
        }

        // Passes the source type recorded by the last loadSuraAudio call.
        if (playerService != null) {
            // Reached only after the two sync branches, whose audio is already loaded. The two
            // prepare branches get here later, through the prepared listener's second call.
            playerService.updateNotification(mediaSourceType);
        }

    }
    // Save the currently played sura number in SharedPreferences
    public final void saveCurrentSura() {
        // The number is written under a fixed file and key, and the skip methods read it back when
        // currentSuraNumber is 0. apply updates the in-memory preferences at once and writes to
        // disk in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("currsu_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("currsura", currentSuraNumber);
        editor.apply();
    }
    /**
     * Moves to the sura before the current one, wrapping from sura 1 to 114. It then follows the
     * same steps as skipToNextSura: look up the title, load the source, redraw the title, publish
     * a skipping state to the media session and call startPlayback.
     */
    private void skipToPreviousSura(SuraPlayer context) {
        // A current number of 0 means none has been set in this process, so the last saved number
        // is used as the starting point, with 0 when nothing was saved.
        if(currentSuraNumber == 0){
            SharedPreferences sharedPreferences = getSharedPreferences("currsu_pref", MODE_PRIVATE);
            currentSuraNumber = sharedPreferences.getInt("currsura",0);
        }
        // Wrap-around at the start of the list: going back from sura 1 gives sura 114, whose title
        // is at index 113.
        if (currentSuraNumber == 1) {
            currentSuraNumber = 114;
            String songTitle = "";
            if (MainActivity.suraList == null || MainActivity.suraList.isEmpty()) {
                initSuraList();
                songTitle = suraList.get(currentSuraNumber - 1).title;
            } else {
                songTitle = MainActivity.suraList.get(currentSuraNumber - 1).title;
            }
            suraName = songTitle;
            context.loadSuraAudio(currentSuraNumber);
            context.updateActionBar();
            context.suraNameText.setText("سورة " + songTitle);
            // The session is told the player is skipping to the previous sura, with the position
            // reached in the old sura. The mask allows seek, previous, next, play and pause.
            PlaybackStateCompat.Builder stateBuilder= new PlaybackStateCompat.Builder();
            stateBuilder.setState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS, mediaPlayer.getCurrentPosition());
            stateBuilder.mActions = PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_PAUSE;
            // The state is stored in the service's static field and pushed to its static media
            // session. That session must already exist, because it is used here without a null
            // check.
            SuraPlayerService.playbackState =stateBuilder.build();
            SuraPlayerService.mediaSession.setPlaybackState(SuraPlayerService.playbackState);
            // By this point audioPath already points at the new sura, and the numbers differ, so
            // startPlayback takes one of its reset-and-prepare branches.
            context.startPlayback();

        } else {
            // Ordinary step back by one. For example, from sura 5 it becomes 4 and reads the title
            // at index 3.
            currentSuraNumber -= 1;
            String songTitle = "";
            if (MainActivity.suraList == null || MainActivity.suraList.isEmpty()) {
                initSuraList();
                songTitle = suraList.get(currentSuraNumber - 1).title;
            } else {
                songTitle = MainActivity.suraList.get(currentSuraNumber - 1).title;
            }
            suraName = songTitle;
            context.loadSuraAudio(currentSuraNumber);
            context.updateActionBar();
            context.suraNameText.setText("سورة " + songTitle);
            PlaybackStateCompat.Builder stateBuilder= new PlaybackStateCompat.Builder();
            stateBuilder.setState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS, mediaPlayer.getCurrentPosition());
            stateBuilder.mActions = PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_PAUSE;
            SuraPlayerService.playbackState =stateBuilder.build();
            SuraPlayerService.mediaSession.setPlaybackState(SuraPlayerService.playbackState);
            context.startPlayback();

        }
    }

    /**
     * Static so that code holding only a SuraPlayer, such as the completion listener, can skip
     * forward. Every screen change goes through the context argument rather than through this. The
     * steps mirror skipToPreviousSura, wrapping from sura 114 to sura 1.
     */
    public static void skipToNextSura(SuraPlayer context) {
        // The saved number comes from the context's preferences. When nothing is saved it stays 0,
        // which is not 114, so the step below moves to sura 1.
        if(currentSuraNumber == 0){
            SharedPreferences sharedPreferences = context.getSharedPreferences("currsu_pref", MODE_PRIVATE);
             currentSuraNumber = sharedPreferences.getInt("currsura",0);
        }
        // Wrap-around at the end of the list: after sura 114 comes sura 1, whose title is at index
        // 0.
        if (currentSuraNumber == 114) {
            currentSuraNumber = 1;
            String songTitle = "";

            if (MainActivity.suraList == null || MainActivity.suraList.isEmpty()) {
                initSuraList();
                songTitle = suraList.get(currentSuraNumber - 1).title;
            } else {
                songTitle = MainActivity.suraList.get(currentSuraNumber - 1).title;
            }
            suraName = songTitle;
            context.loadSuraAudio(currentSuraNumber);
            context.updateActionBar();
            context.suraNameText.setText("سورة " + songTitle);
            PlaybackStateCompat.Builder stateBuilder= new PlaybackStateCompat.Builder();
            // The session is marked as skipping to the next sura, with the position reached in the
            // old sura. The allowed actions are the same five as everywhere else in this class.
            stateBuilder.setState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT, mediaPlayer.getCurrentPosition());
            stateBuilder.mActions = PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_PAUSE;
            SuraPlayerService.playbackState =stateBuilder.build();
            SuraPlayerService.mediaSession.setPlaybackState(SuraPlayerService.playbackState);
            context.startPlayback();
        } else {
            // Ordinary step forward by one. For example, from sura 112 it becomes 113 and reads
            // the title at index 112.
            currentSuraNumber += 1;
            String songTitle = "";
            if (MainActivity.suraList == null || MainActivity.suraList.isEmpty()) {
                initSuraList();
                songTitle = suraList.get(currentSuraNumber - 1).title;
            } else {
                songTitle = MainActivity.suraList.get(currentSuraNumber - 1).title;
            }
            suraName = songTitle;
            context.loadSuraAudio(currentSuraNumber);
            context.updateActionBar();
            context.suraNameText.setText("سورة " + songTitle);
            PlaybackStateCompat.Builder stateBuilder= new PlaybackStateCompat.Builder();
            stateBuilder.setState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT, mediaPlayer.getCurrentPosition());
            stateBuilder.mActions = PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_PAUSE;
            SuraPlayerService.playbackState =stateBuilder.build();
            SuraPlayerService.mediaSession.setPlaybackState(SuraPlayerService.playbackState);
            context.startPlayback();

        }
    }
    /**
     * Starts a source that startPlayback gave to prepareAsync once it is ready, then runs
     * startPlayback again to bring the controls, the saved sura and the notification in line.
     */
    public final MediaPlayer.OnPreparedListener preparedListener = mp -> {
        // preparing is cleared first so that updateControls, reached through the service's
        // broadcast, no longer returns early. loadedSuraNumber is set before the second
        // startPlayback call, so the player is playing and the numbers match. For example, with
        // sura 5 prepared both numbers become 5, and that call takes its first branch.
        preparing = false;
        mp.start();
        loadedSuraNumber = currentSuraNumber;
        startPlayback();
    };
    // Runnable that updates the SeekBar position every 500 ms
    public final Runnable progressUpdater = new Runnable() {
        // Reads the player position every 500 ms and moves the seek bar to it, which through the
        // seek bar listener also refreshes the position label.
        @Override
        public void run() {
            try {
                // If reading the position throws, the catch is reached before postDelayed, so the
                // loop stops. It starts again on the next updateControls, startPlayback sync or
                // play click.
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            } catch (Exception e) {
            }

        }
    };

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // isPlaying tells the two cases apart. Data that arrives while audio is being heard is
        // reported as playing, and otherwise, for example while a stream is being prepared, as
        // buffering.
        if(mp.isPlaying()){
            PlaybackStateCompat.Builder stateBuilder= new PlaybackStateCompat.Builder();
            stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, mp.getCurrentPosition());
            stateBuilder.mActions = PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_PAUSE;
            SuraPlayerService.playbackState =stateBuilder.build();
            SuraPlayerService.mediaSession.setPlaybackState(SuraPlayerService.playbackState);
        }else {
            PlaybackStateCompat.Builder stateBuilder= new PlaybackStateCompat.Builder();
            stateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, mp.getCurrentPosition());
            stateBuilder.mActions = PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_PAUSE;
            SuraPlayerService.playbackState =stateBuilder.build();
            SuraPlayerService.mediaSession.setPlaybackState(SuraPlayerService.playbackState);
        }
    }
}
