package app.recharge.model;

/**
 * One spinner row: a title with an icon drawable id.
 */
public class CircleItem {
    public String title;
    /**
     * A drawable resource id, handed to setImageResource by PlanAdapter.
     */
    public int icon;

    public CircleItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
