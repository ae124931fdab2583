// Stand-in for the Eko pay SDK's screen (in.co.eko.ekopay.EkoPayActivity).
// Replacement, not the real SDK: no AEPS service here. It finishes at once with RESULT_CANCELED
// and a "result" extra holding a short JSON text.
package in.co.eko.ekopay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class EkoPayActivity extends Activity {
    public static final String RESULT_TEXT =
            "{\"response_status_id\":1,\"message\":\"stand-in: no AEPS service here\"}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("result", RESULT_TEXT);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
