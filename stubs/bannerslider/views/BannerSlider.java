// Stand-in for the banner slider library's view (bannerslider.views.BannerSlider).
// Small working replacement, not the library: a FrameLayout holding a ViewPager of ImageViews,
// one per banner (UrlBanner loaded with Glide, ResourceBanner with setImageResource); a tap on
// a page calls the BannerClickListener with its position. Usable in layout XML.
package bannerslider.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import slider.banners.Banner;
import slider.banners.ResourceBanner;
import slider.banners.UrlBanner;
import slider.events.BannerClickListener;

public class BannerSlider extends FrameLayout {
    private final ViewPager viewPager;
    private final List<Banner> banners = new ArrayList<>();
    private BannerClickListener clickListener;

    public BannerSlider(Context context) {
        this(context, null);
    }

    public BannerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
    }

    public void setBanners(List<Banner> newBanners) {
        banners.clear();
        if (newBanners != null) banners.addAll(newBanners);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        clickListener = listener;
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Banner banner = banners.get(position);
            if (banner instanceof UrlBanner) {
                Glide.with(getContext()).load(((UrlBanner) banner).getUrl()).into(imageView);
            } else if (banner instanceof ResourceBanner) {
                imageView.setImageResource(((ResourceBanner) banner).getDrawableRes());
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) clickListener.onBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
