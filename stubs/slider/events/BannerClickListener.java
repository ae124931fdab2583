// Stand-in for the banner slider library's click listener (slider.events.BannerClickListener).
// Small replacement, not the library: told the position of a tapped banner.
package slider.events;

public interface BannerClickListener {
    void onBannerClick(int position);
}
