/*
 * Binds two banks to TopBanksAdapter in a horizontal RecyclerView, one with a logo URL served by
 * the test portal and one with no URL. It checks that the first logo loads as a bitmap from the
 * network, that the second falls back to the bank icon resource, and that clicks report adapter
 * positions.
 */
package app.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenia.testing.Portal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.config.AppConfig;
import app.resources.DrawableResources;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class TopBanksAdapterTest {
    @BeforeClass
    public static void portal() throws Exception {
        // The portal serves the banner image that the first bank's logo URL points to.
        Portal.start();
    }

    private static BankItem bank(String url) {
        BankItem b = new BankItem();
        b.setIin(607094);
        b.setUrl(url);
        return b;
    }

    @Test
    public void showsLogosAndHandsClickPosition() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<BankItem> banks = new ArrayList<>();
        banks.add(bank(AppConfig.baseUrl + "banners/b2.png"));
        banks.add(bank(null));
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new TopBanksAdapter(activity, banks, (v, position) -> clicked.add(position)));
        activity.setContentView(list);
        // Idling the main looper runs layout, so both rows are bound before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        // The logo arrives asynchronously; a resource id of -1 means the bitmap was not created
        // from an app resource.
        Portal.await(() -> logo(list, 0) instanceof BitmapDrawable && shadowOf(logo(list, 0)).getCreatedFromResId() == -1);
        assertEquals(DrawableResources.icon_bank, shadowOf(logo(list, 1)).getCreatedFromResId());

        // Clicking in reverse order shows that the position passed in belongs to the clicked row,
        // not to the order of binding or clicking.
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        assertEquals(List.of(1, 0), clicked);
    }

    private static Drawable logo(RecyclerView list, int i) {
        return ((ImageView) list.getChildAt(i).findViewById(ViewIds.iv_topBanks)).getDrawable();
    }
}
