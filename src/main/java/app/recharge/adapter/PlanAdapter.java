/*
 * Feeds a spinner with CircleItem rows. getView and getDropDownView both go through buildRow, so
 * the closed spinner and its drop-down list show the same layout, icon and title. buildRow reuses
 * convertView when one is given, otherwise inflates R.layout.spinner_item, then applies the
 * optional text size, colour and gravity held in the fields.
 */
package app.recharge.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenia.R;

import java.util.ArrayList;

import app.recharge.model.CircleItem;

/**
 * Spinner rows of R.layout.spinner_item: the item's icon and its title in R.id.custome_txt.
 * A textSize, textColor or gravity of 0 keeps what the layout sets.
 */
public class PlanAdapter extends ArrayAdapter<CircleItem> {
    public Context context;
    public ArrayList<CircleItem> items;
    public int textSize;
    public int textColor;
    public int gravity;

    /**
     * textViewResourceId only goes to the ArrayAdapter superclass, since buildRow finds the title
     * by R.id.custome_txt itself. The items list is kept by reference, not copied.
     */
    public PlanAdapter(Context context, int textViewResourceId, ArrayList<CircleItem> items, int textSize, int textColor, int gravity) {
        super(context, R.layout.spinner_item, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildRow(position, convertView, parent);
    }

    /**
     * position must be below items.size(), or items.get throws. Every row is built from the same
     * layout and the same fields, so a recycled row already carries the same size, colour and
     * gravity as a new one.
     */
    public View buildRow(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
        }
        CircleItem item = items.get(position);
        TextView title = row.findViewById(R.id.custome_txt);
        ImageView icon = row.findViewById(R.id.spinner_icon);
        title.setText(item.getTitle());
        // The size is read as scaled pixels, so 14 gives 14sp and follows the user's font scale.
        if (textSize != 0) title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (textColor != 0) title.setTextColor(textColor);
        if (gravity != 0) title.setGravity(gravity);
        icon.setImageResource(item.getIcon());
        return row;
    }
}
