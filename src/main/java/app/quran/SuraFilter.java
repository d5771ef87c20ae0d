/*
 * Filters the adapter's suras by case-insensitive substring match on the title. performFiltering
 * searches adapter.filteredItems, which it fills from items on first use, so later queries search
 * the full list rather than earlier results. publishResults then swaps the adapter's items and
 * refreshes the list.
 */
package app.quran;

import android.widget.Filter;

import java.util.ArrayList;

public final class SuraFilter extends Filter {
    public final MainListAdapter adapter;

    public SuraFilter(MainListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        ArrayList<Sura> tempResults = new ArrayList<>();

        // Done only once. Once set, filteredItems keeps the list it first received even after
        // items is replaced.
        if (adapter.filteredItems == null) {
            adapter.filteredItems = adapter.items;
        }

        if (charSequence != null) {
            if (adapter.filteredItems != null && adapter.filteredItems.size() > 0) {
                for (Sura item : adapter.filteredItems) {
                    // An empty query matches every title, so "" restores the full list. "fa"
                    // matches "Al-Fatiha" after both are lowercased.
                    if (item.title.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        tempResults.add(item);
                    }
                }
            }
            results.values = tempResults;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Swaps the list that getView and getCount read, then redraws the list.
        adapter.items = (ArrayList<Sura>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
