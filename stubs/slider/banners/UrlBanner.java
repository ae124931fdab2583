// Stand-in for the banner slider library's URL banner (slider.banners.UrlBanner).
// Small replacement, not the library: holds an image URL that BannerSlider loads with Glide.
package slider.banners;

public class UrlBanner extends Banner {
    private final String url;

    public UrlBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
