package app.recharge.model;

/**
 * One plan or offer row: price, details and validity as the portal sends them, the raw category
 * and the label shown in the row (date).
 */
public class Plan {
    /**
     * Price and validity are kept as the text received; nothing here parses them as numbers.
     */
    public String price;
    public String details;
    public String validity;
    public String category;
    /**
     * The row's label, not a date: DTH plans store the upper-cased category here and offers store
     * "OFFER".
     */
    public String date;

    public Plan(String price, String details, String validity, String category, String date) {
        this.price = price;
        this.details = details;
        this.validity = validity;
        this.category = category;
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public String getDetails() {
        return details;
    }

    public String getValidity() {
        return validity;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }
}
