// Stand-in for the banner slider library's drawable banner (slider.banners.ResourceBanner).
// Small replacement, not the library: holds a drawable resource id that BannerSlider shows.
package slider.banners;

public class ResourceBanner extends Banner {
    private final int drawableRes;

    public ResourceBanner(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
