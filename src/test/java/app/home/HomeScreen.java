/*
 * A base for the home screen tests. It runs under Robolectric, starts Portal once per class and
 * resets it before every test. openHome logs in, starts MainActivity, waits for its queued
 * requests to end and returns the HomeFragment. The other helpers click tiles and read views,
 * window flags and started screens. The queue listeners added by openHome and sentRequests stay
 * attached for the rest of the test.
 */
package app.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.*;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.renlenia.R;
import com.renlenia.activity.MainActivity;
import com.renlenia.testing.Portal;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.common.config.AppConfig;
import app.common.model.ServiceItem;
import app.common.network.FormRequest;
import app.common.network.VolleyHelper;

/** Shared by the login and home tests: the stand-in, the reset, opening and reading the home screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeScreen {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
    }

    /** Logs the user in, opens MainActivity and waits until every reply its two tabs asked for is handled. */
    public static HomeFragment openHome(String user, String password) throws Exception {
        assertEquals("SUCCESS", Portal.login(user, password));
        // The counter goes up when a request is queued and down when it finishes. The listener is
        // added before MainActivity starts, so its first requests are counted.
        AtomicInteger pending = new AtomicInteger();
        VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().addRequestEventListener((r, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.decrementAndGet();
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        // Setup queues the tabs' requests synchronously, so zero here means every one of them has
        // finished.
        Portal.await(() -> pending.get() == 0);
        // MainActivity leaves its HomeFragment in AppConfig.prefsTertiary.
        return (HomeFragment) AppConfig.prefsTertiary;
    }

    /** Every request the app puts on its Volley queue from now on. */
    public static List<FormRequest> sentRequests(Context context) {
        // The list fills as requests are queued, so callers read it after acting. Each queued
        // request is cast to FormRequest.
        List<FormRequest> sent = new ArrayList<>();
        VolleyHelper.getInstance(context).getRequestQueue().addRequestEventListener((r, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) sent.add((FormRequest) r);
        });
        return sent;
    }

    static List<Integer> ids(List<ServiceItem> items) {
        return items.stream().map(ServiceItem::getId).collect(Collectors.toList());
    }

    static void clickTile(HomeFragment home, int id) {
        // The position comes from a list rebuilt from the current session, so it matches the grid
        // only while the adapter holds the same order.
        int position = ids(home.buildServiceList()).indexOf(id);
        assertTrue("tile " + id, position >= 0);
        // No cell view is passed; the grid's listener receives the position and the tile id as the
        // item id.
        home.serviceGrid.performItemClick(null, position, id);
    }

    static boolean loaderShown(HomeFragment home) {
        return home.rootView.findViewById(R.id.aviLoadingIndicatorView).getVisibility() == View.VISIBLE;
    }

    static boolean touchBlocked(HomeFragment home) {
        // Only the FLAG_NOT_TOUCHABLE bit of the window flags is tested.
        return (home.getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }

    static String text(HomeFragment home, int id) {
        return ((TextView) home.rootView.findViewById(id)).getText().toString();
    }

    static String nextScreen(HomeFragment home) {
        // Takes the next started intent off the queue, so a second call returns a later screen.
        return shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName();
    }
}
