/*
 * Checks how PlansFetcher turns a portal reply into PlanData.plans and a callback status. It calls
 * onResponse directly with hand-written JSON, so no request is sent. The fetcher's callback is
 * replaced with a recorder that keeps each "status: message" in order, and the shared
 * PlanData.plans is read after the replies.
 */
package app.recharge.network;

import static org.junit.Assert.assertEquals;

import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.recharge.data.PlanData;
import app.recharge.model.Plan;

@RunWith(RobolectricTestRunner.class)
public class PlansFetcherTest {
    private final List<String> heard = new ArrayList<>();
    private PlansFetcher fetcher;

    @Before
    public void reset() throws Exception {
        Portal.reset();
        fetcher = PlansFetcher.getInstance(RuntimeEnvironment.getApplication());
        // Each status the fetcher reports is recorded as "status: message" so the order of
        // outcomes can be compared as one string.
        fetcher.callback = (status, message) -> heard.add(status + ": " + message);
    }

    /**
     * Builds one plan entry with the given category and fixed other fields; for example,
     * entry("sms") gives {"category":"sms","amount":"1","benefit":"b","validity":"v"}.
     */
    private static String entry(String category) {
        return "{\"category\":\"" + category + "\",\"amount\":\"1\",\"benefit\":\"b\",\"validity\":\"v\"}";
    }

    private String labels() {
        List<String> out = new ArrayList<>();
        // getDate holds the display label that the fetcher derives from each category.
        for (Plan p : PlanData.plans) out.add(p.getCategory() + "=" + p.getDate());
        return out.toString();
    }

    @Test
    public void knownCategoriesGetTheirLabelAndOthersAreSkipped() {
        fetcher.onResponse("{\"Status\":\"SUCCESS\",\"Info\":{\"plans\":[" + entry("combo") + "," + entry("sms") + ","
                + entry("SMS") + "," + entry("Sms") + "," + entry("3g/4g data") + "," + entry("Talktime") + ","
                + entry("Cricket Pack") + "," + entry("movies") + ",{\"amount\":\"2\"}," + entry("unlimited") + "]}}");
        // Of the ten entries seven remain: "Sms", "movies" and the entry with no category are
        // dropped even though "sms" and "SMS" are kept. "Cricket Pack" keeps its own spelling,
        // while the others are upper-cased.
        assertEquals("[combo=COMBO, sms=SMS, SMS=SMS, 3g/4g data=3G/4G DATA, Talktime=TALKTIME, Cricket Pack=Cricket Pack, "
                + "unlimited=UNLIMITED]", labels());
        // Info may also come as JSON text; an entry without amount, benefit or validity keeps them blank
        fetcher.onResponse("{\"Status\":\"SUCCESS\",\"Info\":\"{\\\"plans\\\":[{\\\"category\\\":\\\"data\\\"}]}\"}");
        assertEquals("[data=DATA]", labels());
        // The concatenation of the three fields is "" only when each one is empty.
        assertEquals("", PlanData.plans.get(0).getPrice() + PlanData.plans.get(0).getDetails() + PlanData.plans.get(0).getValidity());
        // There is one "SUCCESS: Load" per successful reply.
        assertEquals("[SUCCESS: Load, SUCCESS: Load]", heard.toString());
    }

    @Test
    public void missingInfoFailedStatusAndEmptyBodies() {
        // Seeds one plan so the next assertion can tell a cleared list apart from one that was
        // left untouched.
        PlanData.plans = new ArrayList<>(Collections.singletonList(new Plan("1", "", "", "data", "DATA")));
        fetcher.onResponse("{\"Status\":\"FAILED\",\"Remark\":\"No plans\"}");
        assertEquals(0, PlanData.plans.size()); // an earlier list is cleared
        fetcher.onResponse("{\"Remark\":\"no status\"}");
        fetcher.onResponse("{\"Status\":\"SUCCESS\"}");
        fetcher.onResponse("not json");
        fetcher.onResponse("null");
        fetcher.onResponse("");
        fetcher.onResponse("[]");
        fetcher.onResponse("{\"Status\":\"SUCCESS\",\"Info\":{}}");
        // Mapped reply by reply: a FAILED status or a missing Status gives FAILED; SUCCESS without
        // Info, or non-JSON text, gives ERROR; "null", empty text and a JSON array give ELSE;
        // SUCCESS with an empty Info object gives SUCCESS with no plans.
        assertEquals("[FAILED: Data not found!, FAILED: Data not found!, ERROR: Something wrong happening!!, "
                + "ERROR: Something wrong happening!!, ELSE: No Record Found!, ELSE: No Record Found!, ELSE: No Record Found!, "
                + "SUCCESS: Load]", heard.toString());
        assertEquals(0, PlanData.plans.size());
    }
}
