// PortalServer: a stand-in for the app's portal server and plans service, for local runs and tests.
// The real portal (AppConfig.baseWebsiteUrl) and plans service (AppConfig.plansBaseUrl) cannot be
// reached here; this single JDK-only file serves the routes the app calls, answering with the fields
// the app's parsers read. All state (users, banners, payment modes, banks, operators, circles, plans,
// offers, charges, ledgers) is loaded from a JSON data file and changed by requests in memory
// (the file is never written back).
//
// Run:  java stubs/portal/PortalServer.java PORT [DATAFILE]   (default stubs/portal/portal-data.json)
// Then: -Dportal.url=http://127.0.0.1:PORT  -Dplans.url=http://127.0.0.1:PORT/plans/
// Binds 127.0.0.1 only; PORT 0 picks a free port. Prints "portal listening on PORT" when ready.
// Routes (matched on the path end, case-insensitive; params from query string and form body):
//   ws/mobile/v5/{login,logout,getsliderimages,initiateekoaeps,initiatemahagramaeps,callme,
//   paymentmodes,banks,paymentrequest,getpaytmpgcharges,paytmchecksum,paytmchecksumupiintent,
//   operators,mystatementnew}, ws/dthcon/getplans, integrations/PayTM/callbackpgapp.ashx,
//   plans/{MobilePlans,MobileROffer,DTHROffer}, banners/<name>.png, and the test-only hook
//   test/markpaid?ORDERID=.. that marks a gateway order paid. Anything else answers 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Serves a fixed set of JSON routes from an in-memory model loaded once in main: handle normalises
 * the path, merges query and form parameters, and dispatches to route, whose reply objects are
 * written back as JSON by the small Json class. All shared state (db, tokens, orders, the request
 * lists and seq) is read and changed only while holding the PortalServer class lock, taken around
 * route and banner, so the worker threads see one consistent view. Most routes need a token from
 * an earlier non-OTP login. A gateway payment takes three calls: a checksum route records an
 * unpaid order, the markpaid hook flags it paid, and the callback route then credits the user's
 * wallet and ledger once.
 */
public class PortalServer {
    /**
     * Matched with endsWith against the normalised, lower-cased path, in array order; the first
     * hit wins and only its last segment becomes the route key, so whatever prefix comes before
     * /ws/... is ignored.
     */
    static final String[] ROUTES = {
        "/ws/mobile/v5/login", "/ws/mobile/v5/logout", "/ws/mobile/v5/getsliderimages",
        "/ws/mobile/v5/initiateekoaeps", "/ws/mobile/v5/initiatemahagramaeps", "/ws/mobile/v5/callme",
        "/ws/mobile/v5/paymentmodes", "/ws/mobile/v5/banks", "/ws/mobile/v5/paymentrequest",
        "/ws/mobile/v5/getpaytmpgcharges", "/ws/mobile/v5/paytmchecksum", "/ws/mobile/v5/paytmchecksumupiintent",
        "/ws/mobile/v5/operators", "/ws/mobile/v5/mystatementnew", "/ws/dthcon/getplans",
        "/integrations/paytm/callbackpgapp.ashx", "/test/markpaid",
        "/plans/mobileplans", "/plans/mobileroffer", "/plans/dthroffer"};
    /** Every string key LoginManager reads at the top level of the login reply, besides statuscode/status. */
    static final String[] LOGIN_KEYS = ("balance dmrbalance lastlogin lastactivity email showad addunitid enablemobile enabledth "
        + "enabledatacard enablepostpaid enableelectricity enablegas enableinsurance enablemoneytransferimps enabledthconnection "
        + "enablebusbooking enablelandline enablewaterbill firstname lastname outletname dob role allowaddbalance "
        + "allowreversebalance allowrequestpayment allowupdatepaymentrequests otpstatus apiToken showbackground "
        + "backgroundimagepath enableclareimps separatedmrbalance iconpath enablemembers aadhaarnumber pancard gstin "
        + "isaadharverified ispancardverified isgstinverified aadhaarfilepath pancardfilepath validateaadharandpan "
        + "showcustomermobileinelectricity enabletranservedmr downlinemasterdistpackage downlinedistributorpackage "
        + "downlineretailerpackage enableekoimps allowcreatevendor allowcreatedealer allowcreatemdealer allowcreatesdealer "
        + "saletarget totalsales remainingtarget enableinstantpaydmr enablemplan enablepg pgminamt pgmaxamt enablepgmain "
        + "enablepgdmr razorpay_key razorpay_key_dmr enableupinative enablescantopay enableaeps enableaepssettlement "
        + "enablekyc kycstatus kycremark").split(" ");
    /**
     * Local time with no zone or fraction; now() uses it for every timestamp in replies and stored
     * records.
     */
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * The parsed data file; user maps inside it are changed in place (balances, ledger,
     * lastlogin), so changes last until the process ends.
     */
    static Map<String, Object> db;
    static final Map<String, String> tokens = new HashMap<>();              // live token -> user id
    /**
     * Gateway orders by id, kept in creation order; each carries paid and credited flags that
     * markpaid and callback flip.
     */
    static final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    static final List<Map<String, Object>> paymentRequests = new ArrayList<>(), callRequests = new ArrayList<>();
    /**
     * Shared counter for payment request ids and order id suffixes; it is only bumped inside
     * route, under the class lock.
     */
    static int seq = 0;

    public static void main(String[] args) throws Exception {
        // Must be set before any AWT class is used, so banner images can be drawn without a
        // display.
        System.setProperty("java.awt.headless", "true");
        if (args.length < 1) { System.err.println("usage: java PortalServer.java PORT [DATAFILE]"); System.exit(2); }
        int port = Integer.parseInt(args[0]);
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/portal/portal-data.json");
        // A root that is not a JSON object becomes an empty map through map(), and every later
        // lookup then finds nothing.
        db = map(Json.parse(Files.readString(file, StandardCharsets.UTF_8)));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        server.createContext("/", PortalServer::handle);
        // Eight worker threads accept requests in parallel, but route and banner still run one at
        // a time under the class lock.
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        // With port 0 this prints the port actually bound, which is how a caller learns it.
        System.out.println("portal listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static void handle(HttpExchange ex) {
        try {
            // Collapses repeated slashes and lower-cases, so //WS/Mobile/V5/Login/ matches
            // /ws/mobile/v5/login once the trailing slash is dropped; this is why ROUTES and the
            // banner pattern are all lower case.
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").toLowerCase(Locale.ROOT);
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            // Query string first, then body: a key sent in both keeps the body value, because put
            // overwrites.
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String host = ex.getRequestHeaders().getFirst("Host");
            // Links in replies use the Host header so they point back the way the client reached
            // the server; without it they fall back to the loopback address and bound port.
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            // Banner names may hold only lower-case letters, digits, _ and -; any other .png path
            // falls through to route matching and ends as 404.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(".*/banners/([a-z0-9_-]+)\\.png").matcher(path);
            if (m.matches()) {
                byte[] png;
                // banner reads db, so it takes the same class lock as route.
                synchronized (PortalServer.class) { png = banner(m.group(1)); }
                if (png != null) { send(ex, 200, "image/png", png); return; }
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = null;
            for (String r : ROUTES) if (path.endsWith(r)) { route = r.substring(r.lastIndexOf('/') + 1); break; }
            Object reply = null;
            if (route != null) synchronized (PortalServer.class) { reply = route(route, p, base); }
            // Unknown paths and any route case that returns null both end here as 404.
            if (reply == null) { send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)); return; }
            send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try { send(ex, 500, "application/json; charset=utf-8", Json.write(fail("Server error")).getBytes(StandardCharsets.UTF_8)); }
            catch (Exception ignored) { }
        }
    }

    /**
     * Splits on & and then on the first =, so a=b=c gives key a with value b=c, and a bare key
     * gets an empty value; URLDecoder also turns + into a space.
     */
    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        // For HttpExchange, -1 means no body follows, while 0 would mean a chunked body of unknown
        // length.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    // ---------------------------------------------------------------- routes

    static Object route(String r, Map<String, String> p, String base) throws Exception {
        // login, the gateway callback and the test hook are handled before the token check, so
        // they work without an apiToken.
        switch (r) {
            case "login": return login(p);
            case "callbackpgapp.ashx": return callback(p);
            case "markpaid": {
                // Marking paid credits nothing by itself; the credit happens on the next callback
                // for this order.
                Map<String, Object> o = orders.get(p.getOrDefault("ORDERID", ""));
                if (o == null) return fail("Unknown order");
                o.put("paid", true);
                return reply("SUCCESS", "Order " + o.get("id") + " marked paid");
            }
        }
        // The plans routes reply with Status/Remark instead of statuscode/status, so their token
        // failure carries both sets of keys.
        boolean plans = r.equals("mobileplans") || r.equals("mobileroffer") || r.equals("dthroffer");
        // apiToken wins when both spellings are sent; with neither, the empty token never matches,
        // since tokens only ever holds hex strings from login.
        String token = p.containsKey("apiToken") ? p.get("apiToken") : p.getOrDefault("ApiToken", "");
        String uid = tokens.get(token);
        if (uid == null) {
            Map<String, Object> f = fail("Invalid token");
            if (plans) { f.put("Status", "FAILED"); f.put("Remark", "Invalid token"); }
            return f;
        }
        Map<String, Object> u = user(uid);
        switch (r) {
            case "logout": tokens.remove(token); return reply("SUCCESS", "Logout successfully");
            case "getsliderimages": {
                List<Object> out = new ArrayList<>();
                for (Object b : list(db.get("banners")))
                    out.add(obj("id", String.valueOf(out.size() + 1), "url", base + "/banners/" + s(map(b).get("name")) + ".png"));
                return out;
            }
            case "initiateekoaeps": case "initiatemahagramaeps": return aeps(r, u, base);
            case "callme":
                callRequests.add(obj("uid", uid, "timestamp", now()));
                return reply("SUCCESS", "Our executive will call you shortly");
            case "paymentmodes": return strings(list(db.get("paymentmodes")));
            case "banks": return strings(list(db.get("banks")));
            case "paymentrequest": return paymentRequest(u, p);
            case "getpaytmpgcharges": {
                Map<String, Object> c = reply("SUCCESS", "Charges fetched successfully");
                // Every charge is normalised to two decimals; a value that does not parse becomes
                // 0.00.
                for (Map.Entry<String, Object> e : map(db.get("charges")).entrySet()) c.put(e.getKey(), money(e.getValue()));
                return c;
            }
            case "paytmchecksum": case "paytmchecksumupiintent": return checksum(r, u, p, base);
            case "operators": {
                Map<String, Object> o = reply("SUCCESS", "Operators fetched successfully");
                o.put("operators", strings(list(db.get("operators"))));
                o.put("circles", strings(list(db.get("circles"))));
                return o;
            }
            case "mystatementnew": {
                List<Object> all = list(u.get("ledger"));
                // A negative offset becomes 0, and missing or non-positive rows mean all rows;
                // e.g. with 10 entries, offset 8 and rows 5 give entries 8 and 9, while offset 12
                // gives an empty list.
                int off = Math.max(0, toInt(p.get("offset"), 0)), rows = toInt(p.get("rows"), all.size());
                if (rows <= 0) rows = all.size();
                return strings(all.subList(Math.min(off, all.size()), Math.min(all.size(), off + rows)));
            }
            case "getplans": {
                List<Object> ops = list(db.get("operators"));
                // Here OpCode is a 0-based index into the operators list, not a code; that
                // operator's code field then keys dthplans, and a missing or out-of-range index
                // gives no plans.
                int i = toInt(p.get("OpCode"), -1);
                List<Object> found = i < 0 || i >= ops.size() ? List.of()
                        : byCircle(map(db.get("dthplans")).get(s(map(ops.get(i)).get("code"))), p.getOrDefault("CircleCode", ""));
                if (found.isEmpty()) return fail("No plans found");
                Map<String, Object> o = reply("SUCCESS", "Plans fetched successfully");
                o.put("plans", found);
                return o;
            }
            case "mobileplans": {
                // Unlike getplans, OpCode here is used directly as the key into plans.
                List<Object> found = byCircle(map(db.get("plans")).get(p.getOrDefault("OpCode", "")), p.getOrDefault("CircleCode", ""));
                if (found.isEmpty()) return obj("Status", "FAILED", "Remark", "No plans");
                return obj("Status", "SUCCESS", "Remark", "Plans fetched successfully", "Info", obj("plans", found));
            }
            case "mobileroffer": case "dthroffer": {
                // Offers are keyed first by dth or mobile and then by OpCode; a missing branch at
                // either level gives an empty map and so a FAILED reply.
                Object byOp = map(map(db.get("offers")).get(r.equals("dthroffer") ? "dth" : "mobile")).get(p.getOrDefault("OpCode", ""));
                List<Object> found = strings(list(byOp));
                if (found.isEmpty()) return obj("Status", "FAILED", "Remark", "No offers");
                return obj("Status", "SUCCESS", "Remark", "Offers fetched successfully", "Info", obj("offers", found));
            }
        }
        return null;
    }

    static Object login(Map<String, String> p) {
        Map<String, Object> u = user(p.getOrDefault("uid", ""));
        // The password is compared as a plain string with the stored pwd; an unknown uid and a
        // wrong password give the same failure.
        if (u == null || !s(u.get("pwd")).equals(p.getOrDefault("pwd", ""))) return fail("Invalid user id or password");
        // Users with otp true get LOGINOTP and token "0", no session is stored, and their
        // lastlogin stays unchanged.
        boolean otp = Boolean.TRUE.equals(u.get("otp"));
        Map<String, Object> r = reply(otp ? "LOGINOTP" : "SUCCESS", otp ? "OTP sent to your registered mobile number" : "Login successfully");
        Map<String, Object> flags = map(u.get("flags")), defaults = map(db.get("loginDefaults"));
        for (String k : LOGIN_KEYS) {
            Object v = flags.containsKey(k) ? flags.get(k) : u.containsKey(k) ? u.get(k) : defaults.containsKey(k) ? defaults.get(k)
                    : (k.startsWith("enable") || k.startsWith("allow")) ? "false" : "";
            r.put(k, s(v));
        }
        // These overwrite what the loop wrote: balances get two decimals, lastactivity is the
        // current time and otpstatus follows the otp flag rather than stored data.
        r.put("balance", money(u.get("balance")));
        r.put("dmrbalance", money(u.get("dmrbalance")));
        r.put("lastactivity", now());
        r.put("otpstatus", otp ? "true" : "false");
        String token = "0";
        // A 32-character hex token from a random UUID maps to the user's uid until logout removes
        // it; several logins leave several live tokens.
        if (!otp) { token = UUID.randomUUID().toString().replace("-", ""); tokens.put(token, s(u.get("uid"))); }
        r.put("apiToken", token);
        r.put("kyc", "null");
        r.put("notices", strings(list(u.get("notices"))));
        // lastrecharge is sent, flattened to strings, only when it is a JSON object; anything else
        // becomes the text null, as kyc always does.
        r.put("lastrecharge", u.get("lastrecharge") instanceof Map ? strings(List.of(u.get("lastrecharge"))).get(0) : "null");
        // Updated after the reply is built, so the reply still shows the previous lastlogin.
        if (!otp) u.put("lastlogin", now());
        return r;
    }

    static Object aeps(String r, Map<String, Object> u, String base) throws Exception {
        // Read through flag(), so the same flags, user and defaults order as login applies, but a
        // value missing everywhere is refused instead of defaulting.
        if (!"true".equals(flag(u, "enableaeps"))) return fail("AEPS not enabled");
        Map<String, Object> a = map(db.get("aeps"));
        Map<String, Object> o = reply("SUCCESS", "AEPS session initiated");
        if (r.equals("initiateekoaeps")) {
            // secret_key = base64(HMAC-SHA256(key = base64(access key), message = timestamp))
            String ts = String.valueOf(System.currentTimeMillis());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.getEncoder().encode(s(a.get("access_key")).getBytes(StandardCharsets.UTF_8)), "HmacSHA256"));
            // The callback and logo URLs are built from the request base, and the logo resolves
            // through banner's built-in logo fallback.
            o.putAll(obj("environment", s(a.get("environment")), "product", s(a.get("product")), "secret_key_timestamp", ts,
                    "secret_key", Base64.getEncoder().encodeToString(mac.doFinal(ts.getBytes(StandardCharsets.UTF_8))),
                    "developer_key", s(a.get("developer_key")), "initiator_id", s(a.get("initiator_id")),
                    "callback_url", base + "/integrations/aeps/callback", "user_code", s(u.get("aepscode")),
                    "initiator_logo_url", base + "/banners/logo.png", "partner_name", s(a.get("partner_name"))));
        } else {
            // The other AEPS route returns the stored salt and secret plus per-user ids instead of
            // a signed key.
            o.putAll(obj("saltKey", s(a.get("salt")), "secretKey", s(a.get("secret")), "BcId", s(u.get("bcid")),
                    "UserId", s(u.get("uid")), "bcEmailId", s(u.get("email")), "Phone1", s(u.get("phone")), "cpid", s(a.get("cpid"))));
        }
        return o;
    }

    static Object paymentRequest(Map<String, Object> u, Map<String, String> p) {
        // amt must be positive with at most two decimals (see amount), so 0, -5 and 10.005 are all
        // refused.
        BigDecimal amt = amount(p.get("amt"));
        if (amt == null) return fail("Invalid amount");
        // Mode and bank are matched on their id field as strings, so a JSON number id 3 matches
        // "3" through s(); a missing parameter matches nothing.
        Map<String, Object> mode = find(list(db.get("paymentmodes")), "id", p.get("paymentmodeid"));
        if (mode == null) return fail("Invalid payment mode");
        Map<String, Object> bank = find(list(db.get("banks")), "id", p.get("bankid"));
        if (bank == null) return fail("Invalid bank");
        String type = p.getOrDefault("type", "main");
        if (!type.equals("main") && !type.equals("dmr")) return fail("Invalid wallet type");
        // Stored as Pending only; the user's balance is not touched here.
        paymentRequests.add(obj("id", String.valueOf(++seq), "uid", u.get("uid"), "amount", amt.toPlainString(),
                "paymentmode", mode.get("paymentmode"), "bank", bank.get("bankname"), "type", type,
                "paymentinfo", p.getOrDefault("paymentinfo", ""), "status", "Pending", "timestamp", now()));
        return reply("SUCCESS", "Payment request submitted successfully");
    }

    static Object checksum(String r, Map<String, Object> u, Map<String, String> p, String base) throws Exception {
        BigDecimal amt = amount(p.get("TXN_AMOUNT"));
        if (amt == null) return fail("Invalid amount");
        // The amount is checked before the gateway flag, so a bad amount reports Invalid amount
        // even for users without the gateway.
        if (!"true".equals(flag(u, "enablepg"))) return fail("Payment gateway not enabled");
        // A limit that is missing or not a positive two-decimal number is skipped; e.g. pgminamt
        // 10 and pgmaxamt 5000 refuse 9.99 and 5000.01 but accept both ends.
        BigDecimal min = amount(flag(u, "pgminamt")), max = amount(flag(u, "pgmaxamt"));
        if ((min != null && amt.compareTo(min) < 0) || (max != null && amt.compareTo(max) > 0))
            return fail("Amount must be between " + flag(u, "pgminamt") + " and " + flag(u, "pgmaxamt"));
        String type = p.getOrDefault("type", "main"), mode = p.getOrDefault("mode", "");
        if (!type.equals("main") && !type.equals("dmr")) return fail("Invalid wallet type");
        if (!List.of("upi", "dcupi", "ccwallet", "netbanking").contains(mode)) return fail("Invalid payment mode");
        // The time in milliseconds plus the bumped seq keeps ids distinct even within one
        // millisecond.
        String id = "ORD" + System.currentTimeMillis() + (++seq);
        // The order is stored, unpaid and uncredited, before either reply is built, so markpaid
        // and callback can find it.
        orders.put(id, obj("id", id, "uid", u.get("uid"), "amount", amt.toPlainString(), "type", type, "mode", mode,
                "paid", false, "credited", false, "created", now()));
        Map<String, Object> g = map(db.get("gateway"));
        if (r.equals("paytmchecksumupiintent")) {
            // Builds a UPI deep link; the payee name is form-encoded and then + is swapped for
            // %20, so a space goes out as %20.
            String link = "upi://pay?pa=" + s(g.get("vpa")) + "&pn=" + enc(s(g.get("payee"))).replace("+", "%20") + "&am=" + amt.toPlainString()
                    + "&tr=" + id + "&cu=INR";
            Map<String, Object> o = reply("SUCCESS", "Order created");
            o.put("paytmintent_response", obj("body", obj("deepLinkInfo", obj("deepLink", link, "orderId", id))));
            return o;
        }
        // The insertion order of this map matters: the hash below joins the values in exactly this
        // order.
        Map<String, Object> o = obj("MID", s(g.get("mid")), "ORDER_ID", id, "CUST_ID", s(u.get("uid")), "MOBILE_NO", s(u.get("phone")),
                "EMAIL", s(u.get("email")), "CHANNEL_ID", s(g.get("channel")), "TXN_AMOUNT", amt.toPlainString(),
                "WEBSITE", s(g.get("website")), "INDUSTRY_TYPE_ID", s(g.get("industry")),
                "CALLBACK_URL", base + "/integrations/PayTM/callbackpgapp.ashx?ORDERID=" + id);
        StringBuilder sb = new StringBuilder();
        // The hash input is each value followed by |, then the gateway key; e.g. values A and B
        // with key K hash "A|B|K".
        for (Object v : o.values()) sb.append(v).append('|');
        byte[] h = MessageDigest.getInstance("SHA-256").digest((sb + s(g.get("key"))).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        // Lower-case hex, two digits per byte, 64 characters for SHA-256.
        for (byte b : h) hex.append(String.format("%02x", b));
        // Added only after hashing, so the hash is not part of its own input.
        o.put("CHECKSUMHASH", hex.toString());
        return o;
    }

    static Object callback(Map<String, String> p) {
        Map<String, Object> o = orders.get(p.getOrDefault("ORDERID", ""));
        // Unknown and unpaid orders both fail; a known unpaid order still keeps the RESPONSE text.
        if (o == null || !Boolean.TRUE.equals(o.get("paid"))) {
            if (o != null) o.put("response", p.getOrDefault("RESPONSE", ""));
            return fail("Transaction failed or pending");
        }
        if (!Boolean.TRUE.equals(o.get("credited"))) {          // credit the wallet once per order
            Map<String, Object> u = user(s(o.get("uid")));
            // dmr orders credit dmrbalance, and every other type credits balance.
            String key = "dmr".equals(o.get("type")) ? "dmrbalance" : "balance";
            // The stored balance is first normalised to two decimals, so a missing or bad value
            // counts as 0.00; e.g. 100 plus an order of 25.50 stores 125.50.
            BigDecimal amt = new BigDecimal(s(o.get("amount"))), bal = new BigDecimal(money(u.get(key))).add(amt);
            u.put(key, bal.toPlainString());
            List<Object> ledger = list(u.get("ledger"));
            // list() returns a fresh list when the user has no ledger, so it is stored on the
            // user, or the new entry would be lost.
            if (!(u.get("ledger") instanceof List)) u.put("ledger", ledger);
            int next = 1;
            // The next id is one above the highest numeric id present, starting at 1; non-numeric
            // ids count as 0.
            for (Object e : ledger) next = Math.max(next, toInt(s(map(e).get("id")), 0) + 1);
            // Prepended so the newest entry comes first, which is the order mystatementnew pages
            // through.
            ledger.add(0, obj("id", String.valueOf(next), "credit", amt.toPlainString(), "debit", "0.00", "balance", bal.toPlainString(),
                    "summary", "Wallet top-up (" + ("dmr".equals(o.get("type")) ? "DMR" : "main") + ") order " + o.get("id"), "timestamp", now()));
            o.put("credited", true);
            o.put("response", p.getOrDefault("RESPONSE", ""));
        }
        // A repeat callback for an already credited order still reports success but credits
        // nothing more.
        return reply("SUCCESS", "Amount " + o.get("amount") + " added to your wallet");
    }

    static byte[] banner(String name) throws Exception {
        String color = null;
        // Names match case-insensitively, and the last matching banner wins.
        for (Object b : list(db.get("banners"))) if (s(map(b).get("name")).equalsIgnoreCase(name)) color = s(map(b).get("color"));
        // logo gets a fixed colour when no banner is named logo.
        if (color == null && name.equals("logo")) color = "ff8f00";
        if (color == null) return null;
        // Every image is a 32x16 block of a single colour.
        BufferedImage img = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        // The colour is hex RGB with an optional #; a value that does not parse throws, and handle
        // answers 500.
        g.setColor(new Color(Integer.parseInt(color.replace("#", ""), 16)));
        g.fillRect(0, 0, 32, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> user(String uid) {
        // Linear search on uid compared as a string; the map returned is the live entry in db, so
        // changes to it last for later requests.
        for (Object o : list(db.get("users"))) if (s(map(o).get("uid")).equals(uid)) return map(o);
        return null;
    }

    static String flag(Map<String, Object> u, String k) {
        Map<String, Object> f = map(u.get("flags")), d = map(db.get("loginDefaults"));
        // Same lookup order as login, but a value absent everywhere gives an empty string.
        return s(f.containsKey(k) ? f.get(k) : u.containsKey(k) ? u.get(k) : d.get(k));
    }

    /** Entries for the circle plus those under "ALL"; an empty circle code means every circle. */
    static List<Object> byCircle(Object byCircle, String circle) {
        List<Object> out = new ArrayList<>();
        // The ALL key is matched exactly and the circle case-insensitively; every match is
        // flattened to string fields.
        for (Map.Entry<String, Object> e : map(byCircle).entrySet())
            if (circle.isEmpty() || e.getKey().equals("ALL") || e.getKey().equalsIgnoreCase(circle)) out.addAll(strings(list(e.getValue())));
        return out;
    }

    static Map<String, Object> find(List<Object> l, String k, String v) {
        // The first match wins; a null v never matches, because s() always gives a string.
        for (Object o : l) if (s(map(o).get(k)).equals(v)) return map(o);
        return null;
    }

    static Map<String, Object> reply(String code, String status) { return obj("statuscode", code, "status", status); }
    static Map<String, Object> fail(String status) { return reply("FAILED", status); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value; a repeated key keeps the later value in the first
        // key's position.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }
    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    /** Copies of the given objects with every value as a string (the app reads all fields with getString). */
    static List<Object> strings(List<Object> l) {
        List<Object> out = new ArrayList<>();
        for (Object o : l) {
            Map<String, Object> m = new LinkedHashMap<>();
            // Elements that are not maps become empty objects.
            for (Map.Entry<String, Object> e : map(o).entrySet()) m.put(e.getKey(), s(e.getValue()));
            out.add(m);
        }
        return out;
    }

    static String s(Object o) {
        if (o == null) return "";
        // Whole doubles print without .0, e.g. 5.0 becomes 5 while 5.5 stays; Long values already
        // print plainly.
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static String money(Object o) {
        // Rounds HALF_UP to two places, e.g. 10.005 gives 10.01, and null or text gives 0.00.
        try { return new BigDecimal(s(o).trim()).setScale(2, RoundingMode.HALF_UP).toPlainString(); }
        catch (Exception e) { return "0.00"; }
    }

    /** A positive amount with at most 2 decimals, or null. */
    static BigDecimal amount(String v) {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            // UNNECESSARY cannot throw here because the scale is at most 2; e.g. 5 becomes 5.00,
            // 1.234 and -1 give null, and a null string throws inside the try and so also gives
            // null.
            return d.signum() > 0 && d.scale() <= 2 ? d.setScale(2, RoundingMode.UNNECESSARY) : null;
        } catch (Exception e) { return null; }
    }

    static int toInt(String v, int def) {
        // Null, blank or non-numeric input gives def.
        try { return Integer.parseInt(v.trim()); } catch (Exception e) { return def; }
    }

    /**
     * Form encoding, so spaces become +.
     */
    static String enc(String v) { return java.net.URLEncoder.encode(v, StandardCharsets.UTF_8); }
    static String now() { return LocalDateTime.now().format(TS); }

    // ---------------------------------------------------------------- minimal JSON

    static final class Json {
        /**
         * t is the whole text and i the cursor shared by every parse step.
         */
        final String t; int i;
        Json(String t) { this.t = t; }

        static Object parse(String t) {
            Json j = new Json(t);
            Object v = j.value();
            j.ws();
            // Only one top-level value is allowed; any non-space text after it is an error.
            if (j.i < t.length()) throw j.err("trailing data");
            return v;
        }

        RuntimeException err(String m) { return new IllegalArgumentException("JSON: " + m + " at " + i); }
        void ws() { while (i < t.length() && Character.isWhitespace(t.charAt(i))) i++; }
        /**
         * Skips whitespace first and consumes c only when it comes next.
         */
        boolean eat(char c) { ws(); if (i < t.length() && t.charAt(i) == c) { i++; return true; } return false; }
        void expect(char c) { if (!eat(c)) throw err("expected '" + c + "'"); }

        Object value() {
            ws();
            if (i >= t.length()) throw err("unexpected end");
            char c = t.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                // Keys must be quoted strings, and a duplicate key keeps the last value; a
                // trailing comma fails because string() then meets the closing brace.
                do { ws(); String k = string(); expect(':'); m.put(k, value()); } while (eat(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"})
                if (t.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int st = i;
            while (i < t.length() && "+-0123456789.eE".indexOf(t.charAt(i)) >= 0) i++;
            String n = t.substring(st, i);
            try { return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n); }
            catch (NumberFormatException e) { throw err("bad value"); }
        }

        String string() {
            if (i >= t.length() || t.charAt(i) != '"') throw err("expected string");
            i++;
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= t.length()) throw err("unterminated string");
                char c = t.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = t.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(t.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object o) { StringBuilder b = new StringBuilder(); write(b, o); return b.toString(); }

        static void write(StringBuilder b, Object o) {
            // Maps become objects with keys through String.valueOf, lists become arrays, numbers
            // and booleans go out raw, and anything else becomes a quoted string.
            if (o == null) b.append("null");
            else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) o).size(); k++) { if (k > 0) b.append(','); write(b, ((List<?>) o).get(k)); }
                b.append(']');
            } else if (o instanceof Number || o instanceof Boolean) b.append(o);
            else quote(b, String.valueOf(o));
        }

        static void quote(StringBuilder b, String s) {
            b.append('"');
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default: if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
