// Stand-in for the banner slider library's banner base type (slider.banners.Banner).
// Small replacement, not the library: a banner is either a ResourceBanner or a UrlBanner.
package slider.banners;

public abstract class Banner {
}
