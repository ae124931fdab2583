/*
 * Runs the ledger statement request against the local test portal, which is started once for the
 * class and reset before each test. It checks the status that comes back and what ends up in
 * AppData.ledgerEntries for an account with entries, an account without any and a refused token.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import com.renlenia.testing.Portal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.common.config.AppConfig;
import app.common.data.AppData;
import app.common.session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LedgerManagerTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Before
    public void reset() throws Exception {
        Portal.reset();
    }

    private static String[] statement(String token) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, token);
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        // A two-slot array lets the lambda hand back the status and message; a non-null reply[0]
        // shows that the callback ran.
        String[] reply = new String[2];
        LedgerManager.getInstance(RuntimeEnvironment.getApplication())
                .sendLedgerRequest((status, message) -> { reply[0] = status; reply[1] = message; }, AppConfig.myStatementUrl, params);
        // Blocks until the callback fires, since the request completes asynchronously.
        Portal.await(() -> reply[0] != null);
        return reply;
    }

    private static String token() {
        // Reads whichever token the latest Portal.login stored, so it must be called after the
        // login it belongs to.
        return new SessionManager(RuntimeEnvironment.getApplication()).getApiToken();
    }

    @Test
    public void statementFillsLedgerOrAnswersElse() throws Exception {
        assertEquals("SUCCESS", Portal.login("9000000001", "vendor123"));
        assertEquals("PAYMENT", statement(token())[0]);
        assertEquals(3, AppData.ledgerEntries.size());
        assertEquals("Recharge 9811122233 Skyline Mobile", AppData.ledgerEntries.get(0).getSummary());
        assertEquals("2500.00", AppData.ledgerEntries.get(0).getBalance());
        assertEquals("199.00", AppData.ledgerEntries.get(0).getDebit());

        assertEquals("SUCCESS", Portal.login("9000000002", "dealer123"));
        assertEquals("ELSE", statement(token())[0]);
        // The dealer's ELSE reply empties the shared list instead of leaving the vendor's three
        // entries in it.
        assertEquals(0, AppData.ledgerEntries.size());

        // A refused token comes back as an object, not a list: the parse fails into ERROR.
        assertEquals("ERROR", statement("not-a-token")[0]);
    }
}
