/*
 * Shows the user's favourites as a list screen. It reads the private preferences file "fav" and
 * checks a fixed run of 114 name keys. Each key whose stored int is exactly 1 becomes a Sura,
 * built with that same name and its number, and is added in ascending number order. The resulting
 * list backs a ListView through SuraListAdapter. The action bar gets a custom title view and an up
 * button. Both the up button and the system back key go through BackPressHandler.handle before the
 * default back behaviour runs.
 */
package com.calviza.pishawa;

import util.BackPressHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.quran.Sura;
import app.quran.SuraListAdapter;

import java.util.ArrayList;

/**
 * Holds no state between launches except through the "fav" preferences; the list is rebuilt from
 * them on every onCreate.
 */
public class FavoritesList extends AppCompatActivity {

	/**
	 * Assigned in onCreate after setContentView, so it is null before that call.
	 */
	public ListView listView;
	/**
	 * Static, so it is shared across instances and holds the list built by the most recent
	 * onCreate. That list holds only entries whose flag read exactly 1.
	 */
	public static ArrayList<Sura> favorites;
	/**
	 * Static handle to the "fav" file, set again on each onCreate; the same file name and mode
	 * always return the same preferences data.
	 */
	public static SharedPreferences prefs;

	/**
	 * Sets up the view and the action bar first, because the list lookup and adapter need the
	 * inflated layout. It then reads every favourite flag and binds the list.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("CommitPrefEdits")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorites_list);
		ActionBar actionBar = getSupportActionBar();
		// Inflating with a null root means the bar view gets no parent layout params. The
		// ActionBar.LayoutParams built next supply them when the view is attached.
		LayoutInflater ly = getLayoutInflater();
		View actionBarView = ly.inflate(R.layout.action_bar_home, null);
		// The constructor argument is the gravity, so 0 sets no gravity flags for the custom view.
		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(0);
		TextView textview = ((TextView) actionBarView
				.findViewById(R.id.actionbar_textview));
		// The title comes from a string resource on the inflated bar view rather than from the
		// activity title, which is hidden below.
		textview.setText(getResources().getString(R.string.favouritelisttitle));
		// With a theme that has no action bar getSupportActionBar returns null and the calls below
		// throw.
		actionBar.setCustomView(actionBarView, layout);
		// Custom views are only drawn while DISPLAY_SHOW_CUSTOM is on, so setCustomView alone
		// would not show the title view.
		actionBar.setDisplayShowCustomEnabled(true);
		// The second argument is a mask, so only the DISPLAY_SHOW_TITLE bit changes, to 0. The
		// custom-view bit set just above is kept.
		actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
		// Same mask form: only the home-as-up bit is switched on, showing the up arrow next to the
		// custom title.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP,
				ActionBar.DISPLAY_HOME_AS_UP);
		// Makes the home area clickable so taps reach onOptionsItemSelected as android.R.id.home.
		actionBar.setHomeButtonEnabled(true);
		listView = findViewById(R.id.favlist);
		// MODE_PRIVATE keeps the file to this app; the keys read below must match exactly,
		// character for character, the keys written elsewhere.
		prefs = getSharedPreferences("fav", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = getSharedPreferences("fav",
				Context.MODE_PRIVATE).edit();
		// A fresh list on every create, so reopening the screen never adds duplicates to a list
		// from an earlier run.
		favorites = new ArrayList<>();
		// getInt returns the default 0 for a missing key, so sura names never flagged are skipped.
		// Any stored value other than 1, such as 0 or 2, is skipped too. SharedPreferences.getInt
		// throws ClassCastException if the key holds a non-int value.
		if (prefs.getInt("الفاتحة", 0) == 1) {
			// The key text doubles as the display name, and the number is its position. If the
			// number does not match the check's place in this run, the list order and the adapter
			// data disagree.
			Sura fav = new Sura("الفاتحة", 1);
			favorites.add(fav);
		}
		if (prefs.getInt("البقرة", 0) == 1) {
			Sura fav = new Sura("البقرة", 2);
			favorites.add(fav);
		}
		if (prefs.getInt("آل عمران", 0) == 1) {
			Sura fav = new Sura("آل عمران", 3);
			favorites.add(fav);
		}
		if (prefs.getInt("النساء", 0) == 1) {
			Sura fav = new Sura("النساء", 4);
			favorites.add(fav);
		}
		if (prefs.getInt("المائدة", 0) == 1) {
			Sura fav = new Sura("المائدة", 5);
			favorites.add(fav);
		}
		if (prefs.getInt("الأنعام", 0) == 1) {
			Sura fav = new Sura("الأنعام", 6);
			favorites.add(fav);
		}
		if (prefs.getInt("الأعراف", 0) == 1) {
			Sura fav = new Sura("الأعراف", 7);
			favorites.add(fav);
		}
		if (prefs.getInt("الأنفال", 0) == 1) {
			Sura fav = new Sura("الأنفال", 8);
			favorites.add(fav);
		}
		if (prefs.getInt("التوبة", 0) == 1) {
			Sura fav = new Sura("التوبة", 9);
			favorites.add(fav);
		}
		if (prefs.getInt("يونس", 0) == 1) {
			Sura fav = new Sura("يونس", 10);
			favorites.add(fav);
		}
		if (prefs.getInt("هود", 0) == 1) {
			Sura fav = new Sura("هود", 11);
			favorites.add(fav);
		}
		// Each check is independent, so any subset can appear. For example, flags set only for
		// numbers 2 and 12 give a list of exactly two entries, 2 then 12.
		if (prefs.getInt("يوسف", 0) == 1) {
			Sura fav = new Sura("يوسف", 12);
			favorites.add(fav);
		}
		if (prefs.getInt("الرعد", 0) == 1) {
			Sura fav = new Sura("الرعد", 13);
			favorites.add(fav);
		}
		if (prefs.getInt("إبراهيم", 0) == 1) {
			Sura fav = new Sura("إبراهيم", 14);
			favorites.add(fav);
		}
		if (prefs.getInt("الحجر", 0) == 1) {
			Sura fav = new Sura("الحجر", 15);
			favorites.add(fav);
		}
		if (prefs.getInt("النحل", 0) == 1) {
			Sura fav = new Sura("النحل", 16);
			favorites.add(fav);
		}
		if (prefs.getInt("الإسراء", 0) == 1) {
			Sura fav = new Sura("الإسراء", 17);
			favorites.add(fav);
		}
		if (prefs.getInt("الكهف", 0) == 1) {
			Sura fav = new Sura("الكهف", 18);
			favorites.add(fav);
		}
		if (prefs.getInt("مريم", 0) == 1) {
			Sura fav = new Sura("مريم", 19);
			favorites.add(fav);
		}
		if (prefs.getInt("طـه", 0) == 1) {
			Sura fav = new Sura("طـه", 20);
			favorites.add(fav);
		}
		if (prefs.getInt("الأنبياء", 0) == 1) {
			Sura fav = new Sura("الأنبياء", 21);
			favorites.add(fav);
		}
		if (prefs.getInt("الحج", 0) == 1) {
			Sura fav = new Sura("الحج", 22);
			favorites.add(fav);
		}
		if (prefs.getInt("المؤمنون", 0) == 1) {
			Sura fav = new Sura("المؤمنون", 23);
			favorites.add(fav);
		}
		if (prefs.getInt("النور", 0) == 1) {
			Sura fav = new Sura("النور", 24);
			favorites.add(fav);
		}
		if (prefs.getInt("الفرقان", 0) == 1) {
			Sura fav = new Sura("الفرقان", 25);
			favorites.add(fav);
		}
		if (prefs.getInt("الشعراء", 0) == 1) {
			Sura fav = new Sura("الشعراء", 26);
			favorites.add(fav);
		}
		if (prefs.getInt("النمل", 0) == 1) {
			Sura fav = new Sura("النمل", 27);
			favorites.add(fav);
		}
		if (prefs.getInt("القصص", 0) == 1) {
			Sura fav = new Sura("القصص", 28);
			favorites.add(fav);
		}
		if (prefs.getInt("العنكبوت", 0) == 1) {
			Sura fav = new Sura("العنكبوت", 29);
			favorites.add(fav);
		}
		if (prefs.getInt("الروم", 0) == 1) {
			Sura fav = new Sura("الروم", 30);
			favorites.add(fav);
		}
		if (prefs.getInt("لقمان", 0) == 1) {
			Sura fav = new Sura("لقمان", 31);
			favorites.add(fav);
		}
		if (prefs.getInt("السجدة", 0) == 1) {
			Sura fav = new Sura("السجدة", 32);
			favorites.add(fav);
		}
		if (prefs.getInt("الأحزاب", 0) == 1) {
			Sura fav = new Sura("الأحزاب", 33);
			favorites.add(fav);
		}
		if (prefs.getInt("سبأ", 0) == 1) {
			Sura fav = new Sura("سبأ", 34);
			favorites.add(fav);
		}
		if (prefs.getInt("فاطر", 0) == 1) {
			Sura fav = new Sura("فاطر", 35);
			favorites.add(fav);
		}
		if (prefs.getInt("يس", 0) == 1) {
			Sura fav = new Sura("يس", 36);
			favorites.add(fav);
		}
		if (prefs.getInt("الصافات", 0) == 1) {
			Sura fav = new Sura("الصافات", 37);
			favorites.add(fav);
		}
		// Single-letter keys like this one are compared as whole strings, so they only match a
		// stored key of that exact text, never a longer name that begins with it.
		if (prefs.getInt("ص", 0) == 1) {
			Sura fav = new Sura("ص", 38);
			favorites.add(fav);
		}
		if (prefs.getInt("الزمر", 0) == 1) {
			Sura fav = new Sura("الزمر", 39);
			favorites.add(fav);
		}
		if (prefs.getInt("غافر", 0) == 1) {
			Sura fav = new Sura("غافر", 40);
			favorites.add(fav);
		}
		if (prefs.getInt("فصلت", 0) == 1) {
			Sura fav = new Sura("فصلت", 41);
			favorites.add(fav);
		}
		if (prefs.getInt("الشورى", 0) == 1) {
			Sura fav = new Sura("الشورى", 42);
			favorites.add(fav);
		}
		if (prefs.getInt("الزخرف", 0) == 1) {
			Sura fav = new Sura("الزخرف", 43);
			favorites.add(fav);
		}
		if (prefs.getInt("الدخان", 0) == 1) {
			Sura fav = new Sura("الدخان", 44);
			favorites.add(fav);
		}
		if (prefs.getInt("الجاثية", 0) == 1) {
			Sura fav = new Sura("الجاثية", 45);
			favorites.add(fav);
		}
		if (prefs.getInt("الأحقاف", 0) == 1) {
			Sura fav = new Sura("الأحقاف", 46);
			favorites.add(fav);
		}
		if (prefs.getInt("محمد", 0) == 1) {
			Sura fav = new Sura("محمد", 47);
			favorites.add(fav);
		}
		if (prefs.getInt("الفتح", 0) == 1) {
			Sura fav = new Sura("الفتح", 48);
			favorites.add(fav);
		}
		if (prefs.getInt("الحجرات", 0) == 1) {
			Sura fav = new Sura("الحجرات", 49);
			favorites.add(fav);
		}
		// Like the single-letter key above, this one must match the stored key exactly; no prefix
		// or partial match is involved.
		if (prefs.getInt("ق", 0) == 1) {
			Sura fav = new Sura("ق", 50);
			favorites.add(fav);
		}
		if (prefs.getInt("الذاريات", 0) == 1) {
			Sura fav = new Sura("الذاريات", 51);
			favorites.add(fav);
		}
		if (prefs.getInt("الطور", 0) == 1) {
			Sura fav = new Sura("الطور", 52);
			favorites.add(fav);
		}
		if (prefs.getInt("النجم", 0) == 1) {
			Sura fav = new Sura("النجم", 53);
			favorites.add(fav);
		}
		if (prefs.getInt("القمر", 0) == 1) {
			Sura fav = new Sura("القمر", 54);
			favorites.add(fav);
		}
		if (prefs.getInt("الرحمن", 0) == 1) {
			Sura fav = new Sura("الرحمن", 55);
			favorites.add(fav);
		}
		if (prefs.getInt("الواقعة", 0) == 1) {
			Sura fav = new Sura("الواقعة", 56);
			favorites.add(fav);
		}
		if (prefs.getInt("الحديد", 0) == 1) {
			Sura fav = new Sura("الحديد", 57);
			favorites.add(fav);
		}
		if (prefs.getInt("المجادلة", 0) == 1) {
			Sura fav = new Sura("المجادلة", 58);
			favorites.add(fav);
		}
		if (prefs.getInt("الحشر", 0) == 1) {
			Sura fav = new Sura("الحشر", 59);
			favorites.add(fav);
		}
		if (prefs.getInt("الممتحنة", 0) == 1) {
			Sura fav = new Sura("الممتحنة", 60);
			favorites.add(fav);
		}
		if (prefs.getInt("الصف", 0) == 1) {
			Sura fav = new Sura("الصف", 61);
			favorites.add(fav);
		}
		if (prefs.getInt("الجمعة", 0) == 1) {
			Sura fav = new Sura("الجمعة", 62);
			favorites.add(fav);
		}
		if (prefs.getInt("المنافقون", 0) == 1) {
			Sura fav = new Sura("المنافقون", 63);
			favorites.add(fav);
		}
		if (prefs.getInt("التغابن", 0) == 1) {
			Sura fav = new Sura("التغابن", 64);
			favorites.add(fav);
		}
		if (prefs.getInt("الطلاق", 0) == 1) {
			Sura fav = new Sura("الطلاق", 65);
			favorites.add(fav);
		}
		if (prefs.getInt("التحريم", 0) == 1) {
			Sura fav = new Sura("التحريم", 66);
			favorites.add(fav);
		}
		if (prefs.getInt("الملك", 0) == 1) {
			Sura fav = new Sura("الملك", 67);
			favorites.add(fav);
		}
		if (prefs.getInt("القلم", 0) == 1) {
			Sura fav = new Sura("القلم", 68);
			favorites.add(fav);
		}
		if (prefs.getInt("الحاقة", 0) == 1) {
			Sura fav = new Sura("الحاقة", 69);
			favorites.add(fav);
		}
		if (prefs.getInt("المعارج", 0) == 1) {
			Sura fav = new Sura("المعارج", 70);
			favorites.add(fav);
		}
		if (prefs.getInt("نوح", 0) == 1) {
			Sura fav = new Sura("نوح", 71);
			favorites.add(fav);
		}
		if (prefs.getInt("الجن", 0) == 1) {
			Sura fav = new Sura("الجن", 72);
			favorites.add(fav);
		}
		if (prefs.getInt("المزمل", 0) == 1) {
			Sura fav = new Sura("المزمل", 73);
			favorites.add(fav);
		}
		if (prefs.getInt("المدثر", 0) == 1) {
			Sura fav = new Sura("المدثر", 74);
			favorites.add(fav);
		}
		if (prefs.getInt("القيامة", 0) == 1) {
			Sura fav = new Sura("القيامة", 75);
			favorites.add(fav);
		}
		if (prefs.getInt("الإنسان", 0) == 1) {
			Sura fav = new Sura("الإنسان", 76);
			favorites.add(fav);
		}
		if (prefs.getInt("المرسلات", 0) == 1) {
			Sura fav = new Sura("المرسلات", 77);
			favorites.add(fav);
		}
		if (prefs.getInt("النبأ", 0) == 1) {
			Sura fav = new Sura("النبأ", 78);
			favorites.add(fav);
		}
		if (prefs.getInt("النازعات", 0) == 1) {
			Sura fav = new Sura("النازعات", 79);
			favorites.add(fav);
		}
		if (prefs.getInt("عبس", 0) == 1) {
			Sura fav = new Sura("عبس", 80);
			favorites.add(fav);
		}
		if (prefs.getInt("التكوير", 0) == 1) {
			Sura fav = new Sura("التكوير", 81);
			favorites.add(fav);
		}
		if (prefs.getInt("الإنفطار", 0) == 1) {
			Sura fav = new Sura("الإنفطار", 82);
			favorites.add(fav);
		}
		if (prefs.getInt("المطففين", 0) == 1) {
			Sura fav = new Sura("المطففين", 83);
			favorites.add(fav);
		}
		if (prefs.getInt("الإنشقاق", 0) == 1) {
			Sura fav = new Sura("الإنشقاق", 84);
			favorites.add(fav);
		}
		if (prefs.getInt("البروج", 0) == 1) {
			Sura fav = new Sura("البروج", 85);
			favorites.add(fav);
		}
		if (prefs.getInt("الطارق", 0) == 1) {
			Sura fav = new Sura("الطارق", 86);
			favorites.add(fav);
		}
		if (prefs.getInt("الأعلى", 0) == 1) {
			Sura fav = new Sura("الأعلى", 87);
			favorites.add(fav);
		}
		if (prefs.getInt("الغاشية", 0) == 1) {
			Sura fav = new Sura("الغاشية", 88);
			favorites.add(fav);
		}
		if (prefs.getInt("الفجر", 0) == 1) {
			Sura fav = new Sura("الفجر", 89);
			favorites.add(fav);
		}
		if (prefs.getInt("البلد", 0) == 1) {
			Sura fav = new Sura("البلد", 90);
			favorites.add(fav);
		}
		if (prefs.getInt("الشمس", 0) == 1) {
			Sura fav = new Sura("الشمس", 91);
			favorites.add(fav);
		}
		if (prefs.getInt("الليل", 0) == 1) {
			Sura fav = new Sura("الليل", 92);
			favorites.add(fav);
		}
		if (prefs.getInt("الضحى", 0) == 1) {
			Sura fav = new Sura("الضحى", 93);
			favorites.add(fav);
		}
		if (prefs.getInt("الشرح", 0) == 1) {
			Sura fav = new Sura("الشرح", 94);
			favorites.add(fav);
		}
		if (prefs.getInt("التين", 0) == 1) {
			Sura fav = new Sura("التين", 95);
			favorites.add(fav);
		}
		if (prefs.getInt("العلق", 0) == 1) {
			Sura fav = new Sura("العلق", 96);
			favorites.add(fav);
		}
		if (prefs.getInt("القدر", 0) == 1) {
			Sura fav = new Sura("القدر", 97);
			favorites.add(fav);
		}
		// Written as Unicode escapes, yet it is compared by exact code units. The stored key must
		// therefore carry the same sequence, including any combining marks, or the flag is never
		// found.
		if (prefs.getInt("\u0627\u0644\u0628\u064a\u0651\u0650\u0646\u0629", 0) == 1) {
			// The same escaped text is used as the display name, so the shown label and the lookup
			// key cannot drift apart.
			Sura fav = new Sura("\u0627\u0644\u0628\u064a\u0651\u0650\u0646\u0629", 98);
			favorites.add(fav);
		}
		if (prefs.getInt("الزلزلة", 0) == 1) {
			Sura fav = new Sura("الزلزلة", 99);
			favorites.add(fav);
		}
		if (prefs.getInt("العاديات", 0) == 1) {
			Sura fav = new Sura("العاديات", 100);
			favorites.add(fav);
		}
		if (prefs.getInt("القارعة", 0) == 1) {
			Sura fav = new Sura("القارعة", 101);
			favorites.add(fav);
		}
		if (prefs.getInt("التكاثر", 0) == 1) {
			Sura fav = new Sura("التكاثر", 102);
			favorites.add(fav);
		}
		if (prefs.getInt("العصر", 0) == 1) {
			Sura fav = new Sura("العصر", 103);
			favorites.add(fav);
		}
		if (prefs.getInt("الهمزة", 0) == 1) {
			Sura fav = new Sura("الهمزة", 104);
			favorites.add(fav);
		}
		if (prefs.getInt("الفيل", 0) == 1) {
			Sura fav = new Sura("الفيل", 105);
			favorites.add(fav);
		}
		if (prefs.getInt("قريش", 0) == 1) {
			Sura fav = new Sura("قريش", 106);
			favorites.add(fav);
		}
		if (prefs.getInt("الماعون", 0) == 1) {
			Sura fav = new Sura("الماعون", 107);
			favorites.add(fav);
		}
		if (prefs.getInt("الكوثر", 0) == 1) {
			Sura fav = new Sura("الكوثر", 108);
			favorites.add(fav);
		}
		if (prefs.getInt("الكافرون", 0) == 1) {
			Sura fav = new Sura("الكافرون", 109);
			favorites.add(fav);
		}
		if (prefs.getInt("النصر", 0) == 1) {
			Sura fav = new Sura("النصر", 110);
			favorites.add(fav);
		}
		if (prefs.getInt("المسد", 0) == 1) {
			Sura fav = new Sura("المسد", 111);
			favorites.add(fav);
		}
		if (prefs.getInt("الإخلاص", 0) == 1) {
			Sura fav = new Sura("الإخلاص", 112);
			favorites.add(fav);
		}
		if (prefs.getInt("الفلق", 0) == 1) {
			Sura fav = new Sura("الفلق", 113);
			favorites.add(fav);
		}
		// Last of the fixed checks. Names outside these 114 keys are never read, whatever else the
		// file contains.
		if (prefs.getInt("الناس", 0) == 1) {
			Sura fav = new Sura("الناس", 114);
			favorites.add(fav);
		}
		// The adapter receives the list object built above. If no flags were 1, the list is empty
		// and the ListView shows no rows.
		SuraListAdapter Adapter = new SuraListAdapter(
				FavoritesList.this, favorites);
		listView.setAdapter(Adapter);
		// Text filtering only has an effect when the adapter implements Filterable; ListView asks
		// the adapter for its filter when typed text arrives.
		listView.setTextFilterEnabled(true);
	}

	/**
	 * Runs BackPressHandler.handle before the default handling, so the handler sees the activity
	 * while it is still alive. The super call then applies the normal back behaviour, which by
	 * default finishes the activity. Declared final, so subclasses cannot skip the handler.
	 */
	@Override
    public final void onBackPressed(){
        BackPressHandler.handle(this);
	    super.onBackPressed();
    }

    /**
     * The home id is sent through onBackPressed, so the up arrow behaves exactly like the back
     * key, handler call included.
     */
    @Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch ((item.getItemId())) {
			case android.R.id.home:
                onBackPressed();
				// Returning true marks the home tap as consumed, so super does not also process
				// it.
				return true;
			default:
				// Any other item id is passed to the default implementation unchanged.
				return super.onOptionsItemSelected(item);
		}
	}
}
