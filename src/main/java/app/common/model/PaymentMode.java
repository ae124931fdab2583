/*
 * One payment mode's id and display name; PaymentHelper.getPaymentModeId matches the name exactly
 * to return the id.
 */
package app.common.model;

/**
 * One payment mode of paymentmodes.
 */
public class PaymentMode {
    public String id;
    public String paymentMode;

    public PaymentMode(String id, String paymentMode) {
        this.id = id;
        this.paymentMode = paymentMode;
    }

    public String getId() { return id; }
    public String getPaymentMode() { return paymentMode; }
}
