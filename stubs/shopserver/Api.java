// Part of the shop server stand-in (see ShopServer): one request, answered from the store's state
// in the shapes the app's beans (com.lorrovia.data...) parse.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.text.SimpleDateFormat;

import shopserver.ShopServer.CartLine;
import shopserver.ShopServer.Order;
import shopserver.ShopServer.Product;
import shopserver.ShopServer.Store;
import shopserver.ShopServer.User;

import static shopserver.ShopServer.CLOSED;
import static shopserver.ShopServer.NO_LOGIN;
import static shopserver.ShopServer.OK;
import static shopserver.ShopServer.PAID;
import static shopserver.ShopServer.RECEIVED;
import static shopserver.ShopServer.REFUSED;
import static shopserver.ShopServer.SHIPPED;
import static shopserver.ShopServer.UNPAID;
import static shopserver.ShopServer.envelope;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.number;
import static shopserver.ShopServer.text;

final class Api {

    private final Store store;
    private final JsonObject p;
    private final User user;
    private final String token;
    /** This server's own base URL (e.g. "http://127.0.0.1:41234/"). */
    private final String self;

    Api(Store store, String token, JsonObject params, String self) {
        this.store = store;
        this.self = self;
        this.p = params;
        this.token = token;
        String id = token == null ? null : store.tokens.get(token);
        this.user = id == null ? null : store.users.get(id);
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data == null ? new JsonObject() : data);
    }

    private static JsonObject refuse(String msg) {
        return envelope(REFUSED, msg, null);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    /** The page the request asks for (pageNo/page/pageNum from 1, pageSize), with the paging fields. */
    private JsonObject page(JsonArray all) {
        int size = (int) Math.max(1, number(p, "pageSize", 20));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int at = (int) Math.max(1, number(p, "pageNo", number(p, "page", number(p, "pageNum", 1))));
        JsonArray list = new JsonArray();
        for (int i = (at - 1) * size; i < Math.min(all.size(), at * size); i++) {
            list.add(all.get(i));
        }
        return obj("pages", pages, "pageNum", at, "pageSize", size, "total", all.size(), "size", list.size(),
                "isFirstPage", at == 1, "isLastPage", at >= pages, "hasNextPage", at < pages, "list", list);
    }

    JsonObject answer(String rawPath) {
        // "api/x", "/api/x" and the mall's "shopapp/x" name the same thing.
        String path = rawPath.replaceFirst("^(api|shopapp)/", "");
        switch (path) {
            // ---------------------------------------------------------- accounts
            case "user/changeUserInfo":
                // 个人信息's nickname (userName) and head picture (userHead, the upload's readPath): kept, echoUserInfo reads them back
                if (user == null) return noLogin();
                if (p.has("userName")) user.name = text(p, "userName");
                if (p.has("userHead")) user.head = text(p, "userHead");
                return ok(null);
            case "netEaseVerificationCode/sendValidateByNetEase":
            case "admin/sendVerCode":
            case "admin/sendCode": {
                String account = text(p, "userMobile").isEmpty() ? text(p, "user_mobile") : text(p, "userMobile");
                if (account.isEmpty() && user != null) {
                    account = user.phone;
                }
                if (account.isEmpty()) {
                    return refuse("请输入手机号");
                }
                store.newCode(account);
                return ok(null);
            }
            case "admin/checkVerCode":
                return store.takeCode(text(p, "userEmail"), text(p, "verCode")) ? ok(null) : refuse("验证码错误");
            case "admin/userLogin":
                return login();
            case "admin/userRegister": {
                // RegisterFragment reads a refused sign-up's account (a deleted one's appeal) from data: an empty one here
                JsonObject answer = register();
                if (answer.get("code").getAsInt() == REFUSED) answer.add("data", new JsonObject());
                return answer;
            }
            case "user/echoUserInfo":
                return user == null ? noLogin() : ok(userInfo(user, null));
            case "user/queryUserSign":
                // the user's id for the outside SDKs (reader, articles, task walls), which the app keeps as "wxuid"
                return user == null ? noLogin() : ok(obj("userSign", "ys" + user.id));
            case "admin/changePassword":
            case "admin/forgetPasswordNew":
                return changePassword();
            case "admin/checkLoginPassWord":
                return user != null && user.passwordIs(firstOf("user_password", "password", "oldPassword"))
                        ? ok(null) : refuse("密码错误");
            case "user/query/email": {
                // The e-mail bound to the account (SendSMSUtils offers it as the code's way).
                User u = store.byPhone(text(p, "userMobile"));
                return u == null ? refuse("账号不存在") : ok(obj("userEmail", u.email));
            }
            case "user/cancellation":
                if (user == null) return noLogin();
                // the code sent to the phone or to the bound e-mail
                if (!store.takeCode(user.phone, text(p, "code")) && (user.email.isEmpty() || !store.takeCode(user.email, text(p, "code")))) {
                    return refuse("验证码错误");
                }
                store.users.remove(user.id);
                store.tokens.values().removeIf(user.id::equals);
                return ok(null);
            case "realName/shiFouSheZhiTraderPassword":
                return user == null ? noLogin() : ok(obj("status", user.tradePassword != null));
            case "realName/setTraderPassword":
                return setTradePassword(false);
            case "realName/changeTraderPassword":
            case "realName/forgetPassword":
                return setTradePassword(true);
            case "realName/checkTraderPassword":
                if (user == null) return noLogin();
                return ok(obj("isRight", user.tradePasswordIs(text(p, "traderPassword"))));
            case "realName/checkIdCard":
                // the trade password's change or recovery starts from the user's own ID card number (VerifyCardActivity)
                if (user == null) return noLogin();
                if (user.idCardNo.isEmpty() || !user.idCardNo.equalsIgnoreCase(text(p, "idCard").trim())) return refuse("身份证号与实名信息不符");
                return ok(obj("userMobile", user.phone));
            case "realName/loginAward": {
                // MainActivity's new-user dialog (isNew "1"): once, to a user registered today, with the data file's first activity area
                if (user == null) return noLogin();
                boolean isNew = !user.greeted && !store.activities.isEmpty() && java.time.LocalDate.now()
                        .equals(java.time.Instant.ofEpochMilli(user.registerTime).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
                user.greeted |= isNew;
                return ok(obj("isNew", isNew ? "1" : "0", "activityId", isNew ? text(store.activities.get(0), "activityId") : "", "atosAward", 0));
            }
            case "realName/shiFouShiMing":
            case "realName/checkRealNameStatus":
                return user == null ? noLogin() : ok(obj("status", user.realNameStatus));
            case "realName/getCertInfo":
                // the real-name record of the checked user (status 3 above), as RealNameResultInfoActivity shows it
                if (user == null) return noLogin();
                return ok(obj("shiMingInfo", obj("name", user.realName.isEmpty() ? user.name : user.realName,
                        "papersNum", user.idCardNo, "type", user.idCardType)));
            case "user/querySalesmanStatus":
                // an ordinary user: no salesman rank (status 1), no skywalker ("1"); MyBalanceActivity shows its plain card
                return user == null ? noLogin() : ok(obj("status", 1, "isSkywalker", "1"));
            case "atoshiPhone/bindPhone": {
                // MyBalanceActivity's scan of a phone number: a number not yet bound is bound with the phone that scanned it (status 1), once
                if (user == null) return noLogin();
                String number = text(p, "phoneNum").trim();
                if (!number.matches("1\\d{10}")) return refuse("请扫描手机号二维码");
                for (User u : store.users.values()) {
                    if (u.boundPhones.containsKey(number)) return ok(obj("status", 0, "bindResult", "该手机号已绑定"));
                }
                user.boundPhones.put(number, (text(p, "phoneBrand") + " " + text(p, "phoneModel")).trim());
                return ok(obj("status", 1, "bindResult", "绑定成功"));
            }
            // ---------------------------------------------------------- account: e-mail, devices, phone, WeChat, real name, bank cards
            case "user/bind/email":
                if (user == null) return noLogin();
                if (!text(p, "userEmail").contains("@")) return refuse("请输入正确的邮箱账号");
                if (store.byPhone(text(p, "userEmail")) != null) return refuse("该邮箱已被绑定");
                if (!store.takeCode(text(p, "userEmail"), text(p, "code"))) return refuse("验证码错误");
                user.email = text(p, "userEmail");
                return ok(null);
            case "user/unbind/email":
                if (user == null) return noLogin();
                if (user.email.isEmpty()) return refuse("未绑定邮箱");
                if (!store.takeCode(user.phone, text(p, "code")) && !store.takeCode(user.email, text(p, "code"))) {
                    return refuse("验证码错误");
                }
                user.email = "";
                return ok(null);
            case "loginDevice/trustDevice":
                return user == null ? noLogin() : ok(obj("trustDevice", devices()));
            case "loginDevice/deleteTrustDevice":
                if (user == null) return noLogin();
                user.devices.values().removeIf(d -> text(d, "loginDeviceId").equals(text(p, "loginDeviceId")));
                return ok(null);
            case "inviteRecord/checkUserNewUser":
                // a number that is free to register or to move to
                return store.byPhone(text(p, "user_mobile")) != null ? refuse("该手机号已注册") : ok(null);
            case "admin/changeMobile":
                return changeMobile();
            case "recall/retrieveCheck":
                return recallCheck();
            case "recall/retrieve":
                return recall();
            case "wechatLogin/checkAccountInfo":
            case "wechatLogin/getWechatLogin":
                return wechatBindMobile(path.endsWith("getWechatLogin"));
            case "wechatLogin/checkWechatBind":
                return wechatSignIn();
            case "wechatLogin/bindWechat": {
                // the settings' 绑定微信: the code the user's phone got, then WeChat's sign-in code, whose account stays bound to the user
                if (user == null) return noLogin();
                if (!store.takeCode(user.phone, text(p, "verCode"))) return refuse("验证码错误");
                User holder = wechatUser(text(p, "wechatCode"));
                if (holder != null && holder != user) return refuse("该微信已绑定其他账号");
                user.wechat = text(p, "wechatCode");
                return ok(null);
            }
            case "realName/checkIsIdCard":
                // 0: the number is free; 1: another user's real name holds it
                return ok(obj("isTrue", idCardHolder(text(p, "idCard")) == null ? 0 : 1));
            case "realName/listCertification":
                // the ways to check: 1 face, 2 ID card pictures, 3 passport, 4 bank card (statue 0: open)
                return ok(obj("listCertification", array(way(1, "刷脸认证"), way(2, "身份证认证"), way(3, "护照认证"), way(4, "银行卡认证"))));
            case "wy/face/channelList":
                return ok(obj("channels", array(obj("channelId", 2, "channelCode", "2", "channel", "网易刷脸", "status", 1),
                        obj("channelId", 1, "channelCode", "1", "channel", "支付宝刷脸", "status", 1))));
            case "wy/face/isCanRealName":
                if (user == null) return noLogin();
                return user.realNameStatus == 3 ? refuse("您已实名认证") : ok(null);
            case "realName/sendRealPeopleRequest":
                // the face check's ticket; the face-check SDK (no camera) never passes it
                if (user == null) return noLogin();
                return ok(obj("verifyToken", "rp" + user.id + "-" + store.id(), "bizId", "biz" + user.id));
            case "realName/finishRealName":
                // ID card or passport pictures sent: the record is kept and being checked (2)
                if (user == null) return noLogin();
                return keepRealName(text(p, "name"), text(p, "idCard"), (int) number(p, "idCardType", 1), 2);
            case "realName/chuangLanYinHangKa": {
                // name, ID number, bank card and the card's phone, checked at once: the card's phone is the user's
                if (user == null) return noLogin();
                if (!user.phone.equals(text(p, "mobile"))) return refuse("银行预留手机号与账号不一致");
                JsonObject kept = keepRealName(text(p, "name"), text(p, "idNum"), 1, 3);
                if (user.realNameStatus == 3 && !user.bankCards.contains(text(p, "cardNo"))) user.bankCards.add(text(p, "cardNo"));
                return kept.get("code").getAsInt() == OK ? ok(obj("result", "一致")) : kept;
            }
            case "realName/getRealInfo":
                if (user == null) return noLogin();
                return ok(obj("realInfo", obj("idCardType", user.idCardType, "idCard", user.idCardNo, "realName", user.realName)));
            case "realNameOrder/playOrder":
                // the paid check's order (RealNamePayActivity's 去付费认证): the data file's realNameOrder, one a user, kept
                if (user == null) return noLogin();
                if (user.realNameOrder == null) {
                    user.realNameOrder = store.realNameOrder.deepCopy();
                    user.realNameOrder.addProperty("id", store.id());
                    user.realNameOrder.addProperty("orderId", "RN" + user.id + "-" + store.id());
                }
                return ok(obj("realNameOrder", user.realNameOrder));
            case "realName/refundType":
            case "realName/refundAppeal":
            case "realName/isRefundAppeal":
            case "realName/delRefundAppeal":
                // the real-name fee's refund (RealNameRefundActivity): the data file's reasons (realNameOrder's refundReasons), the appeal kept, read, revoked
                return refundAppeal(path.substring("realName/".length()));
            case "realName/isRealNamePay":
                // flag 0: the fee is paid (and can be refunded); nobody pays here
                return user == null ? noLogin() : ok(obj("flag", 1));
            case "bindCar/queryUserCar":
                // the bound card and the real name it is bound under (empty until verified)
                if (user == null) return noLogin();
                boolean verified = user.realNameStatus == 3;
                return ok(obj("carNumber", user.bankCards.isEmpty() ? "" : user.bankCards.get(user.bankCards.size() - 1),
                        "carName", verified ? user.realName : "", "idCard", verified ? user.idCardNo : ""));
            case "bindCar/addCardMessage":
                if (user == null) return noLogin();
                if (user.realNameStatus != 3) return refuse("请先实名认证");
                if (!store.takeCode(user.phone, text(p, "verCode"))) return refuse("验证码错误");
                if (!user.bankCards.contains(text(p, "carNo"))) user.bankCards.add(text(p, "carNo"));
                return ok(null);
            case "realNameProduct/getRealNameProductLists":
                // the real-name shopping zone (RealNameMallActivity): the mall's products, a page at a time
                return realNameProducts();

            // ---------------------------------------------------------- catalogue
            case "share/getActivityShareUrl":
                // 冬日好物's 分享: the activity area's page on this server, with the sharer's invite code
                return ok(obj("activityShareUrl", shareLink("activity/" + text(p, "activityId"))));
            case "productClass/firstProductList":
                return categories();
            case "productClass/productListById":
                // the mall's client (shopapp/) reads the rows as "list" beside a "page"; the app's (api/) a page under "list"
                return rawPath.startsWith("shopapp/") ? productsByClassPage() : productsByClass();
            case "product/listProductNew":
                return productList();
            case "esProduct/matchQuery":
                return search();
            case "esAllProduct/searchAllproduct":
                return searchAll(null);
            case "activitythird/dreamGoodssearchBox":
                // the search of the wished-for goods (FeaturedProductActivity): the products in "featured"
                return searchAll("featured");
            case "esAllProduct/searchPriceCompareMaster":
                return searchPartners();
            case "product/queryProductNew":
            case "product/queryProductForAndroid":
                return productDetail();
            case "productSpecial/getProductSpecialList":
                return specials();
            case "productSpecial/getProductClassList": {
                // 特卖赚币's class tabs: the first-level classes that products of the special area are in (its pages list them by class)
                JsonArray classes = new JsonArray();
                for (JsonElement c : categories().getAsJsonObject("data").getAsJsonArray("list")) {
                    for (Product q : inArea("special")) {
                        if (q.categoryId == number(c.getAsJsonObject(), "product_class_id", 0)) {
                            classes.add(c);
                            break;
                        }
                    }
                }
                return ok(obj("list", classes));
            }
            case "productOwnBrand/selectProductList":
                // the own-brand goods (AOwnCommodity, brandType 1 and 2): the shop sells none of its own brand
                return ok(obj("productListMap", page(new JsonArray())));
            case "product/getAuctionProduct":
                // the auction a self-built mall page names (auctionId): this shop runs no auctions
                return refuse("拍品不存在");
            case "discountProduct/listDiscountProduct":
                // the deduction zone (DeductionRecommActivity): the catalogue, none of it with ATOS off its price
                return deductionZone();
            case "productClass/productListByIdAndSpecialAreaProduct":
                // the mall home's daily-goods entrance: no daily-goods shop here, so no entrance
                return ok(obj("list", new JsonArray()));
            case "homeCategory/getHomeFirstCategoryList":
                // the mall home's own tabs beside its "all" page: none are set up here
                return ok(obj("firstCategoryList", new JsonArray(), "thirdCategoryList", new JsonArray()));
            case "shop/supperAttentionShopList":
            case "shop/threeProductShopList":
            case "shop/everyDayNewProductShopList":
            case "shop/findGoodShopList":
                // the shops to discover and GoodShopActivity's recommended shops: each shop with its products
                return shopsWithProducts();
            case "esAllProduct/queryMixedSortProduct":
                // the mall home's "all" page (MallFragmentNew): the catalogue, a page at a time
                return ok(obj("pageInfo", page(areaRows(null))));
            case "productClass/getAllList":
                return classTree();
            case "productClass/productListByThirdClassId":
                // a third-level category's products (AClassThird)
                return productsByClass();
            case "newIcon/queryNewIcon":
                // the mall home's icons to the shops and special areas, as the data file sets them (mallIcons)
                return ok(obj("homeIconConfigurations", copy(store.mallIcons)));
            case "banner/listBanner":
                // the mall home's main banner (type 1) shows the data file's pages (mallBanners); its capsule banner (2) none
                return ok(obj("bannerList", "1".equals(text(p, "type")) ? copy(store.mallBanners) : new JsonArray()));
            case "activityBanner/selectActivityBannerList": {
                // the mall home's activity areas (activities in the data file)
                JsonArray banners = new JsonArray();
                for (JsonObject a : store.activities) {
                    banners.add(obj("activityBannerId", text(a, "activityId"), "skipType", 4, "skipId", text(a, "activityId"),
                            "title", text(a, "title"), "activityName", text(a, "title"), "isAlliance", 0));
                }
                return ok(obj("activityBanners", banners));
            }
            case "activityBanner/skipActivity": {
                // an activity area's page (activityId): its title and the products the data file puts in "activity"
                String title = "";
                for (JsonObject a : store.activities) {
                    if (text(a, "activityId").equals(text(p, "activityId"))) title = text(a, "title");
                }
                if (title.isEmpty()) return refuse("活动不存在");
                return ok(obj("title", title, "atoshiToRmbPrice", 0, "resHeadPics", new JsonArray(), "page", page(activityRows())));
            }
            case "festivalShopping/queryFestivalShopping": {
                // 联盟商城 (AFestival): the data file's sections; the one with a skipId lists that area's first page of 10 products
                JsonArray sections = copy(store.festival);
                p.addProperty("pageSize", 10);
                for (JsonElement e : sections) {
                    if (e.getAsJsonObject().has("skipId")) e.getAsJsonObject().add("productDataVoList", page(activityRows()).get("list"));
                }
                return ok(obj("festivalShoppingIconDTOS", sections));
            }
            case "seckill/getSeckillProduct": {
                // the flash sale (FlashSaleGoodsActivity): the products in "seckill", at their price
                JsonArray rows = new JsonArray();
                for (Product q : inArea("seckill")) {
                    rows.add(obj("productId", q.id, "name", q.name, "img", q.img, "price", q.price.doubleValue(),
                            "productActivityPrice", q.price.doubleValue(), "atoshiGiftRatio", "0", "calculatePower", "0"));
                }
                return ok(obj("page", page(rows)));
            }
            case "redGiveAtos/isOpenRed":
                // the special area's red packet (ATodaySpecialRedPacket): 1 once this user opened it
                return user == null ? noLogin() : ok(obj("isOpen", user.redOpened ? 1 : 0));
            case "redGiveAtos/getRed":
                if (user == null) return noLogin();
                user.redOpened = true;
                return ok(obj("redMap", redMap()));
            case "redGiveAtos/confirmRed":
                // the task taken: spend needPayAmount in the area within the data file's hours
                if (user == null) return noLogin();
                if (user.redTaskEnd == 0) user.redTaskEnd = number(redMap(), "endSecondTime", 0);
                return ok(null);
            case "redGiveAtos/addOrder":
                // the pay centre's order, put to the task taken: its goods of the special area count once paid
                if (user == null) return noLogin();
                if (user.redTaskEnd != 0) user.redOrders.add(text(p, "orderId"));
                return ok(null);
            case "redGiveAtos/isAlreadyGetRed": {
                // the special area's task bar (TodaySpecialFeaturedFragment): "1" while the task taken runs, "2" once its sum is spent
                if (user == null) return noLogin();
                JsonObject red = redMap();
                return ok(obj("already", user.redTaskEnd == 0 ? "0" : red.get("needPayAmount").getAsBigDecimal().signum() == 0 ? "2" : "1", "redMap", red));
            }
            case "product/newShopListProductNew": {
                // Haowuju's goods (HaowujuActivity): the products in "haowuju", as the product lists read them
                JsonArray rows = new JsonArray();
                for (Product q : inArea("haowuju")) {
                    rows.add(listItem(q));
                }
                return ok(obj("product", page(rows)));
            }
            case "haoWuJuSignIn/selectSignIn":
                // Haowuju's sign-in: the days this user signed in this round, nothing waiting to be taken (no shopping reward here)
                return user == null ? noLogin() : ok(hwjSignIn(null));
            case "haoWuJuSignIn/signIn":
                return hwjSignInToday();
            case "haoWuJuSignIn/selectSignInAttr":
                return ok(obj("haoWuJuSignInAttr", obj("signInRules", text(store.hwjSignIn, "signInRules"))));
            case "haoWuJuSignIn/selectShoppingForSignIn":
                // 领取: the shopping reward of this round's Haowuju orders, to the 2012 account
                return hwjShoppingReward();
            case "product/getDiscountTab": {
                // the deduction zone's tabs: one while any product is in "discount"
                JsonArray tabs = new JsonArray();
                if (!inArea("discount").isEmpty()) tabs.add(obj("tabId", 1, "tabName", "全部", "sort", 1));
                return ok(obj("tabs", tabs));
            }
            // ---------------------------------------------------------- shops
            case "topAttention": {
                // 关注's 置顶 / 取消置顶 (attentionWeight 1 / 0): kept per user; the list shows pinned shops first
                if (user == null) return noLogin();
                long shopId = number(p, "shopId", -1);
                if (!user.followedShops.contains(shopId)) return refuse("未关注该店铺");
                if (number(p, "attentionWeight", 0) == 1) user.pinnedShops.add(shopId); else user.pinnedShops.remove(shopId);
                return ok(null);
            }
            case "supplierSettled/getSupplierSettled":
            case "supplierSettled/getDiscount":
                // 商务合作 / 抵扣专区: the purchase department's WeChat code (data file's supplierSettled) as a picture on this server
                return ok(obj("supplierSettled", obj("settledAgreement", text(store.supplierSettled, "settledAgreement"),
                        "customerWX", self + "qr/" + text(store.supplierSettled, path.endsWith("getDiscount") ? "discountWX" : "customerWX") + ".png")));
            case "shop/selectShop":
                // the product page's store entry (productId): the product's shop
                return shopInfo(store.products.containsKey(number(p, "productId", -1))
                        ? store.products.get(number(p, "productId", -1)).shopId : -1);
            case "audit/selectShopInfo":
                // ShopActivity's head (shopId)
                return shopInfo(number(p, "shopId", -1));
            case "shopProduct/synthesis":
                return shopProducts();
            case "addAttention":
            case "deleteAttention": {
                // following a shop, or no longer: kept per user
                if (user == null) return noLogin();
                long shopId = number(p, "shopId", -1);
                if (!store.shops.containsKey(shopId)) return refuse("店铺不存在");
                if (path.equals("addAttention")) user.followedShops.add(shopId); else user.followedShops.remove(shopId);
                if (path.equals("deleteAttention")) user.pinnedShops.remove(shopId); // a shop followed again starts unpinned
                return ok(obj("isAttention", user.followedShops.contains(shopId) ? 1 : 0, "attention", followers(shopId)));
            }
            case "attentionShopListAndProduct":
                return followedShops();
            case "selectAttentionCount":
                // the mall's 我的: the number of shops this user follows
                return user == null ? noLogin() : ok(obj("appUserAttention", user.followedShops.size()));
            case "activityBanner/allianceCategoryList": {
                // the partner-mall activity page's tabs: the partner malls' categories
                JsonArray kinds = new JsonArray();
                for (JsonObject c : store.unionCategories) {
                    kinds.add(obj("id", text(c, "materialId"), "name", text(c, "kindName")));
                }
                return ok(obj("list", kinds));
            }

            case "collectShop/listCollectShop":
                // the user's favourites (FavActivity), newest first; an entry's collectShopId is its product's id
                return user == null ? noLogin() : ok(obj("collectShopList", favourites()));
            case "collectShop/addProductToCollect": {
                // the product page's favourite button: the product kept, its entry's id given back for removing it
                if (user == null) return noLogin();
                Product q = store.products.get(number(p, "productId", -1));
                if (q == null) return refuse("商品不存在");
                user.favourites.add(q.id);
                return ok(obj("exist", true, "collectShopId", q.id));
            }
            case "collectShop/delProductFromCollect":
                // the favourite button tapped again: the entry (collectShopId) dropped
                if (user == null) return noLogin();
                user.favourites.remove(number(p, "collectShopId", -1));
                return ok(null);
            case "collectShop/delProductListFromCollect":
                // FavActivity's delete: the checked entries (collectShopIdList) dropped
                if (user == null) return noLogin();
                user.favourites.removeAll(idList(firstElement("collectShopIdList")));
                return ok(null);
            case "collectShop/isExist": {
                // whether the product page's product is among the favourites, with its entry's id
                if (user == null) return noLogin();
                long id = number(p, "productId", -1);
                boolean kept = user.favourites.contains(id);
                return ok(obj("exist", kept, "collectShopId", kept ? id : 0));
            }
            case "collectShop/count":
                // the number of favourites on the mall's "me" page
                return user == null ? noLogin() : ok(obj("count", user.favourites.size()));
            case "tpm/taobaoAlliance/getCollectCount":
                // the partner-mall favourites FavActivity asks for next
                return user == null ? noLogin() : ok(obj("count", user.unionFavourites.size()));
            case "tpm/taobaoAlliance/collectProduct":
            case "tpm/jdAlliance/collectGoods":
            case "tpm/pddAlliance/collectPddGoods":
            case "AllianceWeiPinHuiController/wphCollectGoods":
                // a partner-mall product's 收藏 (productId): kept with the time it was added
                if (user == null) return noLogin();
                user.unionFavourites.remove(text(p, "productId"));
                user.unionFavourites.put(text(p, "productId"), Store.now());
                return ok(null);
            case "tpm/taobaoAlliance/delCollectProduct":
                // a Taobao product's 收藏 tapped again (productId)
                if (user == null) return noLogin();
                user.unionFavourites.remove(text(p, "productId"));
                return ok(null);
            case "tpm/jdAlliance/delCollectGoods":
                // the other malls' 收藏 tapped again, and FavActivity's delete (productIds)
                if (user == null) return noLogin();
                for (JsonElement id : p.getAsJsonArray("productIds")) user.unionFavourites.remove(id.getAsString());
                return ok(null);
            case "tpm/taobaoAlliance/getCollectStatus":
                return user == null ? noLogin() : ok(obj("isCollected", user.unionFavourites.containsKey(text(p, "productId")) ? "1" : "0"));
            case "tpm/taobaoAlliance/getCollectProductList": {
                // FavActivity's partner-mall rows: the kept goods with the time each was added, newest first
                if (user == null) return noLogin();
                JsonArray rows = new JsonArray();
                List<String> ids = new ArrayList<>(user.unionFavourites.keySet());
                for (int i = ids.size() - 1; i >= 0; i--) {
                    for (JsonObject g : store.unionGoods) {
                        if (!text(g, "productId").equals(ids.get(i))) continue;
                        JsonObject row = g.deepCopy();
                        row.addProperty("addTime", user.unionFavourites.get(ids.get(i)));
                        rows.add(row);
                    }
                }
                return ok(obj("returnList", page(rows).get("list")));
            }

            // ---------------------------------------------------------- cart
            case "shoppingCart/addProductToCart":
                return addToCart(rawPath.startsWith("shopapp/"));
            case "shoppingCart/listProductInCart":
                // the self-run mall's cart (api/) and the shops' cart (shopapp/) are two carts
                return cart(rawPath.startsWith("shopapp/"));
            case "shoppingCart/deleteProductListInCart":
                return deleteFromCart();

            // ---------------------------------------------------------- addresses
            case "consignee/listConsignee":
                return addresses();
            case "consignee/addConsignee":
            case "consignee/editConsignee":
                return saveAddress();
            case "consignee/deleteConsignee":
                return deleteAddress();
            case "consignee/findConsignee":
                return findAddress();

            // ---------------------------------------------------------- orders
            case "transactionOrder/getOrderItemByOrderId":
                // 查看物流 / 评价 of an order of several items: its items to pick one from
                return orderItems();
            case "shoppingCart/placeOrderByCartNew":
            case "transactionOrder/placeOrderNew":
                return placeOrder();
            case "activityTimeLimit/getBuyNumByUser": {
                // the cart checkout's purchase caps (productMapList): no product of the shop is capped, each up to its stock
                JsonArray caps = new JsonArray();
                JsonElement maps = p.get("productMapList");
                for (JsonElement e : maps != null && maps.isJsonArray() ? maps.getAsJsonArray() : new JsonArray()) {
                    Product q = store.bySku(number(e.getAsJsonObject(), "productId", -1), number(e.getAsJsonObject(), "skuId", -1));
                    if (q != null) caps.add(obj("skuId", q.skuId, "isLimit", 0, "limitBuyNum", q.stock, "isQuota", "0", "quotaNumber", "0"));
                }
                return ok(obj("isEnergyPay", 0, "userBuyMaps", caps));
            }
            case "shopProductLimit/getProductLimit":
                // the shop's goods carry no purchase limit: each may be bought (limitCanBuy 1), post-free
                return ok(obj("resultMap", obj("limitCanBuy", 1), "calculateFreight", 0, "userBuyMaps", new JsonArray()));
            case "systemNotice/listAtoshiNews":
                // the shop has no platform notice on: the last one's time window is over
                return ok(obj("atoshiNews", obj("title", "", "content", "", "startTime", 0, "expireTime", 0)));
            case "liveBroadcast/queryLiveBroadcastList": {
                JsonArray rooms = new JsonArray();
                for (JsonObject room : store.liveRooms) {
                    if (!p.has("status") || text(p, "status").equals(room.get("status").getAsString())) rooms.add(room);
                }
                return ok(obj("liveBroadcastPageInfo", page(rooms)));
            }
            case "transactionOrder/getAtoyDeductionList":
                // checkout's 抵扣 (SubmitOrderActivityNew, RXDKDialog): the user's ATOS may pay up to half the goods
                return deductions();
            case "coupon/queryCounponDenomination":
                // checkout's 赠送积分 row: the shop's goods give no points with an order
                return ok(obj("count", "0"));
            case "transactionOrder/listOrder":
                return orders();
            case "transactionOrder/getOrderById":
                return orderDetail();
            case "transactionOrder/cancerOrder":
                return cancelOrder();
            case "transactionOrder/receive":
            case "transactionOrder/newOrderReceive":
                return receiveOrder();
            case "transactionOrder/deleteOverdueOrder":
                return deleteOrder();
            case "transactionOrder/checkIfOrderPay":
                return payStatus();
            case "transactionOrder/sendRemind":
                return remindShip();
            case "transactionOrder/editOrderConsignee":
                return changeConsignee();
            case "refund/refundApply":
                return refundApply(1);
            case "returnProduct/applyForExchange":
                // an exchange (ApplyExchangeActivity) names no service type
                return refundApply(3);
            case "refund/cancelReturnApply":
                return refundRevoke();
            case "refund/refundAmount":
                return refundAmount();
            case "refund/getReturnReasonByOrderItemId":
                return returnReasons();
            case "returnProduct/getExpressCompany":
                return expressCompanies();
            case "returnGoods/returnDeliver":
            case "returnProduct/returnDeliver":
                return returnDeliver();
            case "returnProduct/confirmBuyerReceipt":
                return exchangeReceived();
            case "userAppeal/addUserAppeal":
            case "userAppeal/userlist":
            case "userAppeal/view":
                // an account's appeals (Activity/Appeal), named by its phone and login password: filed, listed, one shown
                return appeal(path.substring("userAppeal/".length()));
            case "userAppeal/uploadImg":
                // an appeal's picture (AppealFillInformationActivity): stored under a name of its own, which the appeal then names
                return ok(obj("URL", obj("imgFileName", "appeal-" + store.id() + ".png")));
            case "productEvaluate/uploadEvaluateImg":
            case "returnGoods/uploadReturnImg":
            case "advice/uploadImage":
            case "admin/uploadVideo":
            case "admin/uploadImg":
                // a review's, an after-sale request's or a feedback's picture, a live room's promo video, the ID card's or
                // passport's sides (RealNameActivity) and the head picture (MyInfoActivity, which changeUserInfo keeps by its
                // readPath): kept, served at the path it names
                return uploaded();
            case "returnProduct/getServiceType":
                return serviceTypes();
            case "returnProduct/getSameProductAndPriceSku":
                return exchangeSkus();
            case "transactionOrder/getOrderExpressByOrderItemId":
                return parcel();
            case "inviteRecord/getProductShareUrl":
                return productShareUrl();
            case "product/selectProductIsShop": {
                // the review screen's shop ratings (RemarkWriteActivity): asked for a product that a shop of the data file sells
                Product q = store.products.get(number(p, "productId", -1));
                return ok(obj("isShop", q != null && store.shopData.containsKey(q.shopId) ? 1 : 0));
            }
            case "productEvaluate/addProductEvaluate":
                return addReview();
            case "productEvaluate/addEvaluate":
            case "productEvaluate/editProductEvaluate":
            case "productEvaluate/deleteProductEvaluate":
                return changeReview(path.substring("productEvaluate/".length()));
            case "productEvaluate/getEvaluateByProId":
            case "productEvaluate/getFoldEvaluateByProId":
                // the folded reviews are those of little help (folded()); the product's page lists the rest
                return reviews(path.endsWith("getFoldEvaluateByProId"));
            case "productEvaluate/getUserOrderEvaluate":
                return myReviews();
            case "transactionOrder/afterSale":
                return afterSale();
            case "refund/returnDetail":
                return refundDetail();
            case "returnHistory/historyList":
                return refundHistory();

            // ---------------------------------------------------------- payment
            case "pay/geyPayType":
                return payTypes();
            case "pay/getProxyPayMethod": {
                // the way a friend pays an order with (FriendPayActivity, way 19): their balance, with their trade password
                if (user == null) return noLogin();
                JsonArray ways = new JsonArray();
                ways.add(obj("payType", 19, "payText", "余额代付", "flag", 1, "balance", money(user.balance), "des", ""));
                return ok(obj("payMethods", ways));
            }
            case "transactionOrder/proxyPayOrderInfo":
                return proxyOrder();
            case "transactionOrder/energyProxyPay":
                return proxyPay();
            case "inviteRecord/getShareWord":
            case "inviteRecord/findShareWordInfo":
                return payWord(path.endsWith("findShareWordInfo"));
            case "refillCard/listRedPacketById":
                // the mall "me" page's recharge centre link (MallMeFragment): none here, its tile stays inert
                return ok(obj("totalRedPacket", ""));
            case "featuredFirst/queryFeaturedFirst":
                return featured();
            case "wish/listPublicWish":
            case "wish/listUserWish":
                // the paid wishes (VowActivity): the public ones, or the user's own
                return wishes(path.endsWith("listUserWish"));
            case "wish/userWish":
            case "wishPay/checkWishOrder":
            case "atoshiPay/wishPay":
            case "coinPay/wishPay":
                // a wish made (WishActivity), paid from the balance or the wallet's coins with the trade password (VowPayActivity), its payment checked
                return wish(path);
            case "pay/getCoinPrice":
                return coinPrice();
            case "atoshiPay/shopPay":
                return payFromBalance();
            case "coinPay/shopPay":
                return payWithCoins();
            case "transactionOrder/wechatPrePay":
            case "yeePay/pay":
            case "adaPay/preAdapay":
            case "transactionOrder/getPayForH5":
            case "rmbRedPacketPay/wechatPrePay":
            case "rmbRedPacketPay/alipayPrePayForIos":
                return outsidePayer();

            // ---------------------------------------------------------- wallet and points
            case "user/getAddressByUserId":
                // 去充值 (RechargeActivity): the user's deposit address of the coin type, shown with its QR code
                if (user == null) return noLogin();
                return ok(obj("atosCoinAddress", obj("address", "ATOS" + user.id + (number(p, "coinType", 0) == 0 ? "" : "-" + text(p, "coinType")),
                        "coinType", number(p, "coinType", 0), "userId", Long.parseLong(user.id))));
            case "atoshiRedPacket/listRedPacketConstant":
                // the share after sending a red packet: the packet's page on this server
                if (user == null) return noLogin();
                return store.redPackets.containsKey(text(p, "totalRedPacketUuid"))
                        ? ok(obj("h5Url", shareLink("redPacket/" + text(p, "totalRedPacketUuid")))) : refuse("红包不存在");
            case "account/queryAccountListByUserId":
                return balance();
            case "transactionFlow/queryAccountFlow":
                return user == null ? noLogin() : ok(obj("pageInfo", page(flowsOf(text(p, "assetType")))));
            case "safeAccount/gift":
                return transfer();
            case "withdrawalRecord/withdrawRMB":
                return withdraw();
            case "safeAccount/extract":
                return takeOut();
            case "withdrawalRecord/enableWithdrawRMB":
                return enableWithdraw();
            case "safeAccount/checkCreateCondition":
                // {flag=true} while the user has no safe account (ACreateAccount1 goes on only then)
                return user == null ? noLogin() : ok(obj("flag", !user.coins.containsKey(SAFE)));
            case "safeAccount/getSafeAccount":
                return user == null ? noLogin() : ok(safeAccount());
            case "shopMarket/queryLockRecord":
                // 冻结解锁: the safe account's balance; no ATOS is ever locked here, so no lock lines.
                if (user == null) return noLogin();
                return ok(obj("balance", user.coins.getOrDefault(SAFE, BigDecimal.ZERO).doubleValue(), "list", page(new JsonArray())));
            case "safeAccount/createSafeAccount":
                return createSafeAccount();
            case "config/find":
                // a system setting by its sysKey, as the data file's configs hold it; none for a key they lack
                return ok(store.configs.has(text(p, "sysKey")) ? obj("value", text(store.configs, text(p, "sysKey"))) : null);
            case "sysFunctionConfig/getSysFunctionConfig":
                // the function switches: the safe account open, with its transfer, deposit and take-out buttons; red packets sent, with the balance page's scan
                return ok(obj("sysFunctionConfig", store.functions));
            case "safeAccount/getReceiveUserInfo":
                return receiver();
            case "safeAccount/queryAddrBook":
                return addressBook();
            case "safeAccount/extractConfig":
                // the rules and the fee of a transfer (type 1) or a take-out (2): no fee
                return ok(obj("confDes", "1".equals(text(p, "type")) ? "转赠到对方安全账户，即时到账" : "提取到外部地址，即时处理",
                        "serviceCharge", "0"));
            case "withdrawalRecord/getRmbToAtoshiData":
                if (user == null) return noLogin();
                return ok(obj("userRmb", user.balance.doubleValue(), "atoshiRmbPrice", ATOS_RMB.doubleValue(), "atosWalletRatio", 1));
            case "withdrawalRecord/rmbToAtoshi":
                return rmbToAtos();
            case "withdrawalRecord/getUserWithdrawalRecordList":
                return user == null ? noLogin() : ok(obj("pageInfo", page(copy(user.withdrawals))));
            case "withdrawalRecord/getUserWithdrawalRecord":
                // one of the user's withdrawals (withdrawalRecordId), as WithdrawRecordDetailActivity shows it
                return withdrawalRecord();
            case "safeAccount/getHotAddress":
                // the address the user's points account takes deposits at (ASave shows it and its QR code)
                if (user == null) return noLogin();
                return ok(obj("atosCoinAddress", obj("address", "ATOS" + user.id, "coinType", 2012, "flag", 1,
                        "userId", Long.parseLong(user.id)), "configDes", "转入此地址的积分到账后计入您的积分账户"));
            case "awardRecord/listAwardRecord":
                // the awards of a currency: the mall awards (RMB) of the orders the user's team paid, as teamAward counts them
                return user == null ? noLogin() : ok(obj("result", page(teamAwards())));
            case "calculatePowerRecord/listCalculatePowerRecord":
                // computing-power records: the power the balance-to-ATOS exchange gave (the shop's goods give none), newest first
                return user == null ? noLogin() : ok(obj("data", copy(user.powerRecords)));
            case "atoshiRedPacket/fee":
                // no fee is charged on a red packet
                return ok(obj("fee", "0"));
            case "atoshiRedPacket/handOutRedPacket":
                return handOutRedPacket();
            case "atoshiRedPacket/userGetImRedPacket":
                return grabRedPacket();
            case "atoshiRedPacket/listRedPacketDetailById":
                return redPacketDetail();
            case "atoshiRedPacket/listRedPacketById": {
                // a packet the user sent (RedSendDetailActivity): the same detail, with its grabs
                JsonObject detail = redPacketDetail();
                if (!detail.get("data").isJsonObject()) return detail;
                return ok(obj("sendRedPacketDetail", detail.getAsJsonObject("data").get("getRedPacketDetail")));
            }
            case "atoshiRedPacket/listSendRedPacket":
            case "atoshiRedPacket/listGotRedPacket":
                return redPacketRecords(path.endsWith("listSendRedPacket"));
            case "withdrawalAlipay/bindAlipayAccount":
                if (user == null) return noLogin();
                user.alipay = firstOf("alipayAccount", "account", "aliPayAccount");
                return ok(null);
            case "withdrawalAlipay/unBindAlipayAccount":
                if (user == null) return noLogin();
                user.alipay = null;
                return ok(null);
            case "withdrawalAlipay/queryBindAlipayAccount":
                if (user == null) return noLogin();
                return ok(obj("isBind", user.alipay != null, "isEnable", user.alipay != null ? 1 : 0, "alipayAccount", user.alipay));
            case "integralAccount/isSatisfyIntegral":
            case "integralAccount/queryNewIntegralFlow":
                return user == null ? noLogin() : ok(points());
            case "integralAccount/coinSign":
                return signIn();
            case "taSignIn/queryTaSignIn":
                return signState();
            case "atoshiRedPacket/getTransferQr":
                // The user's code for receiving points (AIntegral draws it as a QR code); its four parts, the
                // head picture's address last, are none empty, as the scanner takes a code of four for one.
                if (user == null) return noLogin();
                return ok(obj("qrCode", "TQ" + user.id, "userName", user.name, "userMobile", user.phone,
                        "hideUserMobile", user.phone.length() < 11 ? user.phone
                                : user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                        "userHead", "https://img.shop.invalid/head/" + user.id + ".png"));
            case "atoshiRedPacket/transferToQr":
                return transferPoints();

            // ---------------------------------------------------------- partner malls (rebates)
            case "tpm/jdAlliance/getGoodsPromotionUrl":
                return unionPromotionUrl(2);
            case "tpm/pddAlliance/getGoodsPromotionUrl":
                return unionPromotionUrl(3);
            case "share/getShareLink":
                // a partner product's 分享 (productType its mall): its page on this server
                return ok(obj("shareUrl", shareLink("union/" + text(p, "productType") + "/" + text(p, "productId"))));
            case "tpm/taobaoAlliance/getMaterialSortList":
                return unionCategories(1);
            case "tpm/jdAlliance/getGoodsCat":
                return unionCategories(2);
            case "tpm/pddAlliance/getPddCatList":
                return unionCategories(3);
            case "AllianceWeiPinHuiController/listCategorys":
                return unionCategories(4);
            case "tpm/taobaoAlliance/getMaterialList":
                return unionGoods(1);
            case "tpm/jdAlliance/getGoodsList":
                return unionGoods(2);
            case "tpm/pddAlliance/getPddGoodsList":
                return unionGoods(3);
            case "AllianceWeiPinHuiController/getGoodsList":
                return unionGoods(4);
            case "tpm/taobaoAlliance/getMaterialDetail":
                return unionDetail(1);
            case "tpm/jdAlliance/getGoodsDetail":
                return unionDetail(2);
            case "tpm/pddAlliance/getPddGoodsDetail":
                return unionDetail(3);
            case "AllianceWeiPinHuiController/getGoodsInfo":
                return unionDetail(4);
            case "convert/getPlatForm":
                return ok(obj("result", copy(store.alliancePlatforms)));
            case "convert/convertLink":
                return convertLink();
            case "convert/listConvertRecord":
                // The user's conversions (convert/convertLink), newest first.
                return user == null ? noLogin() : ok(obj("recordList", page(copy(user.convertRecords))));
            case "invitation/my":
                // The savings centre's "me": its fans (those bound to the user's code), nothing to settle, the inviter it is bound to.
                if (user == null) return noLogin();
                return ok(obj("fanCount", String.valueOf(store.users.values().stream().filter(u -> user.id.equals(u.allianceInviterId)).count()),
                        "availableAmount", "0.00", "isBound", user.allianceInviterId != null, "superiorUserId", user.allianceInviterId,
                        "invitationCode", user.inviteCode, "points", "0", "isSendPoints", false));
            case "invitation/bind": {
                // The savings centre's 绑定: the user binds once to the owner of another user's invite code.
                if (user == null) return noLogin();
                User by = byInviteCode(text(p, "invitationCode").trim());
                if (user.allianceInviterId != null) return refuse("您已绑定过邀请码");
                if (by == null) return refuse("邀请码不存在");
                if (by == user || user.id.equals(by.allianceInviterId)) return refuse("不能绑定自己或自己粉丝的邀请码");
                user.allianceInviterId = by.id;
                return ok(null);
            }
            case "withdrawal/summary":
                // The savings centre's 提现: the rebates to take out (none settled, as on its "me"), the data file's
                // minimum and hint (allianceWithdraw), and the verified real name the Alipay account goes under.
                if (user == null) return noLogin();
                return ok(obj("availableAmount", "0.00", "limitLitAmount", text(store.allianceWithdraw, "limitLitAmount"),
                        "aliName", user.realNameStatus == 3 ? user.realName : null, "hintText", text(store.allianceWithdraw, "hintText")));
            case "tpm/jdAlliance/getJdOrderList":
            case "tpm/pddAlliance/getPddAllianceOrderList":
            case "tpm/taobaoAlliance/appTaobaoRebate":
            case "AllianceWeiPinHuiController/getWphOrder":
                // The rebate orders: a purchase on a partner's site never reaches this server.
                return ok(obj("pageInfo", page(new JsonArray())));

            // ---------------------------------------------------------- coupons, messages, tasks
            case "shopCoupon/orderCoupon":
            case "probability/queryByType":
                return coupons();
            case "shopCoupon/receiveCoupon":
            case "shopCoupon/coupon":
                return claimCoupon();
            case "shopCoupon/coupons":
                return couponCentre();
            case "shopCoupon/couponProduct":
                return couponProducts();
            case "coupon/queryCoupon":
                return couponList();
            case "shopCoupon/couponConfig":
                // The coupon centre's rules.
                return ok(obj("data", obj("configId", 1, "type", "coupon", "detail", "每张优惠券限领一次，订单满使用门槛时抵扣")));
            case "jinDouAccount/searchAccount":
                // the golden-bean account (AGoldenBeanExchange): the user's beans
                return user == null ? noLogin() : ok(beanAccount(""));
            case "jinDouAccount/exchangeAtos":
                return exchangeBeans(number(p, "jinDouNum", 0), false);
            case "luckydraw/luckyno/selectHistoryLuckyNameList": {
                // the lucky-number draw's past rounds (AMorePeriod), a page of luckyRounds in the data file
                JsonObject rounds = page(copy(store.luckyRounds));
                return ok(obj("luckyNameList", obj("pages", rounds.get("pages"), "list", rounds.get("list"))));
            }
            case "luckydraw/luckyno/selectluckyNoForUser":
                // the user's lucky numbers (sent under the "token" header), of one round when luckyNoId names it
                return luckyNosOfUser(false);
            case "luckydraw/luckyno/selectLuckyNameList":
                return luckyWinners();
            case "luckydraw/luckyno/selectluckyName": {
                // the user's winning numbers not yet confirmed (HaveGoodsFragment's dialog), or none
                if (user == null) return noLogin();
                for (JsonObject n : user.luckyNos) {
                    if (luckyWon(n) && !n.has("confirmed")) {
                        JsonObject won = n.deepCopy();
                        won.addProperty("getNoteGivenAtoshi", luckyPrize(number(n, "luckyNoId", 0)).doubleValue());
                        return ok(obj("luckyName", won));
                    }
                }
                return ok(obj("luckyName", null));
            }
            case "luckydraw/luckyno/luckyNameConfirm":
                // the win seen (by the numbers' id): its prize credited to the winner's ATOS account (2012), once
                for (User u : store.users.values()) {
                    for (JsonObject n : u.luckyNos) {
                        if (number(n, "id", 0) == number(p, "id", -1) && luckyWon(n) && !n.has("confirmed")) {
                            n.addProperty("confirmed", Store.now());
                            BigDecimal prize = luckyPrize(number(n, "luckyNoId", 0)).multiply(n.get("noteNum").getAsBigDecimal());
                            u.coins.put(ATOS, u.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(prize));
                        }
                    }
                }
                return ok(null);

            // ---------------------------------------------------------- promotions: coupon purchase, group buying, lucky numbers, golden beans, browsing for coins
            case "groupBuy/getShareLink":
                // a group's share (AMakeGroupDetail): the group's page on this server
                return ok(obj("ptUrl", shareLink("group/" + text(p, "ptOrderId"))));
            case "tripShop/getTripShopTitle":
                // 出行小店's title, from the data file
                return ok(obj("tripTitle", store.tripShop.deepCopy()));
            case "tripShop/getTripShopProductList":
                // 出行小店's tabs (indexClass 1 爱运动, 2 爱车, 3 爱玩): the products the data file puts in area tripN
                return tripProducts("trip" + text(p, "indexClass"));
            case "shopCoupon/productCouponInfo":
                return productCoupon();
            case "groupBuy/selMyPtList":
                return myGroups();
            case "groupBuy/getPtDetail":
                return groupDetail();
            case "luckydraw/luckyno/selectluckyData":
                return luckyData();
            case "luckydraw/luckyno/selectLuckyNoAttrAndCountDate": {
                // the round numbers are chosen for (the one not yet drawn), the price of a bet and the bets a day
                JsonObject round = luckyOpenRound();
                return ok(obj("shopLuckyNoAttr", obj("payNoteGivenAtoshi", luckyPrice().doubleValue(),
                                "everyDayNoteNum", number(store.luckyNoAttr, "everyDayNoteNum", 0)),
                        "shopLuckyNoCount", obj("luckyNoId", number(round, "luckyNoId", 0), "week", text(round, "week"))));
            }
            case "luckydraw/luckyno/generatedLuckyNo": {
                JsonArray no = new JsonArray();
                for (int i = 0; i < 3; i++) no.add(store.random.nextInt(10));
                return ok(obj("generatedLuckyNo", no));
            }
            case "luckydraw/luckyno/insertluckyNo":
                return insertLuckyNo();
            case "luckydraw/luckyno/selectHistoryLuckyNameListForUser":
                return luckyNosOfUser(true);
            case "jinDouAccount/ifBindHwj":
                // the partner account the golden beans come from: none (null) until bound
                if (user == null) return noLogin();
                return user.hwjAccount == null ? envelope(OK, "success", com.google.gson.JsonNull.INSTANCE)
                        : ok(obj("hwjUserId", "hwj" + user.id, "hwjPrincipal", user.hwjAccount));
            case "jinDouAccount/bindingHaowuju":
                // the partner binds the account given at once
                if (user == null) return noLogin();
                if (text(p, "principal").isEmpty() || text(p, "credentials").isEmpty()) return refuse("请输入账号和密码");
                user.hwjAccount = text(p, "principal");
                return ok(obj("hwjUserId", "hwj" + user.id, "hwjPrincipal", user.hwjAccount));
            case "jinDouAccount/removeBindHaowuju":
                if (user == null) return noLogin();
                if (user.hwjAccount == null || !user.hwjAccount.equals(text(p, "hwjPrincipal"))) return refuse("账号不一致");
                user.hwjAccount = null;
                return ok(obj("hwjUserId", "", "hwjPrincipal", ""));
            case "jinDouAccount/getUserBeans":
                return user == null ? noLogin() : user.hwjAccount == null ? refuse("请先绑定账号") : ok(beanInfo());
            case "jinDouAccount/beanExchangeAtos":
                if (user != null && user.hwjAccount == null) return refuse("请先绑定账号");
                return exchangeBeans(number(p, "beanNum", 0), true);
            case "tripShop/getActivityProductList":
                // the activity lists (ABrowseCommodity, AEarnCoins, ATravelDeduction): the catalogue, a page at a time
                return activityProducts();
            case "luckydraw/browseCoin/getBrowseCoinConfig":
                return ok(obj("data", store.browseCoin.deepCopy()));
            case "luckydraw/browseCoin/checkUserBrowseLimit":
            case "luckydraw/browseCoin/addBrowseRecord":
                return browse(path.endsWith("addBrowseRecord"));
            case "userNotice/listUserNotice":
            case "systemNotice/listUserNotice": {
                // the kept notices are the shop's system notices (noticeType 1); no personal notice (2) is kept
                if (user == null) return noLogin();
                JsonArray notices = "2".equals(text(p, "noticeType")) ? new JsonArray() : copy(user.messages);
                return ok(obj("systemNoticeList", notices, "list", notices.deepCopy()));
            }
            case "userNotice/readOrDeleteNotice":
                return readMessage();
            case "atoshiNewsPersonal/isHaveUnreadMessage":
                // Mine's and 个人信息's new-message dot: flag 1 while none of the user's messages is unread.
                if (user == null) return noLogin();
                return ok(obj("flag", user.messages.stream().anyMatch(m -> number(m, "isRead", 0) == 0) ? 0 : 1));
            case "homeIconConfiguration/queryHomeIconConfiguration":
                // the Mine tab's icon grid (seat 1), from homeIcons in the data file: one icon per skipType the grid opens, titled as its screen
                return ok(obj("homeIconConfigurations", copy(store.homeIcons)));
            case "gameCoinRecord/listGameCoin":
                // the Mine tab's ATOS (the 2012 account), its power (all active) and its drops to collect: none kept
                if (user == null) return noLogin();
                settleMining();
                return ok(obj("atoshiAmount", user.coins.getOrDefault(ATOS, BigDecimal.ZERO), "decayValue", user.power,
                        "weiJiHuoSuanLi", 0, "coins", new JsonArray()));
            case "gameCoinRecord/getNestMonthDecayCoin":
                // 挖矿衰减 (AMiningAttenuation), next month (status 1) or this one (2)
                return user == null ? noLogin() : ok(obj("coinParam", decay()));
            // mining on the Mine tab (Mining): started for four hours after an ad, it gives ATOS at the power's rate;
            // 挖矿衰减's month (month "yyyy-MM"): its counts, and the invitees behind them
            case "coinRate/queryCoinRate":
            case "coinRate/startCoinRate":
                return mining(path.endsWith("startCoinRate"));
            case "gameCoinRecord/getRealAndConsumeCount":
                return user == null ? noLogin() : ok(decay(decayMonth()));
            case "gameCoinRecord/getInvitee":
            case "gameCoinRecord/getConsumeCount":
                return decayInvitees(path.endsWith("getConsumeCount"));
            case "account/getAtosReductionInfo": {
                // the mall home's line on the signed-in user's next attenuation
                if (user == null) return ok(new JsonObject());
                JsonObject d = decay();
                return ok(obj("result", obj("minusDate", text(d, "monthEnd"), "minusRatio", text(d, "downLevel"))));
            }
            case "intim/group/join":
                // a chat group entered from ImGroupActivity: the user is among its members; IMChartActivity polls every reqRate s
                if (user == null) return noLogin();
                store.imMembers.computeIfAbsent(text(p, "gid"), k -> new java.util.LinkedHashSet<>()).add(user.id);
                return ok(obj("reqRate", 5, "uid", user.id));
            case "intim/msg/send":
                return sendGroupMessage();
            case "intim/msg/newMsg":
                // a chat group's messages (IMChartActivity): those after mid (next) or the page before it (prev)
                return groupMessages();
            // a chat group's pictures (IMChartActivity): a key for the group, then the pictures sent with it, each a message
            case "intim/file/uploadKey":
            case "intim/file/upload":
                return groupPictures(path.endsWith("uploadKey"));
            // the mall tab's golden egg (GoldenEggHelper): the day's smashes, the task that gives one more, the prizes in turn (goldenEgg in the data file)
            case "smashGoldenEgg/getGoldenEggAmount":
                return user == null ? noLogin() : ok(eggState());
            case "smashGoldenEgg/smashEgg":
                return smashEgg();
            case "smashGoldenEgg/pickUpRewardList":
                return user == null ? noLogin() : ok(obj("pickUpList", eggTasks()));
            case "smashGoldenEgg/pickUp":
                return eggPickUp();
            // ---------------------------------------------------------- inviting friends
            case "inviteRecord/getInvitePosterDataForH5": {
                // an invite poster's code scanned in ID mode (the last 12 characters, the inviter's id with leading zeros): the inviter's code
                User by = store.users.get(text(p, "userId").replaceFirst("^0+", ""));
                if (by == null || by.inviteCode == null) return refuse("邀请人不存在");
                return ok(obj("data", obj("inviteCode", by.inviteCode)));
            }
            // ---------------------------------------------------------- online service
            case "commonQuestion/getQuestionList":
                return ok(obj("list", copy(store.commonQuestions)));
            case "commonQuestion/getCommonQuestionById":
                // one common question (commonQuestionId); an unknown id has none, so the page says there is no data
                for (JsonObject q : store.commonQuestions) {
                    if (text(q, "commonQuestionId").equals(text(p, "commonQuestionId"))) return ok(obj("commonQuestion", q.deepCopy()));
                }
                return ok(new JsonObject());
            case "inviteRecord/posters": {
                // The posters of the invite page: the user's invite code, the sign-up link that
                // carries it as code= (the posters' QR code, as 注册 and 补填邀请码 read a scan), three poster layouts with their texts.
                if (user == null) return noLogin();
                String link = "https://yuanzi.example/register?code=" + user.inviteCode;
                JsonArray sort = new JsonArray();
                JsonArray texts = new JsonArray();
                for (int i = 0; i < 3; i++) {
                    sort.add(i);
                    texts.add("扫码注册，填写邀请码 " + user.inviteCode);
                }
                return ok(obj("userName", user.name, "inviteCode", user.inviteCode, "newUrl", link,
                        "registerUrl", link, "posterSort", sort, "wenAn", texts));
            }
            case "admin/getUserRegisterTime":
                // When the user registered (ms), the days to fill in an inviter's code; status 2 once filled in.
                if (user == null) return noLogin();
                return ok(obj("registerTime", user.registerTime, "term", store.inviteTerm, "status", user.inviterId == null ? 1 : 2));
            case "team/findInviterByUserId": {
                // Whether the days to fill in a code are over (Y/N), and the inviter, once there is one.
                if (user == null) return noLogin();
                User by = user.inviterId == null ? null : store.users.get(user.inviterId);
                return ok(obj("isTimeOut", inviteTimeOut(user) ? "Y" : "N", "inviter", by == null ? null
                        : obj("userId", by.id, "userName", by.name, "realName", by.realName, "isRealName", !by.realName.isEmpty(),
                        "userMobile", by.phone, "userHead", "", "wechatId", "", "inviteCode", by.inviteCode)));
            }
            case "admin/applyFillInInviteCode":
                return fillInInviteCode();
            case "team/findTeamByUserId":
                return team();
            case "team/findAllInviteeByUserId": {
                // The friends whom userId invited (the friends list's second level).
                if (user == null) return noLogin();
                JsonArray list = new JsonArray();
                for (User u : invitees(text(p, "userId"))) {
                    BigDecimal award = award(u);
                    list.add(obj("inviteeId", u.id, "comeFrom", 0, "userHead", "", "remarkName", inviteeRemark(u, "remarkName", u.name),
                            "remarkMobile", inviteeRemark(u, "remarkMobile", u.phone), "remarkWechat", inviteeRemark(u, "remarkWechat", ""),
                            "receiveInfo", awardFrom(award), "receiveInfoColor", awardColor(award), "invitee", obj("userId", u.id, "userName", u.name, "realName", u.realName,
                                    "userMobile", u.phone, "userHead", "", "wechatId", "")));
                }
                return ok(obj("inviteeMapList", list));
            }
            case "team/queryTeamNumberById":
                return teamNumber();
            case "user/queryUserAwardRecord":
            case "awardRecord/queryUserAwardRecord":
                // the team screen's and MyAwardActivity's award totals
                return teamAward();
            case "remark/writeMyInviterRemarkInfo":
                // The user's remark on their inviter (inviteeId names the inviter here).
                if (user == null) return noLogin();
                if (!text(p, "inviteeId").equals(user.inviterId)) return refuse("该用户不是您的邀请人");
                user.inviterRemarks.put(user.inviterId, text(p, "inviterRemarkDetail"));
                return ok(null);
            case "remark/echoMyInviterRemarkInfo":
                if (user == null) return noLogin();
                return ok(obj("inviterRemarkDetail", user.inviterRemarks.getOrDefault(text(p, "inviteeId"), "")));
            case "remark/writeMyInviteeRemarkInfo":
                // The user's remark on one of their team (inviteeId).
                if (user == null) return noLogin();
                if (teamOf(user.id).stream().noneMatch(u -> u.id.equals(text(p, "inviteeId")))) return refuse("该用户不是您的好友");
                user.inviteeRemarks.put(text(p, "inviteeId"), obj("remarkName", text(p, "remarkName"), "remarkMobile", text(p, "remarkMobile"),
                        "remarkWechat", text(p, "remarkWechat"), "remarkDetail", text(p, "remarkDetail")));
                return ok(null);
            case "remark/echoMyInviteeRemarkInfo":
                if (user == null) return noLogin();
                return ok(user.inviteeRemarks.getOrDefault(text(p, "inviteeId"), new JsonObject()).deepCopy());
            case "extBanner/queryListExtBanner":
                // The promoted apps' banners: none is running.
                return ok(obj("extBanners", new JsonArray()));
            case "extApp/queryAppList": {
                // The promoted apps (mini programs, downloads, links) of one list (parentId), from the data file.
                JsonArray apps = new JsonArray();
                for (JsonObject a : store.extApps) {
                    if (text(p, "parentId").isEmpty() || text(p, "parentId").equals(text(a, "parentId"))) apps.add(extApp(a));
                }
                return ok(obj("extApps", obj("total", apps.size(), "list", page(apps).get("list"))));
            }
            case "extApp/queryApp":
                // One promoted app (extAppId).
                for (JsonObject a : store.extApps) {
                    if (text(a, "id").equals(text(p, "extAppId"))) return ok(obj("extApp", extApp(a)));
                }
                return refuse("推广应用不存在");
            // ---------------------------------------------------------- privacy settings
            case "user/queryChangeHide":
                if (user == null) return noLogin();
                return ok(obj("isHideName", user.hideName, "isHideMobile", user.hideMobile,
                        "isHideWechat", user.hideWechat, "status", 1));
            case "user/changeHide":
                if (user == null) return noLogin();
                user.hideName = (int) number(p, "isHideName", user.hideName);
                user.hideMobile = (int) number(p, "isHideMobile", user.hideMobile);
                user.hideWechat = (int) number(p, "isHideWechat", user.hideWechat);
                return ok(null);
            case "wechatLogin/getWechatInfo":
                // the settings' WeChat row: the WeChat account bound (its nickname unknown here: the user's name), else none
                if (user == null) return noLogin();
                return ok(obj("wechatInfo", user.wechat == null ? obj("ifBind", 0) : obj("ifBind", 1, "wechatNickName", user.name, "wechatHead", "")));
            case "wechatLogin/unBind":
                // the settings' 解绑 of WeChat: the WeChat account bound to the user let go
                if (user == null) return noLogin();
                if (user.wechat == null) return refuse("未绑定微信");
                user.wechat = null;
                return ok(null);
            // ---------------------------------------------------------- browsing history and anti-addiction
            case "browsingHistory/addBrowsingHistory": {
                // A product page looked at goes to the top of the user's history (once per product).
                if (user == null) return noLogin();
                long id = number(p, "productId", 0);
                if (!store.products.containsKey(id)) return refuse("商品不存在");
                user.history.removeIf(h -> h.get("productId").getAsLong() == id);
                user.history.add(0, obj("browsingId", store.id(), "productId", id, "time", System.currentTimeMillis()));
                return ok(null);
            }
            case "browsingHistory/getBHAndroid":
                return history();
            case "browsingHistory/removeBrowsingHistory": {
                if (user == null) return noLogin();
                List<String> ids = new ArrayList<>();
                if (p.has("browsingIds") && p.get("browsingIds").isJsonArray()) for (JsonElement e : p.getAsJsonArray("browsingIds")) ids.add(e.getAsString());
                if (ids.isEmpty()) return refuse("请选择要删除的记录");
                user.history.removeIf(h -> ids.contains(text(h, "browsingId")));
                return ok(null);
            }
            case "browsingHistory/count": {
                // The products looked at, and the user's orders waiting in each state (the mall "me" page's badges).
                if (user == null) return noLogin();
                int[] n = new int[10];
                for (Order o : store.orders.values()) {
                    if (o.userId.equals(user.id)) n[shownStatus(o)]++;
                }
                return ok(obj("count", user.history.size(), "waitPayCount", n[UNPAID], "waitSendCount", n[PAID],
                        "waitReceiveCount", n[SHIPPED], "waitEvaluateCount", n[RECEIVED], "portionSendCount", 0));
            }
            case "antiAddiction/antiAddictionRule":
                // The rule and its flags, from the data file.
                return ok(store.antiAddictionRule.deepCopy());
            // ---------------------------------------------------------- feedback and complaints
            case "advice/addAdvice":
                return addAdvice();
            case "advice/adviceList":
                return user == null ? noLogin() : ok(obj("advice", page(copy(user.advices))));
            case "advice/haveRespond": {
                if (user == null) return noLogin();
                long unread = 0;
                for (JsonObject a : user.advices) {
                    unread += number(a, "haveRespond", 0);
                }
                return ok(obj("haveRespond", unread));
            }
            case "advice/adviceRespond":
                // No one at the service desk answers here: an advice has no replies.
                return user == null ? noLogin() : ok(obj("adviceResponds", new JsonArray()));
            case "activityTask/doTask":
                return doTask();
            case "coinTask/getTaskList":
                return everydayTasks();
            case "coinTask/queryDetail":
                return taskAwards();
            case "activityTask/getTaskStayByUserId":
                // the partner product's browse countdown (MallUnionCountDownView): the everyday task 浏览商品, its seconds and the seconds browsed
                if (user == null) return noLogin();
                return ok(obj("activityTask", obj("taskRate", "", "taskNum", BROWSE_SECONDS, "taskType", Integer.parseInt(BROWSE_TASK),
                        "goalNum", Math.min(BROWSE_SECONDS, user.tasksDone.getOrDefault(BROWSE_TASK + "/s", 0)),
                        "isFinish", user.tasksDone.containsKey(BROWSE_TASK) ? 1 : 0)));
            // ---------------------------------------------------------- ads and welfare
            case "admin/showAd":
                // the splash ad's switch (MainActivity keeps it for the next start), as the data file's configs set it
                return ok(obj("isShow", "1".equals(text(store.configs, "show_open_ad"))));
            case "atoverse/welfareOpenScreenAdvertisement/openScreenAd":
                // One splash slot (the YLH stand-in shows it and closes), as StrategyAdBean reads it.
                return ok(adSlots("优量汇开屏", 0, 0));
            case "atoverse/welfareVideoAdvertisement/welfareVideoAd":
                // A YLH rewarded-video slot for every position the app asks by (AwardHelper keeps
                // the entries of its videoType).
                return ok(adSlots("优量汇激励视频", 2, 200));
            case "user/addWelfareRecord":
                return addWelfare();
            case "atoshiPrice/queryShowUsdPrice/":
            case "atoshiPrice/queryShowUsdPrice":
                // The ATOS price in US cents, as LeTopicActivity shows it (divided by 100).
                return ok(obj("showUsdPrice", "100"));
            case "leShuaAtos/queryAtosHistoryList":
                // 乐题's 历史价格: ATOS's prices on record (atosPrices in the data file), newest first, a page at a time
                return ok(obj("tip", "", "tipStatus", "0", "pageInfo", page(copy(store.atosPrices))));
            case "arrangementStyle/queryArrangementStyle":
                // No activity-function rows are arranged on the task panels.
                return ok(obj("list", new JsonArray()));
            case "welfareDaily/welfareDailyList":
                return welfareDaily();
            case "welfareDaily/addWelfareDailyTask":
                return welfareDailyDone();
            case "gameKkz/getGameKkzTaskList":
                return newsTasks();
            case "gameKkz/receiveGameKkzTask":
                return newsTaskReward();
            case "gameKkz/receiveGameKkzBox":
                return newsBoxReward();
            case "gameEvaluate/insertgameevaluate":
                return addGamePost();
            case "gameEvaluate/getgameevaluatelist":
                // The forum's posts, a page at a time (pagenum, pagesize), under "page".
                return ok(obj("page", gamePage(null)));
            case "gameEvaluate/getgameevaluatelistbyid":
                // The comments on one post (evaluateId), a page at a time, under "page".
                return ok(obj("page", gamePage(text(p, "evaluateId"))));
            case "intcoreapi/gpsUser/writeTopMsg":
                return writeNearMessage();
            case "intcoreapi/gpsUser/allMsg": {
                // The board of userId, a page at a time (pageNum, pageSize), as a plain list.
                JsonArray board = new JsonArray();
                for (JsonObject m : store.nearBoards.getOrDefault(text(p, "userId"), new ArrayList<>())) {
                    board.add(m.deepCopy());
                }
                return ok(page(board).getAsJsonArray("list"));
            }
            case "intcoreapi/gpsUser/respMsg":
                return replyNearMessage();
            case "intcoreapi/gpsUser/msgDetails": {
                // a post (mid) with its replies
                JsonObject post = nearPost(text(p, "mid"));
                return post == null ? refuse("留言不存在") : ok(post.deepCopy());
            }
            case "intcoreapi/gpsUser/login":
                return nearLogin();
            case "intcoreapi/gpsUser/peopleNear":
                return peopleNear();
            case "intcoreapi/gpsUser/userInfo": {
                JsonObject person = store.nearPeople.get(text(p, "userId"));
                return person == null ? refuse("用户不存在") : ok(nearPerson(person, null));
            }
            // 附近的人: the settings, an exchange request on a board and its answer, a post deleted or complained of
            case "intcoreapi/gpsUser/updateInfo": {
                JsonObject me = store.nearPeople.get(text(p, "userId"));
                if (me == null) return refuse("用户不存在");
                for (String k : new String[]{"gender", "introduce", "mobile", "openInfo", "openMsgBoard", "userAddress"}) {
                    if (p.has(k)) me.add(k, p.get(k).deepCopy());
                }
                return ok(null);
            }
            case "intcoreapi/gpsUser/exchangeInfo":
                return nearExchange();
            case "intcoreapi/gpsUser/getPayQr": {
                // VIP 续费 (RealNameWXpayActivity): an order of the near person's VIP at near_vip_price, paid by the WeChat pay QR
                JsonObject me = store.nearPeople.get(text(p, "userId"));
                if (me == null) return refuse("用户不存在");
                String orderId = "NV" + store.id();
                JsonArray orders = me.has("vipOrders") ? me.getAsJsonArray("vipOrders") : new JsonArray();
                orders.add(orderId);
                me.add("vipOrders", orders);
                return ok(obj("orderId", orderId, "price", text(store.configs, "near_vip_price"), "buyInfo", "附近的人VIP续费",
                        "prePay", orderId, "qrCode", "weixin://wxpay/bizpayurl?pr=" + orderId, "wechat", ""));
            }
            case "intcoreapi/gpsUser/getPayResult":
                // the outside payer answers unpaid: the order stays 待支付
                for (JsonObject person : store.nearPeople.values()) {
                    if (person.has("vipOrders") && person.getAsJsonArray("vipOrders").contains(new com.google.gson.JsonPrimitive(text(p, "orderId")))) {
                        return ShopServer.envelope(OK, "待支付", new JsonObject());
                    }
                }
                return refuse("订单不存在");

            case "intcoreapi/gpsUser/agreeExchangeInfo": {
                // the request (mid) answered: agree 1 accepted (status 1), else refused (2)
                JsonObject post = nearPost(text(p, "mid"));
                if (post == null || number(post, "msgType", 1) != 2) return refuse("消息不存在");
                if (number(post, "status", 0) != 0) return refuse("已处理");
                post.addProperty("status", number(p, "agree", 0) == 1 ? 1 : 2);
                return ok(null);
            }
            case "intcoreapi/gpsUser/delMsg":
            case "intcoreapi/gpsUser/complaintMsg": {
                // a post (mid) deleted by its board's owner or its writer, or complained of by userId (kept with it)
                for (List<JsonObject> board : store.nearBoards.values()) {
                    for (JsonObject m : board) {
                        if (!text(m, "id").equals(text(p, "mid"))) continue;
                        if (path.endsWith("complaintMsg")) {
                            JsonArray by = m.has("complaints") ? m.getAsJsonArray("complaints") : new JsonArray();
                            if (!by.contains(new com.google.gson.JsonPrimitive(text(p, "userId")))) by.add(text(p, "userId"));
                            m.add("complaints", by);
                            return ok(null);
                        }
                        if (!text(p, "userId").equals(text(m, "fid")) && !text(p, "userId").equals(text(m, "uid"))) return refuse("无权删除");
                        board.remove(m);
                        return ok(null);
                    }
                }
                return refuse("留言不存在");
            }
            case "intcoreapi/gpsUser/newMsg":
                // Nearby people's new messages to the user: their data is a list.
                return ok(new JsonArray());
            // 乐题 (LeTopicActivity): the user's sign-in streak in seven-day rounds, its coins and doublings; the function icons and banners (leTopic in the data file)
            case "leShuaSignIn/queryLeShuaSignIn":
                return user == null ? noLogin() : ok(leSignState());
            case "leShuaSignIn/leShuaSignIn":
                return leSignToday();
            case "leShuaSignIn/leShuaSignInDoubleAward":
                return leSignDouble();
            case "leShuaFunction/queryLeShuaFunction":
                return ok(obj("list", store.leTopic.has("functions") ? store.leTopic.get("functions").deepCopy() : new JsonArray()));
            case "leShuaPageConfiguration/queryPageConfiguration":
                return ok(obj("pageConfigurations", store.leTopic.has("banners") ? store.leTopic.get("banners").deepCopy() : new JsonArray()));
            // ---------------------------------------------------------- person show (avatar)
            case "avatar/hasAvatar":
                if (user == null) return noLogin();
                return ok(obj("avatarShow", true, "hasAvatar", user.avatarGender != null, "nickName", user.name));
            case "avatar/init":
                return makeAvatar();
            case "avatar/info":
                return avatarInfo();
            case "avatar/updateName":
                if (user == null) return noLogin();
                if (user.avatarGender == null || text(p, "nickName").isEmpty()) return refuse("请输入形象名");
                user.avatarName = text(p, "nickName");
                return ok(null);
            case "avatar/costumeShop": {
                // The store: the costumes that are bought (obtainType 1, with points) or come with a product (2).
                JsonArray shop = new JsonArray();
                for (JsonObject c : store.costumes) {
                    if (number(c, "isDefault", 0) == 0) shop.add(costume(c));
                }
                return ok(obj("pageInfo", page(shop)));
            }
            case "avatar/costumeTab":
                return ok(obj("tabs", copy(store.costumeTabs)));
            case "avatar/costumeList":
                // The dressing room: the default costumes and those bought, of one kind (categoryType; 0 all).
                if (user == null) return noLogin();
                return ok(obj("costumeList", wardrobe(user, number(p, "categoryType", 0))));
            case "avatar/exchangeCostume":
                return buyCostume();
            case "avatar/changeCostume":
                return wearCostumes();
            case "avatar/getUserCostumes": {
                // What a user (userId) wears, and the show's gender.
                User u = store.users.get(text(p, "userId"));
                if (u == null || u.avatarGender == null) return refuse("用户不存在");
                return ok(obj("userWearingCostumes", worn(u), "gender", u.avatarGender));
            }
            // the show's fortune as the page earns it (each second and 助手 tap, doubled in the ad's time), its
            // ranking by fortune, the lucky wheel paid with fortune, and the fortune earned while away
            case "avatar/addFortune":
                return addFortune();
            case "avatar/onlineHeartbeat":
                // the page is still open: nothing is away
                if (user == null) return noLogin();
                user.avatarLeft = 0;
                return ok(null);
            case "avatar/top50Ranking":
                return showRanking();
            case "avatar/lotteryPrize":
                return ok(obj("prizesList", copy(store.avatarPrizes), "lotteryConfig", copy(store.avatarLottery)));
            case "avatar/lotteryDraw":
                return lotteryDraw();
            case "avatar/finishAdv": {
                // a watched ad: ten minutes more of double fortune
                if (user == null) return noLogin();
                if (user.avatarGender == null) return refuse("请先创建形象");
                long now = System.currentTimeMillis();
                if (user.avatarAdvEnd < now) user.avatarAdvStart = now;
                user.avatarAdvEnd = Math.max(now, user.avatarAdvEnd) + 600_000;
                return ok(obj("advRemainingSeconds", (user.avatarAdvEnd - now) / 1000));
            }
            case "avatar/receiveOfflineReward":
                return offlineReward();
            // ---------------------------------------------------------- life services: entry (MainActivity, CommonJumpHelper)
            case "leShuaUrlConfig/queryInterfaceUrl":
                // The life services' host is this server; its partner app's download page and package.
                return ok(obj("interfaceUrl", self, "downLoadAppUrl", self + "download/le", "apk", "com.le.xue.du"));
            case "authorize/queryOpenId":
                // The signed-in user's id at the life services' partner.
                return user == null ? noLogin() : ok(obj("openId", "le" + user.id));
            // ---------------------------------------------------------- life services: shopping (com.sydator.life)
            case "tpmJtkUnionMall/platform":
                return ok(obj("list", copy(store.lifePlatforms)));
            case "tpmJtkUnionMall/goodsCategory":
                return ok(obj("list", copy(store.lifeCategories)));
            case "tpmJtkUnionMall/goodsList":
            case "tpmJtkUnionMall/search":
                return ok(obj("pageInfo", page(lifeGoods())));
            case "tpmJtkUnionMall/convert":
                // A life good's detail page (goodsId of source), from the data file.
                return lifeGoodsDetail();
            case "atoshiAuthorize/atoshiBindByLogin":
                return lifeBind();
            case "atoshiAuthorize/atoshiUnBind": {
                // 我的 > 解绑: the partner (Le) account the user bound is let go; the bind state then reads not bound (2)
                User u = lifeUser();
                if (u == null) return noLogin();
                if (u.lifeBoundTo == null) return refuse("未绑定账户");
                u.lifeBoundTo = null;
                return ok(null);
            }
            case "user/loginLeShua": {
                // Bound (1): the partner account's sign-in, a token of this server; else not bound (2), so a tap shows the bind hint.
                User u = lifeUser();
                if (u == null || u.lifeBoundTo == null) return ok(obj("isBind", "2"));
                return ok(obj("isBind", "1", "isActivated", "1", "accessToken", store.login(u), "userNum", u.id,
                        "openId", "le" + u.id, "userMobile", u.lifeBoundTo, "userName", u.name));
            }
            case "atoshiAuthorize/isBindByOpenId": {
                // Whether the open id's user bound a partner (Le) account: 1 bound, 2 not, so a tap shows the bind hint.
                User u = lifeUser();
                return ok(obj("isBind", u != null && u.lifeBoundTo != null ? "1" : "2"));
            }
            // 我的's function row (the partner's request named by interfaceUrl: its welfare functions, leTopic's in the data file)
            // and the pages its links open (lifePageConfigs in the data file, by code when one is named)
            case "atoshiCommon/atoshiCommonRequest":
                if (!"queryLeShuaFunction".equals(text(p, "interfaceUrl"))) return refuse("请求不存在");
                return ok(obj("list", store.leTopic.has("functions") ? store.leTopic.get("functions").deepCopy() : new JsonArray()));
            case "atoshiPageConfig/queryAtoshiPageConfig": {
                JsonArray pages = new JsonArray();
                for (JsonObject c : store.lifePageConfigs) {
                    if (text(p, "code").isEmpty() || text(p, "code").equals(text(c, "code"))) pages.add(c.deepCopy());
                }
                return ok(obj("list", pages));
            }
            case "yrddh/couponList": {
                // The life coupons the bound user took and has not used (lifeCoupons in the data file, status 1).
                User u = lifeUser();
                JsonArray coupons = new JsonArray();
                for (JsonObject c : store.lifeCoupons) {
                    if (u != null && u.lifeBoundTo != null && u.id.equals(text(c, "userId")) && number(c, "status", 1) == 1) coupons.add(c.deepCopy());
                }
                return ok(obj("coupons", coupons));
            }
            case "yrddh/couponLog": {
                // Every life coupon the bound user took (status 1 in use, 0 used), when taken, with the account it recharges; key: part of its number or name.
                User u = lifeUser();
                JsonArray details = new JsonArray();
                for (JsonObject c : store.lifeCoupons) {
                    if (u != null && u.lifeBoundTo != null && u.id.equals(text(c, "userId")) && (text(c, "cuId") + text(c, "cardName")).contains(text(p, "key"))) {
                        JsonObject d = c.deepCopy();
                        d.addProperty("resource", u.lifeBoundTo);
                        details.add(d);
                    }
                }
                return ok(obj("details", details));
            }
            case "account/queryUserAccountByType": {
                // The bound partner (Le) account's coins (assetType 2011) that the life 我的 tab shows: the user's game coins, as leShuaAccount answers them.
                User u = lifeUser();
                if (u == null || u.lifeBoundTo == null) return refuse("请先绑定账户");
                return ok(obj("accountVo", obj("assetType", text(p, "assetType"), "balance", String.valueOf(u.gold), "tag", "金币")));
            }
            case "lifeFuncConfig/getLifeFuncConfigList": {
                // The life services' order kinds (the orders tab), from lifeFuncs in the data file, each with the user's count of its orders.
                JsonArray funcs = copy(store.lifeFuncs);
                User u = lifeUser();
                for (JsonElement e : funcs) {
                    int n = 0;
                    for (JsonObject o : store.lifeOrders) {
                        if (u != null && u.id.equals(text(o, "userId")) && text(o, "funcType").equals(text(e.getAsJsonObject(), "funcType"))) n++;
                    }
                    e.getAsJsonObject().addProperty("orderNum", String.valueOf(n));
                }
                return ok(obj("funcList", funcs));
            }
            case "localLife/queryCommonOrder": {
                // The user's life orders of one kind (funcType), newest first as the data file holds them; status 0 all, else
                // the orders of that isAward (1 待结算, 2 已结算, 3 已失效); a page of pageSize (pageNo).
                User u = lifeUser();
                if (u == null) return noLogin();
                long status = number(p, "status", 0);
                JsonArray orders = new JsonArray();
                for (JsonObject o : store.lifeOrders) {
                    if (u.id.equals(text(o, "userId")) && text(o, "funcType").equals(text(p, "funcType")) && (status == 0 || number(o, "isAward", 0) == status)) {
                        orders.add(o.deepCopy());
                    }
                }
                return ok(obj("pageInfo", page(orders)));
            }
            case "digitalEquityGoodsConfig/getGoodsConfigListByPositionType":
            case "digitalEquityGoodsConfig/getGoodsConfigById": {
                // the life home's functions (positionType 1 its pager, 2 its cards), or one by id (the orders' 明细 guide's linkConfigId)
                JsonArray configs = new JsonArray();
                for (JsonObject c : store.lifeGoodsConfigs) {
                    if (path.endsWith("ById") ? text(c, "id").equals(text(p, "linkConfigId")) : text(c, "positionType").equals(text(p, "positionType"))) configs.add(c.deepCopy());
                }
                if (!path.endsWith("ById")) return ok(obj("list", configs));
                return configs.size() == 0 ? refuse("配置不存在") : ok(obj("config", configs.get(0)));
            }
            case "explain/getRewardAllocation":
                // the rule of an order kind (explainType: its funcType), as lifeFuncs words it
                for (JsonObject f : store.lifeFuncs) {
                    if (text(f, "funcType").equals(text(p, "explainType"))) {
                        return ok(obj("explainId", text(f, "id"), "explainType", text(f, "funcType"), "content", text(f, "ruleContent")));
                    }
                }
                return ok(new JsonObject());
            case "navigationPageConfig/getNavigationPageConfigList":
                // The life services' bottom items (lifeNavigation) and the 视频 tab's page, on this server.
                return ok(obj("resultMap", obj("linkInfo", obj("jumpType", "1", "commonLink", self + "life/play"),
                        "list", copy(store.lifeNavigation))));
            // ---------------------------------------------------------- short videos (com.evvefen.sdk)
            case "shareUrl/shortVideoShareUrl":
                // a short video's 复制链接: this server's share page, which the app follows with the video's id
                return video(text(p, "videoId")) == null ? refuse("视频不存在") : ok(obj("shareUrl", self + "share/video", "param", ""));
            case "shortVideo/queryShortVideoSpecial":
                // The feed's categories (specialType 1: the Kuaishou content page, 2: this server's videos), from the data file.
                return ok(obj("shortVideoSpecials", copy(store.videoSpecials)));
            case "liveBroadcast/queryLiveBroadcasting":
                // The live room on air that the feed's header links to, and how many are on air.
                return videoLiving();
            case "shortVideo/queryEsShortVideoList":
                return ok(obj("shortVideoPageInfo", page(videoRows(null))));
            case "shortVideo/queryUserShortVideoList":
                // A person's videos (userNum); the signed-in user's own when none is named.
                if (text(p, "userNum").isEmpty() && user == null) return noLogin();
                return ok(obj("shortVideoPageInfo", page(videoRows(text(p, "userNum").isEmpty() ? user.id : text(p, "userNum")))));
            case "shortVideoPlayNum/addShortVideoPlayNum":
                store.videoPlays.merge(text(p, "id"), 1, Integer::sum);
                return ok(null);
            case "shortVideoEvent/addEvent":
                return ok(null);
            case "shortVideoPraise/addShortVideoPraise":
            case "shortVideoPraise/deleteShortVideoPraise": {
                if (user == null) return noLogin();
                if (video(text(p, "shortVideoId")) == null) return refuse("视频不存在");
                java.util.Set<String> likers = store.videoLikes.computeIfAbsent(text(p, "shortVideoId"), k -> new java.util.LinkedHashSet<>());
                if (path.endsWith("addShortVideoPraise")) likers.add(user.id); else likers.remove(user.id);
                return ok(null);
            }
            case "shortVideoPraise/queryShortVideoPraiseList": {
                // The users who like the video (shortVideoId), with whether the asking user follows each.
                JsonArray all = new JsonArray();
                for (String id : store.videoLikes.getOrDefault(text(p, "shortVideoId"), new java.util.LinkedHashSet<>())) {
                    User u = store.users.get(id);
                    if (u == null) continue;
                    boolean follows = user != null && store.follows.getOrDefault(user.id, new java.util.LinkedHashSet<>()).contains(u.id);
                    all.add(obj("userNum", u.id, "userHead", "", "nicknameOrRemark", u.name, "followStatus", follows ? "2" : "1"));
                }
                return ok(obj("pageInfo", page(all)));
            }
            case "shortVideoComment/addShortVideoComment":
                return addVideoComment();
            case "shortVideoComment/queryShortVideoComment":
                return videoComments();
            case "shortVideoComment/addShortVideoCommentPraise":
            case "shortVideoComment/deleteShortVideoCommentPraise": {
                if (user == null) return noLogin();
                java.util.Set<String> likers = store.commentLikes.computeIfAbsent(text(p, "shortVideoCommentId"), k -> new java.util.LinkedHashSet<>());
                if (path.endsWith("addShortVideoCommentPraise")) likers.add(user.id); else likers.remove(user.id);
                return ok(null);
            }
            case "user/userInfoByUserNum":
            case "userFollow/userFollowNum":
                return videoPerson(text(p, "userNum").isEmpty() && user != null ? user.id : text(p, "userNum"));
            case "userFollow/addUserFollow":
            case "userFollow/deleteUserFollow": {
                if (user == null) return noLogin();
                if (text(p, "userNum").isEmpty() || text(p, "userNum").equals(user.id)) return refuse("不能关注自己");
                java.util.Set<String> mine = store.follows.computeIfAbsent(user.id, k -> new java.util.LinkedHashSet<>());
                if (path.endsWith("addUserFollow")) mine.add(text(p, "userNum")); else mine.remove(text(p, "userNum"));
                return ok(null);
            }
            case "userRewardGiftConfig/queryList":
                // The gifts a video can be given, from the data file.
                return ok(obj("list", copy(store.videoGifts)));
            case "userReward/reward": {
                // A reward on a video (refId) with a gift (giftId) and its amount, kept as sent.
                if (user == null) return noLogin();
                if (video(text(p, "refId")) == null) return refuse("视频不存在");
                store.videoRewards.add(obj("userNum", user.id, "refId", text(p, "refId"), "giftId", text(p, "giftId"),
                        "amount", text(p, "amount"), "addTime", Store.now()));
                return ok(null);
            }
            case "leShuaUserReward/reward": {
                // A reward paid on the app's reward screen (LeVideoRewardActivity): the gift (giftId) on a video (refId), with the trade password.
                if (user == null) return noLogin();
                if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
                JsonObject gift = videoGift(text(p, "giftId"));
                if (video(text(p, "refId")) == null || gift == null) return refuse("视频不存在");
                // the gift's price in ATOS (as the gift dialog shows it), from the giver's ATOS account
                BigDecimal price = new BigDecimal(text(gift, "atoshiAmount")), held = user.coins.getOrDefault(ATOS, BigDecimal.ZERO);
                if (held.compareTo(price) < 0) return refuse("ATOS余额不足");
                user.coins.put(ATOS, held.subtract(price));
                store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "打赏", price.negate(), text(p, "refId"), "视频打赏");
                // and credited to the video's author's ATOS account (as the reward's explanation says)
                User author = store.users.get(text(video(text(p, "refId")), "userNum"));
                if (author != null) {
                    author.coins.put(ATOS, author.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(price));
                    store.flow(author, ATOS, author.coins.get(ATOS).toPlainString(), "打赏", price, text(p, "refId"), "视频获赏");
                }
                store.videoRewards.add(obj("userNum", user.id, "refId", text(p, "refId"), "giftId", text(p, "giftId"),
                        "amount", text(gift, "amount"), "addTime", Store.now()));
                return ok(null);
            }
            case "userRewardChargeConfig/get":
                // A reward's rules (the gift dialog's 打赏规则) and tips, from the data file's configs; no charge is taken on a reward.
                return ok(obj("entity", obj("chargeRate", "0", "ruleText", text(store.configs, "video_reward_rules"),
                        "tipsText", text(store.configs, "video_reward_tips"))));
            case "atoshiPrice/getAtoshiPrice":
                // One ATOS in RMB (checkout's price) and in dollars (at the USDT price), which the screens divide by (ExchangeRatio).
                return ok(obj("atoshiToRmbPrice", ATOS_RMB.doubleValue(),
                        "atoshiToDollarPrice", ATOS_RMB.divide(store.coinPrices.get("usdt"), 4, java.math.RoundingMode.HALF_UP).doubleValue()));
            case "userReward/queryExplainAndAtoshiPrice":
                // The reward's explanation (configs) and one ATOS in RMB.
                return ok(obj("explain", text(store.configs, "video_reward_explain"), "atoshiToRmbPrice", ATOS_RMB.toPlainString()));
            case "userReward/queryRewardList":
                // The rewards a video (refId) got, newest first, each with its giver and gift.
                return ok(obj("pageInfo", page(videoRewards(text(p, "refId")))));
            case "userReward/queryRewardStat":
                // The gifts received on the user's videos (type 1) or given by the user (2), by gift, with the summary line.
                if (user == null) return noLogin();
                return rewardStat("2".equals(text(p, "type")));
            // ---------------------------------------------------------- live streaming (com.tencent.liteav.showlive, Activity/live)
            case "tencentIM/genUserSig":
                // The signed-in user's IM signature (IMUserInfo keeps it as userId), made from the user's id; the IM stand-in takes it.
                return user == null ? noLogin() : ok(obj("userId", ShopServer.md5("im-sig:" + user.id)));
            case "liveBroadcast/queryLiveBroadcastPullUrl":
            case "liveBroadcast/queryLiveBroadcastById":
                return liveRoom(path.endsWith("PullUrl"));
            case "atoshiShopLive/queryRoom":
                // the Live tab's rooms (LiveFragment), from liveRooms; none shows the default picture
                return ok(obj("list", page(shopLiveRooms()), "resultMap", new JsonObject()));
            case "atoshiShopLive/likeRoom":
            case "atoshiShopLive/likeNum": {
                // a room's likes (roomId), one more for each like
                String room = text(p, "roomId");
                int likes = store.liveLikes.getOrDefault(room, 0) + (path.endsWith("likeRoom") ? 1 : 0);
                store.liveLikes.put(room, likes);
                return ok(obj("totalLikeNum", likes));
            }
            case "atoshiShopLive/queryLiveRoomProduct":
                // the goods of a room (roomId): its products from the catalogue, a page at a time for the room's cart
                // (pageNum), all of them as a list for the anchor's goods manager (LiveGoodsManagerActivity)
                return ok(obj("list", p.has("pageNum") ? page(liveRoomProducts(text(p, "roomId"))) : liveRoomProducts(text(p, "roomId"))));
            case "atoshiShopLive/liveOpenOnOff":
                // the 开播 entry: a user who holds a room is an anchor (entity 1)
                if (user == null) return noLogin();
                return ok(obj("entity", anchorRooms().isEmpty() ? 0 : 1));
            case "atoshiShopLive/queryRoomByUser": {
                // the anchor's rooms, newest first, as the manager lists them
                if (user == null) return noLogin();
                JsonArray rooms = new JsonArray();
                for (JsonObject room : anchorRooms()) rooms.add(managerRoom(room));
                return ok(obj("pageInfo", page(rooms)));
            }
            case "atoshiShopLive/getLastRoomDetail":
            case "atoshiShopLive/getRoomDetail": {
                // the anchor's newest room (the new room's template) or the room of roomId; the default cover
                if (user == null) return noLogin();
                JsonObject entity = null;
                for (JsonObject room : anchorRooms()) {
                    if (entity == null && (path.endsWith("getLastRoomDetail") || text(room, "id").equals(text(p, "roomId")))) entity = managerRoom(room);
                }
                return ok(obj("entity", entity, "defaultRoomUrl", "https://img.shop.invalid/live-default.png"));
            }
            case "atoshiShopLive/saveLiveRoom":
            case "atoshiShopLive/addLiveRoomProduct":
                return saveLiveRoom(path.endsWith("addLiveRoomProduct"));
            case "atoshiShopLive/queryProductPool": {
                // the goods an anchor may sell: the catalogue, by name (productName)
                JsonArray pool = new JsonArray();
                for (Product pr : store.products.values()) {
                    if (!pr.name.contains(text(p, "productName"))) continue;
                    pool.add(obj("poolId", pr.id, "roomProductId", 0, "productId", String.valueOf(pr.id), "productName", pr.name,
                            "productImg", pr.img, "productPrice", pr.price, "site", "", "status", 1));
                }
                return ok(obj("pageInfo", page(pool)));
            }
            // a viewer's room (LivePlayerListView): its goods, its givers' ranking and its share poster; the anchor's
            // manager and room: a room or a product taken off, the goods' order, a pinned product, a muted viewer, the live ended
            case "liveBroadcast/queryLiveBroadcastProductList":
                return ok(obj("productPageInfo", page(liveProductList(text(p, "liveId")))));
            case "liveBroadcast/queryLiveBroadcastAwardList":
                return ok(obj("pageInfo", page(liveAwardRanking(text(p, "id")))));
            case "liveBroadcast/queryLiveBroadcastShareInfo": {
                JsonObject room = liveRoomById(text(p, "id"));
                if (room == null) return refuse("直播不存在");
                return ok(obj("id", text(room, "id"), "title", text(room, "title"), "liveBroadcastDetail", text(room, "groupName"),
                        "liveBroadcastImg", text(room, "img"), "liveBroadcastShareUrl", self + "live/share"));
            }
            case "atoshiShopLive/delLiveRoom":
            case "atoshiShopLive/delLiveRoomProduct":
            case "atoshiShopLive/overAllSort":
            case "atoshiShopLive/setTop":
                return editLiveRoom(path.substring(path.indexOf('/') + 1));
            case "atoshiShopLive/mute":
            case "atoshiShopLive/unMute": {
                JsonObject room = liveRoomById(text(p, "roomId"));
                if (user == null) return noLogin();
                if (room == null || !anchorRooms().contains(room)) return refuse("直播间不存在");
                JsonArray muted = room.has("muted") ? room.getAsJsonArray("muted") : new JsonArray();
                muted.remove(new com.google.gson.JsonPrimitive(text(p, "userId")));
                if (path.endsWith("/mute")) muted.add(text(p, "userId"));
                room.add("muted", muted);
                return ok(null);
            }
            case "atoshiShopLive/queryMuteStatus":
            case "atoshiShopLive/queryMuteUserList": {
                // the room's muted viewers (muteStatus 1), or whether userId is among them (entity 1)
                JsonObject room = liveRoomById(text(p, "roomId"));
                JsonArray list = new JsonArray();
                for (JsonElement e : room != null && room.has("muted") ? room.getAsJsonArray("muted") : new JsonArray()) {
                    User u = store.users.get(e.getAsString());
                    list.add(obj("roomId", text(p, "roomId"), "userId", e.getAsString(), "userName", u == null ? e.getAsString() : u.name, "muteStatus", "1"));
                }
                if (path.endsWith("queryMuteUserList")) return ok(obj("list", list));
                boolean muted = false;
                for (JsonElement e : list) muted |= text(e.getAsJsonObject(), "userId").equals(text(p, "userId"));
                return ok(obj("entity", muted ? "1" : "0", "list", list));
            }
            case "atoshiShopLive/closeRoom":
                return closeLiveRoom();
            // a room's watch reward (its welfare in the data file): the countdown, then the reward, once a day for each user
            case "atoshiShopLiveWelfare/getLiveWelfare":
            case "atoshiShopLiveWelfare/reportFinish":
                return liveWelfare(path.endsWith("reportFinish"));
            // a room's quiz (its quiz in the data file): it opens when due with a viewer in the room and runs on its clock
            // (liveQuizRun sends its group messages); a viewer joins, answers each question, may use a card, and the
            // award is split among those who answered all right
            case "atoshiShopLiveQuestion/getJoinInfo":
                return liveQuizInfo();
            case "atoshiShopLiveQuestion/joinQuestion":
            case "atoshiShopLiveQuestion/getQuestion":
            case "atoshiShopLiveQuestion/answerQuestion":
            case "atoshiShopLiveQuestion/getAnswer":
            case "atoshiShopLiveQuestion/useResurrection":
            case "atoshiShopLiveQuestion/getAward":
            case "atoshiShopLiveQuestion/getAwardUserNum":
                return liveQuizStep(path.substring(path.indexOf('/') + 1));
            case "anchorCommission/queryCommissionSummary":
                return liveCommissionSummary();
            case "anchorCommission/queryOrderList": {
                // the commissions of one state (type 1 frozen, 2 to withdraw) in a month (yyyy-MM)
                if (user == null) return noLogin();
                JsonArray rows = new JsonArray();
                for (JsonObject c : liveCommissions()) {
                    if (text(c, "status").equals(text(p, "type")) && text(c, "createTime").startsWith(text(p, "month"))) rows.add(c);
                }
                return ok(obj("pageInfo", page(rows)));
            }
            case "anchorCommission/queryWithdrawRecordList":
                if (user == null) return noLogin();
                return ok(obj("pageInfo", page(copy(user.liveWithdrawals))));
            case "anchorCommission/withdraw":
                return liveWithdraw();
            // ---------------------------------------------------------- travel: gas stations
            case "atoshiTravelTuanyouProduct/queryAtoshiTravelTuanyouProductList":
                return ok(obj("productPageInfo", page(gasStations())));
            case "atoshiTravelTuanyouProduct/queryAtoshiTravelTuanyouProductDetail":
                return gasStationDetail();
            case "atoshiTravelTuanyouOrder/getAtoshiTravelTuanyouOrderPayPage":
                return fuelOrderPayPage();
            case "atoshiTravelTuanyouOrder/getAtoshiTravelTuanyouOrderByStatus": {
                // the user's fuel orders, all (status 0) or those of one award state (isAward 1 to settle, 2 settled, 3 void)
                if (user == null) return noLogin();
                JsonArray orders = new JsonArray();
                for (JsonObject o : user.fuelOrders) {
                    if (number(p, "status", 0) == 0 || number(o, "isAward", 0) == number(p, "status", 0)) orders.add(o.deepCopy());
                }
                return ok(obj("tuanyouOrders", page(orders).get("list")));
            }
            case "atoshiTravel/queryAtoshiTravelExplain": {
                // the travel rule of explainType, from travelExplains in the data file
                for (JsonObject e : store.travelExplains) {
                    if (text(e, "explainType").equals(text(p, "explainType"))) return ok(obj("atoshiTravelExplain", e.deepCopy()));
                }
                return ok(obj("atoshiTravelExplain", null));
            }
            case "atoshiTravel/queryAtoshiTravelBusiness":
                // the kinds of travel business the order detail filters its travel orders by (travelBusinesses in the data file)
                return ok(obj("atoshiTravelBusinesses", copy(store.travelBusinesses)));
            case "atoshiTravel/queryAtoshiTravelFunction":
                // the entries of one place (positionType 0 the travel home's list, 1 its icons, 3 the gas tab's), from travelFunctions
                return ok(obj("atoshiTravelFunctions", placed(store.travelFunctions, "positionType")));
            case "atoshiTravel/queryAtoshiTravelBanner":
                // the banners of one place (bannerType 1 the travel home, 3 the gas tab), from travelBanners
                return ok(obj("atoshiTravelBanners", placed(store.travelBanners, "bannerType")));
            case "atoshiTravel/queryAtoshiTravelMessage":
                // the notices of one place (positionType 0 the gas tab), from travelMessages
                return ok(obj("atoshiTravelMessages", placed(store.travelMessages, "positionType")));
            case "leShuaLife/queryLeShuaLifeGoods":
                // the life services the travel home offers (positionType 0 the grid, whose first names the gas tab; 1 the recommended), from leLifeGoods
                return ok(obj("list", placed(store.leLifeGoods, "positionType")));
            case "atoshiTravelCtripOrder/queryAtoshiTravelCtripOrder":
                return ctripOrders();
            // ---------------------------------------------------------- game (module/game's ApiService)
            case "game/notice":
            case "game/share/info":
                // the game hall's notice, and its share: the user's invitation (gameHall in the data file)
                return gameHall(path.endsWith("notice"));
            case "game/msg/list":
                // The player's game messages, newest first; extend: how many are unread.
                if (user == null) return noLogin();
                return ok(gamePage(copy(user.goldMessages), unreadGameMessages()));
            case "game/msg/read":
            case "game/msg/delete":
                return readGameMessage(path.endsWith("delete"));
            case "game/shop/list":
                // The coin shop's goods; extend: the player's coins.
                if (user == null) return noLogin();
                return ok(gamePage(coinShop(), user.gold));
            case "game/shop/buy":
                return buyWithCoins();
            case "game/withdraw/exchange":
                return coinsWithdraw();
            case "game/withdraw/code":
                return coinsWithdrawCode();
            case "game/gold/adv":
                return coinsForAd();
            case "game/gold/progress":
                if (user == null) return noLogin();
                user.goldTasks.merge(Store.now().substring(0, 10) + "/" + number(p, "taskId", 0), 1, Integer::sum);
                return ok(null);
            case "game/gold/confirm":
                return coinsForTask();
            case "information/list":
                // The award hall's 阅读有奖 rows: the articles of the data file (information), each read once for its award;
                // one without a link is a task the hall opens by its title (热词搜索, HotSearchActivity)
                return ok(obj("list", copy(store.articles)));
            case "information/award": {
                // A read article (id) earns the reading award once; the amount is in the app's unit (shown times 100 as points).
                if (user == null) return noLogin();
                String key = "info" + text(p, "id");
                if (user.tasksDone.containsKey(key)) return refuse("该文章已领取奖励");
                user.tasksDone.put(key, 1);
                user.points += 5;
                return ok(obj("amount", "0.05"));
            }
            case "game/bannerList":
                // No game banners are running.
                return ok(obj("bannerList", new JsonArray()));
            case "game/hotGameList": {
                // The game hall's one web game, paid out fully in ATOS (atoshi_proportion 100).
                JsonArray games = new JsonArray();
                games.add(obj("game_id", 1, "game_name", "消消乐", "game_url", "https://game.shop.invalid/1", "URL", "https://game.shop.invalid/1",
                        "game_picture", "", "home_picture", "", "home_picture_banner", "", "position", 0, "status", 1, "sort", 1,
                        "game_content", "三个相同即可消除", "introduction", "三个相同即可消除", "advertising_unit_id", "", "remark_id", 0,
                        "atoshi_proportion", 100));
                return ok(obj("hotGameList", games));
            }
            case "game/shop/orders":
                // the coin shop's orders of the player, newest first
                return user == null ? noLogin() : ok(copy(user.goldOrders));
            case "game/withdraw/record":
                // what the player's coins were turned into, newest first
                return user == null ? noLogin() : ok(copy(user.goldWithdrawals));
            case "game/icons":
                // The coin tasks' entries (position 1): the quiz page (type 9, LeTopicActivity), where coins turn into ATOS;
                // the award hall's (position 3): 新闻赚 (type 101, SkimNewActivity), the news tasks.
                if (number(p, "position", 0) == 1) {
                    JsonArray icons = new JsonArray();
                    icons.add(obj("id", 1, "title", "乐题", "type", 9, "icon", "", "isShow", 2, "rank", 1, "url", ""));
                    return ok(icons);
                }
                // The award hall's entries (position 3): 新闻赚, 点点赚 (type 102, the turntable page), pages opened by their class name (type 1000), the travel home, 联系我们 and the game hall, and 享优福利 (type 107, its notice first).
                if (number(p, "position", 0) == 3) {
                    return ok(array(obj("id", 2, "title", "新闻赚", "type", 101, "icon", "", "isShow", 2, "rank", 1, "url", ""),
                            obj("id", 5, "title", "点点赚", "type", 102, "icon", "", "isShow", 2, "rank", 2, "url", ""),
                            obj("id", 3, "title", "出行", "type", 1000, "icon", "", "isShow", 2, "rank", 3, "url", "com.peldetec.yuanzi.travel.ATravel"),
                            obj("id", 4, "title", "联系我们", "type", 1000, "icon", "", "isShow", 2, "rank", 4, "url", "com.peldetec.yuanzi.ContactUsActivity"),
                            obj("id", 7, "title", "游戏大厅", "type", 1000, "icon", "", "isShow", 2, "rank", 4, "url", "com.peldetec.yuanzi.TaskCoinActivity"),
                            obj("id", 6, "title", "享优福利", "type", 107, "icon", "", "isShow", 2, "rank", 5, "url", "")));
                }
            case "game/mall/select":
            case "game/help/detail":
                // The other positions' icons, mall kinds and the friends who helped: lists, empty here.
                return ok(new JsonArray());
            case "game/redbag/list":
                // The game hall's entries (gameHall's redBags): the first's buttonUrl is where 入场 opens a session.
                return ok(store.gameHall.getAsJsonArray("redBags").deepCopy());
            case "game/invite/message":
                return hallSessions();
            case "game/mining/list":
                return hallWaters();
            case "game/mining/harvest":
                return harvestWater();
            case "game/gold/home":
                // The welfare tab: the player's coins, the ad to watch for coins and the daily tasks.
                return welfareHome();
            case "game/withdraw/cfg":
                // The withdrawal offers and the player's coins.
                if (user == null) return noLogin();
                return ok(obj("gold", user.gold, "attention", "每 10000 金币可兑换 1 元", "cfg", withdrawOffers()));
            // ---------------------------------------------------------- ATOS exchange (the award hall's coins: the game coins)
            case "leShuaAccount/queryUserAccountByType":
                // the coin account LeTopicActivity shows and exchanges: the player's game coins
                if (user == null) return noLogin();
                return ok(obj("leShuaUserExist", "1", "path", "", "accountVo", obj("assetType", text(p, "assetType"),
                        "balance", String.valueOf(user.gold), "tag", "金币")));
            case "leShuaToAtoshiRecord/getAtoshiPrice":
                return user == null ? noLogin() : ok(obj("toAtoshiConfig", atosExchangeConfig()));
            case "leShuaToAtoshiRecord/goldToAtoshi":
                return coinsToAtos();
            case "leShuaToAtoshiRecord/queryToAtoshiRecords": {
                if (user == null) return noLogin();
                JsonArray mine = new JsonArray();
                for (JsonObject e : user.atosExchanges) {
                    if (text(p, "accountType").isEmpty() || text(p, "accountType").equals(text(e, "fromAccountType"))) mine.add(e.deepCopy());
                }
                JsonObject page = page(mine);
                return ok(obj("toAtoshiRecordPageInfo", obj("isFirstPage", page.get("isFirstPage"), "isLastPage", page.get("isLastPage"),
                        "list", page.get("list"))));
            }
            case "game/task/browse":
                return ok(obj("value", 0, "data", new JsonArray()));
            case "game/task/list":
                return coinTasks();
            case "game/task/add":
                // a step of a coin task done (taskId), today
                if (user == null) return noLogin();
                user.goldTasks.merge(Store.now().substring(0, 10) + "/c" + text(p, "taskId"), 1, Integer::sum);
                return ok(null);
            case "game/task/receive":
                return coinTaskCoins();
            case "game/icon/message":
                // The Mine tab's coin-task bar (its badge: the coin tasks whose coins wait) and its 赚钱中心 drop (the award hall)
                if (user == null) return noLogin();
                return ok(obj("isShow", 1, "icon", "", "buttonUrl", "", "num", coinTasksToReceive(), "newsIsShow", 1,
                        "possibility", 0, "appConfig", "", "csjSplashPreLoad", false));
            // ---------------------------------------------------------- ATOS taken out to an outside wallet (AtosTakeOutActivity, AtosTakeOutListActivity)
            case "coinExtRecord/openExt":
                // from 1 ATOS up to the user's ATOS (the app shows ATOS a hundredfold, and sends them divided back)
                if (user == null) return noLogin();
                return ok(obj("atoshiRmbPrice", ATOS_RMB.doubleValue(), "canBeExtAtos_min", 1,
                        "canBeExtAtos_max", user.coins.getOrDefault(ATOS, BigDecimal.ZERO).doubleValue()));
            case "coinExtConfig/getConfig":
                // the miner fees to pick from, paid from the balance (ATOY)
                return ok(obj("minServiceCharge", "1,2,5", "extractServiceCharge", 0, "confDes", "提取到外部钱包地址，矿工费从余额扣除；单笔 " + ATOS_REVIEWED + " ATOS 及以上需审核，审核中可撤销"));
            case "coinExtRecord/saveExtApply":
                return atosToWallet();
            case "coinExtRecord/getExtRecordList":
                return user == null ? noLogin() : ok(obj("pageInfo", page(copy(user.atosTakeOuts))));
            case "coinExtRecord/getExtRecordDetail": {
                if (user == null) return noLogin();
                for (JsonObject t : user.atosTakeOuts) {
                    if (text(t, "id").equals(text(p, "id"))) return ok(t.deepCopy());
                }
                return refuse("记录不存在");
            }
            case "coinExtRecord/backExtRecord":
                // 撤销 of a take-out in review: it is cancelled, its ATOS and miner fee go back
                return atosTakeOutBack();
            default:
                // No job's result rests on this request: an empty success.
                return ok(null);
        }
    }

    /**
     * The stations that sell the oil number asked for (oilNo, e.g. "92"), each with that oil's
     * prices and its distance from the caller (gasAddressLongitude/-Latitude) in km; nearest first
     * (orderByType 1) or cheapest first (2).
     */
    private JsonArray gasStations() {
        String oilNo = text(p, "oilNo");
        double lon = text(p, "gasAddressLongitude").isEmpty() ? 0 : Double.parseDouble(text(p, "gasAddressLongitude"));
        double lat = text(p, "gasAddressLatitude").isEmpty() ? 0 : Double.parseDouble(text(p, "gasAddressLatitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.gasStations) {
            for (JsonElement e : g.getAsJsonArray("oils")) {
                JsonObject oil = e.getAsJsonObject();
                if (!oil.get("oilNo").getAsString().equals(oilNo)) continue;
                double km = kmBetween(lon, lat, g.get("lon").getAsDouble(), g.get("lat").getAsDouble());
                JsonObject item = obj("gasId", g.get("gasId").getAsString(), "gasName", g.get("gasName").getAsString(),
                        "gasAddress", g.get("gasAddress").getAsString(), "businessHours", g.get("businessHours").getAsString(),
                        "isInvoice", g.get("isInvoice").getAsString(), "gasType", g.get("gasType").getAsString(),
                        "gasLogoBig", g.get("gasLogo").getAsString(), "gasLogoSmall", g.get("gasLogo").getAsString(),
                        "gasAddressLongitude", g.get("lon").getAsDouble(), "gasAddressLatitude", g.get("lat").getAsDouble(),
                        "oilNo", oilNo, "oilName", oil.get("oilName").getAsString(), "oilType", oil.get("oilType").getAsString(),
                        "priceGun", oil.get("priceGun").getAsString(), "priceOfficial", oil.get("priceOfficial").getAsString(),
                        "priceYfq", oil.get("priceYfq").getAsString(),
                        "distance", new BigDecimal(km).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + "km");
                item.addProperty("km", km);
                found.add(item);
            }
        }
        boolean byPrice = number(p, "orderByType", 1) == 2;
        found.sort((a, b) -> byPrice
                ? new BigDecimal(a.get("priceYfq").getAsString()).compareTo(new BigDecimal(b.get("priceYfq").getAsString()))
                : Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject item : found) {
            item.remove("km");
            list.add(item);
        }
        return list;
    }

    /** The life goods of one platform (source), of a category (catId) or whose name holds the keyword. */
    private JsonArray lifeGoods() {
        String source = text(p, "source");
        String keyword = text(p, "keyword");
        String catId = text(p, "catId");
        JsonArray found = new JsonArray();
        for (JsonObject g : store.lifeGoods) {
            if ((source.isEmpty() || source.equals(text(g, "source")))
                    && (catId.isEmpty() || catId.equals(text(g, "catId")))
                    && (keyword.isEmpty() || text(g, "goodsName").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))) {
                found.add(g.deepCopy());
            }
        }
        return found;
    }

    /** One life good (goodsId of source) as its detail page reads it: its picture as carousel and detail, its page on the platform. */
    private JsonObject lifeGoodsDetail() {
        for (JsonObject g : store.lifeGoods) {
            if (text(g, "goodsId").equals(text(p, "goodsId")) && text(g, "source").equals(text(p, "source"))) {
                JsonObject d = g.deepCopy();
                JsonArray pictures = new JsonArray();
                pictures.add(text(g, "goodsThumbUrl"));
                d.add("goodsCarouselPictures", pictures);
                d.add("goodsDetailPictures", pictures.deepCopy());
                d.addProperty("url", "https://" + text(g, "source") + ".shop.invalid/goods/" + text(g, "goodsId"));
                return ok(d);
            }
        }
        return refuse("商品不存在");
    }

    /**
     * The live room of id (the live part's list): its stream's pull url and state (pullUrl), else the
     * room itself as liveBroadcast, with that url.
     */
    private JsonObject liveRoom(boolean pullUrl) {
        for (JsonObject room : store.liveRooms) {
            if (!text(room, "id").equals(text(p, "id"))) continue;
            String url = "rtmp://live.shop.invalid/live/" + text(room, "id");
            if (pullUrl) {
                return ok(obj("status", text(room, "status"), "queryLiveBroadcastPullUrl", url, "userNumList", new JsonArray()));
            }
            JsonObject live = room.deepCopy();
            live.addProperty("liveBroadcastPullUrl", url);
            return ok(obj("liveBroadcast", live));
        }
        return refuse("直播不存在");
    }

    /** The rooms of liveRooms as the Live tab reads them (status 2 live, 1 announced, 3 ended), with their goods. */
    private JsonArray shopLiveRooms() {
        JsonArray rooms = new JsonArray();
        for (JsonObject room : store.liveRooms) {
            String status = text(room, "status");
            JsonArray goods = liveRoomProducts(text(room, "id"));
            rooms.add(obj("roomId", number(room, "id", 0), "title", text(room, "title"), "liveUserId", number(room, "userNum", 0),
                    "liveAccount", text(room, "userNum"), "liveUserName", text(room, "userName"), "liveUserHead", text(room, "userHead"),
                    "liveImgUrl", text(room, "img"), "newLiveImgUrl", text(room, "img"),
                    "livePullPath", "rtmp://live.shop.invalid/live/" + text(room, "id"), "watchNum", number(room, "watchNum", 0),
                    "status", "1".equals(status) ? 2 : "2".equals(status) ? 1 : 3, "roomProductNum", goods.size(), "roomProducts", goods));
        }
        return rooms;
    }

    /** The signed-in user's rooms (userNum), newest first. */
    private List<JsonObject> anchorRooms() {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : store.liveRooms) {
            if (user != null && text(room, "userNum").equals(user.id)) rooms.add(0, room);
        }
        return rooms;
    }

    /** A room as the anchor's manager reads it (LiveRoomBean: status 1 not started, 2 live, 3 ended), with its goods. */
    private JsonObject managerRoom(JsonObject room) {
        String status = text(room, "status");
        return obj("roomId", number(room, "id", 0), "title", text(room, "title"), "startTimeStr", text(room, "startTime"),
                "startTime", text(room, "startTime"), "previewUrl", text(room, "previewUrl"), "liveImgUrl", text(room, "img"),
                "bannerImgUrl", text(room, "img"), "livePullPath", "rtmp://live.shop.invalid/live/" + text(room, "id"),
                "livePushUrl", "rtmp://push.shop.invalid/live/" + text(room, "id"),
                "status", "1".equals(status) ? 2 : "2".equals(status) ? 1 : 3, "statusStr", "1".equals(status) ? "直播中" : "2".equals(status) ? "未开始" : "已完成",
                "liveAccount", text(room, "userNum"), "roomProducts", liveRoomProducts(text(room, "id")));
    }

    /**
     * A room the anchor creates (no roomId: announced, status 2) or edits, with its title, cover, promo video, start
     * time and goods (roomProducts: productId); with goodsOnly, only the goods of the anchor's room roomId.
     */
    private JsonObject saveLiveRoom(boolean goodsOnly) {
        if (user == null) return noLogin();
        JsonArray goods = new JsonArray();
        for (JsonElement e : p.has("roomProducts") ? p.getAsJsonArray("roomProducts") : new JsonArray()) {
            long id = number(e.getAsJsonObject(), "productId", -1);
            if (store.products.containsKey(id)) goods.add(id);
        }
        if (goods.size() == 0) return refuse("至少添加一件商品");
        JsonObject room = null;
        for (JsonObject r : anchorRooms()) {
            if (text(r, "id").equals(text(p, "roomId"))) room = r;
        }
        if (room == null && number(p, "roomId", 0) > 0) return refuse("直播间不存在");
        if (!goodsOnly) {
            if (text(p, "title").isEmpty()) return refuse("请输入直播标题");
            if (room == null) {
                String id = String.valueOf(store.id());
                room = obj("id", id, "groupId", "g" + id, "groupName", text(p, "title"), "userNum", user.id, "userName", user.name,
                        "userHead", "", "status", "2", "watchNum", "0", "watchPermission", "0");
                store.liveRooms.add(room);
            }
            room.addProperty("title", text(p, "title"));
            room.addProperty("img", text(p, "liveImgUrl"));
            room.addProperty("previewUrl", text(p, "previewUrl"));
            if (number(p, "startTimeStamp", 0) > 0) {
                // in China time (UTC+8), as the room's screen reads the start time back
                room.addProperty("startTime", java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(number(p, "startTimeStamp", 0)),
                        java.time.ZoneOffset.ofHours(8)).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
        }
        if (room != null) room.add("products", goods);
        return ok(null);
    }

    /** The commission on each paid order placed from one of the user's rooms: status 1 frozen until received, 2 to withdraw, 3 withdrawn. */
    private List<JsonObject> liveCommissions() {
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (o.status == UNPAID || o.status == CLOSED || "applied".equals(o.refundState)) continue;
            boolean mine = false;
            for (JsonObject room : anchorRooms()) mine |= text(room, "id").equals(o.roomId);
            if (!mine) continue;
            Product pr = store.products.get(o.items.get(0)[0]);
            BigDecimal amount = o.amount.subtract(o.couponAmount);
            String withdrawId = user.liveWithdrawn.get(o.orderId);
            rows.add(0, obj("id", o.orderId, "orderId", o.orderId, "newOrderId", o.orderId, "anchorId", user.id, "productId", String.valueOf(pr.id),
                    "productName", pr.name, "productAmount", money(amount), "commissionRate", store.liveCommissionRate.toPlainString(),
                    "commissionAmount", money(amount.multiply(store.liveCommissionRate)), "status", withdrawId != null ? 3 : o.status == RECEIVED ? 2 : 1,
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(o.orderTime)), "withdrawId", withdrawId));
        }
        return rows;
    }

    /** The anchor's commissions summed by state (frozen, to withdraw, withdrawn, all). */
    private JsonObject liveCommissionSummary() {
        if (user == null) return noLogin();
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject c : liveCommissions()) {
            BigDecimal amount = new BigDecimal(text(c, "commissionAmount"));
            sums[(int) number(c, "status", 1) - 1] = sums[(int) number(c, "status", 1) - 1].add(amount);
            sums[3] = sums[3].add(amount);
        }
        return ok(obj("frozenAmount", money(sums[0]), "availableAmount", money(sums[1]), "withdrawnAmount", money(sums[2]),
                "totalAmount", money(sums[3]), "commissionDesc", "买家从您的直播间下单，您得订单实付金额的" + store.liveCommissionRate.movePointRight(2).stripTrailingZeros().toPlainString()
                        + "%作为佣金；确认收货前冻结，收货后可提现。", "withdrawApplyTip", "提现金额将转入您填写的支付宝账户", "withdrawLimit", ""));
    }

    /** All the commission to withdraw, paid at once to the account (accountNo, accountName) and kept as a record. */
    private JsonObject liveWithdraw() {
        if (user == null) return noLogin();
        if (text(p, "accountNo").isEmpty() || text(p, "accountName").isEmpty()) return refuse("请填写收款账号和姓名");
        BigDecimal amount = BigDecimal.ZERO;
        String id = String.valueOf(store.id());
        for (JsonObject c : liveCommissions()) {
            if (number(c, "status", 0) != 2) continue;
            amount = amount.add(new BigDecimal(text(c, "commissionAmount")));
            user.liveWithdrawn.put(text(c, "orderId"), id);
        }
        if (amount.signum() == 0) return refuse("暂无可提现佣金");
        String at = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
        user.liveWithdrawals.add(0, obj("id", id, "withdrawAmount", money(amount), "actualAmount", money(amount), "createTime", at,
                "transferTime", at, "flowDesc", "佣金提现至 " + text(p, "accountNo"), "status", 2, "statusDesc", "已到账"));
        return ok(obj("withdrawAmount", money(amount)));
    }

    /** A live room of liveRooms by its id, or null. */
    /**
     * A room's watch reward (roomId): its countdown and whether the user took it today, or (finish) the reward taken,
     * credited as points (amount x 100, as the app shows it) and kept as the user's record of the day.
     */
    private JsonObject liveWelfare(boolean finish) {
        JsonObject room = liveRoomById(text(p, "roomId"));
        JsonObject w = room != null && room.has("welfare") ? room.getAsJsonObject("welfare") : null;
        if (user == null) return finish ? noLogin() : ok(new JsonObject());
        if (w == null) return finish ? refuse("本直播间暂无福利") : ok(new JsonObject());
        List<JsonObject> records = store.liveWelfareRecords.computeIfAbsent(user.id, k -> new ArrayList<>());
        String today = Store.now().substring(0, 10);
        boolean done = false;
        for (JsonObject r : records) done |= text(r, "liveWelfareId").equals(text(w, "id")) && text(r, "awardDate").equals(today);
        if (!finish) {
            JsonObject out = w.deepCopy();
            out.addProperty("liveAccount", text(room, "userNum"));
            out.addProperty("hasCompleted", done);
            return ok(obj("liveWelfare", out));
        }
        if (done) return refuse("今日奖励已领取");
        long add = new BigDecimal(text(w, "awardAmount")).multiply(BigDecimal.valueOf(100)).longValue();
        user.points += add;
        user.pointFlows.add(0, obj("type", 3, "addNum", add, "addTime", Store.now(), "welfareType", text(w, "welfareType")));
        JsonObject r = obj("id", String.valueOf(store.id()), "liveAccount", text(room, "userNum"), "liveWelfareId", text(w, "id"),
                "userId", user.id, "welfareType", text(w, "welfareType"), "awardType", text(w, "awardType"),
                "awardTypeName", text(w, "awardTypeName"), "awardAmount", text(w, "awardAmount"), "awardDate", today,
                "awardTime", Store.now(), "awardStatus", "1", "userName", user.name);
        records.add(r);
        return ok(obj("liveWelfareRecordList", array(r.deepCopy())));
    }

    /**
     * The quiz's clock: the phone's uptime, on which the app's own quiz countdowns run (the stand-in runs beside the
     * app), so that its messages and the app's countdowns keep step. Its times (now, joinEndTime, ...) are on it.
     */
    private static long quizClock() {
        return android.os.SystemClock.uptimeMillis();
    }

    private static final long QUIZ_PAUSE = 3000;

    /** When question i (from 0) starts: the sign-up (joinTime) from openAt, then each question's answer and card time, a pause apart. */
    private static long quizStart(JsonObject quiz, int i) {
        return number(quiz, "openAt", 0) + number(quiz, "joinTime", 0) + QUIZ_PAUSE
                + i * (number(quiz, "answerTime", 0) + number(quiz, "resurrectionTime", 0) + QUIZ_PAUSE);
    }

    /** When question i's answers close (close) or its card time ends. */
    private static long quizEnd(JsonObject quiz, int i, boolean close) {
        return quizStart(quiz, i) + number(quiz, "answerTime", 0) + (close ? 0 : number(quiz, "resurrectionTime", 0));
    }

    private static JsonArray quizQuestions(JsonObject quiz) {
        return quiz.getAsJsonArray("questions");
    }

    /** The question started last (-1 before the first). */
    private static int quizAt(JsonObject quiz, long now) {
        int at = -1;
        for (int i = 0; i < quizQuestions(quiz).size(); i++) if (now >= quizStart(quiz, i)) at = i;
        return at;
    }

    private static boolean quizOver(JsonObject quiz, long now) {
        return quiz.has("opened") && now >= quizEnd(quiz, quizQuestions(quiz).size() - 1, false);
    }

    private static JsonObject quizPlayers(JsonObject quiz) {
        if (!quiz.has("players")) quiz.add("players", new JsonObject());
        return quiz.getAsJsonObject("players");
    }

    /** Whether the player answered question i right or came back into it with a card. */
    private static boolean quizRight(JsonObject quiz, JsonObject player, int i) {
        JsonObject q = quizQuestions(quiz).get(i).getAsJsonObject();
        return player != null && (text(q, "correctOptionKey").equals(text(player.getAsJsonObject("answers"), text(q, "questionId")))
                || player.getAsJsonArray("rescued").contains(q.get("questionId")));
    }

    /** Whether the player is still in play at question i (every question before it right). */
    private static boolean quizInPlay(JsonObject quiz, JsonObject player, int i) {
        for (int j = 0; j < i; j++) if (!quizRight(quiz, player, j)) return false;
        return player != null;
    }

    /** Question i's right and wrong answers among those in play (after its close, no answer counts wrong). */
    private static int[] quizCounts(JsonObject quiz, int i, long now) {
        int[] counts = new int[2];
        String qid = text(quizQuestions(quiz).get(i).getAsJsonObject(), "questionId");
        for (Map.Entry<String, JsonElement> e : quizPlayers(quiz).entrySet()) {
            JsonObject player = e.getValue().getAsJsonObject();
            if (!quizInPlay(quiz, player, i)) continue;
            if (quizRight(quiz, player, i)) counts[0]++;
            else if (player.getAsJsonObject("answers").has(qid) || now >= quizEnd(quiz, i, true)) counts[1]++;
        }
        return counts;
    }

    /** The players in play after the last question, who share the award. */
    private static List<String> quizWinners(JsonObject quiz) {
        List<String> winners = new ArrayList<>();
        int last = quizQuestions(quiz).size() - 1;
        for (Map.Entry<String, JsonElement> e : quizPlayers(quiz).entrySet()) {
            if (quizInPlay(quiz, e.getValue().getAsJsonObject(), last + 1)) winners.add(e.getKey());
        }
        return winners;
    }

    /** Each winner's share of the award (awardAmount points, split evenly). */
    private static long quizShare(JsonObject quiz) {
        int n = quizWinners(quiz).size();
        return n == 0 ? 0 : number(quiz, "awardAmount", 0) / n;
    }

    /** Once the quiz is over: each winner's share credited as points, once. */
    private static void quizSettle(Store store, JsonObject quiz) {
        if (quiz.has("settled")) return;
        quiz.addProperty("settled", true);
        long share = quizShare(quiz);
        for (String id : quizWinners(quiz)) {
            User u = store.users.get(id);
            if (u == null || share == 0) continue;
            u.points += share;
            u.pointFlows.add(0, obj("type", 3, "addNum", share, "addTime", Store.now(), "task", "直播答题"));
        }
    }

    /** The administrator's message to the room's group, through the IM stand-in (to this phone while it is in the room). */
    private static void quizSay(JsonObject room, String message) {
        com.tencent.imsdk.v2.V2TIMManager.getInstance().deliverGroupText(text(room, "userNum") + "_" + text(room, "id"), "administrator", message);
    }

    /**
     * The quiz of room opens at its time (a viewer in the room's group; while none is, it waits up to a minute), then on
     * its clock: sign-up (joinTime), each question ("v3.0下一题n"), its counts when answers close and when it ends, and
     * at the end the award settled.
     */
    private static void liveQuizRun(Store store, JsonObject room, long at, int waits) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        main.postAtTime(() -> {
            synchronized (store) {
                JsonObject quiz = room.getAsJsonObject("quiz");
                if (!com.tencent.imsdk.v2.V2TIMManager.getInstance().isJoined(text(room, "userNum") + "_" + text(room, "id"))) {
                    if (waits < 120) {
                        quiz.addProperty("openAt", at + 500);
                        liveQuizRun(store, room, at + 500, waits + 1);
                    } else {
                        quiz.remove("openAt");
                    }
                    return;
                }
                quiz.addProperty("opened", true);
                quizSay(room, "v3.0答题活动开启:" + number(quiz, "joinTime", 0));
                for (int i = 0; i < quizQuestions(quiz).size(); i++) {
                    final int q = i;
                    main.postAtTime(() -> quizSay(room, "v3.0下一题" + (q + 1)), quizStart(quiz, q));
                    main.postAtTime(() -> {
                        synchronized (store) {
                            int[] c = quizCounts(quiz, q, quizClock());
                            quizSay(room, "答对:" + c[0] + ",答错:" + c[1]);
                        }
                    }, quizEnd(quiz, q, true));
                    main.postAtTime(() -> {
                        synchronized (store) {
                            int[] c = quizCounts(quiz, q, quizClock());
                            quizSay(room, "本轮答题结束,答对:" + c[0] + ",答错:" + c[1]);
                            if (q == quizQuestions(quiz).size() - 1) quizSettle(store, quiz);
                        }
                    }, quizEnd(quiz, q, false));
                }
            }
        }, at);
    }

    /**
     * getJoinInfo (roomId): the room's quiz as it stands for the user (LiveAskInfoBean); a viewer's first look starts its
     * time (startAfter seconds on). Not yet open 0, running 1, over 2; nothing for a room without one or a guest.
     */
    private JsonObject liveQuizInfo() {
        JsonObject room = liveRoomById(text(p, "roomId"));
        if (user == null || room == null || !room.has("quiz")) return ok(new JsonObject());
        JsonObject quiz = room.getAsJsonObject("quiz");
        long now = quizClock();
        if (!quiz.has("openAt") && !user.id.equals(text(room, "userNum"))) {
            long at = now + number(quiz, "startAfter", 0) * 1000;
            quiz.addProperty("openAt", at);
            liveQuizRun(store, room, at, 0);
        }
        String status = !quiz.has("opened") ? "0" : quizOver(quiz, now) ? "2" : "1";
        JsonObject player = quizPlayers(quiz).has(user.id) ? quizPlayers(quiz).getAsJsonObject(user.id) : null;
        JsonObject info = obj("activityId", text(quiz, "id"), "activityStatus", status, "now", now, "isJoin", player != null ? "1" : "0",
                "joinTime", number(quiz, "joinTime", 0), "joinEndTime", number(quiz, "openAt", 0) + number(quiz, "joinTime", 0),
                "joinCount", quizPlayers(quiz).size(), "answerTime", number(quiz, "answerTime", 0),
                "resurrectionCount", player == null ? 0 : number(quiz, "resurrectionCount", 0) - number(player, "used", 0),
                "userResurrectionCount", player == null ? 0 : number(player, "cards", 0));
        int i = quiz.has("opened") ? quizAt(quiz, now) : -1;
        if (i >= 0) {
            JsonObject q = quizQuestions(quiz).get(i).getAsJsonObject();
            int[] c = quizCounts(quiz, i, now);
            info.addProperty("questionId", text(q, "questionId"));
            info.addProperty("sort", i + 1);
            info.addProperty("questionEndTime", quizEnd(quiz, i, true));
            info.addProperty("endTime", quizEnd(quiz, i, false));
            info.addProperty("isRight", quizRight(quiz, player, i) ? "1" : "0");
            info.addProperty("optionKey", player == null ? "" : text(player.getAsJsonObject("answers"), text(q, "questionId")));
            if (now >= quizEnd(quiz, i, true)) info.addProperty("correctOptionKey", text(q, "correctOptionKey"));
            info.addProperty("rightCount", c[0]);
            info.addProperty("wrongCount", c[1]);
        }
        return ok(obj("result", info));
    }

    /**
     * A quiz's step for the user: joinQuestion (in the sign-up), getQuestion (its questions, LiveQuestionResultBean),
     * answerQuestion (questionId, optionKey: kept once while in play and the answers open; an empty one, the app's own at
     * the close, counts wrong), getAnswer (after the close), useResurrection (a card back into the question answered
     * wrong, in its card time), getAward / getAwardUserNum (once over: the user's share, the winners' number).
     */
    private JsonObject liveQuizStep(String step) {
        if (user == null) return noLogin();
        JsonObject room = null;
        int idx = -1;
        for (JsonObject r : store.liveRooms) {
            if (!r.has("quiz") || room != null) continue;
            JsonArray qs = quizQuestions(r.getAsJsonObject("quiz"));
            for (int i = 0; i < qs.size(); i++) if (text(qs.get(i).getAsJsonObject(), "questionId").equals(text(p, "questionId"))) idx = i;
            if (idx >= 0 || text(r, "id").equals(text(p, "roomId"))) room = r;
        }
        JsonObject quiz = room == null ? null : room.getAsJsonObject("quiz");
        if (quiz == null || !quiz.has("opened")) return refuse("暂无答题活动");
        long now = quizClock();
        JsonObject players = quizPlayers(quiz);
        JsonObject player = players.has(user.id) ? players.getAsJsonObject(user.id) : null;
        int left = player == null ? 0 : (int) (number(quiz, "resurrectionCount", 0) - number(player, "used", 0));
        switch (step) {
            case "joinQuestion":
                if (now >= number(quiz, "openAt", 0) + number(quiz, "joinTime", 0)) return refuse("报名已结束");
                if (player == null) {
                    players.add(user.id, obj("cards", number(quiz, "cardsOnJoin", 0), "used", 0, "answers", new JsonObject(), "rescued", new JsonArray()));
                    quizSay(room, players.size() + "人已参与");
                }
                return ok(obj("activityId", text(quiz, "id")));
            case "getQuestion": {
                JsonArray list = new JsonArray();
                JsonArray qs = quizQuestions(quiz);
                for (int i = 0; i < qs.size(); i++) {
                    JsonObject q = qs.get(i).getAsJsonObject();
                    JsonArray options = new JsonArray();
                    for (JsonElement e : q.getAsJsonArray("options")) {
                        JsonObject o = e.getAsJsonObject();
                        options.add(obj("optionId", text(q, "questionId") + text(o, "optionKey"), "questionId", text(q, "questionId"),
                                "optionKey", text(o, "optionKey"), "optionText", text(o, "optionText"), "sort", String.valueOf(options.size() + 1)));
                    }
                    boolean started = now >= quizStart(quiz, i);
                    int[] c = started ? quizCounts(quiz, i, now) : new int[2];
                    list.add(obj("questionId", text(q, "questionId"), "questionText", text(q, "questionText"), "activityId", text(quiz, "id"),
                            "questionType", "1", "status", "1", "sort", String.valueOf(i + 1), "options", options, "rightCount", c[0], "wrongCount", c[1],
                            "isRight", started ? (quizRight(quiz, player, i) ? "1" : "0") : "", "resurrectionTime", number(quiz, "resurrectionTime", 0)));
                }
                return ok(obj("questions", list, "result", obj("answerTime", number(quiz, "answerTime", 0))));
            }
            case "getAward":
            case "getAwardUserNum": {
                if (!quizOver(quiz, now)) return refuse("答题尚未结束");
                quizSettle(store, quiz);
                List<String> winners = quizWinners(quiz);
                JsonArray award = new JsonArray();
                if (step.equals("getAward") && winners.contains(user.id)) {
                    award.add(obj("amount", String.valueOf(quizShare(quiz)), "awardType", text(quiz, "awardTypeName")));
                }
                return ok(obj("userNum", String.valueOf(winners.size()), "result", award));
            }
            default:
                break;
        }
        if (idx < 0) return refuse("题目不存在");
        JsonObject q = quizQuestions(quiz).get(idx).getAsJsonObject();
        String qid = text(q, "questionId");
        if (now < quizStart(quiz, idx)) return refuse("答题未开始");
        if (step.equals("answerQuestion") && player != null && quizInPlay(quiz, player, idx) && !"1".equals(text(p, "answerType"))
                && !player.getAsJsonObject("answers").has(qid)) {
            if (now >= quizEnd(quiz, idx, true) && !text(p, "optionKey").isEmpty()) return refuse("答题时间已过");
            player.getAsJsonObject("answers").addProperty(qid, text(p, "optionKey"));
        } else if (step.equals("getAnswer") && now < quizEnd(quiz, idx, true)) {
            return refuse("答题进行中");
        } else if (step.equals("useResurrection")) {
            if (player == null || !quizInPlay(quiz, player, idx)) return refuse("您未参与答题");
            if (quizRight(quiz, player, idx)) return refuse("本题已答对");
            if (now < quizEnd(quiz, idx, true) || now >= quizEnd(quiz, idx, false)) return refuse("复活时间已过");
            if (number(player, "cards", 0) <= 0 || left <= 0) return refuse("暂无复活卡");
            player.addProperty("cards", number(player, "cards", 0) - 1);
            player.addProperty("used", number(player, "used", 0) + 1);
            player.getAsJsonArray("rescued").add(qid);
            return ok(obj("result", obj("userResurrectionCount", number(player, "cards", 0), "resurrectionCount", left - 1)));
        }
        return ok(obj("result", obj("isRight", quizRight(quiz, player, idx) ? "1" : "0", "correctOptionKey", text(q, "correctOptionKey"),
                "userResurrectionCount", player == null ? 0 : number(player, "cards", 0), "resurrectionCount", left)));
    }

    private JsonObject liveRoomById(String id) {
        for (JsonObject room : store.liveRooms) {
            if (text(room, "id").equals(id)) return room;
        }
        return null;
    }

    /**
     * A room's goods as the viewer's room reads them (ProductListBean): each product with its picture and sku (no gift gold
     * given with the shop's products); pathType 2, a product that the room's tap opens by its id (the live part's
     * clickShopDetail), not by a web page (1).
     */
    private JsonArray liveProductList(String roomId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : liveRoomProducts(roomId)) {
            Product pr = store.products.get(number(e.getAsJsonObject(), "roomProductId", -1));
            JsonArray imgs = new JsonArray();
            imgs.add(obj("productId", String.valueOf(pr.id), "productImg", pr.img));
            JsonArray skus = new JsonArray();
            skus.add(obj("sku", obj("productSkuId", String.valueOf(pr.skuId), "productId", String.valueOf(pr.id), "skuImg", pr.img,
                    "skuPrice", money(pr.price), "skuStock", pr.stock, "sumGoldGift", "0")));
            rows.add(obj("product", obj("productId", String.valueOf(pr.id), "productName", pr.name, "productPrice", money(pr.price),
                    "productStock", String.valueOf(pr.stock), "sort", text(e.getAsJsonObject(), "sort"), "status", "1",
                    "pathType", "2"), "productImgs", imgs, "skuList", skus, "attrList", new JsonArray()));
        }
        return rows;
    }

    /** The givers of a live room (rewards with refId the room's id), by what each gave in all, most first. */
    private JsonArray liveAwardRanking(String roomId) {
        Map<String, BigDecimal> given = new java.util.LinkedHashMap<>();
        for (JsonObject r : store.videoRewards) {
            if (text(r, "refId").equals(roomId)) given.merge(text(r, "userNum"), new BigDecimal(text(r, "amount")), BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> order = new ArrayList<>(given.entrySet());
        order.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : order) {
            User u = store.users.get(e.getKey());
            rows.add(obj("userNum", e.getKey(), "userHead", "", "userName", u == null ? e.getKey() : u.name,
                    "rank", String.valueOf(rows.size() + 1), "numStr", e.getValue().stripTrailingZeros().toPlainString()));
        }
        return rows;
    }

    /**
     * The anchor's room (roomId) edited: deleted (delLiveRoom), a product (roomProductId) taken off (delLiveRoomProduct) or
     * put first (setTop: the anchor's room that holds it), the goods put in the order of sortList's sort (overAllSort).
     */
    private JsonObject editLiveRoom(String what) {
        if (user == null) return noLogin();
        JsonObject room = null;
        for (JsonObject r : anchorRooms()) {
            boolean holds = r.has("products") && r.getAsJsonArray("products").contains(new com.google.gson.JsonPrimitive(number(p, "roomProductId", -1)));
            if (what.equals("setTop") ? holds && room == null : text(r, "id").equals(text(p, "roomId"))) room = r;
        }
        if (room == null) return refuse("直播间不存在");
        JsonArray goods = room.has("products") ? room.getAsJsonArray("products") : new JsonArray();
        com.google.gson.JsonPrimitive product = new com.google.gson.JsonPrimitive(number(p, "roomProductId", -1));
        if (what.equals("delLiveRoom")) {
            store.liveRooms.remove(room);
        } else if (what.equals("delLiveRoomProduct") || what.equals("setTop")) {
            if (!goods.remove(product)) return refuse("商品不存在");
            if (what.equals("setTop")) {
                JsonArray top = new JsonArray();
                top.add(product);
                top.addAll(goods);
                room.add("products", top);
            }
        } else {
            List<JsonObject> sorts = new ArrayList<>();
            for (JsonElement e : p.has("sortList") ? p.getAsJsonArray("sortList") : new JsonArray()) sorts.add(e.getAsJsonObject());
            sorts.sort((a, b) -> Long.compare(number(a, "sort", 0), number(b, "sort", 0)));
            JsonArray sorted = new JsonArray();
            for (JsonObject s : sorts) {
                com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(number(s, "roomProductId", -1));
                if (goods.contains(id) && !sorted.contains(id)) sorted.add(id);
            }
            for (JsonElement e : goods) if (!sorted.contains(e)) sorted.add(e);
            room.add("products", sorted);
        }
        return ok(null);
    }

    /** The anchor ends the live of roomId: the room is over (status 3), with its watchers and the orders placed from it. */
    private JsonObject closeLiveRoom() {
        if (user == null) return noLogin();
        JsonObject room = liveRoomById(text(p, "roomId"));
        if (room == null || !anchorRooms().contains(room)) return refuse("直播间不存在");
        room.addProperty("status", "3");
        BigDecimal total = BigDecimal.ZERO;
        Map<String, JsonObject> byProduct = new java.util.LinkedHashMap<>();
        for (Order o : store.orders.values()) {
            if (!text(room, "id").equals(o.roomId) || o.status == UNPAID || o.status == CLOSED) continue;
            BigDecimal paid = o.amount.subtract(o.couponAmount);
            total = total.add(paid);
            Product pr = store.products.get(o.items.get(0)[0]);
            JsonObject row = byProduct.computeIfAbsent(pr.name, k -> obj("productName", k, "orderCount", "0", "saleAmount", "0.00"));
            row.addProperty("orderCount", String.valueOf(number(row, "orderCount", 0) + 1));
            row.addProperty("saleAmount", money(new BigDecimal(text(row, "saleAmount")).add(paid)));
        }
        JsonArray rows = new JsonArray();
        byProduct.values().forEach(rows::add);
        // how long it was on air, from its start time (China time, as saveLiveRoom keeps it) until now
        long secs = 0;
        if (!text(room, "startTime").isEmpty()) {
            secs = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.parse(text(room, "startTime").replace(' ', 'T')),
                    java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(8))).getSeconds());
        }
        return ok(obj("result", obj("watchNumber", text(room, "watchNum"), "liveTime", String.format(Locale.ROOT, "%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
                "maxOnline", text(room, "watchNum"), "totalAmount", money(total), "orderData", rows)));
    }

    /** The products of a live room (its "products" in the data file) from the catalogue, as the room's cart and list read them. */
    private JsonArray liveRoomProducts(String roomId) {
        JsonArray goods = new JsonArray();
        for (JsonObject room : store.liveRooms) {
            if (!text(room, "id").equals(roomId) || !room.has("products")) continue;
            int sort = 0;
            for (JsonElement e : room.getAsJsonArray("products")) {
                Product pr = store.products.get(e.getAsLong());
                if (pr == null) continue;
                goods.add(obj("roomProductId", pr.id, "roomId", number(room, "id", 0), "productId", String.valueOf(pr.id),
                        "anchorId", text(room, "userNum"), "site", "", "sortNum", ++sort, "sort", sort, "productName", pr.name,
                        "productImg", pr.img, "productPrice", pr.price, "saleNum", String.valueOf(pr.sold), "status", 1));
            }
        }
        return goods;
    }

    /** A message sent to a chat group (gid) by the user, kept with its sender's name and a rising id (i). */
    private JsonObject sendGroupMessage() {
        if (user == null) return noLogin();
        if (text(p, "msg").isEmpty()) return refuse("发送信息不能为空");
        store.imMessages.computeIfAbsent(text(p, "gid"), k -> new ArrayList<>()).add(obj("p", "1", "d", user.id, "n", user.name,
                "m", text(p, "msg"), "i", String.valueOf(store.id()), "t", Store.now(), "state", 0, "mId", text(p, "uniqueKey")));
        return ok(null);
    }

    /** A chat group's picture upload key for the user (a member of gid), or the pictures uploaded with it, kept as picture messages (p 2). */
    private JsonObject groupPictures(boolean key) {
        if (user == null) return noLogin();
        if (key) {
            if (!store.imMembers.getOrDefault(text(p, "gid"), new java.util.HashSet<>()).contains(user.id)) return refuse("请先加入群聊");
            String k = "up" + store.id();
            store.imUploadKeys.put(k, obj("uid", user.id, "gid", text(p, "gid")));
            return ok(obj("uploadKey", k));
        }
        JsonObject k = store.imUploadKeys.get(text(p, "uploadKey"));
        if (k == null || !user.id.equals(text(k, "uid"))) return refuse("上传凭证无效");
        if (!p.has("filePaths")) return refuse("请选择图片");
        store.imUploadKeys.remove(text(p, "uploadKey"));
        for (JsonElement f : p.getAsJsonArray("filePaths")) {
            store.imMessages.computeIfAbsent(text(k, "gid"), g -> new ArrayList<>()).add(obj("p", "2", "d", user.id, "n", user.name,
                    "m", self + f.getAsString(), "i", String.valueOf(store.id()), "t", Store.now(), "state", 0, "mId", ""));
        }
        return ok(null);
    }

    /** A chat group's messages: the newest 20 (mid 0), those after mid (pageType next) or the 20 before it (prev). */
    private JsonObject groupMessages() {
        List<JsonObject> all = store.imMessages.getOrDefault(text(p, "gid"), new ArrayList<>());
        long mid = number(p, "mid", 0);
        boolean prev = "prev".equals(text(p, "pageType"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : all) {
            long i = number(m, "i", 0);
            if (mid == 0 || (prev ? i < mid : i > mid)) found.add(m);
        }
        if (mid == 0 || prev) found = found.subList(Math.max(0, found.size() - 20), found.size());
        java.util.Set<String> members = store.imMembers.getOrDefault(text(p, "gid"), new java.util.HashSet<>());
        return ok(obj("onlineNum", String.valueOf(Math.max(1, members.size())), "ms", copy(found)));
    }

    /** Nearby people's sign-in: the user (signed in, else appUid) kept as a near person with the position the phone reported. */
    private JsonObject nearLogin() {
        String uid = user != null ? user.id : text(p, "appUid");
        if (uid.isEmpty() || text(p, "longitude").isEmpty() || text(p, "latitude").isEmpty()) {
            return refuse("定位失败");
        }
        String id = "near" + uid;
        JsonObject person = store.nearPeople.computeIfAbsent(id, k -> obj("id", k, "appUid", uid,
                "gender", 0, "introduce", "", "openInfo", 1, "openMsgBoard", 1, "expire", 1));
        person.addProperty("nickname", text(p, "nickname").isEmpty() && user != null ? user.name : text(p, "nickname"));
        person.addProperty("userHead", text(p, "userHead"));
        person.addProperty("longitude", Double.parseDouble(text(p, "longitude")));
        person.addProperty("latitude", Double.parseDouble(text(p, "latitude")));
        return ok(nearPerson(person, null));
    }

    /** The others within 5 km of the near person userId who show themselves (openInfo 1), nearest first. */
    private JsonObject peopleNear() {
        JsonObject me = store.nearPeople.get(text(p, "userId"));
        if (me == null || !me.has("longitude")) return refuse("请先开启定位");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : store.nearPeople.values()) {
            if (other == me || !other.has("longitude") || number(other, "openInfo", 1) != 1) continue;
            JsonObject person = nearPerson(other, me);
            if (number(person, "distance", 0) <= 5000) found.add(person);
        }
        found.sort((a, b) -> Long.compare(number(a, "distance", 0), number(b, "distance", 0)));
        JsonArray list = new JsonArray();
        for (JsonObject o : found) list.add(o);
        return ok(list);
    }

    /** A near person as NearUserInfo reads it; with from, the distance from that person in metres and as shown. */
    private static JsonObject nearPerson(JsonObject person, JsonObject from) {
        JsonObject o = person.deepCopy();
        o.remove("longitude");
        o.remove("latitude");
        if (from != null) {
            long m = Math.round(1000 * kmBetween(from.get("longitude").getAsDouble(), from.get("latitude").getAsDouble(),
                    person.get("longitude").getAsDouble(), person.get("latitude").getAsDouble()));
            o.addProperty("distance", m);
            o.addProperty("distanceStr", m < 1000 ? m + "m" : new BigDecimal(m / 1000.0).setScale(1, java.math.RoundingMode.HALF_UP) + "km");
        }
        return o;
    }

    /** The life services' user: the signed-in one, else the one the life client's open id (le + user id) names. */
    private User lifeUser() {
        if (user != null) return user;
        String openId = text(p, "openId");
        return openId.startsWith("le") ? store.users.get(openId.substring(2)) : null;
    }

    /** The life services' bind step: the partner (Le) account's phone and login password; kept for the user once they match. */
    private JsonObject lifeBind() {
        User u = lifeUser();
        if (u == null) return noLogin();
        User account = store.byPhone(text(p, "userMobile"));
        // the bind dialog signs the password as the app's sign-in does (EncryptUtils)
        String sent = text(p, "loginPassword");
        if (account == null || !(account.passwordIs(sent)
                || com.peldetec.yuanzi.FingerPrint.model.EncryptUtils.getEncryptLoginPwd(account.password).equals(sent))) {
            return refuse("账号或密码错误");
        }
        u.lifeBoundTo = account.phone;
        return ok(null);
    }

    /** Great-circle distance in km between two points given as longitude, latitude. */
    private static double kmBetween(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The station of gasIds with all its oils and their pump numbers. */
    /**
     * The pay page of a pump (gasId, gunNo): a page on this server. The amount is chosen and paid on the
     * partner's page, which no payment reaches here, so no fuel order comes of it.
     */
    private JsonObject fuelOrderPayPage() {
        if (user == null) return noLogin();
        for (JsonObject g : store.gasStations) {
            if (!text(g, "gasId").equals(text(p, "gasId"))) continue;
            for (JsonElement e : g.getAsJsonArray("oils")) {
                if (!e.getAsJsonObject().getAsJsonArray("gunNos").contains(p.get("gunNo"))) continue;
                return ok(obj("payUrl", self + "travel/tuanyou/pay/" + store.id()));
            }
            return refuse("油枪不存在");
        }
        return refuse("加油站不存在");
    }

    /** The user's travel (Ctrip) orders of an award state (orderStatus 1 to settle, 2 settled, 3 void; 0 all), a business (0 all), placed in the time range. */
    private JsonObject ctripOrders() {
        if (user == null) return noLogin();
        JsonArray rows = new JsonArray();
        for (JsonObject o : user.ctripOrders) {
            long at = millis(text(o, "orderCreateTime"));
            if ((number(p, "orderStatus", 0) == 0 || number(o, "orderStatus", 0) == number(p, "orderStatus", 0))
                    && (number(p, "businessId", 0) == 0 || number(o, "businessId", 0) == number(p, "businessId", 0))
                    && at >= number(p, "startTimeStamp", 0) && at <= number(p, "endTimeStamp", Long.MAX_VALUE)) {
                JsonObject row = o.deepCopy();
                row.addProperty("orderCreateTimeStamp", at);
                rows.add(row);
            }
        }
        return ok(obj("pageInfo", page(rows)));
    }

    private JsonObject gasStationDetail() {
        String id = text(p, "gasIds");
        for (JsonObject g : store.gasStations) {
            if (!g.get("gasId").getAsString().equals(id)) continue;
            JsonArray oils = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("oils")) {
                JsonObject oil = e.getAsJsonObject();
                JsonArray guns = new JsonArray();
                for (JsonElement n : oil.getAsJsonArray("gunNos")) {
                    guns.add(obj("gunNo", n.getAsString()));
                }
                oils.add(obj("oilNo", oil.get("oilNo").getAsString(), "oilName", oil.get("oilName").getAsString(),
                        "oilType", oil.get("oilType").getAsString(), "priceGun", oil.get("priceGun").getAsString(),
                        "priceOfficial", oil.get("priceOfficial").getAsString(), "priceYfq", oil.get("priceYfq").getAsString(),
                        "gunNos", guns));
            }
            return ok(obj("product", obj("gasId", id, "gasName", g.get("gasName").getAsString(),
                    "businessHours", g.get("businessHours").getAsString(), "isInvoice", g.get("isInvoice").getAsString(),
                    "oilPriceList", oils)));
        }
        return refuse("加油站不存在");
    }

    /** The short video of this id, or null. */
    private JsonObject video(String id) {
        for (JsonObject v : store.videos) {
            if (text(v, "id").equals(id)) return v;
        }
        return null;
    }

    /** The feed's rows (all videos, or those of the author userNum), with their likes, comments and plays as kept, for the asking user. */
    private JsonArray videoRows(String userNum) {
        JsonArray rows = new JsonArray();
        java.util.Set<String> following = user == null ? new java.util.HashSet<>() : store.follows.getOrDefault(user.id, new java.util.LinkedHashSet<>());
        for (JsonObject v : store.videos) {
            if (userNum != null && !userNum.equals(text(v, "userNum"))) continue;
            String id = text(v, "id");
            java.util.Set<String> likers = store.videoLikes.getOrDefault(id, new java.util.LinkedHashSet<>());
            JsonObject row = v.deepCopy();
            row.addProperty("type", 0);
            row.addProperty("videoId", id);
            row.addProperty("nicknameOrRemark", text(v, "userName"));
            row.addProperty("praiseNum", String.valueOf(likers.size()));
            row.addProperty("isPraise", user != null && likers.contains(user.id) ? "2" : "1");
            row.addProperty("commentNum", String.valueOf(store.videoComments.getOrDefault(id, new ArrayList<>()).size()));
            row.addProperty("virtualPlayNum", String.valueOf(store.videoPlays.getOrDefault(id, 0)));
            row.addProperty("isUserFollow", following.contains(text(v, "userNum")) ? "2" : "1");
            // the rewards the video got: how many, and their gold (each gift's amount)
            JsonArray rewards = videoRewards(id);
            long gold = 0;
            for (JsonElement r : rewards) gold += number(r.getAsJsonObject(), "amount", 0);
            row.addProperty("rewardNum", String.valueOf(rewards.size()));
            row.addProperty("reward", String.valueOf(gold));
            rows.add(row);
        }
        return rows;
    }

    /** A comment on a short video (shortVideoId, content, and parentId for a reply), kept under its video. */
    private JsonObject addVideoComment() {
        if (user == null) return noLogin();
        String videoId = text(p, "shortVideoId");
        if (video(videoId) == null) return refuse("视频不存在");
        String content = text(p, "content").trim();
        if (content.isEmpty()) return refuse("请输入评论内容");
        store.videoComments.computeIfAbsent(videoId, k -> new ArrayList<>()).add(obj("shortVideoCommentId", String.valueOf(store.id()),
                "shortVideoId", videoId, "parentId", text(p, "parentId"), "content", content, "userNum", user.id,
                "userName", user.name, "nicknameOrRemark", user.name, "userHead", "", "addTime", Store.now(),
                "addTimeStamp", System.currentTimeMillis()));
        return ok(null);
    }

    /** A video's comments, newest first, replies under their comment, in pages from pageNo 0 as VideoCommentListBean reads them. */
    private JsonObject videoComments() {
        List<JsonObject> kept = store.videoComments.getOrDefault(text(p, "shortVideoId"), new ArrayList<>());
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : kept) {
            if (!text(c, "parentId").isEmpty()) continue;
            JsonObject row = videoComment(c);
            JsonArray replies = new JsonArray();
            for (JsonObject r : kept) {
                if (text(r, "parentId").equals(text(c, "shortVideoCommentId"))) replies.add(videoComment(r));
            }
            row.add("shortVideoCommentList", replies);
            top.add(0, row);
        }
        int size = (int) Math.max(1, number(p, "pageSize", 10));
        int at = (int) Math.max(0, number(p, "pageNo", 0));
        int pages = Math.max(1, (top.size() + size - 1) / size);
        JsonArray content = new JsonArray();
        for (int i = at * size; i < Math.min(top.size(), (at + 1) * size); i++) content.add(top.get(i));
        return ok(obj("commentNum", String.valueOf(kept.size()), "shortVideoCommentPage", obj("content", content,
                "first", at == 0, "last", at >= pages - 1, "empty", content.size() == 0, "number", at, "size", size,
                "numberOfElements", content.size(), "totalPages", pages, "totalElements", String.valueOf(top.size()))));
    }

    private JsonObject videoComment(JsonObject c) {
        java.util.Set<String> likers = store.commentLikes.getOrDefault(text(c, "shortVideoCommentId"), new java.util.LinkedHashSet<>());
        JsonObject row = c.deepCopy();
        row.addProperty("praiseNum", String.valueOf(likers.size()));
        row.addProperty("isPraise", user != null && likers.contains(user.id) ? "2" : "1");
        return row;
    }

    /** A person of the short videos (a user, or a video's author) with the counts of whom they follow and who follows them. */
    private JsonObject videoPerson(String userNum) {
        String name = null;
        User u = store.users.get(userNum);
        if (u != null) {
            name = u.name;
        } else {
            for (JsonObject v : store.videos) {
                if (text(v, "userNum").equals(userNum)) name = text(v, "userName");
            }
        }
        if (name == null) return refuse("用户不存在");
        int fans = 0;
        for (java.util.Set<String> f : store.follows.values()) {
            if (f.contains(userNum)) fans++;
        }
        return ok(obj("userNum", userNum, "userName", name, "nicknameOrRemark", name, "userHead", "",
                "fansNum", String.valueOf(fans), "followNum", String.valueOf(store.follows.getOrDefault(userNum, new java.util.LinkedHashSet<>()).size())));
    }

    private JsonObject videoGift(String id) {
        for (JsonObject g : store.videoGifts) {
            if (text(g, "id").equals(id)) return g;
        }
        return null;
    }

    /** The rewards on a video as VideoRewardListBean reads them, newest first. */
    private JsonArray videoRewards(String refId) {
        JsonArray rows = new JsonArray();
        for (int i = store.videoRewards.size() - 1; i >= 0; i--) {
            JsonObject r = store.videoRewards.get(i);
            if (!text(r, "refId").equals(refId)) continue;
            User giver = store.users.get(text(r, "userNum"));
            JsonObject gift = videoGift(text(r, "giftId"));
            JsonObject row = obj("userNum", text(r, "userNum"), "userHead", "", "nicknameOrRemark", giver == null ? "" : giver.name,
                    "editTime", text(r, "addTime"), "amount", gift == null ? text(r, "amount") : text(gift, "amount"),
                    "desc", gift == null ? "" : text(gift, "name"));
            if (gift != null) row.add("gift", gift.deepCopy());
            rows.add(row);
        }
        return rows;
    }

    /** The user's gifts received on their videos (or given), one row per gift with its count and total, as RewardGiftDataBean reads them. */
    private JsonObject rewardStat(boolean given) {
        Map<String, JsonObject> byGift = new java.util.LinkedHashMap<>();
        int count = 0;
        for (JsonObject r : store.videoRewards) {
            JsonObject v = video(text(r, "refId"));
            boolean mine = given ? user.id.equals(text(r, "userNum")) : v != null && user.id.equals(text(v, "userNum"));
            JsonObject gift = videoGift(text(r, "giftId"));
            if (!mine || gift == null) continue;
            JsonObject row = byGift.computeIfAbsent(text(gift, "id"), k -> {
                JsonObject g = gift.deepCopy();
                g.addProperty("num", "0");
                g.addProperty("amount", "0");
                return g;
            });
            row.addProperty("num", String.valueOf(number(row, "num", 0) + 1));
            row.addProperty("amount", String.valueOf(number(row, "amount", 0) + number(gift, "amount", 0)));
            count++;
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : byGift.values()) list.add(row);
        return ok(obj("list", list, "str1", (given ? "共送出" : "共收到") + count + "个礼物", "str2", String.valueOf(count)));
    }

    /** The first live room on air (status 1), as the short videos' header shows it, and how many are on air. */
    private JsonObject videoLiving() {
        JsonObject first = null;
        int onAir = 0;
        for (JsonObject room : store.liveRooms) {
            if (!"1".equals(text(room, "status"))) continue;
            onAir++;
            if (first == null) first = room.deepCopy();
        }
        return ok(obj("showStatus", first == null ? "0" : "1", "liveBroadcastNum", onAir, "liveBroadcast", first));
    }

    /** A partner mall's categories, as MallUnionMaterialSort reads them. */
    private JsonObject unionCategories(int mallType) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.unionCategories) {
            if (number(c, "mallType", 0) == mallType) {
                list.add(obj("materialId", text(c, "materialId"), "kindName", text(c, "kindName")));
            }
        }
        return ok(obj("materialSortList", list));
    }

    /** A page of a partner mall's goods, of one category (materialId) or matching a name (productName). */
    private JsonObject unionGoods(int mallType) {
        String materialId = text(p, "materialId");
        String name = text(p, "productName");
        JsonArray all = new JsonArray();
        for (JsonObject g : store.unionGoods) {
            if (number(g, "mallType", 0) == mallType
                    && (materialId.isEmpty() || materialId.equals(text(g, "materialId")))
                    && (name.isEmpty() || text(g, "productName").contains(name))) {
                all.add(g.deepCopy());
            }
        }
        JsonObject page = page(all);
        return ok(obj("returnList", page.get("list"), "totalPage", page.get("pages")));
    }

    /** One partner-mall product (productId) with its pictures, as MallUnionProductDetail reads it. */
    private JsonObject unionDetail(int mallType) {
        for (JsonObject g : store.unionGoods) {
            if (number(g, "mallType", 0) == mallType && text(g, "productId").equals(text(p, "productId"))) {
                JsonObject d = g.deepCopy();
                JsonArray pictures = new JsonArray();
                pictures.add(text(g, "productLogo"));
                d.add("productCarousels", pictures);
                d.add("productImages", pictures.deepCopy());
                d.addProperty("activityGoodsId", text(g, "productId"));
                d.addProperty("hasCoupon", !text(g, "couponValue").isEmpty());
                return ok(obj("tpmProductDetail", d));
            }
        }
        return refuse("商品不存在");
    }

    /** A JD (2) or Pinduoduo (3) product's promotion link (CouponShareUrl), on this server, with the buyer's invite code. */
    private JsonObject unionPromotionUrl(int mallType) {
        if (user == null) return noLogin();
        for (JsonObject g : store.unionGoods) {
            if (number(g, "mallType", 0) == mallType && text(g, "productId").equals(text(p, "productId"))) {
                return ok(obj("couponShareUrl", self + "union/" + mallType + "/" + text(g, "productId") + "?inviteCode=" + user.inviteCode));
            }
        }
        return refuse("商品不存在");
    }

    /** A page of this server that a share names (what), with the sharer's invite code where one is signed in. */
    private String shareLink(String what) {
        return self + "share/" + what + (user == null ? "" : "?inviteCode=" + user.inviteCode);
    }

    /** A page of the products in a special area (tripN: 出行小店's tabs), as ShopProductListBean reads them. */
    private JsonObject tripProducts(String area) {
        JsonArray all = new JsonArray();
        for (Product q : store.products.values()) {
            if (q.areas.contains(area)) {
                all.add(obj("product_id", q.id, "product_name", q.name, "imgUrl", q.img, "skuPrice", money(q.price),
                        "yuanzibi", 0, "yuanli", 0, "buyNum", q.sold));
            }
        }
        JsonObject page = page(all);
        return ok(obj("page", obj("pageNo", page.get("pageNum"), "pageSize", page.get("pageSize"), "totalRecords", all.size(),
                "totalPages", all.size() == 0 ? 0 : page.get("pages")), "productMapList", page.get("list")));
    }

    /** An order's items (OrderItem), for picking the one to track or review. */
    private JsonObject orderItems() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) return refuse("订单不存在");
        JsonArray list = new JsonArray();
        for (int k = 0; k < o.items.size(); k++) {
            long[] it = o.items.get(k);
            Product q = store.products.get(it[0]);
            list.add(obj("orderId", o.orderId, "newOrderItemId", String.valueOf(it[3]), "evaluateId", reviewOf(it[3]),
                    "productId", q.id, "productName", q.name, "productImg", q.img, "productAttrValue", "", "attrValue", "",
                    "productNum", it[2], "prouctNum", it[2], "skuPrice", money(o.itemPrices.get(k)), "givenAtoshi", 0,
                    "givenCalculatePower", 0, "itemGivenAtoshi", "0", "itemGivenCalculate", "0", "evaluateStatus", evaluateStatus(o, it[3])));
        }
        return ok(obj("list", list));
    }

    /**
     * 转链: the partner-mall product a pasted link names (its mall by the link's host, as
     * AllianceLinkPlatformHelper tells it; its productId in the link) as the user's rebate link
     * (AllianceLinkBean), kept as the user's newest conversion. The user has authorised the
     * platforms (ifShouQuan 1). A link naming none of the goods: data null.
     */
    private JsonObject convertLink() {
        if (user == null) return noLogin();
        String url = text(p, "url");
        String link = url.toLowerCase(Locale.ROOT);
        String platform = link.matches("(?s).*(jd\\.com|3\\.cn).*") ? "JD" : link.matches("(?s).*(yangkeduo|pinduoduo)\\.com.*") ? "PDD"
                : link.matches("(?s).*(taobao\\.com|tmall\\.com|tb\\.cn).*") ? "TB" : "";
        int mallType = java.util.Arrays.asList("TB", "JD", "PDD").indexOf(platform) + 1;
        List<String> numbers = java.util.Arrays.asList(link.split("[^0-9]+"));
        for (JsonObject g : store.unionGoods) {
            if (number(g, "mallType", 0) != mallType || !numbers.contains(text(g, "productId"))) continue;
            String home = "";
            for (JsonObject pf : store.alliancePlatforms) {
                if (platform.equals(text(pf, "platForm"))) home = text(pf, "url");
            }
            String clickUrl = home + "/goods/" + text(g, "productId") + "?inviteCode=" + user.inviteCode;
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            user.convertRecords.add(0, obj("id", user.id + "-" + (user.convertRecords.size() + 1), "userId", user.id,
                    "platform", platform, "sourceUrl", url, "goodsId", text(g, "productId"), "goodsName", text(g, "productName"),
                    "clickUrl", clickUrl, "createTime", now, "updateTime", now, "goodsPrice", text(g, "productDiscountPrice"),
                    "rebateAmount", text(g, "promotionAmount"), "goodsImage", text(g, "productLogo")));
            return ok(obj("data", obj("clickUrl", clickUrl, "commissionRate", new BigDecimal(text(g, "promotionAmount"))
                            .multiply(new BigDecimal(100)).divide(new BigDecimal(text(g, "productDiscountPrice")), 2, java.math.RoundingMode.HALF_UP)
                            .toPlainString(), "goodsId", text(g, "productId"), "goodsName", text(g, "productName"),
                    "goodsPrice", text(g, "productDiscountPrice"), "goodsImg", text(g, "productLogo"), "originalUrl", url,
                    "platform", platform, "commissionAmount", text(g, "promotionAmount"), "isSendPoints", false, "ifShouQuan", "1")));
        }
        return ok(new JsonObject());
    }

    // ---------------------------------------------------------------- browsing history

    /** A page of the user's history, newest first, each day's products under a title row (type 1) of that day. */
    private JsonObject history() {
        if (user == null) return noLogin();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        JsonArray all = new JsonArray();
        for (JsonObject h : user.history) {
            Product q = store.products.get(h.get("productId").getAsLong());
            if (q == null) continue;
            all.add(obj("type", 0, "browsingHistoryDate", day.format(new Date(h.get("time").getAsLong())),
                    "browsingId", h.get("browsingId").getAsLong(), "productId", String.valueOf(q.id), "productName", q.name,
                    "productImg", q.img, "productPrice", money(q.price), "productActivityPrice", money(q.price),
                    "atoshiGiftRatio", "0", "givenCalculatePower", "0", "mall", 0, "buyNum", 0));
        }
        JsonArray rows = new JsonArray();
        String last = "";
        for (JsonElement e : page(all).getAsJsonArray("list")) {
            String date = text(e.getAsJsonObject(), "browsingHistoryDate");
            if (!date.equals(last)) rows.add(obj("type", 1, "browsingHistoryDate", date));
            last = date;
            rows.add(e);
        }
        return ok(obj("pageInfo", obj("dateBrowsingHistoryList", rows)));
    }

    // ---------------------------------------------------------------- invite codes and the team

    private boolean inviteTimeOut(User u) {
        return System.currentTimeMillis() - u.registerTime > store.inviteTerm * 86400000L;
    }

    /** The users whom id invited, in the order they filled in the code. */
    private List<User> invitees(String id) {
        List<User> list = new ArrayList<>();
        for (User u : store.users.values()) {
            if (id.equals(u.inviterId)) list.add(u);
        }
        list.sort((a, b) -> Long.compare(a.invitedTime, b.invitedTime));
        return list;
    }

    /** What the user noted on one of their team (key remarkName, remarkMobile or remarkWechat), else the invitee's own. */
    private String inviteeRemark(User u, String key, String own) {
        String noted = text(user.inviteeRemarks.getOrDefault(u.id, new JsonObject()), key);
        return noted.isEmpty() ? own : noted;
    }

    /** All users under id: those it invited, those they invited, and so on. */
    private List<User> teamOf(String id) {
        List<User> team = new ArrayList<>();
        for (User u : invitees(id)) {
            team.add(u);
            team.addAll(teamOf(u.id));
        }
        return team;
    }

    private static boolean today(long ms) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        return day.format(new Date(ms)).equals(day.format(new Date()));
    }

    /** The user whose invite code this is (in any case), or null. */
    private User byInviteCode(String code) {
        for (User u : store.users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    /** A new user names the one who invited them by that user's invite code, within the term after registering. */
    private JsonObject fillInInviteCode() {
        if (user == null) return noLogin();
        String code = text(p, "inviteCode").trim();
        if (user.inviterId != null) return refuse("您已填写过邀请码");
        if (inviteTimeOut(user)) return refuse("已超过补填期限，无法补填");
        User by = byInviteCode(code);
        if (by == null) return refuse("邀请码不存在，请核对后再填");
        if (by == user) return refuse("不能填写自己的邀请码");
        for (User up = by; up != null; up = up.inviterId == null ? null : store.users.get(up.inviterId)) {
            if (up == user) return refuse("不能填写您邀请的好友的邀请码");
        }
        user.inviterId = by.id;
        user.invitedTime = System.currentTimeMillis();
        return ok(null);
    }

    /** This month's attenuation. */
    private JsonObject decay() {
        return decay(Store.now().substring(0, 7));
    }

    /** The month asked for ("2026-3" or "2026-03"), this month when none is. */
    private String decayMonth() {
        String[] ym = text(p, "month").split("-");
        return ym.length == 2 ? ym[0] + "-" + (ym[1].length() == 1 ? "0" : "") + ym[1] : Store.now().substring(0, 7);
    }

    /** The invitees of the month: real-named or not (getInvitee), or those who paid an order (getConsumeCount). */
    private JsonObject decayInvitees(boolean consuming) {
        if (user == null) return noLogin();
        String month = decayMonth();
        JsonArray real = new JsonArray(), notReal = new JsonArray(), paid = new JsonArray();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        for (User u : invitees(user.id)) {
            if (!f.format(new Date(u.invitedTime)).startsWith(month)) continue;
            JsonObject row = obj("userMobile", u.phone.length() == 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : u.phone,
                    "userRegisterTime", f.format(new Date(u.registerTime)));
            (u.realName.isEmpty() ? notReal : real).add(row);
            for (Order o : store.orders.values()) {
                if (o.userId.equals(u.id) && o.payTime != 0 && o.status != CLOSED) {
                    paid.add(row.deepCopy());
                    break;
                }
            }
        }
        return consuming ? ok(obj("userConsumeStatisticaList", paid)) : ok(obj("isRealNameUsers", real, "isNotRealNameUsers", notReal));
    }

    /** Credits the ATOS mined since last credited: the power / 100 an hour, up to the mining's end. */
    private void settleMining() {
        long until = Math.min(System.currentTimeMillis(), user.miningEnd);
        if (until <= user.miningPaid) return;
        BigDecimal mined = BigDecimal.valueOf(user.power).multiply(BigDecimal.valueOf(until - user.miningPaid))
                .divide(BigDecimal.valueOf(100L * 3600_000), 8, java.math.RoundingMode.DOWN);
        user.coins.merge(ATOS, mined, BigDecimal::add);
        user.miningPaid = until;
    }

    /** The mining state (Mining; state 1: mining is offered), started anew by startCoinRate unless it runs. */
    private JsonObject mining(boolean start) {
        if (user == null) return noLogin();
        settleMining();
        long now = System.currentTimeMillis();
        if (start) {
            if (now < user.miningEnd) return refuse("正在挖矿中");
            user.miningStart = now;
            user.miningPaid = now;
            user.miningEnd = now + 4 * 3600_000L;
        }
        long left = Math.max(0, (user.miningEnd - now) / 1000);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        String rule = "观看一次广告即可开启4小时挖矿，挖矿期间每小时按原力/100产出ATOS";
        String ruleOfStart = "挖矿中，剩余时间%s";
        JsonObject rate = obj("clickTime", user.miningStart == 0 ? "" : f.format(new Date(user.miningStart)),
                "coinRate", user.power / 100.0, "createTime", user.miningStart == 0 ? "" : f.format(new Date(user.miningStart)),
                "endTime", user.miningEnd == 0 ? "" : f.format(new Date(user.miningEnd)), "seconds", left,
                "status", left > 0 ? 1 : 0, "updateTime", f.format(new Date(now)), "userId", Long.parseLong(user.id));
        return ok(obj("coinRate", rate, "rule", rule, "ruleOfStart", ruleOfStart, "miningRule", rule,
                "miningRuleOfStart", ruleOfStart, "state", 1, "residueTime", left));
    }

    /**
     * The user's mining attenuation (CoinParam) by the rule AMiningAttenuation shows (MAttenuation.getAttenuationRule):
     * of the users invited in the month, those real-named (inviteNumber) and those who paid an order (consumeNumber) each
     * give a rate, 20% up to 5 (3 consuming), 10% up to 10 (5), 5% up to 20 (10), none above; the lower one applies at
     * the month's end. The power is the user's (原力), all of it from consumption; the mined ATOS are not split here, so no coins.
     */
    private JsonObject decay(String month) {
        int real = 0, consuming = 0;
        for (User u : invitees(user.id)) {
            if (!new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date(u.invitedTime)).equals(month)) continue;
            if (!u.realName.isEmpty()) real++;
            for (Order o : store.orders.values()) {
                if (o.userId.equals(u.id) && o.payTime != 0 && o.status != CLOSED) {
                    consuming++;
                    break;
                }
            }
        }
        double byInvites = real > 20 ? 0 : real > 10 ? 0.05 : real > 5 ? 0.1 : 0.2;
        double byConsumers = consuming > 10 ? 0 : consuming > 5 ? 0.05 : consuming > 3 ? 0.1 : 0.2;
        String monthEnd = java.time.LocalDate.parse(month + "-01").plusMonths(1).minusDays(1).toString();
        return obj("monthEnd", monthEnd, "downLevel", Math.min(byInvites, byConsumers), "newInviteNumber", real,
                "newConsumeNumber", consuming, "inviteNumber", real, "consumeNumber", consuming, "inviteDownLevel", byInvites,
                "consumDownLevel", byConsumers, "calculatePower", user.power, "consumeClculate", user.power);
    }

    /** The friends list: the users this user invited, with and without the real-name check, and the team's size. */
    private JsonObject team() {
        if (user == null) return noLogin();
        JsonArray real = new JsonArray();
        JsonArray notReal = new JsonArray();
        int todayNew = 0;
        for (User u : invitees(user.id)) {
            BigDecimal award = award(u);
            (u.realName.isEmpty() ? notReal : real).add(obj("inviterId", user.id, "inviteeId", u.id,
                    "addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(u.invitedTime)),
                    "remarkName", inviteeRemark(u, "remarkName", u.name), "remarkWechat", inviteeRemark(u, "remarkWechat", ""),
                    "remarkMobile", inviteeRemark(u, "remarkMobile", u.phone), "userHead", "", "comeFrom", 0, "receiveInfo", awardFrom(award),
                    "receiveInfoColor", awardColor(award)));
            if (today(u.invitedTime)) todayNew++;
        }
        JsonObject empty = obj("realNameTotal", "0", "noRealNameTotal", "0", "realNameList", new JsonArray(), "noRealNameList", new JsonArray());
        return ok(obj("result", obj("realNameTotal", String.valueOf(real.size()), "noRealNameTotal", String.valueOf(notReal.size()),
                        "realNameList", real, "noRealNameList", notReal), "overseaResult", empty,
                "todayNew", String.valueOf(todayNew), "overseaTodayNew", "0", "totalTeamNumber", String.valueOf(teamOf(user.id).size()),
                "userMobile", user.phone, "userName", user.name));
    }

    /** The user's award from an invitee's paid orders (at the team award rate), as the team's row reads it. */
    private String awardFrom(BigDecimal award) {
        return "贡献奖励¥" + money(award);
    }

    /** The row's award in red once the invitee's orders gave one, else grey. */
    private String awardColor(BigDecimal award) {
        return award.signum() > 0 ? "#F44336" : "#999999";
    }

    /** The user's award from what u paid for orders not closed, at the team award rate. */
    private BigDecimal award(User u) {
        BigDecimal paid = BigDecimal.ZERO;
        for (Order o : store.orders.values()) {
            if (o.userId.equals(u.id) && o.payTime != 0 && o.status != CLOSED) paid = paid.add(o.amount.subtract(o.couponAmount));
        }
        return paid.multiply(store.teamAwardRate);
    }

    /** The counts of userId's team (MemberActivity): invited directly (today), all under it, with and without the real-name check. */
    private JsonObject teamNumber() {
        if (user == null) return noLogin();
        String id = text(p, "userId").isEmpty() || "null".equals(text(p, "userId")) ? user.id : text(p, "userId");
        List<User> direct = invitees(id);
        int todayNew = 0;
        int real = 0;
        JsonArray list = new JsonArray();
        for (User u : direct) {
            if (today(u.invitedTime)) todayNew++;
            if (!u.realName.isEmpty()) real++;
            list.add(obj("userId", u.id, "userMobile", u.phone, "userName", u.name, "userHead", "", "wechatId", ""));
        }
        return ok(obj("directNumber", String.valueOf(direct.size()), "todayNewJoin", String.valueOf(todayNew),
                "totalTeamNumber", String.valueOf(teamOf(id).size()), "shiMingRenShu", String.valueOf(real),
                "weiShiMingRenShu", String.valueOf(direct.size() - real), "directInviteeList", list));
    }

    /**
     * userId's awards: the data file's rate (teamAwardRate) of what its team paid for orders, the part of those it
     * invited directly, of today and of yesterday; the team's paid total is its performance.
     */
    private JsonObject teamAward() {
        if (user == null) return noLogin();
        String id = text(p, "userId").isEmpty() || "null".equals(text(p, "userId")) ? user.id : text(p, "userId");
        List<User> direct = invitees(id);
        BigDecimal all = BigDecimal.ZERO, directPaid = BigDecimal.ZERO, todayPaid = BigDecimal.ZERO, yesterdayPaid = BigDecimal.ZERO;
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - 86400000L));
        for (User u : teamOf(id)) {
            for (Order o : store.orders.values()) {
                if (!o.userId.equals(u.id) || o.payTime == 0 || o.status == CLOSED) continue;
                BigDecimal paid = o.amount.subtract(o.couponAmount);
                all = all.add(paid);
                if (direct.contains(u)) directPaid = directPaid.add(paid);
                if (today(o.payTime)) todayPaid = todayPaid.add(paid);
                if (new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(o.payTime)).equals(yesterday)) yesterdayPaid = yesterdayPaid.add(paid);
            }
        }
        BigDecimal rate = store.teamAwardRate;
        double total = all.multiply(rate).doubleValue();
        double directAward = directPaid.multiply(rate).doubleValue();
        return ok(obj("awardAmount", total, "directAward", directAward, "teamAward", total - directAward,
                "todayAward", todayPaid.multiply(rate).doubleValue(), "yesterdayAward", yesterdayPaid.multiply(rate).doubleValue(),
                "teamPerformance", all.doubleValue(), "allTotalAward", total, "atoshiTotal", 0, "atoshiAwardAmount", 0,
                "atoshiTodayAward", 0, "atoshiYesterdayAward", 0, "atoshiAwardToRmb", 0, "usdtTotal", 0, "btcTotal", 0, "ethTotal", 0,
                "btcData", new JsonObject(), "ethData", new JsonObject(), "usdtData", new JsonObject()));
    }

    /** A mall award (awardType 4, RMB) for each order the user's team paid, at the team award rate; newest first. */
    private JsonArray teamAwards() {
        List<Order> paid = new ArrayList<>();
        if ("2".equals(text(p, "currencyType")) || "all".equals(text(p, "currencyType"))) {
            for (User u : teamOf(user.id)) {
                for (Order o : store.orders.values()) {
                    if (o.userId.equals(u.id) && o.payTime != 0 && o.status != CLOSED) paid.add(o);
                }
            }
        }
        paid.sort((a, b) -> Long.compare(b.payTime, a.payTime));
        JsonArray list = new JsonArray();
        for (Order o : paid) {
            list.add(obj("awardNumber", o.amount.subtract(o.couponAmount).multiply(store.teamAwardRate).toPlainString(), "awardType", 4,
                    "currencyType", 2, "orderId", o.orderId, "timeStamp", o.payTime));
        }
        return list;
    }

    // ---------------------------------------------------------------- person show's costumes

    private JsonObject costumeById(String id) {
        for (JsonObject c : store.costumes) {
            if (text(c, "id").equals(id)) return c;
        }
        return null;
    }

    /** A costume as the store lists it (CostumeItemBean), with its pictures. */
    private static JsonObject costume(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("wearUrl", "https://img.shop.invalid/costume/" + text(c, "id") + ".png");
        o.addProperty("previewUrl", "https://img.shop.invalid/costume/" + text(c, "id") + "-preview.png");
        o.addProperty("status", 1);
        return o;
    }

    /** A costume as the show wears it (WearCostumeBean) for u. */
    private JsonObject wearRow(User u, JsonObject c) {
        JsonObject o = costume(c);
        return obj("costumeId", text(c, "id"), "costumeName", text(c, "costumeName"), "categoryType", number(c, "categoryType", 0),
                "wearUrl", text(o, "wearUrl"), "previewUrl", text(o, "previewUrl"), "isWearing", u.wearing.contains(text(c, "id")),
                "levelLimit", number(c, "levelLimit", 1), "canWear", number(c, "levelLimit", 1) <= 1, "quantity", 1,
                "status", "1", "isDefault", String.valueOf(number(c, "isDefault", 0)));
    }

    /** Whether u may wear c: a default costume of the show's gender, or one u bought. */
    private static boolean owns(User u, JsonObject c) {
        boolean fits = "0".equals(text(c, "genderLimit")) || text(c, "genderLimit").equals(u.avatarGender);
        return fits && (number(c, "isDefault", 0) == 1 || u.costumes.contains(text(c, "id")));
    }

    private JsonArray wardrobe(User u, long categoryType) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.costumes) {
            if (owns(u, c) && (categoryType == 0 || number(c, "categoryType", 0) == categoryType)) list.add(wearRow(u, c));
        }
        return list;
    }

    private JsonArray worn(User u) {
        JsonArray list = new JsonArray();
        for (String id : u.wearing) {
            JsonObject c = costumeById(id);
            if (c != null) list.add(wearRow(u, c));
        }
        return list;
    }

    /** Buys costumeId from the store with the show's points (its price obtainConfig is shown times 100 as points). */
    private JsonObject buyCostume() {
        if (user == null) return noLogin();
        if (user.avatarGender == null) return refuse("请先创建形象");
        JsonObject c = costumeById(text(p, "costumeId"));
        if (c == null || number(c, "obtainType", 0) != 1) return refuse("该装扮不能用积分购买");
        if (!"0".equals(text(c, "genderLimit")) && !text(c, "genderLimit").equals(user.avatarGender)) return refuse("账号性别不符，不可购买哟~");
        if (user.costumes.contains(text(c, "id"))) return refuse("您已拥有该装扮");
        long price = new BigDecimal(text(c, "obtainConfig")).multiply(new BigDecimal(100)).longValue();
        if (user.points < price) return refuse("积分不足，还差" + (price - user.points) + "积分");
        user.points -= price;
        user.costumes.add(text(c, "id"));
        return ok(null);
    }

    /** Wears costumeIds (one of a kind each), all of which the user owns. */
    private JsonObject wearCostumes() {
        if (user == null) return noLogin();
        if (user.avatarGender == null) return refuse("请先创建形象");
        List<String> ids = new ArrayList<>();
        if (p.has("costumeIds") && p.get("costumeIds").isJsonArray()) for (JsonElement e : p.getAsJsonArray("costumeIds")) ids.add(e.getAsString());
        for (String id : ids) {
            JsonObject c = costumeById(id);
            if (c == null || !owns(user, c)) return refuse("您还没有该装扮");
        }
        user.wearing.clear();
        user.wearing.addAll(ids);
        return ok(null);
    }

    private JsonObject noLogin() {
        return envelope(NO_LOGIN, "登录已过期，请重新登录", null);
    }

    private String firstOf(String... keys) {
        for (String k : keys) {
            String t = text(p, k);
            if (!t.isEmpty()) {
                return t;
            }
        }
        return "";
    }

    private static JsonArray copy(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o.deepCopy());
        }
        return a;
    }

    /** Copies of those of the list whose key (a place: positionType, bannerType) is the request's. */
    private JsonArray placed(List<JsonObject> list, String key) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            if (text(o, key).equals(text(p, key))) a.add(o.deepCopy());
        }
        return a;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject userInfo(User u, String token) {
        JsonObject inner = obj("userId", u.id, "token", token, "userName", u.name, "userMobile", u.phone,
                "userEmail", u.email, "userHead", u.head, "inviteCode", u.inviteCode, "isDelete", "");
        return obj("user", inner, "codeType", "1", "userEmail", u.email, "userId", u.id);
    }

    private JsonObject login() {
        String phone = firstOf("user_mobile", "userMobile");
        User u = store.byPhone(phone);
        if (u == null) {
            return refuse("账号不存在");
        }
        String code = text(p, "loginCode");
        String device = device();
        // the password with the code sent to the bound e-mail (the sign-in check below), else the password or an SMS code
        boolean mailed = !code.isEmpty() && !u.email.isEmpty() && u.passwordIs(text(p, "user_password")) && store.takeCode(u.email, code);
        boolean in = mailed || (!code.isEmpty() ? store.takeCode(phone, code) : u.passwordIs(text(p, "user_password")));
        if (!in) {
            return refuse(code.isEmpty() ? "账号或密码错误" : "验证码错误");
        }
        if (u.barred != null) return barred(u);
        // a password from a device the user has not signed in from, with an e-mail bound: its code first (codeType 0)
        if (code.isEmpty() && !u.email.isEmpty() && !u.devices.containsKey(device)) {
            return ok(obj("codeType", "0", "userEmail", u.email, "userId", u.id));
        }
        return ok(userInfo(u, signIn(u)));
    }

    private JsonObject register() {
        String phone = firstOf("user_mobile", "userMobile");
        if (phone.isEmpty()) {
            return refuse("请输入手机号");
        }
        if (store.byPhone(phone) != null) {
            return refuse("该手机号已注册");
        }
        String invite = text(p, "invite_code").trim();
        User by = invite.isEmpty() ? null : byInviteCode(invite);
        if (!invite.isEmpty() && by == null) return refuse("邀请码不存在，请核对后再填");
        if (!store.takeCode(phone, firstOf("code", "verCode"))) {
            return refuse("验证码错误");
        }
        String password = text(p, "user_password");
        if (password.isEmpty()) {
            return refuse("请输入密码");
        }
        User u = new User();
        u.id = String.valueOf(store.id() + 10000);
        u.phone = phone;
        u.name = "user" + phone.substring(Math.max(0, phone.length() - 4));
        u.password = password;
        u.inviteCode = Long.toString(Long.parseLong(u.id), 36).toUpperCase(Locale.ROOT);
        u.registerTime = System.currentTimeMillis();
        if (by != null) {
            u.inviterId = by.id;
            u.invitedTime = u.registerTime;
        }
        store.users.put(u.id, u);
        return ok(userInfo(u, signIn(u)));
    }

    private JsonObject changePassword() {
        User u = user != null ? user : store.byPhone(firstOf("user_mobile", "userMobile"));
        if (u == null) {
            return refuse("账号不存在");
        }
        String newPassword = text(p, "newPassword");
        if (newPassword.isEmpty() || !newPassword.equals(firstOf("rePassword", "newPassword"))) {
            return refuse("两次密码不一致");
        }
        boolean allowed = store.takeCode(u.phone, firstOf("code", "verCode"))
                || u.passwordIs(firstOf("oldPassword", "user_password"));
        if (!allowed) {
            return refuse("验证码错误");
        }
        u.password = newPassword;
        return ok(null);
    }

    private JsonObject setTradePassword(boolean change) {
        if (user == null) return noLogin();
        String next = text(p, "traderPassword");
        if (next.isEmpty()) {
            return refuse("请输入支付密码");
        }
        if (change || user.tradePassword != null) {
            boolean allowed = user.tradePasswordIs(text(p, "oldTraderPassword"))
                    || store.takeCode(user.phone, text(p, "verCode"));
            if (!allowed) {
                return refuse("原支付密码错误");
            }
        }
        user.tradePassword = next;
        return ok(null);
    }

    /** A new token for the user, and the device it signed in from (device()) kept with its time. */
    private String signIn(User u) {
        String t = store.login(u);
        String device = device();
        JsonObject d = u.devices.get(device);
        if (d == null) {
            d = obj("loginDeviceId", store.id());
            u.devices.put(device, d);
        }
        d.addProperty("deviceName", device);
        d.addProperty("loginTime", Store.now());
        u.deviceOfToken.put(t, device);
        return t;
    }

    /** The phone a request comes from: the deviceName it sends, else the model its headers name (a registration sends none). */
    private String device() {
        String device = firstOf("deviceName", "phoneModel");
        return device.isEmpty() ? "Android" : device;
    }

    /** The user's devices, the one asking marked as signed in (isLogin 1). */
    private JsonArray devices() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : user.devices.entrySet()) {
            JsonObject d = e.getValue().deepCopy();
            d.addProperty("isLogin", e.getKey().equals(user.deviceOfToken.get(token)) ? 1 : 0);
            list.add(d);
        }
        return list;
    }

    /** A new phone: the password, the code the old phone got (oldCode) and the one the new phone got (verCode). */
    private JsonObject changeMobile() {
        if (user == null) return noLogin();
        String phone = text(p, "newUserMobile");
        if (!user.passwordIs(text(p, "password"))) return refuse("原密码错误");
        if (store.byPhone(phone) != null) return refuse("该手机号已注册");
        if (!text(p, "oldCode").equals(store.codes.get(user.phone)) || !text(p, "verCode").equals(store.codes.get(phone))) {
            return refuse("验证码错误");
        }
        store.codes.remove(user.phone);
        store.codes.remove(phone);
        user.phone = phone;
        return ok(null);
    }

    /** Account recall's first step: the account (userMobile) shown to be one's own by its e-mail's code (type 1) or its real name's ID card number (2). */
    private JsonObject recallCheck() {
        User u = store.byPhone(text(p, "userMobile"));
        if (u == null) return refuse("账号不存在");
        boolean email = number(p, "type", 2) == 1;
        boolean own = email ? !u.email.isEmpty() && u.email.equalsIgnoreCase(text(p, "email")) && store.takeCode(u.email, text(p, "vCode"))
                : !u.idCardNo.isEmpty() && u.idCardNo.equalsIgnoreCase(text(p, "idCard").trim());
        if (!own) return refuse(email ? "邮箱或验证码错误" : "身份证号与实名信息不符");
        u.recallChecked = true;
        return ok(null);
    }

    /** Its second step: the checked account moves to the new phone (with the code it got) and the new password. */
    private JsonObject recall() {
        User u = store.byPhone(text(p, "userMobile"));
        if (u == null || !u.recallChecked) return refuse("请先验证身份");
        String phone = text(p, "newMobile");
        if (!phone.equals(u.phone) && store.byPhone(phone) != null) return refuse("该手机号已注册");
        if (!store.takeCode(phone, text(p, "vCode"))) return refuse("验证码错误");
        u.recallChecked = false;
        u.phone = phone;
        u.password = text(p, "password");
        return ok(null);
    }

    /**
     * A phone bound after a WeChat sign-in: the code the phone got; a registered phone signs in
     * (loginStatus 1), a new one asks for a password first (0, the code kept), which
     * getWechatLogin then registers it with (and the inviter's code typed or scanned, invite_code).
     */
    private JsonObject wechatBindMobile(boolean register) {
        String phone = text(p, "userMobile");
        String code = text(p, "verCode");
        if (phone.isEmpty()) return refuse("请输入手机号");
        User u = store.byPhone(phone);
        if (u == null && !register) {
            if (!code.equals(store.codes.get(phone))) return refuse("验证码错误");
            return ok(obj("user", obj("loginStatus", 0, "userMobile", phone)));
        }
        String invite = text(p, "invite_code").trim();
        User by = invite.isEmpty() ? null : byInviteCode(invite);
        if (u == null && by == null && !invite.isEmpty()) return refuse("邀请码不存在，请核对后再填");
        if (!store.takeCode(phone, code)) return refuse("验证码错误");
        if (u == null) {
            if (text(p, "userPassword").isEmpty()) return refuse("请输入密码");
            u = new User();
            u.id = String.valueOf(store.id() + 10000);
            u.phone = phone;
            u.name = "user" + phone.substring(Math.max(0, phone.length() - 4));
            u.password = text(p, "userPassword");
            u.inviteCode = Long.toString(Long.parseLong(u.id), 36).toUpperCase(Locale.ROOT);
            u.registerTime = System.currentTimeMillis();
            if (by != null) {
                u.inviterId = by.id;
                u.invitedTime = u.registerTime;
            }
            store.users.put(u.id, u);
        }
        // the WeChat signed in with (BindMobileActivity sends its code) stays bound to the phone's user
        if (!text(p, "wechatCode").isEmpty() && wechatUser(text(p, "wechatCode")) == null) u.wechat = text(p, "wechatCode");
        return wechatSignedIn(u);
    }

    /**
     * A WeChat sign-in (WXEntryActivity's checkWechatBind). The stand-in has no WeChat server to trade
     * the sign-in code for its account, so the code names the account. A bound account signs its user
     * in (loginStatus 1), a barred one is refused as login refuses it, an unbound one goes on to bind a
     * phone (loginStatus 0).
     */
    private JsonObject wechatSignIn() {
        User u = wechatUser(text(p, "wechatCode"));
        if (u == null) return ok(obj("user", obj("loginStatus", 0)));
        if (u.barred != null) return barred(u);
        return wechatSignedIn(u);
    }

    /** u signed in after WeChat (loginStatus 1), with its fields. */
    private JsonObject wechatSignedIn(User u) {
        return ok(obj("user", obj("loginStatus", 1, "accessToken", signIn(u), "userId", u.id, "userName", u.name,
                "userMobile", u.phone, "userEmail", u.email, "userHead", u.head, "inviteCode", u.inviteCode)));
    }

    /** A barred account: the reason, and its user marked deleted (LoginFragment then offers an appeal). */
    private JsonObject barred(User u) {
        return envelope(REFUSED, u.barred, obj("user", obj("userMobile", u.phone, "isDelete", "1")));
    }

    /** The user whose bound WeChat account this sign-in code names; null for none. */
    private User wechatUser(String code) {
        for (User u : store.users.values()) {
            if (!code.isEmpty() && code.equals(u.wechat)) return u;
        }
        return null;
    }

    private static JsonArray array(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject way(int mode, String name) {
        return obj("mode", mode, "explains", name, "statue", 0);
    }

    /** The user whose real name holds this ID number, other than the one asking. */
    private User idCardHolder(String idCard) {
        for (User u : store.users.values()) {
            if (u != user && !idCard.isEmpty() && idCard.equalsIgnoreCase(u.idCardNo)) return u;
        }
        return null;
    }

    /** The real-name record the certification screens send, moved to the state given. */
    private JsonObject keepRealName(String name, String idCard, int type, int status) {
        if (name.isEmpty() || idCard.isEmpty()) return refuse("请填写姓名和证件号");
        if (user.realNameStatus == 3) return refuse("您已实名认证");
        if (idCardHolder(idCard) != null) return refuse("该证件已被实名");
        user.realName = name;
        user.idCardNo = idCard.toUpperCase(Locale.ROOT);
        user.idCardType = type;
        user.realNameStatus = status;
        return ok(null);
    }

    /** A product as the lists of the mall's own goods read it (RealProductBean, CouponProduct): mall type 11. */
    private static JsonObject mallRow(Product q) {
        return obj("id", String.valueOf(q.id), "productId", String.valueOf(q.id), "originItemId", String.valueOf(q.id),
                "productName", q.name, "productLogo", q.img, "productPrice", money(q.price),
                "productSales", String.valueOf(q.sold), "mallType", 11, "atoshiGiftRatio", "0", "givenCalculatePower", "0");
    }

    /** The mall's products as RealProductBean reads them (the shop's own goods are mall type 11). */
    private JsonObject realNameProducts() {
        JsonArray all = new JsonArray();
        for (Product q : store.products.values()) {
            all.add(mallRow(q));
        }
        JsonObject page = page(all);
        return ok(obj("returnList", page.get("list"), "totalNum", all.size(), "totalPage", page.get("pages")));
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject categories() {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.categories) {
            list.add(obj("product_class_id", c.get("id").getAsLong(), "class_name", c.get("name").getAsString()));
        }
        return ok(obj("list", list));
    }

    private JsonObject productsByClass() {
        long classId = number(p, "productClassId", number(p, "productSortId", -1));
        JsonArray list = new JsonArray();
        for (Product q : store.products.values()) {
            if (classId < 0 || q.categoryId == classId || q.classId == classId) {
                list.add(obj("product_id", q.id, "product_name", q.name, "imgUrl", q.img, "pictureUrl", q.img,
                        "skuPrice", money(q.price), "buyNum", q.sold));
            }
        }
        return ok(obj("list", page(list)));
    }

    /** The products of a class (productClassId, else all) as the mall's ProductByClass reads them: a page's rows and its paging. */
    private JsonObject productsByClassPage() {
        JsonObject page = productsByClass().getAsJsonObject("data").getAsJsonObject("list");
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("yuanzibi", 0);
            row.addProperty("yuanli", 0);
            row.addProperty("saleNum", row.get("buyNum").getAsString());
        }
        return ok(obj("page", obj("pageNo", page.get("pageNum"), "pageSize", page.get("pageSize"), "totalRecords", page.get("total"),
                "totalPages", page.get("pages")), "list", page.get("list")));
    }

    private JsonObject listItem(Product q) {
        JsonArray imgs = new JsonArray();
        imgs.add(obj("productImg", q.img));
        JsonArray skus = new JsonArray();
        skus.add(obj("sku", obj("skuType", "", "skuId", q.skuId, "skuPrice", money(q.price), "skuStock", q.stock)));
        return obj("product", obj("productId", q.id, "productName", q.name, "productPrice", q.price.doubleValue(),
                "mall", 1, "shopId", q.shopId, "shopName", store.shops.get(q.shopId), "atoshiGiftRatio", "0"), "productImgs", imgs, "skuList", skus);
    }

    /** The user's favourites as FavActivity's rows read them (entry, product, its sku and picture), newest first. */
    private JsonArray favourites() {
        List<Long> ids = new ArrayList<>(user.favourites);
        JsonArray list = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            Product q = store.products.get(ids.get(i));
            JsonArray skus = new JsonArray();
            skus.add(obj("skuId", q.skuId, "productId", q.id, "skuPrice", money(q.price), "skuStock", q.stock,
                    "skuImg", q.img, "givenAtoshi", "0", "givenCalculatePower", "0"));
            JsonArray imgs = new JsonArray();
            imgs.add(obj("productId", q.id, "productImg", q.img));
            list.add(obj("collectShop", obj("collectShopId", q.id, "userId", Long.parseLong(user.id), "productId", q.id),
                    "product", obj("productId", q.id, "productName", q.name, "productPrice", money(q.price),
                            "pictureUrl", q.img, "productStock", q.stock, "mall", 1, "status", 1),
                    "skuList", skus, "productImgs", imgs));
        }
        return list;
    }

    private JsonObject productList() {
        long classId = number(p, "productClassId", number(p, "categoryId", number(p, "productSortId", -1)));
        long shopId = number(p, "shopId", -1);
        BigDecimal from = amount("priceFrom");
        BigDecimal to = amount("priceTo");
        JsonArray list = new JsonArray();
        for (Product q : store.products.values()) {
            if ((classId < 0 || q.categoryId == classId) && (shopId < 0 || q.shopId == shopId)
                    && (from == null || q.price.compareTo(from) >= 0) && (to == null || q.price.compareTo(to) <= 0)) {
                list.add(listItem(q));
            }
        }
        return ok(obj("product", page(list)));
    }

    private JsonObject search() {
        String word = firstOf("name", "keyword", "keyWord", "productName").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (Product q : store.products.values()) {
            if (word.isEmpty() || q.name.toLowerCase(Locale.ROOT).contains(word)) {
                list.add(listItem(q));
            }
        }
        return ok(obj("productMapList", page(list).get("list")));
    }

    /** The search over all malls (SearchProductActivity), or over an area's products: the shop's own products match as mall type 11. */
    private JsonObject searchAll(String area) {
        String word = firstOf("productName", "keyword").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (Product q : area == null ? store.products.values() : inArea(area)) {
            if (word.isEmpty() || q.name.toLowerCase(Locale.ROOT).contains(word)) {
                list.add(obj("productId", q.id, "originItemId", q.id, "productName", q.name, "productLogo", q.img,
                        "productPrice", money(q.price), "mallType", 11, "skuType", "0", "saleNum", "0"));
            }
        }
        return ok(obj("searchInfo", page(list)));
    }

    /**
     * The search across partner malls (UnitProductSearchActivity): the partner goods of the malls
     * asked for (mallTypeList: 21 Pinduoduo, 22 JD, 23 Taobao) whose name holds the word, within
     * minPrice/maxPrice, by price down (priceOrder 1) or up (2).
     */
    private JsonObject searchPartners() {
        String word = text(p, "productName").toLowerCase(Locale.ROOT);
        BigDecimal from = amount("minPrice"), to = amount("maxPrice");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.unionGoods) {
            int type = new int[] {0, 23, 22, 21, 24}[(int) number(g, "mallType", 0)];
            BigDecimal price = new BigDecimal(text(g, "productDiscountPrice"));
            if (text(p, "mallTypeList").contains("\"" + type + "\"") && text(g, "productName").toLowerCase(Locale.ROOT).contains(word)
                    && (from == null || price.compareTo(from) >= 0) && (to == null || price.compareTo(to) <= 0)) {
                JsonObject row = g.deepCopy();
                row.addProperty("mallType", type);
                row.addProperty("originItemId", text(g, "productId"));
                found.add(row);
            }
        }
        int order = (int) number(p, "priceOrder", 0);
        if (order != 0) found.sort((a, b) -> (order == 2 ? 1 : -1)
                * new BigDecimal(text(a, "productDiscountPrice")).compareTo(new BigDecimal(text(b, "productDiscountPrice"))));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject info = page(list);
        // nothing found: no list at all, which the search page reads as "none" (an empty list only past the last page)
        if (found.isEmpty()) info.remove("list");
        return ok(obj("searchInfo", info));
    }

    private JsonObject productDetail() {
        Product q = store.products.get(number(p, "productId", -1));
        if (q == null) {
            return refuse("商品不存在");
        }
        // One attribute with one value, as the app's SKU picker shows it (a product has at least one).
        JsonObject attr = obj("productAttrId", 1, "attrName", "规格");
        JsonArray attrs = new JsonArray();
        attrs.add(obj("attr", attr));
        JsonArray values = new JsonArray();
        values.add(obj("attr", attr, "value", obj("attrValueName", "默认")));
        JsonArray skus = new JsonArray();
        skus.add(obj("sku", obj("skuId", q.skuId, "productId", q.id, "skuImg", q.img, "skuType", "",
                "skuPrice", money(q.price), "skuOriginalPrice", money(q.price), "skuStock", q.stock,
                "givenAtoshi", "0", "givenCalculatePower", "0"),
                "attr_valueMapList", values));
        JsonArray imgs = new JsonArray();
        imgs.add(obj("productImgUrl", q.img));
        JsonObject product = obj("productId", q.id, "productName", q.name, "pictureUrl", q.img,
                "productPrice", q.price.doubleValue(), "mall", 1, "status", 1, "buyNum", q.sold,
                "saleNum", String.valueOf(q.sold), "productSortId", q.categoryId, "shopId", q.shopId,
                "shopName", store.shops.get(q.shopId), "productStock", q.stock,
                // no points or computing power given back for the shop's own goods
                "atoshiGiftRatio", "0", "givenCalculatePower", "0");
        // the page's description (queryProductForAndroid): the product's picture
        JsonArray description = new JsonArray();
        description.add(obj("type", 1, "productImgUrl", q.img));
        return ok(obj("product", product, "skuList", skus, "attrList", attrs, "productImgs", imgs,
                "productDescriptionList", description, "ptInfo", q.ptInfo == null ? null : ptInfo(q), "ptGroupList", openGroups(q)));
    }

    /** The shops to discover (MoreGoodShopActivity, DiscoverShopFragment): each shop with up to three of its products, one page. */
    private JsonObject shopsWithProducts() {
        JsonArray all = new JsonArray();
        for (java.util.Map.Entry<Long, String> shop : store.shops.entrySet()) {
            JsonArray goods = new JsonArray();
            for (Product q : store.products.values()) {
                if (q.shopId == shop.getKey() && goods.size() < 3) {
                    goods.add(obj("productId", q.id, "productName", q.name, "productImg", q.img, "productPrice", q.price.doubleValue(),
                            "atoshiGiftRatio", 0, "givenCalculatePower", 0, "mall", 1, "buyNum", q.sold));
                }
            }
            all.add(obj("shopId", shop.getKey(), "shopName", shop.getValue(), "shopLogo", "", "attention", followers(shop.getKey()), "list", goods));
        }
        JsonObject page = page(all);
        return ok(obj("page", obj("pageNo", page.get("pageNum"), "pageSize", page.get("pageSize"), "totalRecords", all.size(),
                "totalPages", page.get("pages")), "shopListProduct", page.get("list")));
    }

    /** The activity area's products as its rows (AllianceActivityAdapter, ProductDataVo) read them: name, img, price (no activity price off it), and type 1 (the mall's own goods) opens the product page. */
    private JsonArray activityRows() {
        JsonArray rows = new JsonArray();
        for (Product q : inArea("activity")) {
            JsonObject r = mallRow(q);
            r.addProperty("name", q.name);
            r.addProperty("img", q.img);
            r.addProperty("price", money(q.price));
            r.addProperty("productActivityPrice", money(q.price));
            r.addProperty("type", 1);
            rows.add(r);
        }
        return rows;
    }

    /** The products the data file puts in a special area ("special", "seckill", "haowuju", "discount", "featured", "activity"). */
    private List<Product> inArea(String area) {
        List<Product> found = new ArrayList<>();
        for (Product q : store.products.values()) {
            if (q.areas.contains(area)) found.add(q);
        }
        return found;
    }

    /** The red packet the data file sets (redPacket), its task ending (endSecondTime, ms) when this user's ends or would end if taken now, less what its orders paid. */
    private JsonObject redMap() {
        JsonObject m = store.redPacket.deepCopy();
        long hours = number(m, "taskHours", 24);
        m.remove("taskHours");
        m.addProperty("endSecondTime", user.redTaskEnd != 0 ? user.redTaskEnd : System.currentTimeMillis() + hours * 3_600_000L);
        // what the task's orders paid in time for the area's goods comes off the sum to spend, and off the share left as much
        BigDecimal need = m.get("needPayAmount").getAsBigDecimal(), paid = BigDecimal.ZERO;
        for (String id : user.redOrders) {
            Order o = store.orders.get(id);
            if (o == null || o.payTime == 0 || o.payTime > user.redTaskEnd || o.status == CLOSED) continue;
            for (int k = 0; k < o.items.size(); k++) {
                Product q = store.products.get(o.items.get(k)[0]);
                if (q != null && q.areas.contains("special")) paid = paid.add(o.itemPrices.get(k).multiply(BigDecimal.valueOf(o.items.get(k)[2])));
            }
        }
        BigDecimal left = need.subtract(paid).max(BigDecimal.ZERO);
        m.addProperty("needPayAmount", left);
        m.addProperty("endRatio", m.get("endRatio").getAsBigDecimal().multiply(left).divide(need, 4, java.math.RoundingMode.HALF_UP));
        return m;
    }

    /** The products of an area (all of them for null) as mall rows. */
    private JsonArray areaRows(String area) {
        JsonArray rows = new JsonArray();
        for (Product q : area == null ? new ArrayList<>(store.products.values()) : inArea(area)) {
            rows.add(mallRow(q));
        }
        return rows;
    }

    /** The categories with their second- and third-level children, as AClassification reads them (ClassifyBean). */
    private JsonObject classTree() {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.categories) {
            JsonArray second = new JsonArray();
            for (JsonElement e : c.has("children") ? c.getAsJsonArray("children") : new JsonArray()) {
                JsonObject s2 = e.getAsJsonObject();
                JsonArray third = new JsonArray();
                for (JsonElement t : s2.has("children") ? s2.getAsJsonArray("children") : new JsonArray()) {
                    third.add(obj("productClassId", t.getAsJsonObject().get("id").getAsLong(), "className", text(t.getAsJsonObject(), "name"),
                            "level", 3, "parentClassId", s2.get("id").getAsLong()));
                }
                second.add(obj("productClassId", s2.get("id").getAsLong(), "className", text(s2, "name"), "level", 2,
                        "parentClassId", c.get("id").getAsLong(), "children", third));
            }
            list.add(obj("productClassId", c.get("id").getAsLong(), "className", text(c, "name"), "children", second));
        }
        return ok(obj("list", list));
    }

    /** A page's paging as the shop client's beans read it (PageBean). */
    private JsonObject shopPage(JsonObject page) {
        return obj("pageNo", page.get("pageNum"), "pageSize", page.get("pageSize"), "totalRecords", page.get("total"),
                "totalPages", page.get("pages"));
    }

    /** Today's specials (SpecialClassFragment): the products in "special", of a class when productClassId names one. */
    private JsonObject specials() {
        long classId = number(p, "productClassId", -1);
        JsonArray rows = new JsonArray();
        for (Product q : inArea("special")) {
            if (classId < 0 || q.categoryId == classId) {
                rows.add(obj("product_id", q.id, "product_name", q.name, "imgUrl", q.img, "skuPrice", money(q.price),
                        "product_sort_id", q.categoryId, "buyNum", q.sold, "skuType", "0", "yuanli", "0", "yuanzibi", 0));
            }
        }
        JsonObject page = page(rows);
        return ok(obj("page", shopPage(page), "productSpecialMapList", page.get("list")));
    }

    /** The featured goods under the mall "me" page: the products in "featured" (type 4, the app's own goods). */
    private JsonObject featured() {
        JsonArray rows = new JsonArray();
        for (Product q : inArea("featured")) {
            rows.add(obj("productId", String.valueOf(q.id), "name", q.name, "img", q.img, "price", money(q.price),
                    "skuType", "0", "type", 4, "productSales", q.sold, "atoshiGiftRatio", "0", "calculatePower", "0"));
        }
        return ok(obj("page", page(rows), "atoshiToRmbPrice", "0"));
    }

    /** The number of users who follow the shop. */
    private int followers(long shopId) {
        int n = 0;
        for (User u : store.users.values()) {
            if (u.followedShops.contains(shopId)) n++;
        }
        return n;
    }

    /** A shop as the product page's store entry and ShopActivity's head read it (ShopInfoBean), with this user's follow. */
    private JsonObject shopInfo(long shopId) {
        String name = store.shops.get(shopId);
        if (name == null) return refuse("店铺不存在");
        JsonObject shop = obj("shopId", shopId, "shopName", name, "shopLogo", "", "openLabel", 0, "shopService", "5.0",
                "deliverySpeed", "5.0", "expressPackage", "5.0", "shopPlateId", 0);
        JsonObject detail = shop.deepCopy();
        detail.addProperty("id", shopId);
        detail.addProperty("shopDescription", "");
        return ok(obj("shopId", shopId, "shopName", name, "shop", shop, "supplierType", 2, "appUserId", 0,
                "isAttention", user != null && user.followedShops.contains(shopId) ? 1 : 0, "attention", followers(shopId),
                "resultMap", obj("shopDetail", detail, "aptitudesDetail", obj("id", shopId, "shopId", shopId),
                        "accountDetail", obj("status", 0))));
    }

    /** A shop's goods (shopId), a page at a time (ShopCommodityFragment, the product page's shop picks). */
    private JsonObject shopProducts() {
        long shopId = number(p, "shopId", -1);
        JsonArray rows = new JsonArray();
        for (Product q : store.products.values()) {
            if (q.shopId == shopId) {
                rows.add(obj("productId", q.id, "productName", q.name, "productImg", q.img, "productPrice", q.price.doubleValue(),
                        "atoshiGiftRatio", 0, "givenCalculatePower", 0, "buyNum", 0, "saleNum", String.valueOf(q.sold)));
            }
        }
        JsonObject page = page(rows);
        return ok(obj("page", shopPage(page), "productMapList", page.get("list")));
    }

    /** The shops this user follows, newest first, each with its products (FollowShopActivity). */
    private JsonObject followedShops() {
        if (user == null) return noLogin();
        List<Long> ids = new ArrayList<>(user.followedShops);
        ids.sort(java.util.Comparator.comparing(user.pinnedShops::contains)); // listed from the end: pinned shops first
        JsonArray rows = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonArray goods = new JsonArray();
            for (Product q : store.products.values()) {
                if (q.shopId == ids.get(i)) goods.add(obj("productId", q.id, "productImg", q.img));
            }
            rows.add(obj("shopId", ids.get(i), "shopName", store.shops.get(ids.get(i)), "shopLogo", "",
                    "attentionCount", followers(ids.get(i)), "attentionWeight", user.pinnedShops.contains(ids.get(i)) ? 1 : 0, "shopPlateId", 0, "shopProduct", goods));
        }
        JsonObject page = page(rows);
        return ok(obj("totalPages", page.get("pages"), "list", page.get("list")));
    }

    // ---------------------------------------------------------------- cart

    private List<CartLine> cartOf(User u) {
        return store.carts.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private JsonObject addToCart(boolean shop) {
        if (user == null) return noLogin();
        Product q = store.bySku(number(p, "productId", -1), number(p, "skuId", -1));
        if (q == null) {
            return refuse("商品不存在");
        }
        // productNum is the change to the line: the cart's minus button sends -1
        int num = (int) number(p, "productNum", 1);
        if (num == 0) {
            return refuse("数量有误");
        }
        for (CartLine l : cartOf(user)) {
            if (l.productId == q.id && l.skuId == q.skuId && l.shop == shop) {
                if (l.num + num < 1) {
                    return refuse("数量有误");
                }
                if (l.num + num > q.stock) {
                    return refuse("库存不足");
                }
                l.num += num;
                return ok(obj("shoppingCartId", l.cartId));
            }
        }
        if (num < 0) {
            return refuse("数量有误");
        }
        if (num > q.stock) {
            return refuse("库存不足");
        }
        CartLine l = new CartLine();
        l.cartId = store.id();
        l.productId = q.id;
        l.skuId = q.skuId;
        l.num = num;
        l.addTime = Store.now();
        l.shop = shop;
        cartOf(user).add(l);
        return ok(obj("shoppingCartId", l.cartId));
    }

    private JsonObject cart(boolean shops) {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (CartLine l : cartOf(user)) {
            if (l.shop != shops) continue;
            Product q = store.products.get(l.productId);
            JsonObject line = obj("shoppingCartId", l.cartId, "productId", q.id, "skuId", q.skuId,
                    "productNum", l.num, "userId", Long.parseLong(user.id), "shopId", q.shopId,
                    "shopName", store.shops.get(q.shopId), "addTime", l.addTime, "mall", 1);
            JsonObject sku = obj("skuId", q.skuId, "productId", q.id, "skuImg", q.img,
                    "skuPrice", q.price.doubleValue(), "skuStock", q.stock);
            JsonArray imgs = new JsonArray();
            imgs.add(obj("productId", q.id, "productImg", q.img));
            JsonObject product = obj("productId", q.id, "productName", q.name, "productStock", q.stock,
                    "customNumber", l.num, "pictureUrl", q.img, "status", 1, "mall", 1);
            list.add(obj("shoppingCart", line, "sku", sku, "productImgs", imgs, "product", product,
                    "buyNum", l.num, "skuValueString", "", "sendProductInfo", obj("isSend", 0, "productMinors", new JsonArray())));
        }
        // MallCartFragment reads the lines grouped by shop (shoppingCartList0) and the lines that can
        // no longer be bought (shoppingCartList1, out of stock); the badge counts shoppingCartList.
        java.util.Map<Long, JsonArray> byShop = new java.util.LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        for (JsonElement e : list) {
            JsonObject line = e.getAsJsonObject();
            if (line.getAsJsonObject("sku").get("skuStock").getAsInt() <= 0) {
                invalid.add(line.deepCopy());
            } else {
                long shopId = line.getAsJsonObject("shoppingCart").get("shopId").getAsLong();
                byShop.computeIfAbsent(shopId, k -> new JsonArray()).add(line.deepCopy());
            }
        }
        JsonArray grouped = new JsonArray();
        for (JsonArray shop : byShop.values()) {
            grouped.add(shop);
        }
        return ok(obj("shoppingCartList", list, "shoppingCartList0", grouped, "shoppingCartList1", invalid));
    }

    private JsonObject deleteFromCart() {
        if (user == null) return noLogin();
        List<Long> ids = idList(firstElement("shoppingCartIdList", "shoppingCartIds", "cartIdList", "shoppingCartId"));
        cartOf(user).removeIf(l -> ids.contains(l.cartId));
        return ok(null);
    }

    private JsonElement firstElement(String... keys) {
        for (String k : keys) {
            if (p.has(k) && !p.get(k).isJsonNull()) {
                return p.get(k);
            }
        }
        return null;
    }

    /** A JSON array, or a text "1,2,3" / "[1, 2]", of ids. */
    private static List<Long> idList(JsonElement e) {
        List<Long> ids = new ArrayList<>();
        if (e == null) {
            return ids;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                ids.add(x.getAsLong());
            }
            return ids;
        }
        for (String s : e.getAsString().replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!s.isEmpty()) {
                ids.add(Long.parseLong(s));
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- addresses

    private List<JsonObject> addressesOf(User u) {
        return store.addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private JsonObject addresses() {
        if (user == null) return noLogin();
        return ok(obj("consigneeList", copy(addressesOf(user))));
    }

    private JsonObject saveAddress() {
        if (user == null) return noLogin();
        String name = text(p, "consigneeName");
        String mobile = text(p, "consigneeMobile");
        if (name.isEmpty() || mobile.isEmpty()) {
            return refuse("请填写收货人和电话");
        }
        long id = number(p, "consigneeId", -1);
        JsonObject a = null;
        for (JsonObject x : addressesOf(user)) {
            if (x.get("consigneeId").getAsLong() == id) {
                a = x;
            }
        }
        if (a == null) {
            if (id >= 0) {
                return refuse("地址不存在");
            }
            // the user's own address (type 1: the list offers its edit icon), one the shop sends to
            a = obj("consigneeId", store.id(), "userId", user.id, "type", 1, "deliver", true);
            addressesOf(user).add(a);
        }
        for (String k : new String[]{"consigneeName", "consigneeMobile", "province", "city", "area", "street",
                "addressDetail", "zipCode"}) {
            a.addProperty(k, text(p, k));
        }
        for (String k : new String[]{"provinceCode", "cityCode", "areaCode", "streetCode"}) {
            a.addProperty(k, number(p, k, 0));
        }
        long isDefault = number(p, "isDefault", 0);
        if (isDefault == 1 || addressesOf(user).size() == 1) {
            for (JsonObject x : addressesOf(user)) {
                x.addProperty("isDefault", 0);
            }
            isDefault = 1;
        }
        a.addProperty("isDefault", isDefault);
        return ok(obj("consigneeId", a.get("consigneeId").getAsLong()));
    }

    /** The address checked again before an order goes out (every address here can be sent to). */
    private JsonObject findAddress() {
        if (user == null) return noLogin();
        JsonObject a = null;
        for (JsonObject x : addressesOf(user)) {
            if (x.get("consigneeId").getAsLong() == number(p, "consigneeId", -1)) {
                a = x;
            }
        }
        return a == null ? refuse("地址不存在") : ok(obj("unSend", false, "des", "", "consignee", a));
    }

    private JsonObject deleteAddress() {
        if (user == null) return noLogin();
        long id = number(p, "consigneeId", -1);
        boolean removed = addressesOf(user).removeIf(x -> x.get("consigneeId").getAsLong() == id);
        return removed ? ok(null) : refuse("地址不存在");
    }

    private JsonObject address(long id) {
        for (JsonObject x : addressesOf(user)) {
            if (x.get("consigneeId").getAsLong() == id) {
                return x;
            }
        }
        for (JsonObject x : addressesOf(user)) {
            if (x.get("isDefault").getAsLong() == 1) {
                return x;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    private JsonObject placeOrder() {
        if (user == null) return noLogin();
        JsonElement maps = p.get("productMapList");
        if (maps != null && maps.isJsonPrimitive()) {
            maps = com.google.gson.JsonParser.parseString(maps.getAsString());
        }
        List<long[]> wanted = new ArrayList<>();
        List<Long> cartIds = idList(firstElement("shoppingCartIdList"));
        if (maps != null && maps.isJsonArray()) {
            for (JsonElement e : maps.getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                wanted.add(new long[]{number(m, "productId", -1), number(m, "skuId", -1), number(m, "productNum", 1)});
            }
        } else {
            for (CartLine l : cartOf(user)) {
                if (cartIds.contains(l.cartId)) {
                    wanted.add(new long[]{l.productId, l.skuId, l.num});
                }
            }
        }
        if (wanted.isEmpty()) {
            return refuse("请选择商品");
        }
        JsonObject consignee = address(number(p, "consigneeId", -1));
        if (consignee == null) {
            return refuse("请选择收货地址");
        }
        for (long[] w : wanted) {
            Product q = store.bySku(w[0], w[1]);
            if (q == null) {
                return refuse("商品不存在");
            }
            if (w[2] <= 0 || w[2] > q.stock) {
                return refuse(q.name + " 库存不足");
            }
        }
        // an order on a product's group offer starts a group (ptType 1) or joins one (ptType 2, ptOrderId)
        JsonObject group = null;
        if (number(p, "ptId", -1) > 0) {
            Object g = groupToJoin(store.bySku(wanted.get(0)[0], wanted.get(0)[1]));
            if (g instanceof String) return refuse((String) g);
            group = (JsonObject) g;
        }
        Order o = new Order();
        o.orderId = String.valueOf(System.currentTimeMillis() % 100000000L * 100 + store.id() % 100);
        o.userId = user.id;
        o.consigneeId = consignee.get("consigneeId").getAsLong();
        o.consignee = consignee.deepCopy();
        o.remarks = text(p, "remarks");
        o.roomId = text(p, "roomId");
        o.orderTime = System.currentTimeMillis();
        for (long[] w : wanted) {
            Product q = store.bySku(w[0], w[1]);
            q.stock -= (int) w[2];
            o.items.add(new long[]{q.id, q.skuId, w[2], store.id()});
            o.itemPrices.add(q.price);
            o.amount = o.amount.add(q.price.multiply(BigDecimal.valueOf(w[2])));
        }
        // ATOS taken off the order at checkout (deductionType 1, deductionAmount in yuan), up to half the goods
        BigDecimal dk = "1".equals(text(p, "deductionType")) ? new BigDecimal(text(p, "deductionAmount")) : BigDecimal.ZERO;
        // the offer chosen (its yuan rounded as the app sends it) takes the ATOS it offered; another amount those it needs
        BigDecimal offer = dkLimit(o.amount).divide(ATOS_RMB, 3, java.math.RoundingMode.DOWN).min(user.coins.getOrDefault(ATOS, BigDecimal.ZERO));
        BigDecimal dkAtos = dk.compareTo(offerYuan(offer)) == 0 ? offer
                : dk.divide(ATOS_RMB, 3, java.math.RoundingMode.UP);
        if (dk.signum() > 0 && (dk.compareTo(dkLimit(o.amount)) > 0 || dkAtos.compareTo(user.coins.getOrDefault(ATOS, BigDecimal.ZERO)) > 0)) {
            for (long[] it : o.items) store.products.get(it[0]).stock += (int) it[2];
            return refuse("ATOS余额不足或超出本单可抵扣金额");
        }
        long couponId = number(p, "couponId", -1);
        for (JsonObject c : store.coupons) {
            if (c.get("id").getAsLong() == couponId && user.claimedCoupons.contains(couponId)) {
                if (o.amount.compareTo(c.get("minSpend").getAsBigDecimal()) < 0) {
                    for (long[] it : o.items) store.products.get(it[0]).stock += (int) it[2];
                    return refuse("订单未满" + money(c.get("minSpend").getAsBigDecimal()) + "元，不能使用该优惠券");
                }
                // the coupon comes off each piece bought with it, as the order screen counts it
                long pieces = 0;
                for (long[] it : o.items) pieces += it[2];
                o.couponAmount = c.get("amount").getAsBigDecimal().multiply(BigDecimal.valueOf(pieces)).min(o.amount);
                user.claimedCoupons.remove(Long.valueOf(couponId));
                user.usedCoupons.add(couponId);
            }
        }
        if (group != null) {
            joinGroup(group, o);
        }
        store.orders.put(o.orderId, o);
        // The cart lines the order was placed from leave the cart.
        cartOf(user).removeIf(l -> cartIds.contains(l.cartId));
        store.message(user, "订单已提交", "订单 " + o.orderId + " 待支付 " + money(o.amount));
        JsonArray items = new JsonArray();
        for (int i = 0; i < o.items.size(); i++) {
            long[] it = o.items.get(i);
            Product q = store.products.get(it[0]);
            items.add(obj("product", obj("productName", q.name, "productImg", q.img),
                    "newOrderItem", obj("productNum", it[2], "skuPrice", money(o.itemPrices.get(i)),
                            "productAttrValue", "")));
        }
        JsonObject order = obj("orderId", o.orderId, "orderAmount", money(o.amount.subtract(o.couponAmount)), "totalAtoshiAward", 0,
                "totalCalculatePower", "0");
        if (dk.signum() > 0) {
            // the pay centre takes the deduction off the amount above; what is left due counts it with the coupon
            o.couponAmount = o.couponAmount.add(dk);
            user.coins.put(ATOS, user.coins.get(ATOS).subtract(dkAtos));
            store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "购物", dkAtos.negate(), o.orderId, "订单抵扣");
            o.dkAtos = dkAtos;
        }
        return ok(obj("orderId", o.orderId, "orderInfo", obj("transactionOrder", order, "orderItems", items)));
    }

    /** The most of goods worth this much that ATOS may pay at checkout: half, in yuan. */
    private static BigDecimal dkLimit(BigDecimal goods) {
        return goods.divide(BigDecimal.valueOf(2), 2, java.math.RoundingMode.DOWN);
    }

    /** The yuan that ATOS offered at checkout take off, rounded as the app sends the chosen offer back. */
    private static BigDecimal offerYuan(BigDecimal atos) {
        return atos.multiply(ATOS_RMB).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /**
     * Checkout's 抵扣 choices (DKAmount) for the goods in productMapList: none in ATOY (the balance pays
     * whole orders); in ATOS, the most this order takes of what the user holds, at the ATOS price.
     */
    private JsonObject deductions() {
        if (user == null) return noLogin();
        BigDecimal goods = BigDecimal.ZERO;
        JsonElement maps = p.get("productMapList");
        for (JsonElement e : maps != null && maps.isJsonArray() ? maps.getAsJsonArray() : new JsonArray()) {
            Product q = store.bySku(number(e.getAsJsonObject(), "productId", -1), number(e.getAsJsonObject(), "skuId", -1));
            if (q != null) goods = goods.add(q.price.multiply(BigDecimal.valueOf(number(e.getAsJsonObject(), "productNum", 1))));
        }
        BigDecimal held = user.coins.getOrDefault(ATOS, BigDecimal.ZERO);
        BigDecimal most = dkLimit(goods).divide(ATOS_RMB, 3, java.math.RoundingMode.DOWN);
        BigDecimal take = most.min(held);
        JsonArray atos = new JsonArray();
        if (take.signum() > 0) {
            atos.add(obj("deductionAtosAmount", take.doubleValue(), "deductionAtoyAmount", 0,
                    "deductionText", "使用" + take.toPlainString() + " ATOS抵扣¥" + money(offerYuan(take))));
        }
        return ok(obj("atoy", obj("atoyDeductionList", new JsonArray(), "sumDiscountAtoy", 0, "rules", "", "userAtoyAmount", user.balance.doubleValue()),
                "atos", obj("atosDeductionList", atos, "sumDiscountAtos", most.doubleValue(), "rules", "ATOS最多抵扣本单商品金额的一半",
                        "userAtosAmount", held.doubleValue(), "atoshiPrice", ATOS_RMB.doubleValue())));
    }

    private Order ownOrder() {
        Order o = store.orders.get(text(p, "orderId"));
        return o != null && user != null && o.userId.equals(user.id) ? o : null;
    }

    private JsonObject orders() {
        if (user == null) return noLogin();
        long status = number(p, "orderStatus", -1);
        JsonArray list = new JsonArray();
        List<Order> all = new ArrayList<>(store.orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Order o = all.get(i);
            if (!o.userId.equals(user.id) || (status > 0 && shownStatus(o) != status)) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (int k = 0; k < o.items.size(); k++) {
                long[] it = o.items.get(k);
                Product q = store.products.get(it[0]);
                JsonObject item = obj("newOrderItemId", String.valueOf(it[3]), "productNum", it[2],
                        "skuPrice", money(o.itemPrices.get(k)), "productAttrValue", "", "evaluateStatus", evaluateStatus(o, it[3]),
                        "evaluateId", reviewOf(it[3]),
                        "itemGivenAtoshi", "0", "itemGivenCalculate", "0");
                items.add(obj("product", obj("productId", q.id, "productName", q.name, "productImg", q.img),
                        "orderItem", item, "newOrderItem", item.deepCopy()));
            }
            long shopId = store.products.get(o.items.get(0)[0]).shopId;
            list.add(obj("transactionOrder", obj("orderId", o.orderId, "orderStatus", shownStatus(o), "orderType", 0,
                            "orderAmount", money(o.amount), "editConsignee", o.status == UNPAID || o.status == PAID,
                            "deliverRemind", o.status == PAID ? 1 : 0),
                    "shopDetail", obj("shopId", shopId, "shopName", store.shops.get(shopId)),
                    "consignee", o.consignee.deepCopy(), "orderItems", items));
        }
        return ok(obj("orderInfoList", page(list)));
    }

    private JsonObject orderDetail() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        JsonArray items = new JsonArray();
        for (int k = 0; k < o.items.size(); k++) {
            long[] it = o.items.get(k);
            Product q = store.products.get(it[0]);
            // a sent item's parcels (LogisticsQueryActivity): here the item's own, which ExpressActivity tracks by its id
            JsonArray parcels = new JsonArray();
            parcels.add(obj("productName", q.name, "productImgUrl", q.img, "skuAttrString", "", "productNum", it[2],
                    "newOrderItemId", String.valueOf(it[3])));
            items.add(obj("newOrderItemId", String.valueOf(it[3]), "productId", q.id, "productName", q.name,
                    "productImg", q.img, "pictureUrl", q.img, "productNum", it[2], "skuPrice", money(o.itemPrices.get(k)),
                    "itemCost", money(o.itemPrices.get(k).multiply(BigDecimal.valueOf(it[2]))),
                    // status is the item's return: 0 none, 1 under way (waiting for its parcel, an exchange's goods sent), 2 finished
                    "status", o.refundState == null ? 0 : "approved".equals(o.refundState) || "sent".equals(o.refundState) ? 1 : 2,
                    "returnServiceType", o.returnServiceType, "orderStatus", o.status,
                    "sendOrderInfo", obj("isSend", o.shipTime > 0 ? 1 : 0, "mapList", o.shipTime > 0 ? parcels : new JsonArray()),
                    "returnApplyId", o.refundState == null ? "" : o.orderId, "evaluateStatus", evaluateStatus(o, it[3]),
                    "evaluateId", reviewOf(it[3]),
                    // No points or love are given with an order here; the review screen divides them per unit.
                    "itemGivenAtoshi", "0", "itemGivenCalculate", "0"));
        }
        JsonObject c = o.consignee;
        String address = text(c, "province") + text(c, "city") + text(c, "area") + text(c, "street") + text(c, "addressDetail");
        JsonObject order = obj("orderId", o.orderId, "consigneeId", o.consigneeId, "orderStatus", shownStatus(o),
                "orderTime", o.orderTime, "payType", paid(o)[0], "expressTime", o.shipTime, "finishTime", o.receiveTime,
                "payTime", o.payTime == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(o.payTime)),
                "payAmount", o.status == UNPAID || o.payTime == 0 ? "0.00" : paid(o)[1],
                "orderAmount", money(o.amount), "productTotalAmount", o.amount.doubleValue(), "remarks", o.remarks,
                "freightMount", "0.00", "consigneeName", text(c, "consigneeName"),
                "consigneeMobile", text(c, "consigneeMobile"), "consigneeAddress", address,
                "couponAmount", o.couponAmount.doubleValue(), "orderItemList", items,
                "totalAtoshiAward", "0", "totalCalculatePower", "0",
                "editConsignee", o.status == UNPAID || o.status == PAID, "deliverRemind", o.status == PAID ? 1 : 0,
                // the deadline in ms, which the detail pages count down to: an unpaid order closes a day after it was
                // placed, a sent one is received by itself 10 days after it was sent
                "countDownTime", o.status == UNPAID ? o.orderTime + 86400000L : o.shipTime > 0 ? o.shipTime + 864000000L : 0);
        return ok(obj("order", order));
    }

    /**
     * How the order was paid, as the detail reads it: the way's code (3 a balance, the buyer's or a
     * friend's; a coin way its own) and what was paid in its unit (RMB, or the coins).
     */
    private String[] paid(Order o) {
        String[] way = coinWay(o.payType);
        if (way != null) {
            return new String[]{way[0], coinsFor(o.amount.subtract(o.couponAmount), way[2]).toPlainString()};
        }
        return new String[]{o.payType.isEmpty() ? "" : "3", money(o.amount.subtract(o.couponAmount))};
    }

    private void restock(Order o) {
        for (long[] it : o.items) {
            store.products.get(it[0]).stock += (int) it[2];
        }
    }

    private JsonObject cancelOrder() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.status != UNPAID) {
            return refuse("订单已支付，无法取消");
        }
        o.status = CLOSED;
        restock(o);
        if (o.dkAtos.signum() > 0) {
            // the ATOS spent on it at checkout go back to the buyer
            user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(o.dkAtos));
            store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "退款", o.dkAtos, o.orderId, "订单取消，退回抵扣");
        }
        return ok(null);
    }

    private JsonObject receiveOrder() {
        if (user == null) return noLogin();
        Order o = ownOrder() != null ? ownOrder() : orderOfItem();
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.status != PAID && o.status != SHIPPED) {
            return refuse("订单未发货");
        }
        o.status = RECEIVED;
        o.receiveTime = System.currentTimeMillis();
        for (long[] it : o.items) {
            store.products.get(it[0]).sold += (int) it[2];
        }
        return ok(null);
    }

    private JsonObject deleteOrder() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null || o.status != CLOSED) {
            return refuse("只能删除已关闭的订单");
        }
        store.orders.remove(o.orderId);
        return ok(null);
    }

    private JsonObject payStatus() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        JsonObject data = obj("payStatus", o.status == UNPAID ? "0" : "1", "orderAmount", money(o.amount),
                "awardAtoshiNumber", 0, "calculatePower", "0");
        return o.status == UNPAID ? envelope(REFUSED, "订单未支付", data) : ok(data);
    }

    /** The buyer reminds the seller to send a paid order (提醒发货): the seller sends it. */
    private JsonObject remindShip() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.status != PAID) {
            return refuse("订单已发货");
        }
        ship(o);
        return ok(null);
    }

    /** An order not yet sent goes to another of the buyer's addresses (OrderUpdateAddressActivity). */
    private JsonObject changeConsignee() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.status != UNPAID && o.status != PAID) {
            return refuse("订单已发货，无法修改地址");
        }
        for (JsonObject x : addressesOf(user)) {
            if (x.get("consigneeId").getAsLong() == number(p, "consigneeId", -1)) {
                o.consigneeId = x.get("consigneeId").getAsLong();
                o.consignee = x.deepCopy();
                return ok(null);
            }
        }
        return refuse("地址不存在");
    }

    private JsonObject refundApply(int serviceType) {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            // The app names the order item; find its order.
            long itemId = number(p, "orderItemId", number(p, "newOrderItemId", -1));
            for (Order x : store.orders.values()) {
                for (long[] it : x.items) {
                    if (it[3] == itemId && x.userId.equals(user.id)) {
                        o = x;
                    }
                }
            }
        }
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.status == UNPAID || o.status == CLOSED) {
            return refuse("订单未支付，无需退款");
        }
        if ("refunded".equals(o.refundState)) {
            return refuse("订单已退款");
        }
        if (serviceType == 3) {
            // what the exchange asks for (ApplyExchangeActivity): the sku's values, the count and the address chosen
            JsonObject to = null;
            for (JsonObject x : addressesOf(user)) {
                if (x.get("consigneeId").getAsLong() == number(p, "consigneeId", -1)) to = x.deepCopy();
            }
            String values = null;
            p.addProperty("productId", o.items.get(0)[0]);
            for (JsonElement e : productDetail().getAsJsonObject("data").getAsJsonArray("skuList")) {
                if (e.getAsJsonObject().getAsJsonObject("sku").get("skuId").getAsLong() != number(p, "skuId", -1)) continue;
                StringBuilder b = new StringBuilder();
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("attr_valueMapList")) {
                    b.append(b.length() == 0 ? "" : "、").append(text(v.getAsJsonObject().getAsJsonObject("value"), "attrValueName"));
                }
                values = b.toString();
            }
            if (values == null) return refuse("请选择换货商品");
            if (to == null) return refuse("地址不存在");
            o.exchange = obj("productAttrValue", values, "productNum", number(p, "productNum", 1), "consignee", to);
        }
        o.returnServiceType = (int) number(p, "returnServiceType", serviceType);
        o.refundReason = text(p, "returnReason");
        o.refundExplain = text(p, "returnExplain");
        o.refundTime = System.currentTimeMillis();
        o.refundImages = p.has("imgList") && p.get("imgList").isJsonArray() ? p.getAsJsonArray("imgList") : new JsonArray();
        if (o.returnServiceType != 1) {
            // a return or exchange of goods: the seller agrees and waits for the parcel (returnDeliver)
            o.refundState = "approved";
            return ok(null);
        }
        return refund(o);
    }

    /** The refund goes back to where the order was paid from, and the order is closed. */
    private JsonObject refund(Order o) {
        BigDecimal paid = o.amount.subtract(o.couponAmount);
        o.refundState = "refunded";
        o.status = CLOSED;
        restock(o);
        if ("balance".equals(o.payType)) {
            user.balance = user.balance.add(paid);
            store.flow(user, "退款", paid, o.orderId, "订单退款");
        }
        store.message(user, "退款成功", "订单 " + o.orderId + " 已退款 " + money(paid));
        return ok(null);
    }

    /** The buyer takes back an application (returnApplyId): a return still waiting for its parcel; a finished refund stays. */
    private JsonObject refundRevoke() {
        if (user == null) return noLogin();
        Order o = refundedOrder();
        if (o == null) {
            return refuse("没有退款申请");
        }
        if (!"approved".equals(o.refundState)) {
            return refuse("退款已完成，无法撤销");
        }
        o.refundState = null;
        return ok(null);
    }

    private JsonObject refundAmount() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        // "result" is what the refund screen reads (ApplyReturnRefundActivity, RefundAmount): the
        // whole paid amount, no freight and no energy to give back.
        return ok(obj("refundAmount", money(o.amount.subtract(o.couponAmount)), "amount", money(o.amount),
                "result", obj("returnAmount", money(o.amount.subtract(o.couponAmount)), "freightAmount", "0",
                        "returnEnergyAmount", "0")));
    }

    /**
     * A buyer's review of a product of one of their orders (RemarkWriteActivity): the text, the
     * stars (integral), anonymity and pictures; shown newest first with the product's reviews.
     */
    private JsonObject addReview() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o == null) {
            return refuse("订单不存在");
        }
        String text = text(p, "evaluate");
        if (text == null || text.trim().isEmpty()) {
            return refuse("请填写评价内容");
        }
        if (o.reviewedItems.contains(number(p, "newOrderItemId", -1))) {
            return refuse("该商品已评价");
        }
        JsonArray imgs = p.has("imgList") && p.get("imgList").isJsonArray() ? p.getAsJsonArray("imgList") : new JsonArray();
        boolean anonymous = number(p, "anonymity", 0) == 1;
        store.reviews.add(obj("evaluateId", String.valueOf(store.id()), "userId", user.id, "orderId", o.orderId,
                "newOrderItemId", text(p, "newOrderItemId"),
                "productId", number(p, "productId", -1), "userName", anonymous ? "匿名用户" : user.name,
                "userHead", "", "productAttrValue", String.valueOf(text(p, "productAttrValue")),
                "integral", number(p, "integral", 0), "evaluate", text,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                "haveImg", imgs.size() > 0 ? 1 : 0, "evaluateImgList", imgs, "haveAddEvaluate", 0,
                "addEvaluateImgList", new JsonArray()));
        o.reviewedItems.add(number(p, "newOrderItemId", -1));
        return ok(null);
    }

    /**
     * The buyer's own review (evaluateId or productEvaluateId): a follow-up added to it ("addEvaluate": evaluate,
     * imgList), its text changed ("editProductEvaluate") or removed ("deleteProductEvaluate").
     */
    private JsonObject changeReview(String what) {
        if (user == null) return noLogin();
        JsonObject r = null;
        for (JsonObject x : store.reviews) {
            if (user.id.equals(text(x, "userId")) && text(x, "evaluateId").equals(firstOf("evaluateId", "productEvaluateId"))) r = x;
        }
        if (r == null) {
            return refuse("评价不存在");
        }
        if (what.equals("deleteProductEvaluate")) {
            store.reviews.remove(r);
            return ok(null);
        }
        if (text(p, "evaluate").trim().isEmpty()) {
            return refuse("请填写评价内容");
        }
        if (what.equals("editProductEvaluate")) {
            r.addProperty("evaluate", text(p, "evaluate"));
            return ok(null);
        }
        JsonArray imgs = p.has("imgList") && p.get("imgList").isJsonArray() ? p.getAsJsonArray("imgList") : new JsonArray();
        Order o = store.orders.get(text(r, "orderId"));
        r.addProperty("haveAddEvaluate", 1);
        r.addProperty("addEvaluate", text(p, "evaluate"));
        // days after the purchase ("购买N天后追评")
        r.addProperty("addEvaluateTime", o == null ? 0 : (System.currentTimeMillis() - o.orderTime) / 86_400_000L);
        r.addProperty("haveAddEvaluateImg", imgs.size() > 0 ? 1 : 0);
        r.add("addEvaluateImgList", imgs);
        return ok(null);
    }

    /** A product's reviews, newest first, in pages (RemarkProduct). */
    private JsonObject reviews(boolean fold) {
        long productId = number(p, "productId", -1);
        JsonArray all = new JsonArray();
        int withImg = 0;
        int withAdd = 0;
        int folded = 0;
        for (int i = store.reviews.size() - 1; i >= 0; i--) {
            JsonObject r = store.reviews.get(i);
            if (r.get("productId").getAsLong() == productId && folded(r)) folded++;
            if (r.get("productId").getAsLong() == productId && folded(r) == fold) {
                all.add(r);
                withImg += r.get("haveImg").getAsInt();
                withAdd += r.get("haveAddEvaluate").getAsInt();
            }
        }
        JsonObject list = page(all);
        list.addProperty("haveImgCount", withImg);
        list.addProperty("haveAddEvaluateCount", withAdd);
        return ok(obj("foldEvaluateNum", folded, "evaluateList", list));
    }

    /** The signed-in buyer's own reviews, newest first, in pages, with their products (RemarkCenterActivity's MyRemark). */
    private JsonObject myReviews() {
        if (user == null) return noLogin();
        JsonArray all = new JsonArray();
        for (int i = store.reviews.size() - 1; i >= 0; i--) {
            JsonObject r = store.reviews.get(i);
            Product q = store.products.get(r.get("productId").getAsLong());
            if (!user.id.equals(text(r, "userId")) || q == null) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("productName", q.name);
            row.addProperty("productImg", q.img);
            row.addProperty("productPrice", money(q.price));
            row.addProperty("attrValue", text(r, "productAttrValue"));
            row.addProperty("evaluateTime", text(r, "createTime"));
            row.addProperty("isChange", "0");
            row.addProperty("isEdit", 0);
            // the pieces bought: the follow-up screen divides the (here no) points and love given per piece
            Order o = store.orders.get(text(r, "orderId"));
            long pieces = 1;
            for (long[] it : o == null ? new ArrayList<long[]>() : o.items) {
                if (String.valueOf(it[3]).equals(text(r, "newOrderItemId"))) pieces = it[2];
            }
            row.addProperty("prouctNum", pieces);
            row.addProperty("givenAtoshi", 0);
            row.addProperty("givenCalculatePower", 0);
            all.add(row);
        }
        return ok(obj("evaluateList", page(all)));
    }

    /** The page a buyer shares a product with, carrying their invite code (UrlBean). */
    private JsonObject productShareUrl() {
        if (user == null) return noLogin();
        Product q = store.products.get(number(p, "productId", -1));
        if (q == null) {
            return refuse("商品不存在");
        }
        return ok(obj("url", "https://share.shop.invalid/product/" + q.id + "?inviteCode=" + user.inviteCode));
    }

    /** The reasons a buyer can give for a refund, return or exchange (AfterSaleReason). */
    private JsonObject returnReasons() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        String[] reasons = {"不想要了", "拍错了", "商品质量问题", "未按约定时间发货"};
        for (int i = 0; i < reasons.length; i++) {
            list.add(obj("returnReasonId", i + 1, "reasonName", reasons[i]));
        }
        return ok(obj("result", list));
    }

    /** The couriers a return's parcel may go back with (ExpressCompanyListActivity). */
    private JsonObject expressCompanies() {
        JsonArray list = new JsonArray();
        String[][] companies = {{"SF", "顺丰速递"}, {"ZTO", "中通快递"}, {"YTO", "圆通快递"}, {"YD", "韵达快递"}, {"EMS", "中国邮政速递物流"}};
        for (String[] c : companies) {
            list.add(obj("code", c[0], "companyName", c[1]));
        }
        return ok(obj("list", list));
    }

    /** The buyer sends a return's parcel back (FillExpressActivity): the seller receives it and refunds the order. */
    private JsonObject returnDeliver() {
        if (user == null) return noLogin();
        Order o = refundedOrder();
        if (o == null || !"approved".equals(o.refundState)) return refuse("售后单不存在");
        if (o.returnServiceType == 3) {
            // an exchange: the seller takes the parcel and sends the chosen goods in a parcel of its own; the order stays paid
            o.refundState = "sent";
            o.exchange.addProperty("sentTime", System.currentTimeMillis());
            store.message(user, "换货已发货", "订单 " + o.orderId + " 的换货已发货，快递单号 SFH" + o.orderId);
            return ok(null);
        }
        return refund(o);
    }

    /** The buyer confirms the exchange's goods received (DetailSellerSendActivity): the exchange is done. */
    private JsonObject exchangeReceived() {
        if (user == null) return noLogin();
        Order o = refundedOrder();
        if (o == null || !"sent".equals(o.refundState)) return refuse("售后单不存在");
        o.refundState = "exchanged";
        o.exchange.addProperty("receivedTime", System.currentTimeMillis());
        return ok(null);
    }

    /** An exchange's parcel to the buyer (returnExpress): its courier, number and steps, newest first; null before it is sent. */
    private JsonObject exchangeParcel(Order o) {
        if (o.exchange == null || !o.exchange.has("sentTime")) return null;
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        long sent = o.exchange.get("sentTime").getAsLong();
        JsonObject to = o.exchange.getAsJsonObject("consignee");
        JsonArray list = new JsonArray();
        if (o.exchange.has("receivedTime")) {
            list.add(obj("time", at.format(new Date(o.exchange.get("receivedTime").getAsLong())), "text", "已签收，签收人：" + text(to, "consigneeName")));
        }
        list.add(obj("time", at.format(new Date(sent + 30000)), "text", "快件已发往 " + text(to, "city")));
        list.add(obj("time", at.format(new Date(sent)), "text", "商家已发货，顺丰速运已揽收"));
        return obj("returnExpressCompany", "顺丰速运", "expressNumber", "SFH" + o.orderId, "contactPhone", "95338", "returnExpressList", list);
    }

    /** A refund's verifyStatus: 2 a return or exchange waiting for its parcel, 4 an exchange's goods sent, else its service type's finished state (2 refund, 8 return, 7 exchange). */
    private static int verifyStatus(Order o) {
        return "approved".equals(o.refundState) || o.returnServiceType == 1 ? 2 : o.returnServiceType == 2 ? 8 : "sent".equals(o.refundState) ? 4 : 7;
    }

    /** The user's order whose refund returnApplyId (or id) names (a refund's id is its order's, as afterSale lists it). */
    private Order refundedOrder() {
        Order o = store.orders.get(firstOf("returnApplyId", "id"));
        return o != null && user != null && o.userId.equals(user.id) && o.refundState != null ? o : null;
    }

    /** A refund's detail (BaseReturnRefundDetailActivity's RefundReturnDetail), in its state (verifyStatus). */
    private JsonObject refundDetail() {
        if (user == null) return noLogin();
        Order o = refundedOrder();
        if (o == null) return refuse("售后单不存在");
        long[] it = o.items.get(0);
        String at = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(o.refundTime));
        Product q = store.products.get(it[0]);
        JsonObject ex = o.returnServiceType == 3 ? o.exchange : null;
        JsonArray images = new JsonArray();
        for (int k = 0; k < o.refundImages.size(); k++) images.add(obj("returnImageId", k + 1, "imageUrl", o.refundImages.get(k).getAsString(), "sort", k));
        // last changed: an exchange's goods sent or received, else applied
        long changed = ex == null ? o.refundTime : ex.has("receivedTime") ? ex.get("receivedTime").getAsLong() : ex.has("sentTime") ? ex.get("sentTime").getAsLong() : o.refundTime;
        JsonObject apply = obj("returnApplyId", o.orderId, "newOrderItemId", String.valueOf(it[3]), "userId", user.id,
                "returnServiceType", o.returnServiceType, "verifyStatus", verifyStatus(o),
                "returnAmount", money(o.amount.subtract(o.couponAmount)), "returnEnergyAmount", "0", "payType", "balance".equals(o.payType) ? 3 : 0,
                "returnReason", o.refundReason, "returnExplain", o.refundExplain, "productNum", ex == null ? it[2] : ex.get("productNum"),
                "productAttrValue", ex == null ? "" : text(ex, "productAttrValue"), "returnExpress", exchangeParcel(o),
                "cTime", at, "applyTime", at, "mTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(changed)),
                "longMTime", changed, "supplierName", store.shops.get(q.shopId),
                "supplierPhone", store.shopData.get(q.shopId).get("returnPhone"),
                "supplierReceivingAddress", store.shopData.get(q.shopId).get("returnAddress"), "returnImageList", images);
        return ok(obj("maxProductNum", it[2], "returnApply", apply, "consigneeSnap", ex == null ? o.consignee : ex.get("consignee")));
    }

    /** A refund's steps, newest first (NegotiateHistoryActivity): applied, then each step it reached. */
    private JsonObject refundHistory() {
        if (user == null) return noLogin();
        Order o = refundedOrder();
        if (o == null) return refuse("售后单不存在");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        String at = format.format(new Date(o.refundTime));
        String done = String.valueOf(verifyStatus(o));
        // an exchange's steps as they came: applied, agreed, the buyer's parcel taken, the goods sent, received
        int[] path = o.returnServiceType == 3 ? new int[]{1, 2, 3, 8, 4, 7} : new int[]{1, verifyStatus(o)};
        int n = 1;
        while (path[n - 1] != verifyStatus(o)) n++;
        JsonArray steps = new JsonArray();
        for (int k = n - 1; k >= 0; k--) {
            long t = k < 2 ? o.refundTime : o.exchange.get(path[k] == 7 ? "receivedTime" : "sentTime").getAsLong();
            steps.add(obj("returnApplyHistoryId", k + 1, "returnServiceType", String.valueOf(o.returnServiceType),
                    "verifyStatus", String.valueOf(path[k]), "cTime", format.format(new Date(t))));
        }
        return ok(obj("apply", obj("cTime", at, "returnReason", o.refundReason, "returnServiceType", o.returnServiceType,
                "verifyStatus", done), "appHistories", steps));
    }

    private JsonObject afterSale() {
        if (user == null) return noLogin();
        // One row an item of each order the user applied for (RefundAndAfterSaleOrderActivity's
        // OrderAfterSale), in its state (verifyStatus).
        JsonArray list = new JsonArray();
        for (Order o : store.orders.values()) {
            if (o.userId.equals(user.id) && o.refundState != null) {
                int done = verifyStatus(o);
                for (int k = 0; k < o.items.size(); k++) {
                    long[] it = o.items.get(k);
                    Product q = store.products.get(it[0]);
                    list.add(obj("orderId", o.orderId, "newOrderItemId", String.valueOf(it[3]), "productId", q.id,
                            "productName", q.name, "img_Url", q.img, "skuPrice", money(o.itemPrices.get(k)),
                            "productNum", it[2], "returnServiceType", o.returnServiceType, "verifyStatus", done,
                            "returnApplyId", o.orderId, "orderStatus", o.status));
                }
            }
        }
        return ok(obj("mapPageInfo", obj("size", list.size(), "pages", 1, "list", list)));
    }

    /** The user's order holding the item orderItemId (newOrderId when an item's receipt is confirmed), or null. */
    private Order orderOfItem() {
        long itemId = number(p, "orderItemId", number(p, "newOrderId", -1));
        for (Order x : store.orders.values()) {
            for (long[] it : x.items) {
                if (it[3] == itemId && user != null && x.userId.equals(user.id)) return x;
            }
        }
        return null;
    }

    /** The seller sends a paid order when the buyer reminds: a parcel with its number, the order waits to be received. */
    private void ship(Order o) {
        o.status = SHIPPED;
        o.shipTime = System.currentTimeMillis();
        o.parcelNo = "SF" + o.orderId;
        store.message(store.users.get(o.userId), "订单已发货", "订单 " + o.orderId + " 已发货，快递单号 " + o.parcelNo);
    }

    /** An item's review state as the order screens read it: 8 to review once received, 9 reviewed; 0 before. */
    private static int evaluateStatus(Order o, long itemId) {
        return o.status != RECEIVED ? 0 : o.reviewedItems.contains(itemId) ? 9 : 8;
    }

    /** An order's state as the order screens read it: a received order whose items are all reviewed is 9 (追评), off 待评价. */
    private static int shownStatus(Order o) {
        return o.status == RECEIVED && o.items.stream().allMatch(it -> o.reviewedItems.contains(it[3])) ? 9 : o.status;
    }

    /** The id of the buyer's review of an order item (a follow-up names it), or "" while there is none. */
    private String reviewOf(long itemId) {
        for (JsonObject r : store.reviews) {
            if (text(r, "newOrderItemId").equals(String.valueOf(itemId))) return text(r, "evaluateId");
        }
        return "";
    }

    /** The parcel of an order item (ExpressActivity): its courier, number and steps, newest first. */
    private JsonObject parcel() {
        if (user == null) return noLogin();
        Order o = orderOfItem();
        if (o == null) return refuse("订单不存在");
        JsonArray list = new JsonArray();
        if (o.shipTime > 0) {
            SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            String city = text(o.consignee, "city");
            if (o.status == RECEIVED || o.status == CLOSED) {
                list.add(obj("time", at.format(new Date(o.shipTime + 60000)), "text", "已签收，签收人：" + text(o.consignee, "consigneeName")));
            }
            list.add(obj("time", at.format(new Date(o.shipTime + 30000)), "text", "快件已发往 " + city));
            list.add(obj("time", at.format(new Date(o.shipTime)), "text", "商家已发货，顺丰速运已揽收"));
        }
        Product q = store.products.get(o.items.get(0)[0]);
        for (long[] it : o.items) {
            if (it[3] == number(p, "orderItemId", -1)) q = store.products.get(it[0]);
        }
        JsonArray parcels = new JsonArray();
        parcels.add(obj("expressNumber", o.parcelNo, "expressCompany", "顺丰速运", "expressPhone", "95338", "productName", q.name,
                "productImg", q.img, "status", o.shipTime > 0 ? 2 : 0, "list", list));
        return ok(obj("resultList", parcels));
    }

    /** The services an item may take (SelectServiceActivity): a refund once paid; a return or exchange too once sent. */
    private JsonObject serviceTypes() {
        if (user == null) return noLogin();
        Order o = orderOfItem();
        if (o == null) return refuse("订单不存在");
        JsonArray list = new JsonArray();
        if (o.status == PAID || o.status == SHIPPED || o.status == RECEIVED) {
            list.add(obj("serviceType", 1, "desc", "未收到货，或与卖家协商同意不退货只退款"));
        }
        if (o.status == SHIPPED || o.status == RECEIVED) {
            list.add(obj("serviceType", 2, "desc", "已收到货，需要退还收到的货物"));
            list.add(obj("serviceType", 3, "desc", "已收到货，需要更换收到的货物"));
        }
        return ok(obj("isOk", o.refundState == null && !list.isEmpty() ? 1 : 0, "list", list));
    }

    /** The goods an item may be exchanged for (ApplyExchangeActivity): its product's skus, as the product's page gives them. */
    private JsonObject exchangeSkus() {
        if (user == null) return noLogin();
        Order o = orderOfItem();
        if (o == null) return refuse("订单不存在");
        for (long[] it : o.items) {
            if (it[3] == number(p, "orderItemId", -1)) p.addProperty("productId", it[0]);
        }
        JsonObject product = productDetail().getAsJsonObject("data");
        return ok(obj("attrList", product.get("attrList"), "skuList", product.get("skuList")));
    }

    /** A review of little help (ProductRemarkActivity folds them): fewer than five characters and no picture. */
    private static boolean folded(JsonObject r) {
        return text(r, "evaluate").trim().codePointCount(0, text(r, "evaluate").trim().length()) < 5 && r.get("haveImg").getAsInt() == 0;
    }

    /**
     * An account's appeal (the account's phone and login password): "addUserAppeal" keeps one (content,
     * imagesUrl) waiting (status 1), "userlist" lists the account's, "view" shows one (userAppealId).
     */
    private JsonObject appeal(String what) {
        User u = store.byPhone(text(p, "userMobile"));
        if (u == null || !u.passwordIs(text(p, "password"))) return refuse("账号或密码错误");
        if (what.equals("addUserAppeal")) {
            if (text(p, "content").isEmpty()) return refuse("请填写申诉内容");
            JsonArray images = new JsonArray();
            for (String url : text(p, "imagesUrl").split(",")) {
                if (!url.trim().isEmpty()) images.add(obj("url", url.trim()));
            }
            String at = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
            store.appeals.add(obj("userAppealId", String.valueOf(store.id()), "userMobile", u.phone, "content", text(p, "content"),
                    "status", "1", "isDelete", "0", "isDeleteText", "账号申诉", "refuseContent", "", "cTime", at, "mTime", at,
                    "listImage", images));
            return ok(obj("ok", 1));
        }
        JsonArray mine = new JsonArray();
        for (int i = store.appeals.size() - 1; i >= 0; i--) {
            JsonObject a = store.appeals.get(i);
            if (!text(a, "userMobile").equals(u.phone)) continue;
            if (what.equals("view") && text(a, "userAppealId").equals(text(p, "userAppealId"))) return ok(obj("userAppeal", a.deepCopy()));
            mine.add(a.deepCopy());
        }
        return what.equals("view") ? refuse("申诉不存在") : ok(obj("list", mine));
    }

    /** A friend (the signed-in user) pays another's order from their balance with their trade password. */
    private JsonObject proxyPay() {
        if (user == null) return noLogin();
        Order o = store.orders.get(text(p, "orderId"));
        JsonObject refused = debitBalance(o, "proxy", "代付", "好友代付");
        if (refused != null) {
            return refused;
        }
        BigDecimal due = o.amount.subtract(o.couponAmount);
        return ok(obj("orderAmount", o.amount.doubleValue(), "proxyEnergyAmount", money(due), "awardAtoshiNumber", 0, "calculatePower", 0));
    }

    /**
     * The word a buyer copies for a friend to pay their unpaid order (shareType 5, FriendPayApplyActivity),
     * kept; and the order a friend's app finds by the word on the clipboard (the buyer, the order, what is due).
     */
    private JsonObject payWord(boolean find) {
        if (user == null) return noLogin();
        JsonObject packet = store.redPackets.get(find ? text(p, "shareWord").trim().replaceFirst("^Rp", "") : text(p, "shareId"));
        if (packet != null && (find || number(p, "shareType", 0) == 3)) {
            // a red packet's word: "Rp" and its uuid
            return ok(obj("shareType", 3, "shareWord", "Rp" + text(packet, "totalRedPacketUuid"), "totalRedPacketUuid", text(packet, "totalRedPacketUuid"),
                    "redPacketTitle", text(packet, "redPacketTitle"), "sendUserName", store.users.get(text(packet, "sendUserId")).name));
        }
        if (!find) {
            Order o = store.orders.get(text(p, "shareId"));
            if (number(p, "shareType", 0) != 5 || o == null || !o.userId.equals(user.id)) return refuse("无法生成口令");
            String word = "Ep" + o.orderId;
            store.payWords.put(word, o.orderId);
            return ok(obj("shareType", 5, "shareWord", word, "orderId", o.orderId));
        }
        Order o = store.orders.get(String.valueOf(store.payWords.get(text(p, "shareWord").trim())));
        if (o == null) return refuse("口令不存在");
        if (o.status != UNPAID) return refuse("订单已支付");
        return ok(obj("shareType", 5, "shareUserId", Long.parseLong(o.userId), "userId", Long.parseLong(user.id), "orderId", o.orderId,
                "payAmount", money(o.amount.subtract(o.couponAmount)), "userName", store.users.get(o.userId).name));
    }

    /**
     * A red packet of ATOS (the app sends a hundredth of the points typed): the whole (distributeType 2) or each packet's amount
     * (1) times number, taken from the sender's ATOS with the trade password.
     */
    private JsonObject handOutRedPacket() {
        if (user == null) return noLogin();
        BigDecimal amount = amount("amount");
        int number = (int) number(p, "number", 0);
        if (amount == null || amount.signum() <= 0 || number < 1) return refuse("请输入正确的红包金额");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        BigDecimal total = number(p, "distributeType", 2) == 1 ? amount.multiply(BigDecimal.valueOf(number)) : amount;
        BigDecimal held = user.coins.getOrDefault(ATOS, BigDecimal.ZERO);
        if (held.compareTo(total) < 0) return refuse("余额不足");
        user.coins.put(ATOS, held.subtract(total));
        String uuid = String.valueOf(store.id());
        JsonObject packet = obj("totalRedPacketId", uuid, "totalRedPacketUuid", uuid, "sendUserId", user.id, "number", number,
                "amount", total.toPlainString(), "distributeType", (int) number(p, "distributeType", 2), "redPacketTitle", text(p, "title"),
                "coinType", ATOS, "addTime", Store.now(), "addTimeStamp", System.currentTimeMillis(), "grabs", new JsonArray());
        store.redPackets.put(uuid, packet);
        store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "红包", total.negate(), uuid, "发红包");
        return ok(obj("totalRedPacket", packet));
    }

    /** The user grabs a share of the red packet (uuid): an equal part of what is left, once; status 2 when none is left. */
    private JsonObject grabRedPacket() {
        if (user == null) return noLogin();
        JsonObject packet = store.redPackets.get(text(p, "uuid"));
        if (packet == null) return refuse("红包不存在");
        JsonArray grabs = packet.getAsJsonArray("grabs");
        BigDecimal left = new BigDecimal(text(packet, "amount"));
        for (JsonElement g : grabs) {
            if (text(g.getAsJsonObject(), "userId").equals(user.id)) return ok(obj("status", 1));
            left = left.subtract(new BigDecimal(text(g.getAsJsonObject(), "amount")));
        }
        int remain = (int) number(packet, "number", 0) - grabs.size();
        if (remain <= 0) return ok(obj("status", 2));
        BigDecimal share = left.divide(BigDecimal.valueOf(remain), 3, java.math.RoundingMode.DOWN);
        grabs.add(obj("userId", user.id, "getUserName", user.name, "getUserHead", "", "amount", share.toPlainString(),
                "getTimeStamp", System.currentTimeMillis()));
        user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(share));
        store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "红包", share, text(packet, "totalRedPacketUuid"), "领红包");
        return ok(obj("status", 1));
    }

    /** A red packet (totalRedPacketUuid) as RedReceiveDetailActivity shows it: what the user got, and every grab. */
    private JsonObject redPacketDetail() {
        if (user == null) return noLogin();
        JsonObject packet = store.redPackets.get(text(p, "totalRedPacketUuid"));
        if (packet == null) return refuse("红包不存在");
        BigDecimal grabbed = BigDecimal.ZERO;
        String mine = "0";
        for (JsonElement g : packet.getAsJsonArray("grabs")) {
            grabbed = grabbed.add(new BigDecimal(text(g.getAsJsonObject(), "amount")));
            if (text(g.getAsJsonObject(), "userId").equals(user.id)) mine = text(g.getAsJsonObject(), "amount");
        }
        int grabs = packet.getAsJsonArray("grabs").size();
        return ok(obj("getRedPacketDetail", obj("redPacketTitle", text(packet, "redPacketTitle"),
                "sendUserName", store.users.get(text(packet, "sendUserId")).name, "sendUserHead", "", "userGetAmount", mine,
                "amount", text(packet, "amount"), "alreadyGrabAmount", grabbed.toPlainString(), "alreadyGrabNum", grabs,
                "number", number(packet, "number", 0), "distributeType", number(packet, "distributeType", 2),
                "totalRedPacketStatus", grabs < number(packet, "number", 0) ? 1 : 2, "atoshiRedPacketList", packet.get("grabs").deepCopy())));
    }

    /** The red packets the user sent (with what was grabbed of each), or the shares the user grabbed, newest first. */
    private JsonObject redPacketRecords(boolean sent) {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (JsonObject packet : store.redPackets.values()) {
            BigDecimal grabbed = BigDecimal.ZERO;
            for (JsonElement g : packet.getAsJsonArray("grabs")) {
                JsonObject grab = g.getAsJsonObject();
                grabbed = grabbed.add(new BigDecimal(text(grab, "amount")));
                if (!sent && text(grab, "userId").equals(user.id)) {
                    list.add(obj("sequence", 1, "totalRedPacketUuid", text(packet, "totalRedPacketUuid"), "sendUserHead", "",
                            "sendUserName", store.users.get(text(packet, "sendUserId")).name, "amount", text(grab, "amount"),
                            "getTimeStamp", grab.get("getTimeStamp")));
                }
            }
            if (sent && text(packet, "sendUserId").equals(user.id)) {
                JsonObject row = packet.deepCopy();
                row.remove("grabs");
                row.addProperty("alreadyGrabNum", packet.getAsJsonArray("grabs").size());
                row.addProperty("alreadyGrabAmount", grabbed.toPlainString());
                list.add(row);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newest.add(list.get(i));
        return ok(obj(sent ? "giveRedPacketList" : "getRedPacketList", page(newest)));
    }

    /** The file this request uploaded (see ShopServer): its own name, the path it is kept under, and where it is served. */
    private JsonObject uploaded() {
        if (!p.has("filePath")) return refuse("请选择文件");
        String kept = text(p, "filePath");
        return ok(obj("URL", obj("srcFileName", text(p, "fileName"), "imgFileName", kept, "readPath", self + kept)));
    }

    /**
     * A wish: made (userWish) at the data file's price (configs' wish_amount), paid once from the balance (atoshiPay) or a coin
     * account (coinPay, payType) with the trade password, its payment checked (checkWishOrder).
     */
    private JsonObject wish(String path) {
        if (user == null) return noLogin();
        if (path.equals("wish/userWish")) {
            if (text(p, "wishContent").trim().isEmpty()) return refuse("请输入内容");
            JsonObject w = obj("wishId", String.valueOf(store.id()), "userId", user.id, "wishContent", text(p, "wishContent"),
                    "wishSign", text(p, "wishSign"), "wishType", number(p, "wishType", 1), "publicStatus", number(p, "publicStatus", 1),
                    "wishAmount", text(store.configs, "wish_amount"), "atosGiven", "0", "calculatePowerGiven", "0",
                    "payDiscountAtoshi", "", "payDiscountAtoshiText", "", "status", 0, "addTimeStamp", System.currentTimeMillis());
            store.wishes.add(w);
            return ok(obj("wish", w));
        }
        JsonObject w = null;
        for (JsonObject one : store.wishes) {
            if (text(one, "userId").equals(user.id) && text(one, "wishId").equals(text(p, p.has("wishId") ? "wishId" : "orderId"))) w = one;
        }
        if (w == null) return refuse("心愿不存在");
        boolean paid = number(w, "status", 0) == 1;
        if (path.equals("wishPay/checkWishOrder")) return paid ? ok(null) : refuse("心愿未支付");
        if (paid) return refuse("心愿已支付");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        BigDecimal due = new BigDecimal(text(w, "wishAmount"));
        if (path.equals("atoshiPay/wishPay")) {
            if (user.balance.compareTo(due) < 0) return refuse("余额不足");
            user.balance = user.balance.subtract(due);
            store.flow(user, "许愿", due.negate(), text(w, "wishId"), "许愿支付");
        } else {
            String[] way = coinWay(text(p, "payType"));
            if (way == null) return refuse("不支持的支付方式");
            BigDecimal coins = coinsFor(due, way[2]);
            BigDecimal held = user.coins.getOrDefault(way[1], BigDecimal.ZERO);
            if (held.compareTo(coins) < 0) return refuse("余额不足");
            user.coins.put(way[1], held.subtract(coins));
        }
        w.addProperty("status", 1);
        return ok(null);
    }

    /** The paid wishes, newest first: the public ones (publicStatus 1) or the user's own. */
    private JsonObject wishes(boolean mine) {
        if (mine && user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (int i = store.wishes.size() - 1; i >= 0; i--) {
            JsonObject w = store.wishes.get(i);
            boolean shown = mine ? text(w, "userId").equals(user.id) : number(w, "publicStatus", 1) == 1;
            if (shown && number(w, "status", 0) == 1) list.add(w.deepCopy());
        }
        return ok(obj("wishCount", list.size(), "pageInfo", page(list)));
    }

    /** The real-name fee's refund: its reasons (refundType), the appeal filed (refundAppeal), read with flag 1 while kept (isRefundAppeal), revoked (delRefundAppeal). */
    private JsonObject refundAppeal(String what) {
        if (what.equals("refundType")) {
            JsonElement reasons = store.realNameOrder.get("refundReasons");
            return ok(obj("list", reasons == null ? new JsonArray() : reasons.deepCopy()));
        }
        if (user == null) return noLogin();
        JsonObject appeal = store.refundAppeals.get(user.id);
        switch (what) {
            case "refundAppeal":
                if (text(p, "details").trim().isEmpty()) return refuse("请详细描述退款原因");
                if (appeal != null) return refuse("您已提交过退款申诉");
                store.refundAppeals.put(user.id, obj("reason", text(p, "reason"), "details", text(p, "details"), "mobile", text(p, "mobile"),
                        "addTime", Store.now()));
                return ok(null);
            case "isRefundAppeal":
                // 2: a refund may be asked (not verified, none asked yet); 0: verified, none is offered
                if (appeal == null) return ok(obj("flag", user.realNameStatus == 3 ? 0 : 2));
                return ok(obj("flag", 1, "refundAppeal", appeal.deepCopy()));
            default:
                if (appeal == null) return refuse("没有可撤销的退款申诉");
                store.refundAppeals.remove(user.id);
                return ok(null);
        }
    }

    /** An unpaid order as a friend who pays it sees it (FriendPayApplyActivity, FriendPayActivity). */
    private JsonObject proxyOrder() {
        Order o = store.orders.get(text(p, "orderId"));
        if (o == null) return refuse("订单不存在");
        if (o.status != UNPAID) return refuse("订单已支付");
        JsonArray items = new JsonArray();
        for (int k = 0; k < o.items.size(); k++) {
            Product q = store.products.get(o.items.get(k)[0]);
            items.add(obj("productName", q.name, "productImg", q.img, "productNum", o.items.get(k)[2],
                    "productPrice", money(o.itemPrices.get(k)), "skuInfo", "默认"));
        }
        JsonObject c = o.consignee;
        String due = money(o.amount.subtract(o.couponAmount));
        return ok(obj("orderId", o.orderId, "orderAmount", money(o.amount), "payAmount", due, "energyPayAmount", due,
                "proxyEnergyAmount", due, "orderOwnerName", store.users.get(o.userId).name, "consigneeName", text(c, "consigneeName"),
                "consigneeMobile", text(c, "consigneeMobile"), "consigneeAddress", text(c, "province") + text(c, "city") + text(c, "area") + text(c, "addressDetail"),
                // an unpaid order closes a day after it was placed
                "countDownTime", Math.max(0, o.orderTime + 86400000L - System.currentTimeMillis()), "orderItems", items,
                "energyBalance", user == null ? "0.00" : money(user.balance), "awardAtoshiNumber", 0));
    }

    // ---------------------------------------------------------------- payment

    /** Why the user's order named in the request can't be paid with the trade password sent, or null. */
    private JsonObject unpayable(Order o) {
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.status != UNPAID) {
            return refuse("订单已支付");
        }
        if (user.tradePassword == null) {
            return refuse("请先设置支付密码");
        }
        if (!user.tradePasswordIs(text(p, "traderPassword"))) {
            return refuse("支付密码错误");
        }
        return null;
    }

    /**
     * Pays the order (the user's own, or a friend's) from the signed-in user's balance with their
     * trade password: what is due after the coupon taken and recorded, the order paid (the seller sends it on the buyer's reminder).
     * Why it can't be paid, or null once paid.
     */
    private JsonObject debitBalance(Order o, String payType, String flowType, String remark) {
        if (unpayable(o) != null) {
            return unpayable(o);
        }
        BigDecimal due = o.amount.subtract(o.couponAmount);
        if (user.balance.compareTo(due) < 0) {
            return refuse("余额不足");
        }
        user.balance = user.balance.subtract(due);
        o.status = PAID;
        o.payType = payType;
        o.payTime = System.currentTimeMillis();
        groupPaid(o);
        store.flow(user, flowType, due.negate(), o.orderId, remark);
        return null;
    }

    private JsonObject payFromBalance() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        JsonObject refused = debitBalance(o, "balance", "购物", "订单支付");
        if (refused != null) {
            return refused;
        }
        BigDecimal due = o.amount.subtract(o.couponAmount);
        store.message(user, "支付成功", "订单 " + o.orderId + " 已支付 " + money(due));
        return ok(obj("orderAmount", money(o.amount), "payAmount", money(due), "totalCalculatePower", "0",
                "totalAtoshiAward", 0));
    }

    /** WeChat, Alipay, YeePay, AdaPay: the order is handed to a payer that is not there; it stays unpaid. */
    /** The wallet's coin account (asset type) each coin way pays from, as the pay centre reads their balances. */
    private static final String[][] COIN_WAYS = {
            {"4", "2014", "btc", "BTC"}, {"5", "2015", "eth", "ETH"}, {"6", "2016", "usdt", "USDT-OMNI"},
            {"7", "2013", "usdt", "USDT-ERC20"}, {"11", "2017", "usdt", "USDT-TRC20"}};

    private static String[] coinWay(String payTypeOrAsset) {
        for (String[] way : COIN_WAYS) {
            if (way[0].equals(payTypeOrAsset) || way[1].equals(payTypeOrAsset) || way[3].equals(payTypeOrAsset)) return way;
        }
        return null;
    }

    /** The coins of this coin ("btc", "eth", "usdt") worth the RMB amount, to 8 places (rounded up). */
    private BigDecimal coinsFor(BigDecimal rmb, String coin) {
        return rmb.divide(store.coinPrices.get(coin), 8, java.math.RoundingMode.UP);
    }

    /**
     * The ways this server can settle an order: the shop's balance (3) and the wallet's coins (4 BTC,
     * 5 ETH, 6/7/11 USDT), all open (flag 1), with no least amount for coins; and the outside
     * payers the pay centre hands an order to (1 WeChat, 8 YeePay, 20 a friend), whose stand-ins end unpaid.
     */
    private JsonObject payTypes() {
        if (user == null) return noLogin();
        JsonArray ways = new JsonArray();
        ways.add(obj("payType", 3, "payText", "余额支付", "flag", 1, "balance", money(user.balance)));
        for (String[] way : COIN_WAYS) {
            ways.add(obj("payType", Integer.parseInt(way[0]), "payText", way[3], "flag", 1));
        }
        ways.add(obj("payType", 1, "payText", "微信支付", "flag", 1));
        ways.add(obj("payType", 8, "payText", "易宝支付", "flag", 1));
        ways.add(obj("payType", 20, "payText", "好友代付", "flag", 1));
        return ok(obj("coinMaxLimit", 0, "payType", ways));
    }

    /** What the price (RMB) comes to in each coin. */
    private JsonObject coinPrice() {
        BigDecimal price = new BigDecimal(text(p, "price").isEmpty() ? "0" : text(p, "price"));
        String usdt = coinsFor(price, "usdt").toPlainString();
        return ok(obj("btc", coinsFor(price, "btc").toPlainString(), "eth", coinsFor(price, "eth").toPlainString(),
                "usdt", usdt, "usdtErc20", usdt, "usdtTrc20", usdt));
    }

    /** Pays the order with the coins of the wallet's account that the way (payType) names; payAmount is in coins. */
    private JsonObject payWithCoins() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (unpayable(o) != null) {
            return unpayable(o);
        }
        String[] way = coinWay(text(p, "payType"));
        if (way == null) {
            return refuse("不支持的支付方式");
        }
        BigDecimal due = coinsFor(o.amount.subtract(o.couponAmount), way[2]);
        BigDecimal held = user.coins.getOrDefault(way[1], BigDecimal.ZERO);
        if (held.compareTo(due) < 0) {
            return refuse("余额不足");
        }
        user.coins.put(way[1], held.subtract(due));
        o.status = PAID;
        o.payType = way[3];
        o.payTime = System.currentTimeMillis();
        groupPaid(o);
        store.message(user, "支付成功", "订单 " + o.orderId + " 已支付 " + due.toPlainString() + " " + way[3]);
        return ok(obj("orderAmount", money(o.amount), "payAmount", due.toPlainString(), "totalCalculatePower", "0",
                "totalAtoshiAward", 0));
    }

    private JsonObject outsidePayer() {
        if (user == null) return noLogin();
        Order o = ownOrder();
        if (o != null && o.status != UNPAID) {
            return refuse("订单已支付");
        }
        return envelope(REFUSED, "支付未完成：第三方支付不可用", obj("result", obj("flag", "0"), "payStatus", "0"));
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject balance() {
        if (user == null) return noLogin();
        JsonObject map = new JsonObject();
        // 2022/2032: the points that can be taken out and those waiting for the real-name check (MyBalanceActivity)
        String[] types = {"2011", "2012", "2013", "2014", "2015", "2016", "2017", "2021", "2022", "2032"};
        for (String t : types) {
            boolean rmb = "2011".equals(t);
            String[] way = coinWay(t);
            BigDecimal coins = user.coins.getOrDefault(t, BigDecimal.ZERO);
            BigDecimal toRmb = rmb ? user.balance
                    : way == null ? BigDecimal.ZERO : coins.multiply(store.coinPrices.get(way[2]));
            map.add(t, obj("assetType", Integer.parseInt(t), "balance", rmb ? money(user.balance) : coins.toPlainString(),
                    "balanceToRmb", new BigDecimal(money(toRmb)).doubleValue(), "tag", rmb ? "RMB" : t));
        }
        map.addProperty("1", user.balance.doubleValue());
        return ok(obj("accountMap", map));
    }

    private JsonObject withdrawalRecord() {
        if (user == null) return noLogin();
        for (JsonObject w : user.withdrawals) {
            if (text(w, "withdrawalRecordId").equals(text(p, "withdrawalRecordId"))) {
                return ok(obj("withdrawalRecord", w.deepCopy()));
            }
        }
        return refuse("记录不存在");
    }

    private BigDecimal amount(String... keys) {
        try {
            return new BigDecimal(firstOf(keys));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Safe-account ATOS to the safe account of a registered user (mobile), whose real name the sender
     * completed (realName), with the SMS code sent to the sender and the trade password.
     */
    private JsonObject transfer() {
        if (user == null) return noLogin();
        User to = store.byPhone(firstOf("mobile", "userMobile"));
        if (to == null) {
            return refuse("收款账号不存在");
        }
        if (to == user) {
            return refuse("不能转给自己");
        }
        if (!(to.realName.isEmpty() ? to.name : to.realName).equals(text(p, "realName"))) {
            return refuse("实名信息不正确");
        }
        BigDecimal amount = amount("amount");
        if (amount == null || amount.signum() <= 0) {
            return refuse("金额有误");
        }
        BigDecimal held = user.coins.get(SAFE);
        if (held == null) {
            return refuse("请先创建安全账户");
        }
        if (!to.coins.containsKey(SAFE)) {
            return refuse("对方未创建安全账户");
        }
        if (!store.takeCode(user.phone, text(p, "code"))) {
            return refuse("验证码错误");
        }
        if (!user.tradePasswordIs(text(p, "traderPassword"))) {
            return refuse("支付密码错误");
        }
        if (held.compareTo(amount) < 0) {
            return refuse("余额不足");
        }
        user.coins.put(SAFE, held.subtract(amount));
        to.coins.put(SAFE, to.coins.get(SAFE).add(amount));
        String ref = String.valueOf(store.id());
        store.flow(user, SAFE, user.coins.get(SAFE).toPlainString(), "转赠", amount.negate(), ref, "转赠给 " + to.phone);
        store.flow(to, SAFE, to.coins.get(SAFE).toPlainString(), "转赠", amount, ref, "来自 " + user.phone);
        user.transferFriends.add(to.id);
        to.transferFriends.add(user.id);
        store.message(to, "收到转赠", "收到 " + user.phone + " 转赠 " + amount.toPlainString() + " ATOS");
        return ok(null);
    }

    private JsonObject withdraw() {
        if (user == null) return noLogin();
        BigDecimal amount = amount("withdrawalAmount", "amount");
        if (amount == null || amount.signum() <= 0) {
            return refuse("金额有误");
        }
        if (!user.tradePasswordIs(text(p, "traderPassword"))) {
            return refuse("支付密码错误");
        }
        if (user.balance.compareTo(amount) < 0) {
            return refuse("余额不足");
        }
        user.balance = user.balance.subtract(amount);
        String ref = String.valueOf(store.id());
        store.flow(user, "提现", amount.negate(), ref, "提现申请");
        user.withdrawals.add(0, obj("withdrawalRecordId", ref, "withdrawalAmount", money(amount),
                "withdrawalAccount", user.alipay == null ? user.phone : user.alipay, "status", "0",
                "addTimeStamp", System.currentTimeMillis(), "accountType", text(p, "accountType")));
        return envelope(OK, "提现申请已提交，请等待审核", new JsonObject());
    }

    /** The safe account (asset type 2024) and the ATOS account (2012), in ATOS; one ATOS in RMB; the least balance withdrawn. */
    private static final String SAFE = "2024";
    private static final String ATOS = "2012";
    private static final BigDecimal ATOS_RMB = new BigDecimal("7.20");
    private static final BigDecimal WITHDRAW_MIN = new BigDecimal(1000);

    /** The lines of the user's record of one account (assetType; all of them when none is named). */
    private JsonArray flowsOf(String assetType) {
        JsonArray a = new JsonArray();
        for (JsonObject f : user.flows) {
            if (assetType.isEmpty() || assetType.equals(text(f, "assetType"))) a.add(f.deepCopy());
        }
        return a;
    }

    /**
     * Whether the balance can be withdrawn (enableStatus 1, else 2 with the reason as the message):
     * from 1000 yuan on; maxMoney is the month's cap of 50000 less what was withdrawn this month.
     */
    private JsonObject enableWithdraw() {
        if (user == null) return noLogin();
        BigDecimal month = BigDecimal.ZERO;
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        for (JsonObject w : user.withdrawals) {
            if (ym.format(new Date(w.get("addTimeStamp").getAsLong())).equals(ym.format(new Date()))) {
                month = month.add(new BigDecimal(text(w, "withdrawalAmount")));
            }
        }
        boolean enough = user.balance.compareTo(WITHDRAW_MIN) >= 0;
        return envelope(OK, enough ? "success" : "余额满" + WITHDRAW_MIN + "元才可提现", obj("enableStatus", enough ? 1 : 2,
                "startDay", "1", "endDay", "31", "mixMoney", money(WITHDRAW_MIN), "maxMoney", money(new BigDecimal(50000).subtract(month))));
    }

    /** The user's safe account (account absent while none is created). */
    private JsonObject safeAccount() {
        BigDecimal held = user.coins.get(SAFE);
        return obj("account", held == null ? null : obj("assetType", Integer.parseInt(SAFE), "balance", held.doubleValue(), "tag", "ATOS"),
                "frozenAmount", 0);
    }

    /** Creates the safe account, with the SMS code sent to the user's phone and the trade password. */
    private JsonObject createSafeAccount() {
        if (user == null) return noLogin();
        if (user.coins.containsKey(SAFE)) return refuse("安全账户已创建");
        if (!store.takeCode(user.phone, text(p, "code"))) return refuse("验证码错误");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        user.coins.put(SAFE, BigDecimal.ZERO);
        store.message(user, "安全账户", "您的安全账户已创建");
        return ok(safeAccount());
    }

    /** The real name of the registered user a transfer goes to (mobile); identity: the sender confirms with an SMS code. */
    private JsonObject receiver() {
        if (user == null) return noLogin();
        User to = store.byPhone(text(p, "mobile"));
        if (to == null) return refuse("对方账号不存在");
        return ok(obj("realName", obj("realName", to.realName.isEmpty() ? to.name : to.realName, "mobile", to.phone,
                "userId", Long.parseLong(to.id), "status", 3), "identity", true));
    }

    /** The people the user sent safe-account ATOS to or got them from. */
    private JsonObject addressBook() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (String id : user.transferFriends) {
            User f = store.users.get(id);
            if (f != null) list.add(obj("realName", f.realName.isEmpty() ? f.name : f.realName, "userMobile", f.phone));
        }
        return ok(obj("pageInfo", page(list)));
    }

    /** Takes ATOS out of the safe account to an outside address (targetAddress), with the SMS code and the trade password. */
    private JsonObject takeOut() {
        if (user == null) return noLogin();
        BigDecimal held = user.coins.get(SAFE);
        if (held == null) return refuse("请先创建安全账户");
        BigDecimal amount = amount("amount");
        if (amount == null || amount.signum() <= 0) return refuse("数量有误");
        if (text(p, "targetAddress").isEmpty()) return refuse("请输入提取地址");
        if (!store.takeCode(user.phone, text(p, "code"))) return refuse("验证码错误");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        if (held.compareTo(amount) < 0) return refuse("余额不足");
        user.coins.put(SAFE, held.subtract(amount));
        store.flow(user, SAFE, user.coins.get(SAFE).toPlainString(), "提取", amount.negate(), String.valueOf(store.id()),
                "提取到 " + text(p, "targetAddress"));
        store.message(user, "提取成功", "安全账户提取 " + amount.toPlainString() + " ATOS 到 " + text(p, "targetAddress"));
        return ok(null);
    }

    /** Balance to ATOS at the ATOS price with its tenth more (Rmb2AtosActivity's reckoning), into the ATOS account, with as much power (原力, whole). */
    private JsonObject rmbToAtos() {
        if (user == null) return noLogin();
        BigDecimal rmb = amount("rmbAmount");
        if (rmb == null || rmb.signum() <= 0) return refuse("请输入兑换金额");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        if (user.balance.compareTo(rmb) < 0) return refuse("余额不足");
        BigDecimal atos = rmb.multiply(new BigDecimal("1.1")).divide(ATOS_RMB, 3, java.math.RoundingMode.DOWN);
        user.balance = user.balance.subtract(rmb);
        user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(atos));
        String ref = String.valueOf(store.id());
        store.flow(user, "兑换", rmb.negate(), ref, "兑换ATOS");
        store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "兑换", atos, ref, "余额兑换");
        int power = rmb.multiply(new BigDecimal("1.1")).intValue();
        user.power += power;
        user.powerRecords.add(0, obj("calculatePowerRecordId", ref, "userId", user.id, "awardValue", power, "awardType", 1,
                "currentCalculatePower", user.power, "awardDetail", "余额兑换赠送", "addTime", Store.now(), "addTimeStamp", System.currentTimeMillis()));
        return ok(null);
    }

    // ---------------------------------------------------------------- game coins (module/game) and the ATOS exchange

    /** The welfare tab's daily tasks: id, title, coins. */
    private static final Object[][] GOLD_TASKS = {{1, "浏览商城", 200}, {2, "逛逛精选好物", 300}};
    /** The coins a watched ad (cfgId 1) gives. */
    private static final long AD_COINS = 500;
    /** What coins turn into as a WeChat red-packet code (type 1): id, title, yuan, coins. */
    private static final Object[][] COIN_OFFERS = {{1, "0.05元", 0.05, 500}, {2, "1元", 1.0, 10000}};
    /** The coin shop's goods: id, title, coins, goodsType, the pieces in stock. */
    private static final Object[][] COIN_GOODS = {{1, "金币贴纸", 300, 1, 99}, {2, "保温杯", 5000, 1, 99}};

    /** One page of the game's lists, with extend. */
    private JsonObject gamePage(JsonArray all, long extend) {
        JsonObject page = page(all);
        return obj("list", page.get("list"), "extend", extend, "page", obj("page", page.get("pageNum"), "pageNo", page.get("pageNum"),
                "pageSize", page.get("pageSize"), "totalCount", all.size(), "totalPage", page.get("pages"), "offset", 0));
    }

    private long unreadGameMessages() {
        long n = 0;
        for (JsonObject m : user.goldMessages) {
            if (number(m, "status", 0) == 0) n++;
        }
        return n;
    }

    /** A message to the player in the game's message tab, unread. */
    private void tellPlayer(String title, String value) {
        user.goldMessages.add(0, obj("msgId", (int) store.id(), "msgType", 1, "nickName", "系统消息", "avatar", "",
                "sendTime", Store.now(), "status", 0, "title", title, "value", value));
    }

    private void creditCoins(long coins, String title) {
        user.gold += coins;
        tellPlayer(title, "获得 " + coins + " 金币，现有 " + user.gold + " 金币");
    }

    /** Reads (status 1) or deletes the player's message msgId. */
    private JsonObject readGameMessage(boolean delete) {
        if (user == null) return noLogin();
        for (Iterator<JsonObject> it = user.goldMessages.iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (text(m, "msgId").equals(text(p, "msgId"))) {
                if (delete) {
                    it.remove();
                    return ok(null);
                }
                m.addProperty("status", 1);
                return ok(m.deepCopy());
            }
        }
        return refuse("消息不存在");
    }

    private JsonObject welfareHome() {
        if (user == null) return noLogin();
        JsonArray ads = new JsonArray();
        ads.add(obj("cfgId", 1, "title", "看视频领金币", "advNum", AD_COINS, "advTime", 0, "remainSec", 0, "adIndex", 0,
                "playerId", Long.parseLong(user.id)));
        JsonArray tasks = new JsonArray();
        String today = Store.now().substring(0, 10) + "/";
        for (Object[] t : GOLD_TASKS) {
            boolean done = user.goldTasks.getOrDefault(today + t[0], 0) > 0;
            boolean taken = user.goldTasksTaken.contains(today + t[0]);
            tasks.add(obj("taskId", t[0], "title", t[1], "taskName", t[1], "taskDesc", "完成可得 " + t[2] + " 金币",
                    "buttonDesc", taken ? "已领取" : done ? "领取" : "去完成", "urlType", 1, "url", self + "game/task/" + t[0], "goalTimes", 1,
                    "currentTimes", done ? 1 : 0, "min", t[2], "max", t[2], "isAward", taken ? 1 : 0, "rank", t[0], "channel", 0,
                    "ylhAppId", "", "multiItemType", 0));
        }
        return ok(obj("gold", user.gold, "advList", ads, "taskList", tasks));
    }

    private JsonObject coinsForAd() {
        if (user == null) return noLogin();
        if (number(p, "cfgId", 0) != 1) return refuse("广告不存在");
        creditCoins(AD_COINS, "看视频奖励");
        return ok(obj("cfgId", 1, "advNum", AD_COINS, "title", "看视频领金币", "advTime", 0, "remainSec", 0, "adIndex", 0));
    }

    /** The coins of a daily task done today (its progress reported), once a day. */
    private JsonObject coinsForTask() {
        if (user == null) return noLogin();
        String key = Store.now().substring(0, 10) + "/" + number(p, "taskId", 0);
        for (Object[] t : GOLD_TASKS) {
            if (!key.endsWith("/" + t[0])) continue;
            if (user.goldTasks.getOrDefault(key, 0) < 1) return refuse("任务未完成");
            if (!user.goldTasksTaken.add(key)) return refuse("今日奖励已领取");
            creditCoins((Integer) t[2], "任务奖励：" + t[1]);
            return ok(obj("value", t[2], "gold", user.gold));
        }
        return refuse("任务不存在");
    }

    /** The 赚金任务 tab's and the game hall's coin tasks: id, name, what the button does (TaskCoinMainFragment), steps, coins. */
    private static final Object[][] COIN_TASKS = {{5, "逛商城", "mall_browser", 1, 100}, {6, "分享助力", "share_help", 1, 50}};

    private JsonObject coinTasks() {
        if (user == null) return noLogin();
        JsonArray mall = new JsonArray();
        String today = Store.now().substring(0, 10) + "/c";
        for (Object[] t : COIN_TASKS) {
            int done = Math.min((Integer) t[3], user.goldTasks.getOrDefault(today + t[0], 0));
            boolean taken = user.goldTasksTaken.contains(today + t[0]);
            int status = taken ? 3 : done >= (Integer) t[3] ? 2 : 1;
            mall.add(obj("taskId", t[0], "taskName", t[1], "title", t[1], "taskDesc", "完成可得 " + t[4] + " 金币", "url", t[2],
                    "urlType", 0, "goalTimes", t[3], "currentTimes", done, "buttonStatus", status,
                    "buttonDesc", status == 3 ? "已领取" : status == 2 ? "领取" : "去完成", "awardType", 2, "awardNum", String.valueOf(t[4]),
                    "toReceiveTimes", status == 2 ? 1 : 0, "receivedTimes", taken ? 1 : 0, "redPot", status == 2 ? 1 : 0));
        }
        return ok(obj("mallArea", mall));
    }

    private int coinTasksToReceive() {
        int n = 0;
        String today = Store.now().substring(0, 10) + "/c";
        for (Object[] t : COIN_TASKS) {
            if (user.goldTasks.getOrDefault(today + t[0], 0) >= (Integer) t[3] && !user.goldTasksTaken.contains(today + t[0])) n++;
        }
        return n;
    }

    /** The coins of a coin task whose steps are all done today, once a day. */
    private JsonObject coinTaskCoins() {
        if (user == null) return noLogin();
        Object[] t = row(COIN_TASKS, number(p, "taskId", 0));
        if (t == null) return refuse("任务不存在");
        String key = Store.now().substring(0, 10) + "/c" + t[0];
        if (user.goldTasks.getOrDefault(key, 0) < (Integer) t[3]) return refuse("任务未完成");
        if (!user.goldTasksTaken.add(key)) return refuse("今日奖励已领取");
        creditCoins((Integer) t[4], "任务奖励：" + t[1]);
        return ok(null);
    }

    private JsonArray withdrawOffers() {
        JsonArray list = new JsonArray();
        for (Object[] o : COIN_OFFERS) {
            list.add(obj("id", o[0], "type", 1, "title", o[1], "money", o[2], "costNum", o[3], "frequency", 0, "frequent", "不限次数",
                    "isAble", user.gold >= (Integer) o[3] ? 1 : 0));
        }
        return list;
    }

    private static Object[] row(Object[][] rows, long id) {
        for (Object[] r : rows) {
            if ((Integer) r[0] == id) return r;
        }
        return null;
    }

    /** Spends the offer's coins (cfgId) on a WeChat red-packet code, kept in the player's records and messages. */
    private JsonObject coinsWithdraw() {
        if (user == null) return noLogin();
        Object[] o = row(COIN_OFFERS, number(p, "cfgId", 0));
        if (o == null) return refuse("兑换项不存在");
        int cost = (Integer) o[3];
        if (user.gold < cost) return refuse("金币不足");
        user.gold -= cost;
        String code = String.format(Locale.ROOT, "WX%08d", store.random.nextInt(100_000_000));
        user.goldWithdrawals.add(0, obj("cfgId", o[0], "code", code, "createTime", Store.now(), "num", String.valueOf(cost),
                "status", 1, "title", o[1] + "微信红包"));
        tellPlayer("兑换成功", "消费 " + cost + " 金币兑换 " + o[1] + " 微信红包，兑换码 " + code);
        return ok(null);
    }

    /** The code of the player's last withdrawal of the offer cfgId (none asked for, -1: no code to show). */
    private JsonObject coinsWithdrawCode() {
        if (user == null) return noLogin();
        Object[] o = row(COIN_OFFERS, number(p, "cfgId", 0));
        for (JsonObject w : user.goldWithdrawals) {
            if (o != null && text(w, "cfgId").equals(String.valueOf(o[0]))) {
                return ok(obj("account", "微信红包", "code", text(w, "code"), "content", "在微信中输入兑换码领取 " + o[1] + " 红包",
                        "gold", user.gold, "money", o[2]));
            }
        }
        return ok(null);
    }

    private JsonArray coinShop() {
        JsonArray list = new JsonArray();
        for (Object[] g : COIN_GOODS) {
            list.add(obj("id", g[0], "title", g[1], "costNum", g[2], "goodsType", g[3], "ableBuy", user.gold >= (Integer) g[2] ? 1 : 0,
                    "isValid", 1, "remainNum", coinGoodsLeft(g), "frequency", 0, "rank", g[0], "remark", "", "url", ""));
        }
        return list;
    }

    /** The pieces of a coin-shop good left: its stock less those the players bought. */
    private int coinGoodsLeft(Object[] g) {
        int left = (Integer) g[4];
        for (User u : store.users.values()) {
            for (JsonObject o : u.goldOrders) if (text(o, "title").equals(g[1])) left--;
        }
        return left;
    }

    /** Buys a coin-shop good (goodsId) for its coins, sent at once to the address given. */
    private JsonObject buyWithCoins() {
        if (user == null) return noLogin();
        Object[] g = row(COIN_GOODS, number(p, "goodsId", 0));
        if (g == null) return refuse("商品不存在");
        if (coinGoodsLeft(g) <= 0) return refuse("商品已兑完");
        if (text(p, "address").isEmpty()) return refuse("请选择收货地址");
        int cost = (Integer) g[2];
        if (user.gold < cost) return refuse("金币不足");
        user.gold -= cost;
        user.goldOrders.add(0, obj("title", g[1], "goodsType", g[3], "createTime", Store.now(), "status", 1, "realName", text(p, "realName"),
                "mobile", text(p, "mobile"), "address", text(p, "address"), "remark", "已发货", "url", ""));
        tellPlayer("兑换订单", "消费 " + cost + " 金币兑换 " + g[1] + "，已发货");
        return ok(null);
    }

    /** Game coins to ATOS: 10000 coins a yuan at the ATOS price, less 5%; from 1000 coins. */
    private JsonObject atosExchangeConfig() {
        return obj("toAtoshiConfigId", text(p, "accountType"), "goldBalance", String.valueOf(user.gold), "withdrawalCount", "0",
                "exchangeProportion", "0.0001", "serviceChargeProportion", "0.05", "multiple", "1", "minAmount", "1000",
                "maxAmount", "100000", "atoshiToRmbPrice", money(ATOS_RMB), "confSwitch", "1",
                "content", "每 10000 金币折合 1 元，按 ATOS 价格兑换，收取 5% 手续费，1000 金币起兑", "keepDecimal", 4);
    }

    private JsonObject coinsToAtos() {
        if (user == null) return noLogin();
        BigDecimal amount = amount("amount");
        if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 0) return refuse("金币数量有误");
        if (amount.longValue() < 1000) return refuse("最少 1000 金币起兑换");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        if (user.gold < amount.longValue()) return refuse("金币不足");
        BigDecimal gross = amount.multiply(new BigDecimal("0.0001")).divide(ATOS_RMB, 8, java.math.RoundingMode.DOWN);
        BigDecimal atos = gross.subtract(gross.multiply(new BigDecimal("0.05"))).setScale(4, java.math.RoundingMode.DOWN);
        user.gold -= amount.longValue();
        user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(atos));
        String ref = String.valueOf(store.id());
        store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "兑换", atos, ref, "金币兑换ATOS");
        user.atosExchanges.add(0, obj("toAtoshiRecordId", Integer.parseInt(ref), "addTime", Store.now(), "atoshiToRmbPrice", ATOS_RMB.doubleValue(),
                "fromAccountType", number(p, "accountType", 1), "fromAmount", amount.longValue(), "status", 1, "toAccountType", 2,
                "toActualAmount", atos.toPlainString(), "toAmount", gross.doubleValue(), "welfareType", 0, "multiple", "1"));
        tellPlayer("兑换成功", "消费 " + amount.longValue() + " 金币兑换 " + atos.toPlainString() + " ATOS");
        return ok(null);
    }

    /** ATOS to an outside wallet address, the miner fee from the balance; the chain takes it at once (applyStatus 5). */
    private JsonObject atosToWallet() {
        if (user == null) return noLogin();
        BigDecimal amount = amount("extAtosAmount");
        BigDecimal fee = amount("serviceCharge");
        if (amount == null || amount.signum() <= 0 || fee == null) return refuse("数量有误");
        if (text(p, "extAtosAddr").length() < 10) return refuse("钱包地址有误");
        if (!user.tradePasswordIs(text(p, "traderPassword"))) return refuse("支付密码错误");
        BigDecimal held = user.coins.getOrDefault(ATOS, BigDecimal.ZERO);
        if (held.compareTo(amount) < 0) return refuse("ATOS余额不足");
        if (user.balance.compareTo(fee) < 0) return refuse("余额不足以支付矿工费");
        user.coins.put(ATOS, held.subtract(amount));
        user.balance = user.balance.subtract(fee);
        String ref = String.valueOf(store.id());
        store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "提取", amount.negate(), ref, "提取到 " + text(p, "extAtosAddr"));
        store.flow(user, "矿工费", fee.negate(), ref, "ATOS提取矿工费");
        boolean reviewed = amount.compareTo(BigDecimal.valueOf(ATOS_REVIEWED)) >= 0;
        user.atosTakeOuts.add(0, obj("id", ref, "applyTime", Store.now(), "extCount", amount.toPlainString(), "applyStatus", reviewed ? 1 : 5,
                "applyAddr", text(p, "extAtosAddr"), "serviceCharge", fee.toPlainString(),
                "list", array(obj("time", Store.now(), "ref_reason", reviewed ? "审核中" : "已到账"))));
        return ok(null);
    }

    /** A message (msgType 1) that userId writes on the board of toUserId. */
    private JsonObject writeNearMessage() {
        if (text(p, "content").isEmpty()) {
            return refuse("请输入发送内容");
        }
        String id = String.valueOf(store.id());
        // its author as the board shows it: the writer's near name and head, else the signed-in user's name
        JsonObject writer = store.nearPeople.getOrDefault(text(p, "userId"), obj("nickname", user == null ? "" : user.name));
        store.nearBoards.computeIfAbsent(text(p, "toUserId"), k -> new ArrayList<>()).add(0,
                obj("id", id, "mid", id, "uid", text(p, "userId"), "fid", text(p, "toUserId"), "friendName", text(writer, "nickname"),
                        "friendHead", text(writer, "userHead"), "content", text(p, "content"), "addTime", Store.now(), "msgType", 1, "status", 0,
                        "remarks", new JsonArray(), "respMsgs", new JsonArray()));
        return ok(null);
    }

    /** userId asks toUserId to exchange their contacts: a system message (msgType 2, status 0 unanswered) on toUserId's board. */
    private JsonObject nearExchange() {
        JsonObject from = store.nearPeople.get(text(p, "userId"));
        if (from == null || !store.nearPeople.containsKey(text(p, "toUserId"))) return refuse("用户不存在");
        String id = String.valueOf(store.id());
        store.nearBoards.computeIfAbsent(text(p, "toUserId"), k -> new ArrayList<>()).add(0,
                obj("id", id, "mid", id, "uid", text(p, "userId"), "fid", text(p, "toUserId"), "friendName", text(from, "nickname"),
                        "friendHead", text(from, "userHead"), "content", text(from, "nickname") + " 请求与你交换联系方式", "addTime", Store.now(),
                        "msgType", 2, "status", 0, "remarks", new JsonArray(), "respMsgs", new JsonArray()));
        return ok(null);
    }

    /** A reply that userId writes to the post mid, kept with the post, in the order written. */
    private JsonObject replyNearMessage() {
        JsonObject post = nearPost(text(p, "mid"));
        if (post == null) return refuse("留言不存在");
        if (text(p, "content").isEmpty()) return refuse("请输入发送内容");
        String id = String.valueOf(store.id());
        JsonObject writer = store.nearPeople.getOrDefault(text(p, "userId"), obj("nickname", user == null ? "" : user.name));
        post.getAsJsonArray("respMsgs").add(obj("id", id, "mid", text(post, "id"), "uid", text(p, "userId"), "fid", text(p, "userId"),
                "friendName", text(writer, "nickname"), "friendHead", text(writer, "userHead"), "content", text(p, "content"),
                "addTime", Store.now(), "msgType", 1, "status", 0));
        return ok(null);
    }

    /** The post with this id on any nearby board, else null. */
    private JsonObject nearPost(String mid) {
        for (List<JsonObject> board : store.nearBoards.values()) {
            for (JsonObject m : board) {
                if (text(m, "id").equals(mid)) return m;
            }
        }
        return null;
    }

    /** A feedback (type 1, with its problemType) or a complaint, kept unprocessed (responsStatus 1). */
    private JsonObject addAdvice() {
        if (user == null) return noLogin();
        if (text(p, "content").isEmpty()) {
            return refuse("请填写详细内容");
        }
        user.advices.add(0, obj("adviceId", store.id(), "type", number(p, "type", 1),
                "problemType", number(p, "problemType", 4), "content", text(p, "content"),
                "mobile", text(p, "mobile"), "complaintPersonnel", text(p, "complaintPersonnel").isEmpty() ? null : text(p, "complaintPersonnel"),
                "cTime", Store.now().replace(' ', 'T'), "responsStatus", 1, "haveRespond", 0));
        return ok(null);
    }

    /**
     * The award hall's sign-in state from the user's sign-in flows: days signed in all (count), days in
     * a row up to today or yesterday (continueSign), and type 1 when today is signed already.
     */
    private JsonObject signState() {
        if (user == null) return noLogin();
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JsonObject f : user.pointFlows) {
            // a sign-in: the coin sign-in (type 1) or the award hall's, its video watched (welfareType 26)
            if ("1".equals(text(f, "type")) || "26".equals(text(f, "welfareType"))) days.add(text(f, "addTime").substring(0, 10));
        }
        java.time.LocalDate day = java.time.LocalDate.parse(Store.now().substring(0, 10));
        boolean today = days.contains(day.toString());
        if (!today) day = day.minusDays(1);
        int row = 0;
        while (days.contains(day.toString())) {
            row++;
            day = day.minusDays(1);
        }
        return ok(obj("taSignIn", obj("continueSign", row, "count", days.size(), "type", today ? 1 : 0)));
    }

    private JsonObject signIn() {
        if (user == null) return noLogin();
        String today = Store.now().substring(0, 10);
        for (JsonObject f : user.pointFlows) {
            if ("1".equals(text(f, "type")) && text(f, "addTime").startsWith(today)) {
                return refuse("今天已签到");
            }
        }
        user.points += 10;
        user.pointFlows.add(0, obj("type", 1, "addNum", 10, "addTime", Store.now()));
        return ok(points());
    }

    /** ATOS sent to the owner of a receiving code (qrCode), checked with the trade password, as a red packet spends it (the app sends a hundredth of the points typed). */
    private JsonObject transferPoints() {
        if (user == null) return noLogin();
        String code = text(p, "qrCode");
        User to = code.startsWith("TQ") ? store.users.get(code.substring(2)) : null;
        if (to == null) {
            return refuse("收款码无效");
        }
        if (to == user) {
            return refuse("不能转给自己");
        }
        BigDecimal amount = amount("amount");
        if (amount == null || amount.signum() <= 0) {
            return refuse("积分数量有误");
        }
        if (!user.tradePasswordIs(text(p, "traderPassword"))) {
            return refuse("支付密码错误");
        }
        BigDecimal held = user.coins.getOrDefault(ATOS, BigDecimal.ZERO);
        if (held.compareTo(amount) < 0) return refuse("余额不足");
        user.coins.put(ATOS, held.subtract(amount));
        to.coins.put(ATOS, to.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(amount));
        store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "转赠", amount.negate(), code, "转给 " + to.phone);
        store.flow(to, ATOS, to.coins.get(ATOS).toPlainString(), "转赠", amount, code, "来自 " + user.phone);
        store.message(to, "收到积分", "收到 " + user.phone + " 转赠积分 " + amount.movePointRight(2).stripTrailingZeros().toPlainString());
        return ok(null);
    }

    private JsonObject points() {
        return obj("status", "1", "userNewIntegral", user.points, "pageInfo", page(copy(user.pointFlows)));
    }

    // ---------------------------------------------------------------- coupons, messages, tasks

    private JsonObject coupons() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (JsonObject c : store.coupons) {
            long id = c.get("id").getAsLong();
            list.add(obj("couponId", id, "couponName", c.get("name").getAsString(),
                    "couponAmount", money(c.get("amount").getAsBigDecimal()),
                    "minSpend", money(c.get("minSpend").getAsBigDecimal()),
                    "startTime", text(c, "startTime"), "endTime", text(c, "endTime"),
                    "received", user.claimedCoupons.contains(id)));
        }
        return ok(obj("data", list, "flag", !list.isEmpty()));
    }

    /**
     * 红包卡券 (CouponList): the user's coupons claimed and not used while they hold (type 1), used
     * (2), or run out unused (3); each holds for the whole mall (zone 0) and opens its products.
     */
    private JsonObject couponList() {
        if (user == null) return noLogin();
        long type = number(p, "type", 1);
        JsonArray list = new JsonArray();
        for (JsonObject c : store.coupons) {
            long id = c.get("id").getAsLong();
            boolean over = text(c, "endTime").compareTo(Store.now()) < 0;
            if (type == 2 ? user.usedCoupons.contains(id) : user.claimedCoupons.contains(id) && over == (type == 3)) {
                list.add(obj("couponId", id, "couponName", text(c, "name"), "couponType", 2, "isLimit", 1, "zoneId", 0,
                        "couponDenomination", c.get("amount").getAsLong(), "activityName", "全场", "startTime", text(c, "startTime"),
                        "endTime", text(c, "endTime"), "decription", "订单满" + money(c.get("minSpend").getAsBigDecimal()) + "元可用",
                        "userIntegral", String.valueOf(user.points)));
            }
        }
        return ok(obj("couponMapList", list));
    }

    /**
     * The coupon centre: each coupon with whether this user has claimed it (isGet) and whether its
     * period has begun (isStart). A coupon holds for the whole mall, zone 0.
     */
    private JsonObject couponCentre() {
        if (user == null) return noLogin();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject c : store.coupons) {
            long id = c.get("id").getAsLong();
            list.add(obj("couponId", id, "couponName", c.get("name").getAsString(),
                    "couponAmount", c.get("amount").getAsInt(), "startTime", text(c, "startTime"), "endTime", text(c, "endTime"),
                    "isGet", user.claimedCoupons.contains(id) || user.usedCoupons.contains(id) ? 1 : 0, "isStart", text(c, "startTime").compareTo(now) <= 0 ? 1 : 0,
                    "zoneId", 0));
        }
        return ok(obj("list", list));
    }

    /** The products a coupon's zone holds: every product of the mall, a page of them. */
    private JsonObject couponProducts() {
        JsonArray list = new JsonArray();
        for (Product q : store.products.values()) {
            list.add(mallRow(q));
        }
        return ok(obj("data", page(list)));
    }

    private JsonObject claimCoupon() {
        if (user == null) return noLogin();
        long id = number(p, "couponId", -1);
        for (JsonObject c : store.coupons) {
            if (c.get("id").getAsLong() == id) {
                if (user.claimedCoupons.contains(id) || user.usedCoupons.contains(id)) {
                    return refuse("已领取");
                }
                user.claimedCoupons.add(id);
                return ok(null);
            }
        }
        return refuse("优惠券不存在");
    }

    // ---------------------------------------------------------------- promotions

    /** The coupon a product of the coupon centre is bought with (CouponProduct): the user's claimed coupon and the products it holds for. */
    private JsonObject productCoupon() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (Product q : store.products.values()) {
            list.add(mallRow(q));
        }
        for (JsonObject c : store.coupons) {
            if (user.claimedCoupons.contains(c.get("id").getAsLong())) {
                return ok(obj("amount", c.get("amount").getAsDouble(), "couponId", c.get("id").getAsLong(), "data", page(list)));
            }
        }
        return ok(obj("amount", 0, "couponId", 0, "data", page(new JsonArray())));
    }

    /** The group offer of the product as CommodityActivity reads it (MakeGroupInfo), with its times in ms. */
    private static JsonObject ptInfo(Product q) {
        JsonObject info = q.ptInfo.deepCopy();
        info.addProperty("startTimeStamp", millis(text(info, "ptStartTime")));
        info.addProperty("endTimeStamp", millis(text(info, "ptEndTime")));
        info.addProperty("nowTimeStamp", System.currentTimeMillis());
        info.addProperty("ptStatus", "拼团进行中");
        return info;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The group's state now: 0 open, 1 made, 2 failed (its time ran out before it was full). */
    private static int groupStatus(JsonObject g) {
        int status = g.get("status").getAsInt();
        if (status == 0 && System.currentTimeMillis() > g.get("stopMs").getAsLong()) {
            g.addProperty("status", 2);
            return 2;
        }
        return status;
    }

    private static String groupStatusMsg(int status) {
        return status == 0 ? "拼团中" : status == 1 ? "拼团成功" : "拼团失效";
    }

    private static int groupRemainder(JsonObject g) {
        return Math.max(0, g.get("orderItemNum").getAsInt() - g.getAsJsonArray("members").size());
    }

    /** The open groups of a product as its page lists them to join (PtGroupList). */
    private JsonArray openGroups(Product q) {
        JsonArray list = new JsonArray();
        for (JsonObject g : store.groups) {
            if (g.get("productId").getAsLong() == q.id && groupStatus(g) == 0) {
                list.add(obj("pintuanOrderId", g.get("pintuanOrderId"), "orderItemRemainderNum", groupRemainder(g),
                        "orderItemNum", g.get("orderItemNum"), "isSimulate", 0, "status", 0, "ptId", g.get("ptId"),
                        "productId", q.id, "productSourceType", 1, "createTime", text(g, "createTime"),
                        "updateTime", text(g, "createTime"), "stopTime", text(g, "stopTime"),
                        "activityPintuanOrderItemList", g.getAsJsonArray("members").deepCopy()));
            }
        }
        return list;
    }

    /** The group an order on q's offer starts (a new one) or joins, or the words it is refused with. */
    private Object groupToJoin(Product q) {
        if (q == null || q.ptInfo == null || number(q.ptInfo, "ptId", 0) != number(p, "ptId", -1)) return "该商品没有拼团活动";
        long now = System.currentTimeMillis();
        if (now < millis(text(q.ptInfo, "ptStartTime")) || now > millis(text(q.ptInfo, "ptEndTime"))) return "拼团活动不在有效期内";
        if (number(p, "ptType", 1) != 2) {
            long stop = now + ((number(q.ptInfo, "ptIndateDay", 1) * 24 + number(q.ptInfo, "ptIndateHour", 0)) * 60
                    + number(q.ptInfo, "ptIndateMinute", 0)) * 60_000L;
            return obj("pintuanOrderId", store.id(), "ptId", number(q.ptInfo, "ptId", 0), "ptName", text(q.ptInfo, "ptName"),
                    "productId", q.id, "skuId", q.skuId, "status", 0, "orderItemNum", number(q.ptInfo, "ptPersonNum", 2),
                    "createTime", Store.now(), "stopMs", stop,
                    "stopTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(stop)),
                    "members", new JsonArray());
        }
        for (JsonObject g : store.groups) {
            if (g.get("pintuanOrderId").getAsLong() == number(p, "ptOrderId", -1) && g.get("productId").getAsLong() == q.id) {
                if (groupStatus(g) != 0 || groupRemainder(g) == 0) return "该团已结束";
                for (JsonElement m : g.getAsJsonArray("members")) {
                    if (text(m.getAsJsonObject(), "userId").equals(user.id)) return "您已在该团中";
                }
                return g;
            }
        }
        return "该团不存在";
    }

    private void joinGroup(JsonObject g, Order o) {
        JsonArray members = g.getAsJsonArray("members");
        if (members.size() == 0) store.groups.add(g);
        members.add(obj("userId", user.id, "userName", user.name, "userHead", "", "partakeStatus", members.size() == 0 ? 1 : 2,
                "pintuanOrderId", g.get("pintuanOrderId"), "pintuanOrderItemId", store.id(), "orderItemId", o.items.get(0)[3],
                "orderId", o.orderId, "status", 0, "createTime", Store.now(), "updateTime", Store.now()));
    }

    /** A full group whose members have all paid is made (the order just paid is one of them). */
    private void groupPaid(Order paid) {
        for (JsonObject g : store.groups) {
            boolean ours = false, allPaid = groupRemainder(g) == 0;
            for (JsonElement m : g.getAsJsonArray("members")) {
                Order o = store.orders.get(text(m.getAsJsonObject(), "orderId"));
                ours |= o == paid;
                allPaid &= o != null && o.payTime > 0;
            }
            if (ours && allPaid && groupStatus(g) == 0) g.addProperty("status", 1);
        }
    }

    /** The member row of this user in the group, or null. */
    private JsonObject memberOf(JsonObject g) {
        for (JsonElement m : g.getAsJsonArray("members")) {
            if (text(m.getAsJsonObject(), "userId").equals(user.id)) return m.getAsJsonObject();
        }
        return null;
    }

    /** The groups the user started or joined (AMakeGroup's tabs: status 0 all, 1 open, 2 made, 3 failed), newest first. */
    private JsonObject myGroups() {
        if (user == null) return noLogin();
        int want = (int) number(p, "status", 0);
        JsonArray all = new JsonArray();
        for (int i = store.groups.size() - 1; i >= 0; i--) {
            JsonObject g = store.groups.get(i);
            JsonObject m = memberOf(g);
            int status = groupStatus(g);
            if (m == null || (want != 0 && want != status + 1)) continue;
            Product q = store.products.get(g.get("productId").getAsLong());
            Order o = store.orders.get(text(m, "orderId"));
            all.add(obj("createTime", text(m, "createTime"), "updateTime", text(m, "updateTime"), "statusMsg", groupStatusMsg(status),
                    "itemStatus", status, "orderId", Long.parseLong(text(m, "orderId")), "orderItemNum", g.get("orderItemNum"),
                    "orderStatus", o == null ? 0 : o.status, "partakeStatus", m.get("partakeStatus"), "productId", q.id,
                    "productImg", q.img, "productName", q.name, "productPrice", q.price.doubleValue(), "productSourceType", 1,
                    "ptId", g.get("ptId"), "ptOrderId", g.get("pintuanOrderId"), "ptOrderItemId", m.get("pintuanOrderItemId"),
                    "skuId", q.skuId, "awardType", 0, "totalAward", 0));
        }
        return ok(obj("page", page(all)));
    }

    /** One group of the user's as AMakeGroupDetail reads it (PTDetailBean). */
    private JsonObject groupDetail() {
        if (user == null) return noLogin();
        for (JsonObject g : store.groups) {
            JsonObject m = memberOf(g);
            if (g.get("pintuanOrderId").getAsLong() != number(p, "ptOrderId", -1) || m == null) continue;
            int status = groupStatus(g);
            Product q = store.products.get(g.get("productId").getAsLong());
            Order o = store.orders.get(text(m, "orderId"));
            return ok(obj("statusMsg", groupStatusMsg(status), "failReason", status == 2 ? "拼团时间已到，未能成团" : "",
                    "orderItemList", g.getAsJsonArray("members").deepCopy(), "orderItemRemainderNum", groupRemainder(g),
                    "createTime", millis(text(g, "createTime")), "endTime", g.get("stopMs"), "nowTime", System.currentTimeMillis(),
                    "orderId", Long.parseLong(text(m, "orderId")), "orderStatus", o == null ? 0 : o.status, "ptId", g.get("ptId"),
                    "ptName", text(g, "ptName"), "thisUserHead", "", "awardType", 0, "totalAward", 0,
                    "itemGivenAtoshi", 0, "itemGivenCalculate", 0,
                    "productInfo", obj("productId", q.id, "productImgUrl", q.img, "productName", q.name,
                            "productPrice", q.price.doubleValue(), "productSourceType", 1, "status", 1)));
        }
        return refuse("拼团不存在");
    }

    private BigDecimal luckyPrice() {
        return store.luckyNoAttr.has("payNoteGivenAtoshi") ? store.luckyNoAttr.get("payNoteGivenAtoshi").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** A round of the draw (the newest when luckyNoId names none) with its numbers and pool (ALuckyNumber's LuckyData). */
    private JsonObject luckyData() {
        JsonObject round = null;
        for (JsonObject r : store.luckyRounds) {
            if (round == null || number(r, "luckyNoId", 0) == number(p, "luckyNoId", -1)) round = r;
            if (number(r, "luckyNoId", 0) == number(p, "luckyNoId", -1)) break;
        }
        if (round == null) return ok(null);
        // what this round's bets brought in
        BigDecimal paid = BigDecimal.ZERO;
        for (User u : store.users.values()) {
            for (JsonObject n : u.luckyNos) {
                if (number(n, "luckyNoId", 0) == number(round, "luckyNoId", 0)) {
                    paid = paid.add(n.get("payNoteGivenAtoshi").getAsBigDecimal().multiply(n.get("noteNum").getAsBigDecimal()));
                }
            }
        }
        JsonObject data = round.deepCopy();
        data.addProperty("luckyPoolGivenAtoshi", store.luckyNoAttr.has("luckyPoolGivenAtoshi") ? store.luckyNoAttr.get("luckyPoolGivenAtoshi").getAsDouble() : 0);
        data.addProperty("thisTimeGivenAtoshi", paid.doubleValue());
        data.addProperty("thisGivenAtoshiFetchOutPercentage", store.luckyNoAttr.has("thisGivenAtoshiFetchOutPercentage")
                ? store.luckyNoAttr.get("thisGivenAtoshiFetchOutPercentage").getAsDouble() : 0);
        return ok(obj("luckyData", data));
    }

    /** The round bets go to: the one after the newest drawn (luckyRounds), not yet drawn, of today (its date and weekday). */
    private JsonObject luckyOpenRound() {
        long id = store.luckyRounds.isEmpty() ? 1 : number(store.luckyRounds.get(0), "luckyNoId", 0) + 1;
        return obj("luckyNoId", id, "week", java.time.LocalDate.now().getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.CHINA),
                "createTime", Store.now().replace(' ', 'T'));
    }

    /** Numbers chosen for the round not yet drawn, paid from the ATOS account (2012), within the bets of a day. */
    private JsonObject insertLuckyNo() {
        if (user == null) return noLogin();
        JsonObject round = luckyOpenRound();
        if (number(round, "luckyNoId", 0) != number(p, "luckyNoId", -1)) return refuse("本期选号已结束");
        long bets = number(p, "noteNum", 0);
        long n1 = number(p, "luckyNumber1", -1), n2 = number(p, "luckyNumber2", -1), n3 = number(p, "luckyNumber3", -1);
        if (bets < 1 || n1 < 0 || n1 > 9 || n2 < 0 || n2 > 9 || n3 < 0 || n3 > 9) return refuse("请选择号码和注数");
        String today = Store.now().substring(0, 10);
        long made = 0;
        for (JsonObject n : user.luckyNos) {
            if (text(n, "chooseTime").startsWith(today)) made += number(n, "noteNum", 0);
        }
        if (made + bets > number(store.luckyNoAttr, "everyDayNoteNum", 0)) return refuse("今日选号已达上限");
        BigDecimal cost = luckyPrice().multiply(BigDecimal.valueOf(bets));
        BigDecimal atos = user.coins.getOrDefault(ATOS, BigDecimal.ZERO);
        if (atos.compareTo(cost) < 0) return refuse("ATOS余额不足");
        user.coins.put(ATOS, atos.subtract(cost));
        JsonObject no = obj("id", store.id(), "luckyNoId", number(round, "luckyNoId", 0), "week", text(round, "week"),
                "createTime", text(round, "createTime"), "chooseTime", Store.now().replace(' ', 'T'), "luckyNumber1", n1, "luckyNumber2", n2,
                "luckyNumber3", n3, "noteNum", bets, "payNoteGivenAtoshi", luckyPrice().doubleValue(), "getNoteGivenAtoshi", 0);
        user.luckyNos.add(0, no);
        return ok(obj("shopLuckyNoItem", no.deepCopy()));
    }

    /** Whether the chosen numbers are those drawn in their round. */
    private boolean luckyWon(JsonObject n) {
        for (JsonObject r : store.luckyRounds) {
            if (number(r, "luckyNoId", 0) == number(n, "luckyNoId", -1)) {
                return number(r, "luckyNumber1", -1) == number(n, "luckyNumber1", -2) && number(r, "luckyNumber2", -1) == number(n, "luckyNumber2", -2)
                        && number(r, "luckyNumber3", -1) == number(n, "luckyNumber3", -2);
            }
        }
        return false;
    }

    /** What a winning bet of the round gets: the pool the mall shows (the pool and the round's bets less their fetch-out) shared among the round's winning bets. */
    private BigDecimal luckyPrize(long round) {
        long bets = 0;
        BigDecimal pool = store.luckyNoAttr.has("luckyPoolGivenAtoshi") ? store.luckyNoAttr.get("luckyPoolGivenAtoshi").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal kept = BigDecimal.ONE.subtract(store.luckyNoAttr.has("thisGivenAtoshiFetchOutPercentage") ? store.luckyNoAttr.get("thisGivenAtoshiFetchOutPercentage").getAsBigDecimal() : BigDecimal.ZERO);
        for (User u : store.users.values()) {
            for (JsonObject n : u.luckyNos) {
                if (number(n, "luckyNoId", 0) == round) pool = pool.add(n.get("payNoteGivenAtoshi").getAsBigDecimal().multiply(n.get("noteNum").getAsBigDecimal()).multiply(kept));
                if (number(n, "luckyNoId", 0) == round && luckyWon(n)) bets += number(n, "noteNum", 0);
            }
        }
        return bets == 0 ? BigDecimal.ZERO : pool.divide(BigDecimal.valueOf(bets), 2, java.math.RoundingMode.DOWN);
    }

    /** The winners of a round (the newest when luckyNoId names none): each user's winning bets and what a bet gets; none (null) when nobody won. */
    private JsonObject luckyWinners() {
        long round = number(p, "luckyNoId", store.luckyRounds.isEmpty() ? 0 : number(store.luckyRounds.get(0), "luckyNoId", 0));
        JsonArray winners = new JsonArray();
        for (User u : store.users.values()) {
            long bets = 0;
            for (JsonObject n : u.luckyNos) {
                if (number(n, "luckyNoId", 0) == round && luckyWon(n)) bets += number(n, "noteNum", 0);
            }
            if (bets > 0) winners.add(obj("userMobile", u.phone, "noteNum", bets, "getNoteGivenAtoshi", luckyPrize(round).doubleValue()));
        }
        return ok(obj("luckyNameList", winners.size() == 0 ? null : winners));
    }

    /** The user's chosen numbers, newest first, a page of them: as LuckyDrawDataBean (of one round when luckyNoId names it) or as the history; a winning bet with what each of its bets gets. */
    private JsonObject luckyNosOfUser(boolean history) {
        long round = number(p, "luckyNoId", 0);
        JsonArray all = new JsonArray();
        for (JsonObject n : user == null ? new ArrayList<JsonObject>() : user.luckyNos) {
            if (!history && round > 0 && number(n, "luckyNoId", 0) != round) continue;
            all.add(n.deepCopy());
            if (luckyWon(n)) all.get(all.size() - 1).getAsJsonObject().addProperty("getNoteGivenAtoshi", luckyPrize(number(n, "luckyNoId", 0)).doubleValue());
        }
        JsonElement list = history || round <= 0 ? page(all).get("list") : all;
        return history ? ok(obj("historyLuckyNameListForUser", list)) : ok(obj("luckyNoForUserList", list, "totalCount", all.size()));
    }

    /** The user's Haowuju sign-in round as HwjSignInBean reads it: its days (a round is seven days from its first), what this sign-in gave when given. */
    private JsonObject hwjSignIn(JsonObject given) {
        String start = user.hwjSignIns.isEmpty() ? Store.now().substring(0, 10) : text(user.hwjSignIns.get(0), "createTime").substring(0, 10);
        JsonObject round = obj("signInId", Long.parseLong(user.id), "signInStartTime", start + "T00:00:00",
                "signInEndTime", java.time.LocalDate.parse(start).plusDays(6) + "T23:59:59");
        for (int day = 2; day <= 7; day++) round.addProperty("signInDay" + day, 0);
        for (JsonObject d : user.hwjSignIns) {
            if (number(d, "dayNum", 0) > 1) round.addProperty("signInDay" + number(d, "dayNum", 0), 1);
        }
        List<Order> shopped = hwjShopped();
        return obj("resultList", copy(user.hwjSignIns), "haoWuJuSignIn", round, "dayAtoshiSurplus", hwjDayAtos().multiply(BigDecimal.valueOf(shopped.size())).doubleValue(),
                "shoppingCount", shopped.size(), "haoWuJuSignInGivenAtoshi", given);
    }

    /** Today's sign-in: the day's ATOS (hwjSignIn in the data file) and, on the seventh day signed, the round's count reward, to the 2012 account. */
    private JsonObject hwjSignInToday() {
        if (user == null) return noLogin();
        java.time.LocalDate today = java.time.LocalDate.parse(Store.now().substring(0, 10));
        List<JsonObject> days = user.hwjSignIns;
        if (!days.isEmpty() && text(days.get(days.size() - 1), "createTime").startsWith(today.toString())) return refuse("今天已签到");
        if (!days.isEmpty() && today.isAfter(java.time.LocalDate.parse(text(days.get(0), "createTime").substring(0, 10)).plusDays(6))) days.clear();
        int dayNum = days.isEmpty() ? 1 : (int) java.time.temporal.ChronoUnit.DAYS.between(
                java.time.LocalDate.parse(text(days.get(0), "createTime").substring(0, 10)), today) + 1;
        BigDecimal give = store.hwjSignIn.getAsJsonArray("signInGivenAtoshi").get(dayNum - 1).getAsBigDecimal();
        BigDecimal count = days.size() == 6 ? store.hwjSignIn.get("countGivenAtoshi").getAsBigDecimal() : BigDecimal.ZERO;
        days.add(obj("dayNum", dayNum, "createTime", Store.now().replace(' ', 'T'), "signInGivenAtoshi", give.doubleValue()));
        user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(give).add(count));
        return ok(hwjSignIn(obj("signInGivenAtoshi", give.doubleValue(), "countGivenAtoshi", count.doubleValue())));
    }

    private BigDecimal beanRate() {
        return store.beanExchange.has("beanToAtomicRatio") ? store.beanExchange.get("beanToAtomicRatio").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** The user's beans, the ATOS they hold and the rate (GoldExchangeInfoBean). */
    private JsonObject beanInfo() {
        return obj("beanBalance", user.beans, "atomicNumber", user.coins.getOrDefault(ATOS, BigDecimal.ZERO).longValue(),
                "beanToAtomicRatio", beanRate().doubleValue(), "minBeanNumber", number(store.beanExchange, "minBeanNumber", 0));
    }

    private JsonObject beanAccount(String statusEnd) {
        return obj("jinDouAccount", obj("id", Long.parseLong(user.id), "userId", Long.parseLong(user.id),
                "balance", String.valueOf(user.beans), "upcoming", 0), "statusEnd", statusEnd);
    }

    /** Golden beans to ATOS (the 2012 account) at the rate: GoldExchange's answer, or the golden-bean account's. */
    private JsonObject exchangeBeans(long beans, boolean gold) {
        if (user == null) return noLogin();
        if (beans <= 0) return refuse("请输入兑换的金豆数量");
        if (beans > user.beans) return refuse("金豆余额不足");
        if (beans < number(store.beanExchange, "minBeanNumber", 0)) return refuse("最少需兑换" + number(store.beanExchange, "minBeanNumber", 0) + "金豆");
        user.beans -= beans;
        BigDecimal atos = beanRate().multiply(BigDecimal.valueOf(beans));
        user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(atos));
        store.message(user, "金豆兑换", beans + " 金豆兑换 " + atos.stripTrailingZeros().toPlainString() + " ATOS");
        return ok(gold ? beanInfo() : beanAccount("success"));
    }

    /** The catalogue as the activity lists read it (ShopProductListBean). */
    private JsonObject activityProducts() {
        JsonArray all = new JsonArray();
        for (Product q : store.products.values()) {
            all.add(obj("product_id", q.id, "product_name", q.name, "imgUrl", q.img, "skuPrice", money(q.price),
                    "yuanzibi", 0, "yuanli", 0, "buyNum", 0));
        }
        JsonObject page = page(all);
        return ok(obj("page", obj("pageNo", page.get("pageNum"), "pageSize", page.get("pageSize"), "totalRecords", all.size(),
                "totalPages", page.get("pages")), "productMapList", page.get("list")));
    }

    /** The catalogue as the deduction zone reads it (DeductionZoneBean): no ATOS off any price. */
    private JsonObject deductionZone() {
        JsonArray all = new JsonArray();
        for (Product q : store.products.values()) {
            all.add(obj("productId", q.id, "productName", q.name, "productImg", q.img, "skuPrice", money(q.price),
                    "productPrice", q.price.doubleValue(), "atoshiGiftRatio", 0, "givenAtoshi", 0, "discountCount", 0,
                    "discountAmount", 0, "skuType", "", "givenCalculatePower", 0, "mall", 1, "showDiscount", 0));
        }
        JsonObject page = page(all);
        return ok(obj("page", obj("pageNo", page.get("pageNum"), "pageSize", page.get("pageSize"), "totalRecords", all.size(),
                "totalPages", page.get("pages")), "disCountProductList", page.get("list")));
    }

    /** Browsing for coins (ABrowseEarnCoins): whether the user may browse on today, and a finished browse credited in ATOS. */
    private JsonObject browse(boolean record) {
        if (user == null) return noLogin();
        String today = Store.now().substring(0, 10);
        if (!today.equals(user.browseDay)) {
            user.browseDay = today;
            user.browses = 0;
        }
        long limit = number(store.browseCoin, "browseLimit", 0);
        if (user.browses >= limit) {
            return ok(obj("isFlag", false, "msg", "今日浏览奖励已领完，明天再来"));
        }
        if (record) {
            BigDecimal coin = store.browseCoin.get("giveCoinNum").getAsBigDecimal();
            user.browses++;
            user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(coin));
            store.message(user, "浏览奖励", "浏览商品获得 " + coin.stripTrailingZeros().toPlainString() + " ATOS");
        }
        JsonObject answer = obj("isFlag", user.browses < limit, "data", store.browseCoin.deepCopy());
        answer.add("msg", com.google.gson.JsonNull.INSTANCE);
        return ok(answer);
    }

    private JsonObject readMessage() {
        if (user == null) return noLogin();
        long id = number(p, "noticeId", -1);
        boolean delete = number(p, "type", 1) == 2;
        for (Iterator<JsonObject> it = user.messages.iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (id < 0 || m.get("noticeId").getAsLong() == id) {
                if (delete) {
                    it.remove();
                } else {
                    m.addProperty("isRead", 1);
                }
            }
        }
        return ok(null);
    }

    /** Ad slots of one title: positions 0..lastPosition (0 only for the splash list). */
    private JsonObject adSlots(String title, int displayRatioSwitch, int lastPosition) {
        JsonArray list = new JsonArray();
        for (int position = 0; position <= lastPosition; position++) {
            list.add(obj("id", position + 1, "title", title, "positionId", "slot-" + position,
                    "sort", 1, "position", position, "displayRatio", 100));
        }
        return obj("displayRatioSwitch", displayRatioSwitch,
                displayRatioSwitch == 2 ? "welfareVideoAdList" : "openScreenAdList", list);
    }

    /**
     * The reward of a watched ad or a done welfare task (WelfwareModel.addWefware): the amount the
     * request names, else 0.05 for the award hall's picture ad (welfareType 51, whose row promises 5)
     * and 0.10 for the others; the app shows amount x 100 as points, and that is what is credited.
     */
    private JsonObject addWelfare() {
        if (user == null) return noLogin();
        if ("26".equals(text(p, "welfareType")) && number(signState().getAsJsonObject("data").getAsJsonObject("taSignIn"), "type", 0) == 1) {
            return refuse("今天已签到");
        }
        String amount = !text(p, "amount").isEmpty() ? text(p, "amount") : "51".equals(text(p, "welfareType")) ? "0.05" : "0.10";
        long add = new BigDecimal(amount).multiply(BigDecimal.valueOf(100)).longValue();
        user.points += add;
        user.pointFlows.add(0, obj("type", 3, "addNum", add, "addTime", Store.now(),
                "welfareType", text(p, "welfareType")));
        return ok(obj("amount", amount, "welfareType", text(p, "welfareType")));
    }

    /** Makes the signed-in user's person show with the gender and name chosen (PersonShowSexView). */
    private JsonObject makeAvatar() {
        if (user == null) return noLogin();
        String gender = text(p, "gender");
        if (!"1".equals(gender) && !"2".equals(gender)) {
            return refuse("请选择性别");
        }
        if (user.avatarGender != null) {
            return refuse("形象已创建");
        }
        user.avatarGender = gender;
        user.avatarName = text(p, "nickName").isEmpty() ? user.name : text(p, "nickName");
        return ok(null);
    }

    /** The person show's page data (ShowUserInfoData): its fortune, level, rank, double time left and the reward for the time away. */
    private JsonObject avatarInfo() {
        if (user == null) return noLogin();
        if (user.avatarGender == null) return refuse("请先创建形象");
        long now = System.currentTimeMillis();
        if (user.avatarLeft > 0 && now - user.avatarLeft >= 1000) {
            // a second or more away: the seconds (up to 8 hours) wait to be taken
            user.avatarOffline = Math.min(8 * 3600, user.avatarOffline + (now - user.avatarLeft) / 1000);
            user.avatarLeft = 0;
        }
        // the page opens: it counts its seconds from here
        user.avatarReported = now;
        user.avatarDrawnSeconds = 0;
        JsonObject info = showLevel(user);
        info.addProperty("nickName", user.avatarName);
        info.addProperty("gender", user.avatarGender);
        info.addProperty("fortuneValue", plain(user.avatarFortune));
        info.addProperty("ranking", showRank(user));
        info.addProperty("advRemainingSeconds", Math.max(0, (user.avatarAdvEnd - now) / 1000));
        info.addProperty("todayClickRemaining", plain(clickFortuneLeft()));
        info.addProperty("sessionId", "show-" + user.id);
        info.add("costumes", worn(user));
        info.addProperty("updateNameScore", "0");
        BigDecimal base = BigDecimal.valueOf(user.avatarLevel * user.avatarOffline);
        info.add("offlineReward", obj("hasReward", user.avatarOffline > 0, "offlineSeconds", String.valueOf(user.avatarOffline),
                "baseFortune", plain(base), "advFortune", plain(base.multiply(BigDecimal.valueOf(2))),
                "payFortune", plain(base.multiply(BigDecimal.valueOf(3))), "payScore", String.valueOf(OFFLINE_PAY_POINTS)));
        return ok(obj("userInfo", info, "tipDesc", "提升等级可以增加福气哟~"));
    }

    /** The points that take the offline reward three times over (rewardType 3). */
    private static final int OFFLINE_PAY_POINTS = 10;

    /** The fortune a show needs in all to stand at this level: 100 for level 2, 300 for 3, 600 for 4, ... */
    private static BigDecimal showReach(int level) {
        return BigDecimal.valueOf(100L * level * (level - 1) / 2);
    }

    /** A show's level (its stars: four make a moon, four moons a sun, four suns a crown), its fortune a second (the level) and the fortune still wanting to the next. */
    private static JsonObject showLevel(User u) {
        int l = u.avatarLevel;
        return obj("avatarLevel", l, "level", l, "starCount", l % 4, "moonCount", l % 16 / 4, "sunCount", l % 64 / 16,
                "crownCount", l / 64, "fortuneRate", String.valueOf(l), "upLeaveFortune", plain(showReach(l + 1).subtract(u.avatarFortune)));
    }

    /** Adds fortune to the user's show and raises its level while the fortune reaches the next. */
    private void addShowFortune(BigDecimal add) {
        user.avatarFortune = user.avatarFortune.add(add);
        while (user.avatarFortune.compareTo(showReach(user.avatarLevel + 1)) >= 0) user.avatarLevel++;
    }

    /** What today's 助手 taps may still give (500 a day). */
    private BigDecimal clickFortuneLeft() {
        if (!Store.now().substring(0, 10).equals(user.avatarClickDay)) {
            user.avatarClickDay = Store.now().substring(0, 10);
            user.avatarClickFortune = BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(500).subtract(user.avatarClickFortune).max(BigDecimal.ZERO);
    }

    private static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    /**
     * The page's report (ShowAddFortuneData): claimedSeconds at the level's rate (twice over within the ad's time)
     * and clickCount taps at a tenth of it, up to today's 500; with isLeave the page was left.
     */
    private JsonObject addFortune() {
        if (user == null) return noLogin();
        if (user.avatarGender == null) return refuse("请先创建形象");
        long now = System.currentTimeMillis();
        // the seconds claimed less those a draw already counted
        long seconds = Math.max(0, number(p, "claimedSeconds", 0) - user.avatarDrawnSeconds);
        BigDecimal rate = BigDecimal.valueOf(user.avatarLevel);
        BigDecimal passive = pageFortune(seconds, now);
        user.avatarDrawnSeconds = 0;
        user.avatarReported = "true".equals(text(p, "isLeave")) ? 0 : now;
        BigDecimal clicks = rate.multiply(BigDecimal.valueOf(Math.max(0, number(p, "clickCount", 0))))
                .divide(BigDecimal.TEN).min(clickFortuneLeft());
        user.avatarClickFortune = user.avatarClickFortune.add(clicks);
        addShowFortune(passive.add(clicks));
        if ("true".equals(text(p, "isLeave"))) user.avatarLeft = now;
        JsonObject result = showLevel(user);
        result.addProperty("fortuneAdded", plain(passive.add(clicks)));
        result.addProperty("passiveFortune", plain(passive));
        result.addProperty("todayClickTotal", plain(user.avatarClickFortune));
        result.addProperty("todayClickRemaining", plain(clickFortuneLeft()));
        result.addProperty("currentFortune", plain(user.avatarFortune));
        result.addProperty("elapsedSeconds", seconds);
        return ok(obj("fortuneResult", result));
    }

    /** What the page earns in the seconds up to end: the level's rate a second, twice over within the ad's double time. */
    private BigDecimal pageFortune(long seconds, long end) {
        long from = end - seconds * 1000;
        long doubled = Math.max(0, Math.min(end, user.avatarAdvEnd) - Math.max(from, user.avatarAdvStart)) / 1000;
        return BigDecimal.valueOf(user.avatarLevel).multiply(BigDecimal.valueOf(seconds + doubled));
    }

    /** Counts what the open page earned since its last report and no draw counted yet, as the page shows it. */
    private void countOpenPage() {
        if (user.avatarReported <= 0) return;
        long now = System.currentTimeMillis();
        long seconds = (now - user.avatarReported) / 1000 - user.avatarDrawnSeconds;
        if (seconds <= 0) return;
        addShowFortune(pageFortune(seconds, user.avatarReported + (user.avatarDrawnSeconds + seconds) * 1000));
        user.avatarDrawnSeconds += seconds;
    }

    /** The shows by fortune, most first. */
    private List<User> showsByFortune() {
        List<User> shows = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u.avatarGender != null) shows.add(u);
        }
        shows.sort((a, b) -> b.avatarFortune.compareTo(a.avatarFortune));
        return shows;
    }

    /** The user's place among the shows by fortune, "-" without a show. */
    private String showRank(User u) {
        int at = showsByFortune().indexOf(u);
        return at < 0 ? "-" : String.valueOf(at + 1);
    }

    /** 排名 (ShowRankData): the first 50 shows by fortune, with what each wears, and the user's place. */
    private JsonObject showRanking() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        List<User> shows = showsByFortune();
        for (int i = 0; i < Math.min(50, shows.size()); i++) {
            User u = shows.get(i);
            JsonObject row = showLevel(u);
            row.addProperty("ranking", String.valueOf(i + 1));
            row.addProperty("userId", u.id);
            row.addProperty("nickName", u.avatarName);
            row.addProperty("gender", u.avatarGender);
            row.add("costumes", worn(u));
            list.add(row);
        }
        return ok(obj("rankingList", list, "ranking", showRank(user)));
    }

    /** The lucky wheel (ShowLotteryRewardData): lotteryNum draws at their config's fortune cost, each prize by its probability; points prizes are credited. */
    private JsonObject lotteryDraw() {
        if (user == null) return noLogin();
        if (user.avatarGender == null) return refuse("请先创建形象");
        JsonObject config = null;
        for (JsonObject c : store.avatarLottery) {
            if (text(c, "lotteryNum").equals(text(p, "lotteryNum"))) config = c;
        }
        if (config == null) return refuse("抽奖次数有误");
        countOpenPage();
        BigDecimal cost = new BigDecimal(text(config, "fortuneCost"));
        if (user.avatarFortune.compareTo(cost) < 0) return refuse("福气不足");
        user.avatarFortune = user.avatarFortune.subtract(cost);
        long weights = 0;
        for (JsonObject prize : store.avatarPrizes) weights += number(prize, "probability", 0);
        JsonArray results = new JsonArray();
        java.util.Random random = new java.util.Random();
        for (int n = 0; n < number(config, "lotteryNum", 1); n++) {
            long pick = weights <= 0 ? 0 : (long) (random.nextDouble() * weights);
            JsonObject won = store.avatarPrizes.get(0);
            for (JsonObject prize : store.avatarPrizes) {
                pick -= number(prize, "probability", 0);
                if (pick < 0) {
                    won = prize;
                    break;
                }
            }
            if (number(won, "prizeType", 0) == 1) {
                user.points += number(won, "prizeValue", 0);
            }
            results.add(obj("recordId", String.valueOf(store.id()), "prizeName", text(won, "prizeName"), "prizeType", text(won, "prizeType"),
                    "distributed", true, "prizeValue", text(won, "prizeValue"), "sortOrder", number(won, "sortOrder", 0)));
        }
        return ok(obj("lotteryResults", results));
    }

    /** The fortune earned while away, taken plain (rewardType 1), twice over after an ad (2) or three times for points (3). */
    private JsonObject offlineReward() {
        if (user == null) return noLogin();
        if (user.avatarGender == null || user.avatarOffline <= 0) return refuse("暂无离线奖励");
        int times = "2".equals(text(p, "rewardType")) ? 2 : "3".equals(text(p, "rewardType")) ? 3 : 1;
        if (times == 3) {
            if (user.points < OFFLINE_PAY_POINTS) return refuse("积分不足");
            user.points -= OFFLINE_PAY_POINTS;
        }
        BigDecimal got = BigDecimal.valueOf((long) user.avatarLevel * user.avatarOffline * times);
        user.avatarOffline = 0;
        addShowFortune(got);
        return ok(obj("rewardResult", obj("currentFortune", plain(user.avatarFortune), "fortuneReceived", plain(got))));
    }

    /** A post of the signed-in user to the game forum (GamePostActivity): its content, shown at once. */
    private JsonObject addGamePost() {
        if (user == null) return noLogin();
        String content = text(p, "content");
        if (content.isEmpty()) {
            return refuse("请输入内容");
        }
        synchronized (store) {
            long id = store.id();
            store.gamePosts.add(0, obj("evaluateId", id, "issueId", id, "parentId", text(p, "parentId"),
                    "content", content, "status", "0", "flagAdmin", "0", "userId", user.id,
                    "userName", user.name, "userHead", "", "createTime", Store.now().replace(' ', 'T'),
                    "evaluateCount", "0", "listGameEvaluate", new JsonArray()));
        }
        return ok(null);
    }

    /** The forum's posts, or with parentId the comments on that post, as one page. */
    private JsonObject gamePage(String parentId) {
        JsonArray all = new JsonArray();
        synchronized (store) {
            for (JsonObject post : store.gamePosts) {
                if (parentId != null && !parentId.equals(text(post, "parentId"))) continue;
                all.add(post);
            }
        }
        int size = (int) Math.max(1, number(p, "pagesize", 20));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int at = (int) Math.max(1, number(p, "pagenum", 1));
        JsonArray list = new JsonArray();
        for (int i = (at - 1) * size; i < Math.min(all.size(), at * size); i++) {
            list.add(all.get(i));
        }
        return obj("pages", pages, "pageNum", at, "pageSize", size, "total", all.size(), "size", list.size(),
                "isFirstPage", at == 1, "isLastPage", at >= pages, "hasNextPage", at < pages, "list", list);
    }

    /** The day's tasks of the everyday-task page (AEveryDayTask); one is done once doTask named it. */
    /**
     * The daily welfare tasks (LeTaskActivity): id, name, description, times a day, award (in the
     * app's amount unit, credited times 100 as points), type (1: a YLH rewarded video), ad position type.
     */
    private static final String[][] WELFARE_DAILY = {{"401", "看视频领积分", "观看完整视频即可领取积分", "3", "0.05", "1", "2"}};

    private JsonObject welfareDailyRow(String[] w) {
        int done = user.tasksDone.getOrDefault("welfare" + w[0], 0);
        return obj("welfareDailyId", w[0], "welfareDailyName", w[1], "welfareDailyDescribe", w[2], "count", Integer.parseInt(w[3]),
                "completionCount", done, "welfareAmount", w[4], "welfareDailyType", w[5], "positionType", w[6],
                "isAward", done >= Integer.parseInt(w[3]) ? 1 : 0, "isEnable", 1, "sort", 1, "nextMinSecond", 0, "countDownTime", 0,
                "flowExplain", w[1], "addTime", Store.now(), "updateTime", Store.now());
    }

    /** The daily welfare tasks with the user's completions, as one page. */
    private JsonObject welfareDaily() {
        if (user == null) return noLogin();
        JsonArray all = new JsonArray();
        for (String[] w : WELFARE_DAILY) all.add(welfareDailyRow(w));
        return ok(obj("pageInfo", page(all)));
    }

    /** One completion of a daily welfare task (welfareDailyId): its award goes to the user, up to its times a day. */
    private JsonObject welfareDailyDone() {
        if (user == null) return noLogin();
        for (String[] w : WELFARE_DAILY) {
            if (!w[0].equals(text(p, "welfareDailyId"))) continue;
            int done = user.tasksDone.getOrDefault("welfare" + w[0], 0);
            if (done >= Integer.parseInt(w[3])) return refuse("今日次数已用完");
            user.tasksDone.put("welfare" + w[0], done + 1);
            user.points += new BigDecimal(w[4]).multiply(BigDecimal.valueOf(100)).longValue();
            return ok(welfareDailyRow(w));
        }
        return refuse("任务不存在");
    }

    /**
     * The news-reading tasks (SkimNewActivity): id, name, articles to read, seconds to read, award
     * (in the app's amount unit: the app shows it times 100 as points, and that many are credited).
     */
    private static final String[][] NEWS_TASKS = {{"201", "浏览新闻", "3", "30", "0.05"}, {"202", "阅读资讯", "5", "60", "0.10"}};
    /** The news boxes: id, tasks done to open it, award (as above). */
    private static final String[][] NEWS_BOXES = {{"301", "1", "0.10"}, {"302", "2", "0.20"}};

    private int newsTasksDone() {
        int done = 0;
        for (String[] t : NEWS_TASKS) if (user.tasksDone.containsKey("kkz" + t[0])) done++;
        return done;
    }

    /** The news tasks with their state, the boxes, and how many tasks the user has done. */
    private JsonObject newsTasks() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        for (String[] t : NEWS_TASKS) {
            list.add(obj("taskId", Long.parseLong(t[0]), "advertiser", 0, "taskName", t[1], "articleTotal", Integer.parseInt(t[2]),
                    "timeSurfed", Integer.parseInt(t[3]), "returnMoneyNumber", Double.parseDouble(t[4]), "taskNumber", 1,
                    "linkType", 0, "linkUrl", "https://news.shop.invalid/", "completeStatus", user.tasksDone.containsKey("kkz" + t[0]) ? 1 : 0));
        }
        JsonArray boxes = new JsonArray();
        for (String[] b : NEWS_BOXES) {
            boxes.add(obj("treasureBoxId", Long.parseLong(b[0]), "taskNumber", Long.parseLong(b[1]), "returnMoneyNumber", Double.parseDouble(b[2]),
                    "completeStatus", user.tasksDone.containsKey("kkz" + b[0]) ? 1 : 0));
        }
        return ok(obj("completeList", list, "completeBoxList", boxes, "count", newsTasksDone()));
    }

    /** A read news task (taskId): its points go to the user, once. */
    private JsonObject newsTaskReward() {
        if (user == null) return noLogin();
        for (String[] t : NEWS_TASKS) {
            if (!t[0].equals(text(p, "taskId"))) continue;
            if (user.tasksDone.containsKey("kkz" + t[0])) return refuse("任务已完成");
            user.tasksDone.put("kkz" + t[0], 1);
            user.points += new BigDecimal(t[4]).multiply(BigDecimal.valueOf(100)).longValue();
            return ok(null);
        }
        return refuse("任务不存在");
    }

    /** A news box (its id as taskId): opens once enough tasks are done; its points go to the user, once. */
    private JsonObject newsBoxReward() {
        if (user == null) return noLogin();
        for (String[] b : NEWS_BOXES) {
            if (!b[0].equals(text(p, "taskId"))) continue;
            if (user.tasksDone.containsKey("kkz" + b[0])) return refuse("宝箱已领取");
            if (newsTasksDone() < Integer.parseInt(b[1])) return refuse("完成任务数不足");
            user.tasksDone.put("kkz" + b[0], 1);
            user.points += new BigDecimal(b[2]).multiply(BigDecimal.valueOf(100)).longValue();
            return ok(null);
        }
        return refuse("宝箱不存在");
    }

    /** A promoted app of the data file, with its download link (a path there, "download/...") on this server. */
    private JsonObject extApp(JsonObject a) {
        JsonObject app = a.deepCopy();
        if (text(app, "link").startsWith("download/")) app.addProperty("link", self + text(app, "link"));
        return app;
    }

    /** The everyday tasks: id, name, the app they are done in (its package) and where it is downloaded. */
    private static final String[][] DAILY_TASKS = {{"101", "每日签到", "com.atoshi.zwa", "download/zwa.apk"},
            {"102", "浏览商品", "com.atoshi.life", "download/life.apk"},
            {"103", "观看视频", "com.atoshi.detok", "download/detok.apk"}};

    private JsonObject everydayTasks() {
        if (user == null) return noLogin();
        JsonArray list = new JsonArray();
        int finished = 0;
        for (String[] t : DAILY_TASKS) {
            boolean done = user.tasksDone.containsKey(t[0]);
            if (done) finished++;
            list.add(obj("taskId", Integer.parseInt(t[0]), "taskName", t[1], "isFinish", done ? 1 : 0,
                    "packageName", t[2], "link", self + t[3], "iconUrl", ""));
        }
        return ok(obj("finished", finished, "total", DAILY_TASKS.length, "list", list,
                "taskRecord", new JsonArray(), "todayStatus", finished == DAILY_TASKS.length ? 1 : 0,
                "rule", "每日完成全部任务可领取奖励",
                "coinCenterTaskUser", obj("exchangeAmount", 0, "availableAmount", BigDecimal.valueOf(user.points, 2),
                        "atoyAmount", 0, "safeAmount", 0, "cashAmount", 0)));
    }

    /**
     * The awards of done tasks (RewardDetailsActivity), from the user's point flows of tasks, newest
     * first; prize type 2 is points, the only kind this server gives for tasks.
     */
    private JsonObject taskAwards() {
        if (user == null) return noLogin();
        List<JsonObject> awards = new ArrayList<>();
        if ((int) number(p, "prizeType", 2) == 2) {
            int id = 0;
            for (JsonObject f : user.pointFlows) {
                if ("2".equals(text(f, "type"))) {
                    awards.add(obj("id", ++id, "amount", f.get("addNum").getAsDouble(), "prizeType", 2,
                            "awardType", 2, "sendTime", text(f, "addTime")));
                }
            }
        }
        int pageNum = (int) Math.max(1, number(p, "pageNum", 1));
        int pageSize = (int) Math.max(1, number(p, "pageSize", 20));
        int from = Math.min(awards.size(), (pageNum - 1) * pageSize);
        int to = Math.min(awards.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject a : awards.subList(from, to)) list.add(a);
        return ok(obj("pageInfo", obj("list", list, "pageNum", pageNum, "pageSize", pageSize,
                "total", awards.size(), "hasNextPage", to < awards.size())));
    }

    private JsonObject doTask() {
        if (user == null) return noLogin();
        String task = firstOf("taskType", "taskId", "type");
        if (p.has("recordNum")) {
            // seconds browsed (the browse countdown): the task is done once they reach BROWSE_SECONDS
            int seconds = user.tasksDone.merge(task + "/s", (int) number(p, "recordNum", 0), Integer::sum);
            if (seconds < BROWSE_SECONDS || user.tasksDone.containsKey(task)) return ok(obj("taskNum", seconds));
        }
        int done = user.tasksDone.getOrDefault(task, 0) + 1;
        user.tasksDone.put(task, done);
        user.points += 5;
        user.pointFlows.add(0, obj("type", 2, "addNum", 5, "addTime", Store.now(), "task", task));
        return ok(obj("taskNum", done));
    }

    /** The everyday task that the partner product's browse countdown does, and its seconds. */
    private static final String BROWSE_TASK = "102";
    private static final int BROWSE_SECONDS = 15;
    /** A take-out of this many ATOS or more waits in review (applyStatus 1), where it can be taken back. */
    private static final int ATOS_REVIEWED = 10;

    /** 撤销 of the user's take-out id while in review: cancelled (applyStatus 4), its ATOS and miner fee returned. */
    private JsonObject atosTakeOutBack() {
        if (user == null) return noLogin();
        for (JsonObject t : user.atosTakeOuts) {
            if (!text(t, "id").equals(text(p, "id"))) continue;
            if (number(t, "applyStatus", 0) != 1) return refuse("该提取已处理，不能撤销");
            BigDecimal amount = new BigDecimal(text(t, "extCount"));
            BigDecimal fee = new BigDecimal(text(t, "serviceCharge"));
            user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(amount));
            user.balance = user.balance.add(fee);
            store.flow(user, ATOS, user.coins.get(ATOS).toPlainString(), "撤销", amount, text(t, "id"), "撤销提取");
            store.flow(user, "矿工费", fee, text(t, "id"), "ATOS提取撤销，退回矿工费");
            t.addProperty("applyStatus", 4);
            t.getAsJsonArray("list").add(obj("time", Store.now(), "ref_reason", "已撤销"));
            return ok(null);
        }
        return refuse("记录不存在");
    }

    /** The user's paid Haowuju orders of this sign-in round whose shopping reward is not taken yet. */
    private List<Order> hwjShopped() {
        List<Order> found = new ArrayList<>();
        if (user.hwjSignIns.isEmpty()) return found;
        java.time.LocalDate start = java.time.LocalDate.parse(text(user.hwjSignIns.get(0), "createTime").substring(0, 10));
        List<Product> hwj = inArea("haowuju");
        for (Order o : store.orders.values()) {
            if (!user.id.equals(o.userId) || o.status == UNPAID || o.status == CLOSED || o.refundState != null) continue;
            if (user.tasksDone.containsKey("hwjShopping/" + o.orderId)) continue;
            if (java.time.Instant.ofEpochMilli(o.payTime).atZone(java.time.ZoneId.systemDefault()).toLocalDate().isBefore(start)) continue;
            for (long[] item : o.items) {
                if (hwj.contains(store.products.get(item[0]))) {
                    found.add(o);
                    break;
                }
            }
        }
        return found;
    }

    /** What one Haowuju order gives back: the ATOS of the user's last day signed. */
    private BigDecimal hwjDayAtos() {
        if (user.hwjSignIns.isEmpty()) return BigDecimal.ZERO;
        return user.hwjSignIns.get(user.hwjSignIns.size() - 1).get("signInGivenAtoshi").getAsBigDecimal();
    }

    /** 领取: each Haowuju order of the round not yet rewarded gives the day's sign-in ATOS, to the 2012 account. */
    private JsonObject hwjShoppingReward() {
        if (user == null) return noLogin();
        List<Order> shopped = hwjShopped();
        if (shopped.isEmpty()) return refuse("暂无可领取的购物奖励，下单付款后再来");
        BigDecimal give = hwjDayAtos().multiply(BigDecimal.valueOf(shopped.size()));
        for (Order o : shopped) user.tasksDone.put("hwjShopping/" + o.orderId, 1);
        user.coins.put(ATOS, user.coins.getOrDefault(ATOS, BigDecimal.ZERO).add(give));
        JsonObject answer = hwjSignIn(null);
        answer.addProperty("totalGivenAtoshi", give.doubleValue());
        return ok(answer);
    }

    /** The days the user signed in on 乐题, by date ("leSign/yyyy-MM-dd"), and the streak that ends today or else yesterday. */
    private int leStreak() {
        java.time.LocalDate day = java.time.LocalDate.parse(Store.now().substring(0, 10));
        if (!user.tasksDone.containsKey("leSign/" + day)) day = day.minusDays(1);
        int streak = 0;
        while (user.tasksDone.containsKey("leSign/" + day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** The award row of today's place in the round (the streak's day), from the data file. */
    private JsonObject leAward(int streak) {
        JsonArray awards = store.leTopic.getAsJsonArray("signAwards");
        return awards.get((Math.max(1, streak) - 1) % awards.size()).getAsJsonObject();
    }

    /** 乐题's sign-in as LeQuerySignBean reads it: type 1 signed today, 2 not yet; the doublings taken today. */
    private JsonObject leSignState() {
        String today = Store.now().substring(0, 10);
        boolean signed = user.tasksDone.containsKey("leSign/" + today);
        int streak = leStreak();
        JsonObject award = leAward(signed ? streak : streak + 1);
        return obj("leShuaSignIn", obj("id", user.id, "type", signed ? "1" : "2", "count", String.valueOf(streak), "continueSign", String.valueOf(streak),
                        "signTime", Store.now(), "createTime", Store.now(), "doubleCount", String.valueOf(user.tasksDone.getOrDefault("leDouble/" + today, 0)),
                        "doubleMaxCount", text(award, "doubleMaxCount")),
                "leShuaSignAwardConfigs", store.leTopic.has("signAwards") ? store.leTopic.get("signAwards").deepCopy() : new JsonArray());
    }

    /** Today's 乐题 sign-in: the day's award (the app's amount unit, a hundred coins each) in game coins. */
    private JsonObject leSignToday() {
        if (user == null) return noLogin();
        String today = Store.now().substring(0, 10);
        if (user.tasksDone.containsKey("leSign/" + today)) return refuse("今天已签到");
        user.tasksDone.put("leSign/" + today, 1);
        BigDecimal amount = new BigDecimal(text(leAward(leStreak()), "awardAmount"));
        creditCoins(amount.movePointRight(2).longValue(), "乐题签到奖励");
        return ok(obj("amount", amount.toPlainString()));
    }

    /** One doubling of today's sign-in (after the video), up to the day's doubleMaxCount. */
    private JsonObject leSignDouble() {
        if (user == null) return noLogin();
        String today = Store.now().substring(0, 10);
        if (!user.tasksDone.containsKey("leSign/" + today)) return refuse("请先签到");
        JsonObject award = leAward(leStreak());
        int doubled = user.tasksDone.getOrDefault("leDouble/" + today, 0);
        if (doubled >= number(award, "doubleMaxCount", 0)) return refuse("今日翻倍次数已用完");
        user.tasksDone.put("leDouble/" + today, doubled + 1);
        BigDecimal amount = new BigDecimal(text(award, "doubleAwardAmount"));
        creditCoins(amount.movePointRight(2).longValue(), "乐题签到翻倍奖励");
        return ok(obj("amount", amount.toPlainString()));
    }

    /** The golden egg's tasks today: status 0 done and waiting, 1 taken, 2 not done; "order" is done by an order paid today. */
    private JsonArray eggTasks() {
        String today = Store.now().substring(0, 10);
        boolean paidToday = false;
        for (Order o : store.orders.values()) {
            paidToday |= user.id.equals(o.userId) && o.payTime > 0 && new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(o.payTime)).equals(today);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.goldenEgg.has("tasks") ? store.goldenEgg.getAsJsonArray("tasks") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            boolean done = "order".equals(text(t, "id")) && paidToday;
            int status = user.tasksDone.containsKey("eggTask/" + today + "/" + text(t, "id")) ? 1 : done ? 0 : 2;
            list.add(obj("eventName", text(t, "eventName"), "id", text(t, "id"),
                    "pickUpStatus", obj("status", status, "pickUpStatusName", status == 1 ? "已领取" : status == 0 ? "领取" : "未完成")));
        }
        return list;
    }

    /** The smashes left today: the day's smashes and one a task taken, less those smashed. */
    private int eggsLeft() {
        String today = Store.now().substring(0, 10);
        int taken = 0;
        for (JsonElement t : eggTasks()) taken += number(t.getAsJsonObject().getAsJsonObject("pickUpStatus"), "status", 0) == 1 ? 1 : 0;
        return (int) number(store.goldenEgg, "smashesADay", 0) + taken - user.tasksDone.getOrDefault("eggSmash/" + today, 0);
    }

    private JsonObject eggState() {
        boolean waiting = false;
        for (JsonElement t : eggTasks()) waiting |= number(t.getAsJsonObject().getAsJsonObject("pickUpStatus"), "status", -1) == 0;
        return obj("switchFlag", text(store.goldenEgg, "switchFlag"), "showNumber", number(store.goldenEgg, "showNumber", 6),
                "eggAmount", obj("notSmashTimes", eggsLeft()), "gameRule", store.goldenEgg.has("gameRule") ? store.goldenEgg.get("gameRule").deepCopy() : new JsonArray(),
                "pickUpStatus", waiting ? "1" : "0");
    }

    /** A smash: the prizes in turn (by the user's smashes so far), their points credited. */
    private JsonObject smashEgg() {
        if (user == null) return noLogin();
        if (!"1".equals(text(store.goldenEgg, "switchFlag"))) return refuse("活动未开启");
        if (eggsLeft() <= 0) return refuse("今日砸蛋次数已用完");
        String today = Store.now().substring(0, 10);
        int all = user.tasksDone.getOrDefault("eggSmash", 0);
        user.tasksDone.put("eggSmash", all + 1);
        user.tasksDone.merge("eggSmash/" + today, 1, Integer::sum);
        JsonArray prizes = store.goldenEgg.getAsJsonArray("prizes");
        JsonObject prize = prizes.get(all % prizes.size()).getAsJsonObject();
        long points = number(prize, "rewardNumber", 0);
        user.points += points;
        user.pointFlows.add(0, obj("type", 3, "addNum", points, "addTime", Store.now(), "task", "砸金蛋"));
        return ok(obj("smashEggResult", obj("rewardLevel", number(prize, "rewardLevel", 0), "rewardLevelName", text(prize, "rewardLevelName"),
                "prizesVoList", array(obj("rewardType", number(prize, "rewardType", 1), "rewardName", text(prize, "rewardName"),
                        "rewardNumber", text(prize, "rewardNumber"), "iconUrl", "")))));
    }

    /** 领取 of the golden egg's done tasks: each gives one more smash today. */
    private JsonObject eggPickUp() {
        if (user == null) return noLogin();
        String today = Store.now().substring(0, 10);
        int picked = 0;
        for (JsonElement e : eggTasks()) {
            JsonObject t = e.getAsJsonObject();
            if (number(t.getAsJsonObject("pickUpStatus"), "status", -1) != 0) continue;
            user.tasksDone.put("eggTask/" + today + "/" + text(t, "id"), 1);
            picked++;
        }
        return picked == 0 ? refuse("任务未完成") : ok(obj("notSmashTimes", eggsLeft()));
    }

    /** The coin-collecting event of this week, from today: gameHall's sessions at their time each day, the next one today selected. */
    private JsonObject hallSessions() {
        String now = Store.now(), today = now.substring(0, 10), time = now.substring(11, 16);
        JsonArray sessions = new JsonArray();
        int next = 0;
        for (JsonElement e : store.gameHall.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (next == sessions.size() && time.compareTo(text(s, "time")) > 0) next++;
            sessions.add(obj("cfgId", number(s, "cfgId", 0), "beginTime", today + "T" + text(s, "time") + ":00",
                    "upCoin", number(s, "upCoin", 0), "minActivity", number(s, "minActivity", 0)));
        }
        sessions.get(next % sessions.size()).getAsJsonObject().addProperty("selected", 1);
        return ok(obj("beginDate", today,
                "endDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 6 * 86400000L)),
                "sessions", sessions));
    }

    /** The game hall's activity today (that of the waters taken today), its waters (gameHall's) and games. */
    private JsonObject hallWaters() {
        if (user == null) return noLogin();
        int activity = 0;
        JsonArray coins = new JsonArray();
        for (JsonElement e : store.gameHall.getAsJsonArray("waters")) {
            JsonObject w = e.getAsJsonObject();
            if (waterTaken(w)) activity += number(w, "activity", 0);
            coins.add(hallWater(w));
        }
        return ok(obj("activity", activity, "coinList", coins, "gameList", store.gameHall.getAsJsonArray("games").deepCopy()));
    }

    private boolean waterTaken(JsonObject w) {
        return user.tasksDone.containsKey(waterToday(w));
    }

    /** The user's mark of the water w taken today. */
    private static String waterToday(JsonObject w) {
        return "water/" + Store.now().substring(0, 10) + "/" + text(w, "miningId");
    }

    /** A water as the user finds it: ripe since today's start or, taken today, from tomorrow's. */
    private JsonObject hallWater(JsonObject w) {
        Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(Store.now(), new java.text.ParsePosition(0));
        if (waterTaken(w)) day = new Date(day.getTime() + 86400000L);
        JsonObject c = w.deepCopy();
        c.addProperty("refreshTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(day));
        c.addProperty("endTimeStamp", day.getTime());
        return c;
    }

    /** Takes the water miningId once a day: its points (awardNum x 100) to the user, its activity to today's; answers it, ripe again tomorrow. */
    private JsonObject harvestWater() {
        if (user == null) return noLogin();
        for (JsonElement e : store.gameHall.getAsJsonArray("waters")) {
            JsonObject w = e.getAsJsonObject();
            if (!text(w, "miningId").equals(text(p, "miningId"))) continue;
            if (waterTaken(w)) return refuse("今日已收取");
            user.tasksDone.put(waterToday(w), 1);
            long add = new BigDecimal(text(w, "awardNum")).multiply(BigDecimal.valueOf(100)).longValue();
            user.points += add;
            user.pointFlows.add(0, obj("type", 3, "addNum", add, "addTime", Store.now(), "task", "游戏大厅：" + text(w, "title")));
            return ok(hallWater(w));
        }
        return refuse("水滴不存在");
    }

    /** The game hall's notice (NoticeBean), or its share (ShareContent): the user's invitation link. */
    private JsonObject gameHall(boolean notice) {
        JsonObject h = store.gameHall;
        if (notice) return ok(obj("autoShow", number(h, "autoShow", 0), "content", text(h, "notice"), "buttonUrl", ""));
        if (user == null) return noLogin();
        return ok(obj("title", text(h, "shareTitle"), "content", text(h, "shareContent") + "：" + user.inviteCode, "imgUrl", text(h, "shareImg"),
                "url", "https://yuanzi.example/register?inviteCode=" + user.inviteCode));
    }
}
