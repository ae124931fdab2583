// Stand-in for the Paytm payment SDK's transaction callback
// (com.paytm.pgsdk.PaytmPaymentTransactionCallback). Replacement, not the real SDK: the seven
// methods AddBalanceActivity implements.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);

    void clientAuthenticationFailed(String inErrorMessage);

    void onBackPressedCancelTransaction();

    void someUIErrorOccurred(String inErrorMessage);
}
