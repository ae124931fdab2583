package app.common.model;

/**
 * One tile of the home grid: its id (the click branch), icon, title and tag.
 */
public class ServiceItem {
    /**
     * id also serves as ServiceAdapter's row id; icon is the drawable resource id it shows.
     */
    public int id;
    public int icon;
    public String title;
    public String tag;

    public ServiceItem(int id, int icon, String title, String tag) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.tag = tag;
    }

    public int getId() { return id; }
    public int getIcon() { return icon; }
    public String getTitle() { return title; }
    public String getTag() { return tag; }
}
