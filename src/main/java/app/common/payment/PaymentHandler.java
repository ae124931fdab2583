package app.common.payment;

// Only a field type of AppConfig (razorpayClientRef); nothing implements or calls it.
public interface PaymentHandler {
}
