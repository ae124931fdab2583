package app.bank;

/**
 * Process-wide AEPS session values: the logo URL the report screens show (null until set).
 */
public class AppSession {
    public static AppSession instance;
    public String logoUrl;

    /**
     * Synchronized so two threads calling it first still share one instance.
     */
    public static synchronized AppSession getInstance() {
        if (instance == null) instance = new AppSession();
        return instance;
    }

    public String getLogoUrl() { return logoUrl; }

    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
}
