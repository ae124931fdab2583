/*
 * Holds one bank's id and display name; PaymentHelper.getBankId matches the name to find the id.
 */
package app.common.model;

/**
 * One bank of banks.
 */
public class BankInfo {
    public String id;
    public String bankName;

    public BankInfo(String id, String bankName) {
        this.id = id;
        this.bankName = bankName;
    }

    public String getId() { return id; }
    public String getBankName() { return bankName; }
}
