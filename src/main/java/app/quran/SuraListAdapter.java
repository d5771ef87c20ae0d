/*
 * Backs a sura list view in which each row shows a title, a favourite icon read from the "fav"
 * preferences and hidden download controls. A Filter narrows the rows by title, keeping the first
 * full list in originalList, and publishes each match as displayedList, which getCount, getItem
 * and getView read. Tapping a row opens SuraPlayer; on Android 12 and later it first starts
 * SuraPlayerService when no running player is found. The favourite button works through
 * FavClickListener and the static preference fields.
 */
package app.quran;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calviza.pishawa.R;
import com.calviza.pishawa.SuraPlayer;
import com.calviza.pishawa.SuraPlayerService;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuraListAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    /**
     * This is the list the view shows, and each filter result replaces it, so positions refer to
     * the current filtered list.
     */
    public ArrayList<Sura> displayedList;
    /**
     * These are static, so every adapter instance and FavClickListener share the pair most
     * recently written by getView.
     */
    public static SharedPreferences favPrefs;
    public static android.content.SharedPreferences.Editor favEditor;
    /**
     * Null until the first filter pass, which saves the list then shown here. Later passes always
     * search this list, so widening a query brings rows back.
     */
    public ArrayList<Sura> originalList;

    public SuraListAdapter(Context context, ArrayList<Sura> list) {
        this.context = context;
        displayedList = list;
    }


    @Override
    public final int getCount() {
        return this.displayedList.size();
    }

    @Override
    public final Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
        // displayedList is only swapped on the UI thread.
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList arrayList = new ArrayList();
                if (SuraListAdapter.this.originalList == null) {
                    SuraListAdapter suraListAdapter = SuraListAdapter.this;
                    suraListAdapter.originalList = suraListAdapter.displayedList;
                }
                // For example, the query "AL" against the titles "Al-Fatiha" and "Yasin" keeps
                // only the first. An empty query keeps every title, since contains("") is always
                // true.
                if (charSequence != null) {
                    ArrayList<Sura> originalList = SuraListAdapter.this.originalList;
                    if (originalList != null && originalList.size() > 0) {
                        Iterator<Sura> iterator = SuraListAdapter.this.originalList.iterator();
                        while (iterator.hasNext()) {
                            Sura next = iterator.next();
                            // Name and query are both lowercased, so the match ignores case.
                            if (next.title.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                arrayList.add(next);
                            }
                        }
                    }
                    filterResults.values = arrayList;
                }
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                SuraListAdapter.this.displayedList = (ArrayList) filterResults.values;
                SuraListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public final Object getItem(int position) {
        return this.displayedList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so ids shift whenever filtering changes the list.
        return position;
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public final View getView(int rowIndex, View view, ViewGroup viewGroup) {
        boolean isFavorite;
        int iconRes;
        // The prefs and editor are fetched again on every row bind, so the static fields hold
        // those of the adapter bound last.
        favPrefs = this.context.getSharedPreferences("fav", Context.MODE_PRIVATE);
        favEditor = this.context.getSharedPreferences("fav", Context.MODE_PRIVATE).edit();
        String str = this.displayedList.get(rowIndex).title;
        // This is the sura's own number, not the row index, so it stays correct after filtering.
        final int suraPosition = this.displayedList.get(rowIndex).number;
        ViewHolder viewHolder = null;
        // A recycled row reuses its tagged holder and skips inflation and the view lookups.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.suralistadapter, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = view.findViewById(R.id.SuraName);
            viewHolder.itemLayout = view.findViewById(R.id.SuraItemRe);
            viewHolder.favIcon = view.findViewById(R.id.favbtnid);
            viewHolder.favLayout = view.findViewById(R.id.favrela);
            viewHolder.downLayout = view.findViewById(R.id.downla);
            viewHolder.downIcon = view.findViewById(R.id.downid);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final String string = str;
        // The download controls are always hidden in this list.
        viewHolder.downLayout.setVisibility(View.GONE);
        viewHolder.downIcon.setVisibility(View.GONE);
        // Only a stored 1 counts as a favourite; missing keys read as 0.
        if (favPrefs.getInt(str, 0) == 1) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }
        if (isFavorite) {
            iconRes = R.drawable.ic_favorite_choosed;
        } else {
            iconRes = R.drawable.ic_choose_favorite;
        }
        viewHolder.favIcon.setImageResource(iconRes);
        viewHolder.nameView.setText(str);
        ViewHolder favHolder = viewHolder;
        // Listeners are replaced on each bind, so a recycled row never keeps the previous sura's
        // handlers.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                Intent intent = new Intent(SuraListAdapter.this.context, SuraPlayer.class);
                // The number is passed as a string under "suraposid". Below Android 12 the
                // activity starts directly, without starting the service.
                intent.putExtra("suraposid", String.valueOf(suraPosition));
                intent.putExtra("suraname", string);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Reuse the running player when its notification is still shown
                    if (SuraPlayer.playerService != null && SuraListAdapter.this.isMyServiceRunning()) {
                        SuraListAdapter.this.context.startActivity(intent);
                        return;
                    }
                    // Otherwise the service is started first, and the activity is started at the
                    // end of this method.
                    Intent intent2 = new Intent(SuraListAdapter.this.context, SuraPlayerService.class);
                    SuraListAdapter.this.context.startService(intent2);
                    Log.w("WorkingFormAdapter", "Working From Adapter First");
                }
                SuraListAdapter.this.context.startActivity(intent);
            }
        });
        viewHolder.favLayout.setOnClickListener(new FavClickListener(str, favHolder));
        return view;
    }

    /**
     * Returns true only on Android 12 or later, and only when the first of this app's active
     * notifications has id 1. Notifications at later indexes are not checked, and older versions
     * always get false.
     */
    public final boolean isMyServiceRunning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StatusBarNotification[] activeNotifications = ((NotificationManager) this.context.getSystemService("notification")).getActiveNotifications();
            if (activeNotifications.length > 0 && activeNotifications[0].getId() == 1) {
                Log.w("Adapter", "Notification Exist True");
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Caches a row's child views. It is stored as the row's tag so getView can rebind the row
     * without lookups.
     */
    public static final class ViewHolder {
        public RelativeLayout downLayout;

        public ImageView downIcon;
        public RelativeLayout favLayout;
        public ImageView favIcon;
        public RelativeLayout itemLayout;
        public TextView nameView;
    }
}
