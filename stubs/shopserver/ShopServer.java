// Stands in for the app's shop server (the hosts behind DomainTag, the mall/life/video/live clients'
// base URLs), which can't be had. A small HTTP server on 127.0.0.1 (a free port) that answers the
// Retrofit interfaces of the app in their envelope {code, msg, data} (code 100 is success, 400 a
// refused request, 401 an unknown or missing accessToken). Its state lives in memory, seeded from
// shop-data.json beside this file: categories, shops, products with price and stock, users with
// phone, login and trade password, a balance and coins in the wallet's coin accounts, coin prices, partner malls' categories and goods, gas stations, life services' platforms and goods. Accounts, catalogue, cart, addresses, orders,
// payment, wallet, points, coupons, messages, tasks, gas stations and the person show are computed from that state; any other
// path gets an empty success. SMS and mail codes are not sent anywhere: they are written to the log.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ShopServer {

    private static final Logger LOG = Logger.getLogger("ShopServer");
    private static final String DATA = "shop-data.json";
    static final int OK = 100;
    static final int REFUSED = 400;
    static final int NO_LOGIN = 401;

    // Order states as the app's order tabs ask for them (OrderNotPayFragment 1, OrderNotSendFragment 2,
    // OrderNotReceiveFragment 7, OrderNotRemarkFragment 8); a cancelled order is closed (3, as OrderAllAdapter reads it).
    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int CLOSED = 3;
    static final int SHIPPED = 7;
    static final int RECEIVED = 8;

    private static ShopServer shared;
    /** The port of the first server: a server started again takes it, so clients built before still reach it. */
    private static int port;

    private final HttpServer http;
    private final Store store;

    private ShopServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        LOG.info("shop server on " + baseUrl());
    }

    /** Starts the one server of the process (seeded from shop-data.json) on first call. */
    public static synchronized ShopServer start() {
        if (shared == null) {
            try {
                shared = new ShopServer(Store.load(readData()));
            } catch (IOException e) {
                throw new IllegalStateException("shop server could not start", e);
            }
        }
        return shared;
    }

    /** The base URL of the server, e.g. "http://127.0.0.1:41234/" (ends with "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The SMS code last sent to the phone or e-mail (as the log shows it), or null. */
    public String lastCodeFor(String account) {
        synchronized (store) {
            return store.codes.get(account);
        }
    }

    /** The points of the user with this phone, or -1 when there is none. */
    public long pointsOf(String phone) {
        synchronized (store) {
            User u = store.byPhone(phone);
            return u == null ? -1 : u.points;
        }
    }

    /** The near ids kept as complaining of the board post with this content (complaintMsg), "" when there is none. */
    public String nearComplaints(String content) {
        synchronized (store) {
            for (List<JsonObject> board : store.nearBoards.values()) {
                for (JsonObject m : board) {
                    if (content.equals(text(m, "content"))) return m.has("complaints") ? m.get("complaints").toString() : "";
                }
            }
            return "";
        }
    }

    public void stop() {
        http.stop(0);
        synchronized (ShopServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    private static String readData() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(DATA);
        if (in == null) {
            // Not copied onto the class path: read it from the source folder.
            File file = new File(System.getProperty("user.dir"), "stubs/shopserver/" + DATA);
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) > 0) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("download/") && path.endsWith(".apk")) {
                // an app's package that a download link names (the promoted apps, the everyday tasks): no
                // package is had here, so each is an empty archive
                byte[] apk = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(apk);
                }
                return;
            }
            if (path.startsWith("qr/") && path.endsWith(".png")) {
                // a code picture the answers name (qr/<text>.png): the QR code of its text
                byte[] png = qrPng(path.substring(3, path.length() - 4));
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            if (path.startsWith("files/")) {
                // a picture or video an upload stored (the upload's answer names this path)
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    if (file != null) out.write(file);
                }
                return;
            }
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            JsonObject params = readParams(ex, uploads);
            String token = ex.getRequestHeaders().getFirst("accessToken");
            if (token == null) {
                // the lucky-number draw's requests send it under "token"
                token = ex.getRequestHeaders().getFirst("token");
            }
            // the life services' client names its user by the partner's open id (authorize/queryOpenId)
            String openId = ex.getRequestHeaders().getFirst("openId");
            if (openId != null && !params.has("openId")) params.addProperty("openId", openId);
            // a chat group's picture upload names its key (intim/file/uploadKey) in a header
            String uploadKey = ex.getRequestHeaders().getFirst("uploadKey");
            if (uploadKey != null && !params.has("uploadKey")) params.addProperty("uploadKey", uploadKey);
            // the phone's model, which the app's requests carry in a header (UnifiedHeaderInterceptor)
            String phoneModel = ex.getRequestHeaders().getFirst("phoneModel");
            if (phoneModel != null && !params.has("phoneModel")) params.addProperty("phoneModel", phoneModel);
            synchronized (store) {
                for (Map.Entry<String, byte[]> up : uploads.entrySet()) {
                    // an uploaded file: kept under a path of its own, which the request names with the file's own name
                    String kept = "files/" + store.id() + "-" + up.getKey().replaceAll("[^\\w.-]", "_");
                    store.files.put(kept, up.getValue());
                    params.addProperty("fileName", up.getKey());
                    params.addProperty("filePath", kept);
                    if (!params.has("filePaths")) params.add("filePaths", new JsonArray());
                    params.getAsJsonArray("filePaths").add(kept);
                }
                answer = new Api(store, token, params, baseUrl()).answer(path);
            }
            LOG.info(ex.getRequestMethod() + " /" + path + " -> " + answer.get("code"));
        } catch (RuntimeException e) {
            LOG.warning("shop server: " + e);
            answer = envelope(REFUSED, String.valueOf(e.getMessage()), null);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The QR code of a text as a PNG picture. */
    private static byte[] qrPng(String text) throws IOException {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    /** Query, form and JSON body fields, merged into one object (the body wins); a multipart body's files go to uploads by file name. */
    private static JsonObject readParams(HttpExchange ex, Map<String, byte[]> uploads) throws IOException {
        JsonObject params = new JsonObject();
        addForm(params, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
        }
        String body = buf.toString(StandardCharsets.UTF_8.name()).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            addForm(params, body);
        } else if (type.contains("multipart/form-data") && type.contains("boundary=")) {
            // each part: its headers, a blank line, its bytes; a part with a filename is a file
            String raw = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    String fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    uploads.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
                } else if (name.find()) {
                    params.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void addForm(JsonObject params, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ------------------------------------------------------------------ state

    static final class User {
        String id;
        String phone;
        String name;
        /** The head picture the user set (user/changeUserInfo); "" while none. */
        String head = "";
        String email = "";
        String password;       // the raw text from the data file, or the md5 text the app sent
        String tradePassword;  // likewise; null while none is set
        BigDecimal balance = BigDecimal.ZERO;
        /** The coins in the wallet's coin accounts, by the account's asset type (e.g. "2017" USDT-TRC20). */
        final Map<String, BigDecimal> coins = new HashMap<>();
        long points;
        String inviteCode;
        String alipay;
        final List<JsonObject> flows = new ArrayList<>();
        final List<JsonObject> pointFlows = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        /** The partner-mall links the user converted (convert/convertLink), newest first. */
        final List<JsonObject> convertRecords = new ArrayList<>();
        /** The game coins (金币, 10000 a yuan) the game's tasks, ads and games credited, and what they bought: messages, withdrawal codes, coin-shop orders. */
        long gold;
        final List<JsonObject> goldMessages = new ArrayList<>();
        final List<JsonObject> goldWithdrawals = new ArrayList<>();
        final List<JsonObject> goldOrders = new ArrayList<>();
        /** The welfare tab's daily tasks ("yyyy-MM-dd/taskId"): how often each was done that day, and those whose coins were taken. */
        final Map<String, Integer> goldTasks = new HashMap<>();
        final java.util.Set<String> goldTasksTaken = new java.util.HashSet<>();
        /** The computing power (原力) the balance-to-ATOS exchange gave, and its records, newest first. */
        long power;
        final List<JsonObject> powerRecords = new ArrayList<>();
        /** Game coins turned into ATOS (leShuaToAtoshiRecord/goldToAtoshi), newest first. */
        final List<JsonObject> atosExchanges = new ArrayList<>();
        /** ATOS taken out to an outside wallet (coinExtRecord/saveExtApply), newest first. */
        final List<JsonObject> atosTakeOuts = new ArrayList<>();
        /** The fuel orders paid at a station (the user's fuelOrders in the data file), and the travel (Ctrip) orders (ctripOrders), newest first. */
        final List<JsonObject> fuelOrders = new ArrayList<>();
        final List<JsonObject> ctripOrders = new ArrayList<>();
        /** The anchor's commission withdrawals (anchorCommission/withdraw), newest first, and the orders each took, by order id. */
        final List<JsonObject> liveWithdrawals = new ArrayList<>();
        final Map<String, String> liveWithdrawn = new HashMap<>();
        /** The users this one sent safe-account ATOS to or got them from (the transfer's address book), by id. */
        final java.util.LinkedHashSet<String> transferFriends = new java.util.LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** The feedback and complaints the user sent (advice/addAdvice), newest first. */
        final List<JsonObject> advices = new ArrayList<>();
        /** What the user hides from the friends who invited them or whom they invited: 0 hidden, 1 shown. */
        int hideName = 1;
        int hideMobile = 1;
        int hideWechat = 1;
        final List<Long> claimedCoupons = new ArrayList<>();
        /** The special area's red packet: opened (redGiveAtos/getRed), and the end (ms) of its task once taken (confirmRed; 0 none). */
        boolean redOpened;
        long redTaskEnd;
        /** The orders the pay centre put to the task (redGiveAtos/addOrder). */
        final java.util.Set<String> redOrders = new java.util.LinkedHashSet<>();
        /** The coupons used on an order: kept, so that none is claimed again. */
        final List<Long> usedCoupons = new ArrayList<>();
        /** The partner-mall goods kept with 收藏, by productId, with the time each was added. */
        final Map<String, String> unionFavourites = new java.util.LinkedHashMap<>();
        /** Golden beans (jinDouAccount) and the partner account they come from (null while none is bound). */
        long beans;
        String hwjAccount;
        /** The lucky numbers the user chose (luckydraw/luckyno/insertluckyNo), newest first. */
        final List<JsonObject> luckyNos = new ArrayList<>();
        /** The days signed in on Haowuju (haoWuJuSignIn/signIn) this round: dayNum, createTime, signInGivenAtoshi, oldest first. */
        final List<JsonObject> hwjSignIns = new ArrayList<>();
        /** The browses credited on browseDay (luckydraw/browseCoin/addBrowseRecord). */
        String browseDay = "";
        int browses;
        final Map<String, Integer> tasksDone = new HashMap<>();
        /** The person show (avatar/init): its gender ("1" man, "2" lady) and name; null until made. */
        String avatarGender;
        String avatarName;
        /** The show's fortune (avatar/addFortune, offline rewards, draws) and level; the day its helper taps gave clickFortune; when its ad's double time ends and the page was left (ms; 0 none); the offline seconds not yet taken. */
        BigDecimal avatarFortune = BigDecimal.ZERO;
        int avatarLevel = 1;
        String avatarClickDay = "";
        BigDecimal avatarClickFortune = BigDecimal.ZERO;
        long avatarAdvEnd;
        long avatarLeft;
        long avatarOffline;
        /** When the ad's double time began (ms); when the open page last reported (or opened; 0 while none is open) and the seconds since then that draws already counted. */
        long avatarAdvStart;
        long avatarReported;
        long avatarDrawnSeconds;
        /** Mining (coinRate/startCoinRate): when it started and ends (ms), and up to when its ATOS are credited. */
        long miningStart;
        long miningEnd;
        long miningPaid;
        /** The real-name record the real-name check keeps (name and ID card number); empty when the data file gives none. */
        String realName = "";
        String idCardNo = "";
        /** Why the account is barred (login refuses it, its appeals go on); null while it is not. */
        String barred;
        /** The real-name state (realName/shiFouShiMing): 0 none, 2 being checked, 3 verified; 3 where the data file gives a record. */
        int realNameStatus;
        int idCardType = 1;
        /** The paid real-name check's order (realNameOrder/playOrder), null until asked for; whether account recall's first step passed. */
        JsonObject realNameOrder;
        boolean recallChecked;
        /** The bank cards bound (bindCar/addCardMessage), their numbers in the order bound. */
        final List<String> bankCards = new ArrayList<>();
        /** The devices signed in from (loginDevice/trustDevice), by device name, and the device of each token. */
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final Map<String, String> deviceOfToken = new HashMap<>();
        /** The ids of the products the user keeps as favourites (collectShop), in the order added. */
        final java.util.LinkedHashSet<Long> favourites = new java.util.LinkedHashSet<>();
        /** The ids of the shops the user follows (shopapp/addAttention), in the order followed. */
        final java.util.LinkedHashSet<Long> followedShops = new java.util.LinkedHashSet<>();
        /** The followed shops the user pinned (shopapp/topAttention), listed first. */
        final java.util.Set<Long> pinnedShops = new java.util.HashSet<>();
        /** The products the user looked at (browsingHistory): browsingId, productId and time (ms), newest first. */
        final List<JsonObject> history = new ArrayList<>();
        /** When the user registered (ms), who invited them (admin/applyFillInInviteCode; null: nobody) and when. */
        long registerTime;
        /** Whether realName/loginAward has greeted the user as new (once). */
        boolean greeted;
        String inviterId;
        long invitedTime;
        /** The savings centre's inviter (invitation/bind; null: not bound). */
        String allianceInviterId;
        /** The user's remark on their inviter (remark/writeMyInviterRemarkInfo), by the inviter's id. */
        final Map<String, String> inviterRemarks = new HashMap<>();
        /** The user's remarks on those of their team (remark/writeMyInviteeRemarkInfo): name, phone, WeChat, detail, by the invitee's id. */
        final Map<String, JsonObject> inviteeRemarks = new HashMap<>();
        /** The person show's costumes the user bought (avatar/exchangeCostume) and those it wears (changeCostume), by id. */
        final java.util.LinkedHashSet<String> costumes = new java.util.LinkedHashSet<>();
        final List<String> wearing = new ArrayList<>();
        /** The life services' partner (Le) account bound by atoshiAuthorize/atoshiBindByLogin: its phone; null until bound. */
        String lifeBoundTo;
        /** The WeChat account bound (the sign-in code that names it, see Api.wechatSignIn); null while none. */
        String wechat;
        /** The phone numbers bound by the wallet's scan (atoshiPhone/bindPhone), each with the phone (brand, model) that scanned it. */
        final Map<String, String> boundPhones = new LinkedHashMap<>();

        boolean passwordIs(String sent) {
            return matches(password, sent);
        }

        boolean tradePasswordIs(String sent) {
            return tradePassword != null && matches(tradePassword, sent);
        }

        /** The app sends md5(text) in lower-case hex; the data file holds the text. */
        static boolean matches(String stored, String sent) {
            if (stored == null || sent == null || sent.isEmpty()) {
                return false;
            }
            return stored.equals(sent) || md5(stored).equalsIgnoreCase(sent) || stored.equalsIgnoreCase(sent);
        }
    }

    static final class Product {
        long id;
        long skuId;
        long categoryId;
        long shopId;
        String name;
        BigDecimal price;
        int stock;
        int sold;
        String img;
        /** The product's group offer (ptInfo in the data file), or null. */
        JsonObject ptInfo;
        /** The third-level category (productClass/getAllList) and the special areas the data file puts it in. */
        long classId;
        final java.util.Set<String> areas = new java.util.HashSet<>();
    }

    static final class CartLine {
        long cartId;
        long productId;
        long skuId;
        int num;
        String addTime;
        /** Put in the shops' cart (shopapp/) rather than the self-run mall's (api/). */
        boolean shop;
    }

    static final class Order {
        String orderId;
        String userId;
        int status = UNPAID;
        long consigneeId;
        JsonObject consignee;
        String remarks = "";
        long orderTime;
        long payTime;
        String payType = "";
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal couponAmount = BigDecimal.ZERO;
        /** The ATOS spent on the order at checkout (抵扣), given back if it is cancelled. */
        BigDecimal dkAtos = BigDecimal.ZERO;
        final List<long[]> items = new ArrayList<>(); // {productId, skuId, num, itemId}
        final List<BigDecimal> itemPrices = new ArrayList<>();
        String refundState; // null, "approved" (a return or exchange waiting for its parcel), "refunded", "sent" (an exchange's goods on their way) or "exchanged"
        int returnServiceType = 1; // 1 refund, 2 return, 3 exchange, as applied for
        /** What an exchange asks for (productAttrValue, productNum, consignee); when its goods were sent and received (sentTime, receivedTime, ms). */
        JsonObject exchange;
        String refundReason = "";  // the reason and the words the buyer gave, and when (ms)
        String refundExplain = "";
        long refundTime;
        /** The photos the after-sale request carries (their readPaths, as uploaded). */
        JsonArray refundImages = new JsonArray();
        /** When the seller sent the parcel and the buyer confirmed receipt (ms, 0 until then), its number; the items the buyer reviewed. */
        long shipTime, receiveTime;
        String parcelNo = "";
        final java.util.Set<Long> reviewedItems = new java.util.HashSet<>();
        /** The live room the order was placed from ("roomId"), whose anchor earns a commission on it. */
        String roomId = "";
    }

    static final class Store {
        final Map<String, User> users = new LinkedHashMap<>();
        /** The pictures and videos uploaded, by the path they are served at ("files/..."). */
        final Map<String, byte[]> files = new HashMap<>();
        /** The wishes users made (wish/userWish), oldest first, each with its userId and whether it is paid. */
        final List<JsonObject> wishes = new ArrayList<>();
        /** The refund appeals of the real-name fee (realName/refundAppeal), by user id. */
        final Map<String, JsonObject> refundAppeals = new HashMap<>();
        final Map<String, String> tokens = new HashMap<>();
        final Map<String, String> codes = new HashMap<>();
        final List<JsonObject> categories = new ArrayList<>();
        final Map<Long, String> shops = new LinkedHashMap<>();
        /** Each shop's seed entry (its return phone and address, returnPhone and returnAddress). */
        final Map<Long, JsonObject> shopData = new HashMap<>();
        final Map<Long, Product> products = new LinkedHashMap<>();
        /** The price of one coin in RMB, by coin ("btc", "eth", "usdt"). */
        final Map<String, BigDecimal> coinPrices = new HashMap<>();
        /** ATOS's daily price on record (time, dollarPrice, rmbPrice), newest first: 乐题's 历史价格. */
        final List<JsonObject> atosPrices = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        /** The lucky-number draw's past rounds (number, weekday, draw time, the three numbers drawn), newest first. */
        final List<JsonObject> luckyRounds = new ArrayList<>();
        /** The draw's price of a bet in ATOS, bets a day, its pool (luckyNoAttr); the golden beans' rate (beanExchange); browsing for coins (browseCoin). */
        JsonObject luckyNoAttr = new JsonObject();
        JsonObject beanExchange = new JsonObject();
        JsonObject browseCoin = new JsonObject();
        /** Haowuju's sign-in: the ATOS of each day of a round, the round's count reward, the rules (hwjSignIn). */
        JsonObject hwjSignIn = new JsonObject();
        /** 乐题's sign-in awards, function icons and banners (leTopic); the mall's golden egg (goldenEgg); the game hall's notice and share (gameHall). */
        JsonObject leTopic = new JsonObject();
        JsonObject goldenEgg = new JsonObject();
        JsonObject gameHall = new JsonObject();
        /** The groups users started on a product's group offer, each with its members (groupBuy), oldest first. */
        final List<JsonObject> groups = new ArrayList<>();
        /** The live broadcasts (status 1 live, 2 announced, 3 ended) with their IM groups. */
        final List<JsonObject> liveRooms = new ArrayList<>();
        /** The live rooms' watch rewards each user got (atoshiShopLiveWelfare/reportFinish), by user id. */
        final Map<String, List<JsonObject>> liveWelfareRecords = new HashMap<>();
        /** The anchor's share of an order placed from the anchor's room (liveCommissionRate). */
        BigDecimal liveCommissionRate = BigDecimal.ZERO;
        /** The short videos (id, title, cover img, playUrl, the author's userNum and userName) and the feed's categories, from the data file. */
        final List<JsonObject> videos = new ArrayList<>();
        final List<JsonObject> videoSpecials = new ArrayList<>();
        /** What users did on them: who likes each video and each comment, the comments by video, the plays. */
        final Map<String, java.util.Set<String>> videoLikes = new HashMap<>();
        final Map<String, java.util.Set<String>> commentLikes = new HashMap<>();
        final Map<String, List<JsonObject>> videoComments = new HashMap<>();
        final Map<String, Integer> videoPlays = new HashMap<>();
        /** The gifts a video can be given (userRewardGiftConfig) and the rewards given (userNum, refId the video, giftId, amount), seeded and as sent. */
        final List<JsonObject> videoGifts = new ArrayList<>();
        final List<JsonObject> videoRewards = new ArrayList<>();
        /** Whom each user (by id) follows in the short videos (their userNums). */
        final Map<String, java.util.Set<String>> follows = new HashMap<>();
        /** The mall home's icons (newIcon/queryNewIcon), its main banner's pages (banner/listBanner) and its activity areas (activityId, title). */
        final List<JsonObject> mallIcons = new ArrayList<>();
        final List<JsonObject> mallBanners = new ArrayList<>();
        final List<JsonObject> activities = new ArrayList<>();
        /** 联盟商城's sections (festivalShopping), in its bean's shape; the special area's red packet (redGiveAtos) and its task's hours. */
        final List<JsonObject> festival = new ArrayList<>();
        JsonObject redPacket = new JsonObject();
        /** The appeals of accounts (userAppeal/addUserAppeal), oldest first; each names its userMobile. */
        final List<JsonObject> appeals = new ArrayList<>();
        /** The words buyers copied for a friend to pay their order (inviteRecord/getShareWord, type 5), each to its order id. */
        final Map<String, String> payWords = new HashMap<>();
        /** The ATOS red packets sent (atoshiRedPacket/handOutRedPacket), by uuid, oldest first; each keeps who grabbed what (grabs). */
        final Map<String, JsonObject> redPackets = new LinkedHashMap<>();
        /** The likes each live room got (atoshiShopLive/likeRoom), by room id. */
        final Map<String, Integer> liveLikes = new HashMap<>();
        /** The gas stations of the travel tab, each with its oils (number, prices, pump numbers). */
        final List<JsonObject> gasStations = new ArrayList<>();
        /** The travel rules (atoshiTravel/queryAtoshiTravelExplain) by their explainType. */
        final List<JsonObject> travelExplains = new ArrayList<>();
        /** The travel pages' entries, banners and notices, each of its place (positionType, bannerType); the kinds of travel business; the life services the travel home offers. */
        final List<JsonObject> travelFunctions = new ArrayList<>();
        final List<JsonObject> travelBanners = new ArrayList<>();
        final List<JsonObject> travelMessages = new ArrayList<>();
        final List<JsonObject> travelBusinesses = new ArrayList<>();
        final List<JsonObject> leLifeGoods = new ArrayList<>();
        /** The partner malls' categories and goods (mallType 1 Taobao, 2 JD, 3 Pinduoduo, 4 Vipshop). */
        final List<JsonObject> unionCategories = new ArrayList<>();
        final List<JsonObject> unionGoods = new ArrayList<>();
        /** The platforms of the savings centre (Activity/alliance): a product link of one is converted to a rebate link. */
        final List<JsonObject> alliancePlatforms = new ArrayList<>();
        /** The savings centre's 提现 (withdrawal/summary): the least amount taken out and the hint under it. */
        JsonObject allianceWithdraw = new JsonObject();
        /** 出行小店's title (tripShop/getTripShopTitle) and the purchase department's WeChat codes (supplierSettled: customerWX, discountWX). */
        JsonObject tripShop = new JsonObject();
        JsonObject supplierSettled = new JsonObject();
        /** Life services' shopping platforms (tabs) and their goods (source names the platform). */
        final List<JsonObject> lifePlatforms = new ArrayList<>();
        final List<JsonObject> lifeGoods = new ArrayList<>();
        /** Life services' goods categories (catId, catName), the same for every platform. */
        final List<JsonObject> lifeCategories = new ArrayList<>();
        /** The anti-addiction rule and its flags (antiAddiction/antiAddictionRule), as the data file gives them. */
        JsonObject antiAddictionRule = new JsonObject();
        /** The promoted apps (extApp), each under its list (parentId), with its type, texts, icon and link. */
        final List<JsonObject> extApps = new ArrayList<>();
        /** The award hall's articles to read (information/list): id, infoName, infoLink (none for a task opened by its title), infoStauts, infoSort, createTime. */
        final List<JsonObject> articles = new ArrayList<>();
        /** The person show's costumes (the store's and the default ones) and the dressing room's tabs (categoryType 0: all). */
        final List<JsonObject> costumes = new ArrayList<>();
        final List<JsonObject> costumeTabs = new ArrayList<>();
        /** The show's lucky wheel (avatar/lotteryPrize): its prizes (prizeType 1 points, 0 none; sortOrder its seat) and its draws (lotteryNum, fortuneCost). */
        final List<JsonObject> avatarPrizes = new ArrayList<>();
        final List<JsonObject> avatarLottery = new ArrayList<>();
        /** The days after registering in which a user may fill in an inviter's code, and the award rate on invitees' paid orders. */
        long inviteTerm = 10;
        BigDecimal teamAwardRate = BigDecimal.ZERO;
        /** The system settings config/find answers by sysKey (safe_create_amount: the safe account's fee, none is charged). */
        JsonObject configs = new JsonObject();
        /** The product a paid real-name check's order is for (realNameOrder in the data file). */
        JsonObject realNameOrder = new JsonObject();
        /** The app's function switches (sysFunctionConfig: "1" on), as the data file sets them. */
        JsonObject functions = new JsonObject();
        /** The game forum's posts (gameEvaluate), newest first. */
        final List<JsonObject> gamePosts = new ArrayList<>();
        /** Product reviews (productEvaluate), oldest first; each names its productId. */
        final List<JsonObject> reviews = new ArrayList<>();
        final Map<String, List<CartLine>> carts = new HashMap<>();
        final Map<String, List<JsonObject>> addresses = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        /** Nearby people's message boards: the messages written to a board's owner, newest first. */
        final Map<String, List<JsonObject>> nearBoards = new HashMap<>();
        /** Nearby people by their near id: name, gender, sign and the position they last reported (gpsUser/login). */
        final Map<String, JsonObject> nearPeople = new LinkedHashMap<>();
        /** The chat groups' messages (intim/msg/send), oldest first, and the users who joined, by group id. */
        final Map<String, List<JsonObject>> imMessages = new HashMap<>();
        final Map<String, java.util.Set<String>> imMembers = new HashMap<>();
        /** The chat groups' picture upload keys given out (intim/file/uploadKey): the user and group each is for, until used. */
        final Map<String, JsonObject> imUploadKeys = new HashMap<>();
        /** The Mine tab's icons (HomeIconConfiguration.HomeIcon). */
        final List<JsonObject> homeIcons = new ArrayList<>();
        /** The online service's common questions; life services' order kinds, coupons and orders (with their userId) and stores. */
        final List<JsonObject> commonQuestions = new ArrayList<>();
        final List<JsonObject> lifeFuncs = new ArrayList<>();
        /** The life home's functions (lifeGoodsConfigs: positionType 1 the pager, 2 the cards), each by its id. */
        final List<JsonObject> lifeGoodsConfigs = new ArrayList<>();
        /** The life services' pages by code (atoshiPageConfig): 1 兑换, 3 a 我的 function's page, 4 兑换说明; each path an activity's class. */
        final List<JsonObject> lifePageConfigs = new ArrayList<>();
        /** The life services' bottom items (navigationPageConfig), by id 1 to 5. */
        final List<JsonObject> lifeNavigation = new ArrayList<>();
        final List<JsonObject> lifeCoupons = new ArrayList<>();
        final List<JsonObject> lifeOrders = new ArrayList<>();
        final List<JsonObject> lifeStores = new ArrayList<>();
        long nextId = 1;
        final SecureRandom random = new SecureRandom();

        /** Adds the objects of the data file's optional array name to list. */
        private static void addObjects(JsonObject root, String name, List<JsonObject> list) {
            if (root.has(name)) {
                for (JsonElement e : root.getAsJsonArray(name)) {
                    list.add(e.getAsJsonObject());
                }
            }
        }

        static Store load(String json) {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            Store s = new Store();
            for (JsonElement e : root.getAsJsonArray("categories")) {
                s.categories.add(e.getAsJsonObject());
            }
            for (JsonElement e : root.getAsJsonArray("shops")) {
                JsonObject o = e.getAsJsonObject();
                s.shops.put(o.get("id").getAsLong(), o.get("name").getAsString());
                s.shopData.put(o.get("id").getAsLong(), o);
            }
            for (JsonElement e : root.getAsJsonArray("products")) {
                JsonObject o = e.getAsJsonObject();
                Product p = new Product();
                p.id = o.get("id").getAsLong();
                p.skuId = o.get("skuId").getAsLong();
                p.categoryId = o.get("categoryId").getAsLong();
                p.shopId = o.get("shopId").getAsLong();
                p.name = o.get("name").getAsString();
                p.price = o.get("price").getAsBigDecimal();
                p.stock = o.get("stock").getAsInt();
                p.img = o.get("img").getAsString();
                p.ptInfo = o.has("ptInfo") ? o.getAsJsonObject("ptInfo") : null;
                p.classId = o.has("classId") ? o.get("classId").getAsLong() : 0;
                if (o.has("areas")) {
                    for (JsonElement a : o.getAsJsonArray("areas")) {
                        p.areas.add(a.getAsString());
                    }
                }
                s.products.put(p.id, p);
            }
            if (root.has("coinPrices")) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("coinPrices").entrySet()) {
                    s.coinPrices.put(e.getKey(), e.getValue().getAsBigDecimal());
                }
            }
            addObjects(root, "atosPrices", s.atosPrices);
            addObjects(root, "coupons", s.coupons);
            addObjects(root, "luckyRounds", s.luckyRounds);
            addObjects(root, "gasStations", s.gasStations);
            addObjects(root, "travelExplains", s.travelExplains);
            addObjects(root, "travelFunctions", s.travelFunctions);
            addObjects(root, "travelBanners", s.travelBanners);
            addObjects(root, "travelMessages", s.travelMessages);
            addObjects(root, "travelBusinesses", s.travelBusinesses);
            addObjects(root, "leLifeGoods", s.leLifeGoods);
            addObjects(root, "unionCategories", s.unionCategories);
            addObjects(root, "unionGoods", s.unionGoods);
            addObjects(root, "alliancePlatforms", s.alliancePlatforms);
            if (root.has("allianceWithdraw")) s.allianceWithdraw = root.getAsJsonObject("allianceWithdraw");
            if (root.has("tripShop")) s.tripShop = root.getAsJsonObject("tripShop");
            if (root.has("supplierSettled")) s.supplierSettled = root.getAsJsonObject("supplierSettled");
            addObjects(root, "lifePlatforms", s.lifePlatforms);
            addObjects(root, "lifeCategories", s.lifeCategories);
            addObjects(root, "lifeGoods", s.lifeGoods);
            addObjects(root, "liveRooms", s.liveRooms);
            if (root.has("liveCommissionRate")) s.liveCommissionRate = root.get("liveCommissionRate").getAsBigDecimal();
            addObjects(root, "shortVideos", s.videos);
            addObjects(root, "shortVideoSpecials", s.videoSpecials);
            addObjects(root, "shortVideoGifts", s.videoGifts);
            addObjects(root, "shortVideoRewards", s.videoRewards);
            if (root.has("hwjSignIn")) s.hwjSignIn = root.getAsJsonObject("hwjSignIn");
            if (root.has("leTopic")) s.leTopic = root.getAsJsonObject("leTopic");
            if (root.has("goldenEgg")) s.goldenEgg = root.getAsJsonObject("goldenEgg");
            if (root.has("gameHall")) s.gameHall = root.getAsJsonObject("gameHall");
            for (String name : new String[]{"luckyNoAttr", "beanExchange", "browseCoin"}) {
                if (root.has(name)) {
                    JsonObject o = root.getAsJsonObject(name);
                    if (name.equals("luckyNoAttr")) s.luckyNoAttr = o;
                    else if (name.equals("beanExchange")) s.beanExchange = o;
                    else s.browseCoin = o;
                }
            }
            addObjects(root, "mallIcons", s.mallIcons);
            addObjects(root, "mallBanners", s.mallBanners);
            addObjects(root, "activities", s.activities);
            addObjects(root, "festival", s.festival);
            if (root.has("redPacket")) s.redPacket = root.getAsJsonObject("redPacket");
            addObjects(root, "extApps", s.extApps);
            addObjects(root, "information", s.articles);
            addObjects(root, "costumes", s.costumes);
            addObjects(root, "costumeTabs", s.costumeTabs);
            addObjects(root, "avatarPrizes", s.avatarPrizes);
            addObjects(root, "avatarLottery", s.avatarLottery);
            if (root.has("antiAddictionRule")) s.antiAddictionRule = root.getAsJsonObject("antiAddictionRule");
            if (root.has("inviteTerm")) s.inviteTerm = root.get("inviteTerm").getAsLong();
            if (root.has("configs")) s.configs = root.getAsJsonObject("configs");
            if (root.has("realNameOrder")) s.realNameOrder = root.getAsJsonObject("realNameOrder");
            if (root.has("sysFunctionConfig")) s.functions = root.getAsJsonObject("sysFunctionConfig");
            if (root.has("teamAwardRate")) s.teamAwardRate = root.get("teamAwardRate").getAsBigDecimal();
            addObjects(root, "commonQuestions", s.commonQuestions);
            addObjects(root, "homeIcons", s.homeIcons);
            addObjects(root, "lifeFuncs", s.lifeFuncs);
            addObjects(root, "lifeGoodsConfigs", s.lifeGoodsConfigs);
            addObjects(root, "lifePageConfigs", s.lifePageConfigs);
            addObjects(root, "lifeNavigation", s.lifeNavigation);
            addObjects(root, "lifeCoupons", s.lifeCoupons);
            addObjects(root, "lifeOrders", s.lifeOrders);
            addObjects(root, "lifeStores", s.lifeStores);
            List<JsonObject> near = new ArrayList<>();
            addObjects(root, "nearPeople", near);
            for (JsonObject o : near) {
                s.nearPeople.put(o.get("id").getAsString(), o);
            }
            for (JsonElement e : root.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = new User();
                u.id = o.get("id").getAsString();
                u.phone = o.get("phone").getAsString();
                u.name = o.get("name").getAsString();
                u.password = o.get("password").getAsString();
                u.tradePassword = o.has("tradePassword") ? o.get("tradePassword").getAsString() : null;
                u.balance = o.get("balance").getAsBigDecimal();
                u.points = o.has("points") ? o.get("points").getAsLong() : 0;
                u.inviteCode = o.has("inviteCode") ? o.get("inviteCode").getAsString() : "";
                u.email = o.has("email") ? o.get("email").getAsString() : "";
                u.realName = o.has("realName") ? o.get("realName").getAsString() : "";
                u.idCardNo = o.has("idCardNo") ? o.get("idCardNo").getAsString() : "";
                u.beans = o.has("beans") ? o.get("beans").getAsLong() : 0;
                u.hwjAccount = o.has("hwjAccount") ? o.get("hwjAccount").getAsString() : null;
                u.registerTime = o.has("registerTime") ? o.get("registerTime").getAsLong() : 0;
                u.barred = o.has("barred") ? o.get("barred").getAsString() : null;
                u.realNameStatus = u.realName.isEmpty() ? 0 : 3;
                if (o.has("coins")) {
                    for (Map.Entry<String, JsonElement> c : o.getAsJsonObject("coins").entrySet()) {
                        u.coins.put(c.getKey(), c.getValue().getAsBigDecimal());
                    }
                }
                addObjects(o, "fuelOrders", u.fuelOrders);
                addObjects(o, "ctripOrders", u.ctripOrders);
                addObjects(o, "luckyNos", u.luckyNos);
                if (o.has("avatar")) {
                    JsonObject a = o.getAsJsonObject("avatar");
                    u.avatarGender = a.get("gender").getAsString();
                    u.avatarName = a.get("nickName").getAsString();
                    u.avatarFortune = a.get("fortune").getAsBigDecimal();
                    u.avatarLevel = a.get("level").getAsInt();
                }
                s.users.put(u.id, u);
                s.nextId = Math.max(s.nextId, Long.parseLong(u.id) + 1);
            }
            return s;
        }

        long id() {
            return nextId++;
        }

        User byPhone(String phone) {
            for (User u : users.values()) {
                if (u.phone.equals(phone) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(phone))) {
                    return u;
                }
            }
            return null;
        }

        Product bySku(long productId, long skuId) {
            Product p = products.get(productId);
            if (p == null) {
                for (Product q : products.values()) {
                    if (q.skuId == skuId) {
                        return q;
                    }
                }
            }
            return p;
        }

        String newCode(String account) {
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            codes.put(account, code);
            String way = account.contains("@") ? "Mail" : "SMS";
            LOG.info(way + " code for " + account + ": " + code);
            System.out.println("[shop server] " + way + " code for " + account + ": " + code);
            return code;
        }

        /** A code matches the one last sent to the account (any account when none is named); it is used up. */
        boolean takeCode(String account, String code) {
            if (code == null || code.isEmpty()) {
                return false;
            }
            if (account != null && !account.isEmpty()) {
                if (code.equals(codes.get(account))) {
                    codes.remove(account);
                    return true;
                }
                return false;
            }
            for (Iterator<Map.Entry<String, String>> it = codes.entrySet().iterator(); it.hasNext(); ) {
                if (code.equals(it.next().getValue())) {
                    return true; // a bare check keeps the code for the request that follows it
                }
            }
            return false;
        }

        String login(User u) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u.id);
            return token;
        }

        void flow(User u, String type, BigDecimal amount, String refId, String remark) {
            flow(u, "2011", money(u.balance), type, amount, refId, remark);
        }

        /** A line of the record of one account (assetType: 2011 the balance, 2012 ATOS, 2024 the safe account ...), with what it holds after. */
        void flow(User u, String assetType, String finish, String type, BigDecimal amount, String refId, String remark) {
            JsonObject f = new JsonObject();
            f.addProperty("assetType", assetType);
            f.addProperty("refId", refId);
            f.addProperty("flowType", type);
            f.addProperty("rollType", amount.signum() < 0 ? "2" : "1");
            f.addProperty("finishBalance", finish);
            f.addProperty("amount", amount.abs().doubleValue());
            f.addProperty("ctime", now());
            f.addProperty("ctimeStamp", System.currentTimeMillis());
            f.addProperty("flowTypeDetail", remark);
            JsonObject r = new JsonObject();
            r.addProperty("type", type);
            r.addProperty("amount", money(amount));
            r.addProperty("remark", remark);
            f.add("remarks", r);
            u.flows.add(0, f);
        }

        void message(User u, String title, String content) {
            JsonObject m = new JsonObject();
            m.addProperty("noticeId", id());
            m.addProperty("title", title);
            m.addProperty("content", content);
            m.addProperty("addTime", now());
            m.addProperty("addTimeStamp", System.currentTimeMillis());
            m.addProperty("isRead", 0);
            u.messages.add(0, m);
        }

        static String now() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        }
    }

    static String text(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static long number(JsonObject p, String key, long def) {
        String t = text(p, key);
        try {
            return t.isEmpty() ? def : new BigDecimal(t).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static final Gson GSON = new Gson();
}
