/*
 * Backs the home grid with a list of ServiceItem. The grid asks for the count and for a view per
 * position, and each cell is an item_service layout filled with that item's icon resource and
 * title. getItemId returns the item's own id, so a click handler can branch on the tile rather
 * than on its position.
 */
package app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenia.R;

import java.util.List;

import app.common.model.ServiceItem;

/**
 * The home grid's tiles: each cell shows its item's icon and title.
 */
public class ServiceAdapter extends BaseAdapter {
    public Context context;
    public List<ServiceItem> items;
    public String tag;

    public ServiceAdapter(Context context, List<ServiceItem> items, String tag) {
        this.context = context;
        this.items = items;
        this.tag = tag;
    }

    /**
     * Reads the list live, so after items changes the grid follows only once notifyDataSetChanged
     * is called.
     */
    @Override
    public int getCount() { return items.size(); }

    @Override
    public ServiceItem getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return items.get(position).getId(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view gets both its icon and its title set below, so it never keeps another
        // tile's content.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_service, parent, false);
        ServiceItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.service_icon)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.service_title)).setText(item.getTitle());
        return view;
    }
}
