/*
 * Backs the sura list. Each row shows a title plus favorite and download icons read from the "fav"
 * and "down" preferences, keyed by title. getView loads those preferences into static fields
 * shared with FavoriteClickListener and DownloadClickListener, wires the row's three tap targets,
 * and reuses recycled rows through a ViewHolder tag. Tapping a title opens SuraPlayer with the
 * sura's number and name; on Android 12 and later it may first start SuraPlayerService. Filtering
 * goes through SuraFilter, which swaps items for a filtered list.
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

public final class MainListAdapter extends BaseAdapter implements Filterable {

    public final Context context;
    /**
     * Replaced by SuraFilter.publishResults, so positions and getCount refer to the current
     * filtered list.
     */
    public ArrayList<Sura> items;

    /**
     * Cached child views of a row, stored as the row's tag so that recycled rows skip
     * findViewById.
     */
    public static final class ViewHolder {
        public ImageView favIcon;
        public ImageView downIcon;
        public TextView suraName;
        public RelativeLayout itemLayout;
        public RelativeLayout favLayout;
        public RelativeLayout downLayout;
    }

    /**
     * Stays null until the first filter run, which stores the current items here; later queries
     * search this list.
     */
    public ArrayList<Sura> filteredItems;

    /**
     * These are static, so every click listener uses whatever the latest getView call loaded. They
     * stay null until getView has run at least once.
     */
    public static SharedPreferences favPrefs, downPrefs;       // Favorite and download preferences
    public static SharedPreferences.Editor favEditor, downEditor;

    /**
     * Assigned from outside this adapter. When it is null, download taps only mark the sura and
     * change its icon.
     */
    public DownloadCallback listener;

    public MainListAdapter(Context context, ArrayList<Sura> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public View getView(int position, View convertView, ViewGroup parent) {

        // Fetched again on every bind, along with fresh editors.
        favPrefs = context.getSharedPreferences("fav", Context.MODE_PRIVATE);
        favEditor = context.getSharedPreferences("fav", Context.MODE_PRIVATE).edit();

        downPrefs = context.getSharedPreferences("down", Context.MODE_PRIVATE);
        downEditor = context.getSharedPreferences("down", Context.MODE_PRIVATE).edit();

        // Captured as finals for the closures below; each bind creates new listeners for this
        // position.
        final String name = items.get(position).title;
        final int number = items.get(position).number;

        ViewHolder holder;

        // Inflate and cache views only when there is no recycled row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.suralistadapter, parent, false);

            holder = new ViewHolder();
            holder.suraName = convertView.findViewById(R.id.SuraName);
            holder.itemLayout = convertView.findViewById(R.id.SuraItemRe);
            holder.favIcon = convertView.findViewById(R.id.favbtnid);
            holder.favLayout = convertView.findViewById(R.id.favrela);
            holder.downLayout = convertView.findViewById(R.id.downla);
            holder.downIcon = convertView.findViewById(R.id.downid);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both icons are set on every bind; otherwise a recycled row would keep the previous
        // sura's icons.
        if (favPrefs.getInt(name, 0) == 1) {
            holder.favIcon.setImageResource(R.drawable.ic_favorite_choosed);
        } else {
            holder.favIcon.setImageResource(R.drawable.ic_choose_favorite);
        }

        if (downPrefs.getInt(name, 0) == 1) {
            holder.downIcon.setImageResource(R.drawable.ic_redown);
        } else {
            holder.downIcon.setImageResource(R.drawable.ic_down);
        }

        holder.suraName.setText(name);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent1 = new Intent(context, SuraPlayer.class);
                intent1.putExtra("suraposid", String.valueOf(number));
                intent1.putExtra("suraname", name);

                // On Android 12 (S) and later, the service is started before the player opens. The
                // exception is when a player service exists and the first active notification has
                // id 1; then only the activity is opened. Only notifications[0] is checked, so
                // with id 1 in second place the service is still started.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && SuraPlayer.playerService != null) {
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        StatusBarNotification[] notifications = manager.getActiveNotifications();
                        boolean isPresent = false;
                        if (notifications.length > 0) {
                            int NoticeID = notifications[0].getId();
                            if (NoticeID == 1) {
                                isPresent = true;
                                Log.w("Adapter", "Notification Exist True");
                            }
                        }
                        if (isPresent) {
                            context.startActivity(intent1);
                            return;
                        }
                    }

                    Intent workIntent = new Intent(context, SuraPlayerService.class);
                    context.startService(workIntent);
                    Log.w("WorkingFormAdapter", "Working From Adapter First");
                }
                // Below Android 12 this is the only action taken.
                context.startActivity(intent1);
            }
        });

        holder.favLayout.setOnClickListener(new FavoriteClickListener(name, holder));

        holder.downLayout.setOnClickListener(new DownloadClickListener(this, name, holder, number));

        return convertView;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever filtering reorders or drops
        // items.
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new filter is created on each call; the state that persists between filters lives in
        // the adapter's filteredItems.
        return new SuraFilter(this);
    }
}
