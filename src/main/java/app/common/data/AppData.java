/*
 * Shared lists in static fields, each starting empty; managers fill them and screens read them.
 * BankClient and PaymentModeClient replace their list objects, while banners is cleared and
 * refilled in place.
 */
package app.common.data;

import java.util.ArrayList;
import java.util.List;

import app.common.model.BankInfo;
import app.common.model.BannerItem;
import app.common.model.LedgerEntry;
import app.common.model.Notice;
import app.common.model.PaymentMode;

/**
 * Lists the managers fill from the portal's replies and the screens read.
 */
public class AppData {
    public static List<BannerItem> banners = new ArrayList<>();
    public static List<Notice> notices = new ArrayList<>();
    public static List<LedgerEntry> ledgerEntries = new ArrayList<>();
    public static List<PaymentMode> paymentModes = new ArrayList<>();
    public static List<BankInfo> banks = new ArrayList<>();
}
