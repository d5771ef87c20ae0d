/*
 * Shows the 114 suras in a searchable list and runs the consent flow. At creation it builds the
 * list, wires the adapter and queues a consent-information request whose success callback calls
 * loadConsentForm. loadConsentForm wires the consent SDK's form loader, web view and full-screen
 * dialog by hand, and stores the consent value in the "convalue" preferences. The search view
 * created in onCreateOptionsMenu filters the adapter as the query changes, and onBackPressed
 * collapses it first. The other menu items start share, store, rating, email and favorites
 * activities, and onDestroy saves a stop flag.
 */
package com.calviza.pishawa;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import app.quran.MainListAdapter;

import app.quran.Sura;
import app.quran.DownloadStarter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.ConsentFormBuilder;
import com.google.android.gms.internal.consent_sdk.ConsentFormGraph;
import com.google.android.gms.internal.consent_sdk.ConsentFormJavascriptInterface;
import com.google.android.gms.internal.consent_sdk.ConsentFormLifecycleCallbacks;
import com.google.android.gms.internal.consent_sdk.ConsentFormLoadListeners;
import com.google.android.gms.internal.consent_sdk.ConsentFormLoader;
import com.google.android.gms.internal.consent_sdk.ConsentFormProvider;
import com.google.android.gms.internal.consent_sdk.ConsentFormSource;
import com.google.android.gms.internal.consent_sdk.ConsentFormTimeout;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebView;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebViewClient;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebViewFactory;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebViewLoader;
import com.google.android.gms.internal.consent_sdk.ConsentInfoRequester;
import com.google.android.gms.internal.consent_sdk.ConsentInfoUpdateTask;
import com.google.android.gms.internal.consent_sdk.DelegateFactory;
import com.google.android.gms.internal.consent_sdk.DoubleCheck;
import com.google.android.gms.internal.consent_sdk.FormErrorBuilder;
import com.google.android.gms.internal.consent_sdk.InstanceFactory;
import com.google.android.gms.internal.consent_sdk.MainThread;
import com.google.android.gms.internal.consent_sdk.Provider;
import com.google.android.gms.internal.consent_sdk.WebViewSettings;
import com.google.android.gms.internal.consent_sdk.WebViewSettingsProvider;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends AppCompatActivity
{
    /**
     * Static, so one value exists per process for all instances of this activity. No shown method
     * writes it.
     */
    public static boolean isDownloadInBackground;
    public static boolean isDownloadCancelled;
    /**
     * Static and replaced with a fresh list on every onCreate, so any holder of the old reference
     * keeps the previous list.
     */
    public static ArrayList<Sura> suraList;
    public ListView suraListView;
    public MainListAdapter suraAdapter;
    public FrameLayout bannerContainer;
    public AdView bannerAdView;
    /**
     * Set to 1 in onDestroy and written under key "isActS" in the "isAcStop_pref" preferences
     * file.
     */
    public int isAcStop;
    public ProgressDialog progressDialog;
    public SearchView searchView;
    /**
     * Appended as is to both the market: and https: store search URIs in onOptionsItemSelected.
     */
    public String moreAppsQuery = "pub:Example Apps";
    public static SharedPreferences.Editor prefsEditor;
    public String selectedSuraTitle;
    public String selectedSuraUrl;
    /**
     * Assigned in onCreate and read by both consent form listeners in loadConsentForm, so onCreate
     * must run before any form callback fires.
     */
    public ConsentInformation consentManager;
    /**
     * Set only to false, and only when the consent status is 2, then written to preferences by
     * saveConsentValue.
     */
    public boolean consentValue;

    /**
     * Builds the UI and starts consent at the same time: the consent request runs on its executor
     * while the list is filled, so its callbacks may fire before or after the list exists.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        // Leaves the request untagged for under-age users before the parameters are built from
        // this builder.
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
        // Taken from the consent component bound to this context; loadConsentForm later reads its
        // consent status through the same object.
        consentManager = ConsentComponent.get(this).getConsentInformation();

        // loadConsentForm throws IllegalStateException when called off the main looper, so this
        // success callback must be delivered on the main thread.
        ConsentInformation.OnConsentInfoUpdateSuccessListener consentInfoUpdateListener = new ConsentInformation.OnConsentInfoUpdateSuccessListener() { @Override public void onConsentInfoUpdateSuccess() { loadConsentForm(); } };
        ConsentInfoListener consentInfoListener = new ConsentInfoListener();
        ConsentInfoRequester consentRequester = consentManager.requester;
        // Runs the update task on the requester's executor, so onCreate returns without waiting
        // for the result; failure is reported to consentInfoListener.
        consentRequester.executor.execute(new ConsentInfoUpdateTask(consentRequester, this, params, consentInfoUpdateListener, consentInfoListener));
        suraListView = findViewById(R.id.suralist);

        // Each Sura takes its Arabic title and its sura number, from 1 here up to 114.
        Sura alfatiha = new Sura("الفاتحة", 1);
        Sura albaqarah = new Sura("البقرة", 2);
        Sura al3imran = new Sura("آل عمران", 3);
        Sura alnisa = new Sura("النساء", 4);
        Sura almaida = new Sura("المائدة", 5);
        Sura alanaam = new Sura("الأنعام", 6);
        Sura alaaraf = new Sura("الأعراف", 7);
        Sura alanfal = new Sura("الأنفال", 8);
        Sura altawba = new Sura("التوبة", 9);
        Sura yunus = new Sura("يونس", 10);
        Sura hud = new Sura("هود", 11);
        Sura yusuf = new Sura("يوسف", 12);
        Sura alrad = new Sura("الرعد", 13);
        Sura ibrahim = new Sura("إبراهيم", 14);
        Sura alhijr = new Sura("الحجر", 15);
        Sura alnahl = new Sura("النحل", 16);
        Sura alisra = new Sura("الإسراء", 17);
        Sura alkahf = new Sura("الكهف", 18);
        Sura maryam = new Sura("مريم", 19);
        Sura taha = new Sura("طـه", 20);
        Sura alanbiyaa = new Sura("الأنبياء", 21);
        Sura alhaj = new Sura("الحج", 22);
        Sura almuminun = new Sura("المؤمنون", 23);
        Sura alnur = new Sura("النور", 24);
        Sura alfurqan = new Sura("الفرقان", 25);
        Sura alsharah = new Sura("الشعراء", 26);
        Sura alnaml = new Sura("النمل", 27);
        Sura alqasas = new Sura("القصص", 28);
        Sura alankabut = new Sura("العنكبوت", 29);
        Sura alrum = new Sura("الروم", 30);
        Sura lukman = new Sura("لقمان", 31);
        Sura alsajdah = new Sura("السجدة", 32);
        Sura alahzab = new Sura("الأحزاب", 33);
        Sura saba = new Sura("سبأ", 34);
        Sura fatir = new Sura("فاطر", 35);
        Sura yasin = new Sura("يس", 36);

        Sura alsafat = new Sura("الصافات", 37);
        Sura sad = new Sura("ص", 38);
        Sura alzumar = new Sura("الزمر", 39);
        Sura ghafir = new Sura("غافر", 40);
        Sura fussilat = new Sura("فصلت", 41);
        Sura alshura = new Sura("الشورى", 42);
        Sura alzukhruf = new Sura("الزخرف", 43);
        Sura alduhan = new Sura("الدخان", 44);
        Sura aljathiyah = new Sura("الجاثية", 45);
        Sura alahqaf = new Sura("الأحقاف", 46);
        Sura muhammad = new Sura("محمد", 47);
        Sura alfath = new Sura("الفتح", 48);
        Sura alhujurat = new Sura("الحجرات", 49);
        Sura qaf = new Sura("ق", 50);
        Sura aldhariyat = new Sura("الذاريات", 51);
        Sura altur = new Sura("الطور", 52);

        Sura alnajm = new Sura("النجم", 53);
        Sura alqamar = new Sura("القمر", 54);
        Sura alrahman = new Sura("الرحمن", 55);
        Sura alwaqiah = new Sura("الواقعة", 56);
        Sura alhadid = new Sura("الحديد", 57);
        Sura almujadila = new Sura("المجادلة", 58);
        Sura alhashr = new Sura("الحشر", 59);
        Sura almumtahanah = new Sura("الممتحنة", 60);
        Sura alsaf = new Sura("الصف", 61);
        Sura aljumuah = new Sura("الجمعة", 62);
        Sura almunafiqun = new Sura("المنافقون", 63);
        Sura altaghabun = new Sura("التغابن", 64);
        Sura altalaq = new Sura("الطلاق", 65);
        Sura altahrim = new Sura("التحريم", 66);
        Sura almulk = new Sura("الملك", 67);
        Sura alqalam = new Sura("القلم", 68);
        Sura alhaqqah = new Sura("الحاقة", 69);
        Sura almaarij = new Sura("المعارج", 70);
        Sura nuh = new Sura("نوح", 71);


        Sura aljinn = new Sura("الجن", 72);
        Sura almuzammil = new Sura("المزمل", 73);
        Sura almuddaththir = new Sura("المدثر", 74);
        Sura alqiyamah = new Sura("القيامة", 75);
        Sura alinsan = new Sura("الإنسان", 76);
        Sura almursalat = new Sura("المرسلات", 77);
        Sura alnaba = new Sura("النبأ", 78);
        Sura alnaziat = new Sura("النازعات", 79);
        Sura abasa = new Sura("عبس", 80);
        Sura altakwir = new Sura("التكوير", 81);
        Sura alinfitar = new Sura("الإنفطار", 82);
        Sura almutaffifin = new Sura("المطففين", 83);
        Sura alinshiqaq = new Sura("الإنشقاق", 84);
        Sura alburuj = new Sura("البروج", 85);
        Sura alariq = new Sura("الطارق", 86);
        Sura alala = new Sura("الأعلى", 87);

        Sura alghashiya = new Sura("الغاشية", 88);
        Sura alfajr = new Sura("الفجر", 89);
        Sura albalad = new Sura("البلد", 90);
        Sura alshams = new Sura("الشمس", 91);
        Sura alayl = new Sura("الليل", 92);
        Sura aldha = new Sura("الضحى", 93);
        Sura alsharh = new Sura("الشرح", 94);
        Sura altin = new Sura("التين", 95);
        Sura alalaq = new Sura("العلق", 96);
        Sura alqadr = new Sura("القدر", 97);
        Sura albayina = new Sura("\u0627\u0644\u0628\u064a\u0651\u0650\u0646\u0629", 98);
        Sura alzalzala = new Sura("الزلزلة", 99);
        Sura aladiyat = new Sura("العاديات", 100);
        Sura alqariah = new Sura("القارعة", 101);
        Sura altakathur = new Sura("التكاثر", 102);
        Sura alasr = new Sura("العصر", 103);
        Sura alhumazah = new Sura("الهمزة", 104);
        Sura alfil = new Sura("الفيل", 105);
        Sura quraish = new Sura("قريش", 106);
        Sura almaun = new Sura("الماعون", 107);
        Sura alkawthar = new Sura("الكوثر", 108);

        Sura alkafirun = new Sura("الكافرون", 109);
        Sura alnasr = new Sura("النصر", 110);
        Sura almasad = new Sura("المسد", 111);
        Sura alikhlas = new Sura("الإخلاص", 112);
        Sura alfalaq = new Sura("الفلق", 113);
        Sura alnas = new Sura("الناس", 114);

        // The add order follows the sura numbers, so list position p holds sura p+1: position 0 is
        // number 1, position 113 is number 114.
        suraList = new ArrayList<>();
        suraList.add(alfatiha);
        suraList.add(albaqarah);
        suraList.add(al3imran);
        suraList.add(alnisa);
        suraList.add(almaida);
        suraList.add(alanaam);
        suraList.add(alaaraf);
        suraList.add(alanfal);
        suraList.add(altawba);
        suraList.add(yunus);
        suraList.add(hud);
        suraList.add(yusuf);
        suraList.add(alrad);
        suraList.add(ibrahim);
        suraList.add(alhijr);
        suraList.add(alnahl);
        suraList.add(alisra);
        suraList.add(alkahf);
        suraList.add(maryam);
        suraList.add(taha);
        suraList.add(alanbiyaa);
        suraList.add(alhaj);
        suraList.add(almuminun);
        suraList.add(alnur);
        suraList.add(alfurqan);
        suraList.add(alsharah);
        suraList.add(alnaml);
        suraList.add(alqasas);
        suraList.add(alankabut);
        suraList.add(alrum);
        suraList.add(lukman);
        suraList.add(alsajdah);
        suraList.add(alahzab);
        suraList.add(saba);
        suraList.add(fatir);
        suraList.add(yasin);
        suraList.add(alsafat);
        suraList.add(sad);
        suraList.add(alzumar);
        suraList.add(ghafir);
        suraList.add(fussilat);
        suraList.add(alshura);
        suraList.add(alzukhruf);
        suraList.add(alduhan);
        suraList.add(aljathiyah);
        suraList.add(alahqaf);
        suraList.add(muhammad);
        suraList.add(alfath);
        suraList.add(alhujurat);
        suraList.add(qaf);
        suraList.add(aldhariyat);
        suraList.add(altur);
        suraList.add(alnajm);
        suraList.add(alqamar);
        suraList.add(alrahman);
        suraList.add(alwaqiah);
        suraList.add(alhadid);
        suraList.add(almujadila);
        suraList.add(alhashr);
        suraList.add(almumtahanah);
        suraList.add(alsaf);
        suraList.add(aljumuah);
        suraList.add(almunafiqun);
        suraList.add(altaghabun);
        suraList.add(altalaq);
        suraList.add(altahrim);
        suraList.add(almulk);
        suraList.add(alqalam);
        suraList.add(alhaqqah);
        suraList.add(almaarij);
        suraList.add(nuh);
        suraList.add(aljinn);
        suraList.add(almuzammil);
        suraList.add(almuddaththir);
        suraList.add(alqiyamah);
        suraList.add(alinsan);
        suraList.add(almursalat);
        suraList.add(alnaba);
        suraList.add(alnaziat);
        suraList.add(abasa);
        suraList.add(altakwir);
        suraList.add(alinfitar);
        suraList.add(almutaffifin);
        suraList.add(alinshiqaq);
        suraList.add(alburuj);
        suraList.add(alariq);
        suraList.add(alala);
        suraList.add(alghashiya);
        suraList.add(alfajr);
        suraList.add(albalad);
        suraList.add(alshams);
        suraList.add(alayl);
        suraList.add(aldha);
        suraList.add(alsharh);
        suraList.add(altin);
        suraList.add(alalaq);
        suraList.add(alqadr);
        suraList.add(albayina);
        suraList.add(alzalzala);
        suraList.add(aladiyat);
        suraList.add(alqariah);
        suraList.add(altakathur);
        suraList.add(alasr);
        suraList.add(alhumazah);
        suraList.add(alfil);
        suraList.add(quraish);
        suraList.add(almaun);
        suraList.add(alkawthar);
        suraList.add(alkafirun);
        suraList.add(alnasr);
        suraList.add(almasad);
        suraList.add(alikhlas);
        suraList.add(alfalaq);
        suraList.add(alnas);

        suraAdapter = new MainListAdapter(this, suraList);
        // The adapter's listener is a DownloadStarter built with this activity, so the adapter
        // calls back into it.
        suraAdapter.listener = new DownloadStarter(this);

        suraListView.setAdapter(suraAdapter);
        // Enables text filtering on the list; the filter itself is driven from onQueryTextChange
        // in onCreateOptionsMenu.
        suraListView.setTextFilterEnabled(true);

        // Both calls open the same "permtimes" file in private mode; the editor from the second
        // call goes to a local variable.
        getSharedPreferences("permtimes", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = getSharedPreferences("permtimes", MODE_PRIVATE).edit();
    }

    /**
     * The progress dialog is dismissed while the activity still owns its window, because a dialog
     * left showing after destruction leaks that window.
     */
    @Override
    public final void onDestroy()
    {
        if(progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
        isAcStop = 1;
        SharedPreferences.Editor editor;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onDestroy does not block on I/O.
        editor = getSharedPreferences("isAcStop_pref", MODE_PRIVATE).edit();
        editor.putInt("isActS", isAcStop);
        editor.apply();
        // The superclass call comes last, after the dialog and the preference write.
        super.onDestroy();
    }

    /**
     * Each matched item starts an activity, and no case returns early, so the method always
     * returns the superclass result, even for handled items.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.shareappmenu:
            {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the share_app_txt string, a space and the store details URL
                // for this app's own package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_txt)+" https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.setType("text/plain");
                // The chooser lets the user pick the target app each time instead of a remembered
                // default.
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_via));
                startActivity(shareIntent);
                break;
            }
            case R.id.moreappmenu:
                try
                {
                    // Tries the market: scheme first; if no installed app handles it,
                    // ActivityNotFoundException sends the same query to the https store search
                    // page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + moreAppsQuery)));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + moreAppsQuery)));
                }
                break;
            case R.id.ratappmenu:
                // Only the market: scheme is tried here; if nothing handles it, the exception is
                // swallowed and the tap has no visible effect.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try
                {
                    startActivity(goToMarket);
                }
                catch (ActivityNotFoundException e)
                {
                }
                break;
            case R.id.contactus:
                // ACTION_SENDTO with a mailto: URI limits matching apps to email clients.
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setType("message/rfc822");
                // setData clears the type set on the line before, so the intent resolves by the
                // mailto: scheme alone.
                i.setData(Uri.parse("mailto:"));
                i.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.email)});
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.emailsunject));
                i.putExtra(Intent.EXTRA_TEXT, getString(R.string.emailmsg));

                try
                {
                    // With no email app the chooser cannot start, and the catch block shows a
                    // toast instead.
                    startActivity(Intent.createChooser(i, getString(R.string.sendny)));
                }
                catch (ActivityNotFoundException e)
                {
                    Toast toast;

                    toast = Toast.makeText(this, getString(R.string.noemailapp), Toast.LENGTH_SHORT);
                    // Only below Android 11 is the toast restyled; from Android 11 on, getView
                    // returns null for text toasts, so the default look is kept there.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                    {
                        View view = toast.getView();
                        view.setBackgroundColor(getResources().getColor(R.color.purple_200));

                        // In the default toast layout the text view carries the id
                        // android.R.id.message.
                        TextView mainMessageTextView = view.findViewById(android.R.id.message);
                        mainMessageTextView.setTextColor(getResources().getColor(R.color.white));
                    }
                    toast.show();
                }
                break;
            case R.id.favouritelist:
                // Opens the FavoritesList activity from this activity.
                startActivity(new Intent(this, FavoritesList.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the Mobile Ads SDK, adds a new banner view to the main_banner_container layout and
     * requests an adaptive banner sized to the screen width. The ad size must be set before
     * loadAd, which is why loadAd runs last.
     */
    public final void loadBannerAd()
    {
        MobileAds.initialize(this, new AdInitListener());
        bannerContainer = findViewById(R.id.main_banner_container);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.main_banner));
        bannerContainer.addView(bannerAdView);
        // Building the request from a fresh builder gives a request with no extra targeting.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width from pixels to dp, truncating: 1080 px at density 2.75 gives 392.7,
        // cast to 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Anchored adaptive sizing picks a banner height that suits this width in the current
        // orientation.
        AdSize mAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(mAdSize);
        bannerAdView.loadAd(adRequest);
    }

    /**
     * The first back press collapses an expanded search view; the next one, or any press before
     * the menu exists, does the default back action.
     */
    @Override
    public final void onBackPressed()
    {
        // searchView stays null until onCreateOptionsMenu runs, so the null check sends early
        // presses straight to the default action.
        if(searchView != null)
        {
            if(!searchView.isIconified())
            {
                searchView.setIconified(true);
            }
            else
            {
                super.onBackPressed();
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the menu, takes the search item's action view as searchView and links it to this
     * activity's searchable configuration, so onBackPressed can collapse it later.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.searchforsura);
        SearchManager searchManager = (SearchManager) MainActivity.this.getSystemService(SEARCH_SERVICE);

        searchView = (SearchView) searchItem.getActionView();
        // The searchable info comes from the SearchManager for this activity's own component name.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(MainActivity.this.getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // this is your adapter that will be filtered
                suraAdapter.getFilter().filter(query);

                // Returning true marks the change as handled by this listener.
                return true;
            }
        });

        searchView.setQueryHint(getString(R.string.searchforsura));
        return true;
    }

    /**
     * Refreshes the list rows each time the activity returns to the foreground, so they are
     * redrawn with the adapter's current data.
     */
    @Override
    public final void onResume()
    {
        super.onResume();

        // Both checks guard the refresh in case onCreate did not finish setting up the list view
        // and adapter.
        if(suraListView != null)
        {
            if(suraAdapter != null)
            {
                suraAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes consentValue as the boolean "consvalue" in the private "convalue" preferences file;
     * apply saves to disk in the background.
     */
    public final void saveConsentValue()
    {
        SharedPreferences pref = getSharedPreferences("convalue", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putBoolean("consvalue", consentValue);
        editor.apply();
    }

    /**
     * Must run on the main looper and throws IllegalStateException otherwise. It takes the current
     * form source, builds the form's object graph by hand, creates the form web view, loads the
     * form HTML and posts a timeout. The load outcome reaches the two listeners defined first. If
     * no source is available, the failure listener is called at once, before any web view exists.
     */
    public final void loadConsentForm()
    {
        UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener = consentForm ->
        {
            // 2 matches ConsentInformation.ConsentStatus.REQUIRED in the UMP library; for any
            // other status the loaded form is neither recorded nor shown.
            if (consentManager.getConsentStatus() == 2)
            {
                // The value is saved before the form is shown, so it is stored even if showing
                // fails below.
                consentValue = false;
                saveConsentValue();

                // A finishing activity cannot host a new dialog, so the form is skipped in that
                // case.
                if (!isFinishing())
                {
                    // Created before the branches so that both outcomes, a shown dialog or an
                    // error, report to the same handler.
                    MainActivityStateHandler dismissedListener = new MainActivityStateHandler(this);
                    if (Looper.myLooper() != Looper.getMainLooper())
                    {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    FormErrorBuilder formError;
                    // compareAndSet lets only the first show call through; a second one gets error
                    // code 3 and goes straight to the dismissed handler.
                    if (!consentForm.shown.compareAndSet(false, true))
                    {
                        formError = new FormErrorBuilder(3, "ConsentForm#show can only be invoked once.");
                    }
                    else
                    {
                        // The lifecycle callbacks are registered on the application and also kept
                        // on the form, tied to this activity.
                        ConsentFormLifecycleCallbacks lifecycleCallbacks = new ConsentFormLifecycleCallbacks(consentForm, MainActivity.this);
                        consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                        consentForm.activitySlot.activity = MainActivity.this;
                        // The translucent, untitled theme together with setCancelable(false) means
                        // the back key cannot close the form; it closes only from inside its own
                        // content.
                        Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(consentForm.webView);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        // A null window leaves no place to show the form, so this path builds an
                        // error with code 3 and calls the dismissed handler.
                        if (window != null)
                        {
                            // The form covers the screen, on a fully transparent background.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The dismissed listener is set before show, so a close from the form
                            // always has a handler.
                            consentForm.dismissedListener.set(dismissedListener);
                            dialog.show();
                            // The dialog is stored on the form only after it is showing.
                            consentForm.dialog = dialog;
                            // Sends the "UMP_messagePresented" event with an empty payload to the
                            // form's web content once it is on screen.
                            consentForm.webView.dispatchEvent("UMP_messagePresented", "");
                            // Returning here skips the error path below, which only the two
                            // failure branches reach.
                            return;
                        }
                        formError = new FormErrorBuilder(3, "Activity with null windows is passed in.");
                    }
                    // The built error value is not kept; the dismissed handler is called on every
                    // path that fails to show the form.
                    formError.build();
                    dismissedListener.onConsentFormDismissed();
                }
            }
        };

        // On a failed load, a required consent is still recorded as false, but no form is shown.
        UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener = formError ->
        {
            if (consentManager.getConsentStatus() == 2)
            {
                consentValue = false;
                saveConsentValue();
            }
        };

        ConsentFormLoader formLoader = ConsentComponent.get(this).getFormLoader();
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // A null source means no form is available, so the failure listener is called with error
        // code 3 and nothing further is built.
        ConsentFormSource formSource = formLoader.source.get();
        if (formSource == null)
        {
            onConsentFormLoadFailureListener.onConsentFormLoadFailure(new FormErrorBuilder(3, "No available form can be built.").build());
        }
        else
        {
            ConsentFormBuilder formBuilder = formLoader.builders.get();
            // The source must be set on the builder before its graph is read and the providers
            // below are created.
            formBuilder.source = formSource;
            ConsentFormGraph formGraph = formBuilder.graph;
            // DoubleCheck caches one settings instance, which the web view factory, the web view
            // loader and the form provider all share.
            Provider webViewSettingsProvider = DoubleCheck.provider(new WebViewSettingsProvider(formGraph.application));
            InstanceFactory formSourceProvider = new InstanceFactory<>(formSource);
            // The web view factory needs the form provider, and the form provider needs the loader
            // built on that factory; this empty delegate breaks the cycle and is filled in below.
            DelegateFactory formProvider = new DelegateFactory<>();
            ConsentFormWebViewFactory webViewFactory = new ConsentFormWebViewFactory(formGraph.application, webViewSettingsProvider, formGraph.handler, formGraph.interfaceName, formProvider, formGraph.store);
            ConsentFormWebViewLoader webViewLoader = new ConsentFormWebViewLoader(webViewSettingsProvider, webViewFactory);
            Provider consentFormProvider = DoubleCheck.provider(new ConsentFormProvider(formGraph.application, formGraph.activitySlot, webViewSettingsProvider, formGraph.store, formSourceProvider, webViewLoader));
            // The delegate may be set only once; finding it already set throws
            // IllegalStateException.
            if (formProvider.delegate != null)
            {
                throw new IllegalStateException();
            }
            formProvider.delegate = consentFormProvider;
            // Goes through the delegate to the DoubleCheck provider, so the form is built once and
            // the same instance is returned on later calls.
            ConsentForm loadedForm = (ConsentForm) formProvider.get();
            ConsentFormWebViewLoader formWebViewLoader = loadedForm.webViewLoader;
            WebViewSettings webViewConfig = formWebViewLoader.settings.get();
            Handler mainHandler = MainThread.HANDLER;
            // Throws NullPointerException if the main-thread handler is absent, before any web
            // view is created.
            Objects.requireNonNull(mainHandler);
            // The JavaScript interface comes from the same factory that holds the delegate form
            // provider, so calls from the page reach this form.
            ConsentFormJavascriptInterface webViewCallbacks = formWebViewLoader.factory.createJavascriptInterface();
            ConsentFormWebView formWebView = new ConsentFormWebView(webViewConfig, mainHandler, webViewCallbacks);
            loadedForm.webView = formWebView;
            // A transparent page background lets the dialog's transparent window show through;
            // JavaScript is enabled for the form's script-driven content.
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new ConsentFormWebViewClient(formWebView));
            // The listeners are attached before the HTML loads, so a fast load completion still
            // finds them.
            loadedForm.loadListeners.set(new ConsentFormLoadListeners(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener));
            WebView webView = loadedForm.webView;
            ConsentFormSource formData = loadedForm.source;
            // Loads the form HTML as UTF-8 text against the source's base URL with no history URL;
            // the timeout posted next uses the same code 3 as the other failures.
            webView.loadDataWithBaseURL(formData.baseUrl, formData.html, "text/html", "UTF-8", null);
            // Give the form ten seconds to load before timing out
            mainHandler.postDelayed(new ConsentFormTimeout(3, loadedForm), 10000L);
        }
    }
}
