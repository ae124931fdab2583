/*
 * Holds one slider image's id and URL, as BannerManager reads them from each array element.
 */
package app.common.model;

/**
 * One slider image of getsliderimages.
 */
public class BannerItem {
    public String id;
    public String url;

    public BannerItem(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
}
