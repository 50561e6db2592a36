package com.drarilin.duomengda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.drarilin.duomengda.backend.Backend.dec;
import static com.drarilin.duomengda.backend.Backend.fail;
import static com.drarilin.duomengda.backend.Backend.id;
import static com.drarilin.duomengda.backend.Backend.is;
import static com.drarilin.duomengda.backend.Backend.money;
import static com.drarilin.duomengda.backend.Backend.num;
import static com.drarilin.duomengda.backend.Backend.ok;
import static com.drarilin.duomengda.backend.Backend.str;

/**
 * Paths of wallet.api.WalletApi. The wallet credential comes from /wallet/accessToken; a call with an
 * unknown accessToken answers 402. SMS codes go to the wallet's principalMobile (apply sends the
 * withdrawal code); confirm lowers the balance.
 */
final class WalletApiRoutes {
    interface WalletRoute {
        JsonObject handle(Backend.Request r, JsonObject wallet) throws Exception;
    }

    private WalletApiRoutes() {
    }

    private static void route(Backend b, String path, WalletRoute route) {
        b.route(path, r -> {
            for (JsonObject w : b.table("wallets").values()) {
                if (r.s("accessToken") != null && r.s("accessToken").equals(str(w, "accessToken"))) {
                    return route.handle(r, w);
                }
            }
            return fail(402, "用户凭证失效");
        });
    }

    static void register(Backend b) {
        b.route("/wallet/accessToken", r -> {
            JsonObject w = b.wallet(r.l("userId"));
            if (str(w, "accessToken") == null) {
                w.addProperty("accessToken", "wallet-" + b.newId());
            }
            return ok(str(w, "accessToken"));
        });
        b.route("/walletBalance/obtainBalance", r -> {
            JsonObject w = b.wallet(r.l("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("userPhone", phone(b, w));
            o.addProperty("isNeedOldWallet", num(w, "isNeedOldWallet"));
            o.addProperty("allBalance", money(dec(w, "balance").add(dec(w, "oldBalance"))));
            o.addProperty("balance", money(dec(w, "balance")));
            o.addProperty("oldBalance", money(dec(w, "oldBalance")));
            o.addProperty("oldOpenAccountStatus", num(w, "oldOpenAccountStatus"));
            o.addProperty("openAccountStatus", num(w, "openAccountStatus"));
            return ok(o);
        });
        route(b, "/wallet/bind/getVerifyCode", (r, w) -> {
            b.issueCode(r.s("principalMobile"));
            return ok("验证码已发送", "验证码已发送");
        });
        route(b, "/wallet/openAccount", (r, w) -> {
            if (!b.codeOk(r.s("principalMobile"), r.s("verifyCode"))) {
                return fail(406, "验证码错误");
            }
            w.addProperty("openAccountStatus", 1);
            w.addProperty("principalMobile", r.s("principalMobile"));
            addCard(b, w, r.s("bankCardNo"));
            return ok("开户成功", "开户成功");
        });
        route(b, "/userBankCard/userBindBankCard", (r, w) -> {
            if (!b.codeOk(r.s("principalMobile"), r.s("verifyCode"))) {
                return fail(406, "验证码错误");
            }
            for (JsonObject c : b.table("bankCards").values()) {
                if (is(c, "userId", id(w, "userId")) && String.valueOf(r.s("bankCardNo")).equals(str(c, "fullCardNo"))) {
                    return fail(500, "该银行卡已绑定");
                }
            }
            addCard(b, w, r.s("bankCardNo"));
            return ok("绑定成功", "绑定成功");
        });
        route(b, "/userBankCard/userUnbundlingBankCard", (r, w) -> {
            JsonObject c = b.find("bankCards", r.l("id"));
            if (c == null || !is(c, "userId", id(w, "userId"))) {
                return fail(500, "银行卡不存在");
            }
            b.table("bankCards").remove(r.l("id"));
            return ok("解绑成功", "解绑成功");
        });
        route(b, "/ocr/identifyBankCard", (r, w) -> {
            JsonObject result = new JsonObject();
            result.add("bankCardNumber", b.settings().get("ocrBankCardNumber"));
            JsonObject o = new JsonObject();
            o.add("result", result);
            return ok(o);
        });
        route(b, "/wallet/withdraw/queryAvailableWithdrawAmount", (r, w) -> ok(money(dec(w, "balance"))));
        route(b, "/paymentVendorUserBankCardLog/bankCardList", (r, w) -> {
            JsonArray cards = new JsonArray();
            for (JsonObject c : b.table("bankCards").values()) {
                if (is(c, "userId", id(w, "userId"))) {
                    cards.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("principalMobile", phone(b, w));
            o.add("bankCardList", cards);
            return ok(o);
        });
        route(b, "/wallet/withdraw/apply", (r, w) -> {
            BigDecimal amount = r.dec("amount");
            JsonObject c = b.find("bankCards", r.l("bindCardId"));
            if (amount.signum() <= 0 || amount.compareTo(dec(w, "balance")) > 0) {
                return fail(500, "可提现余额不足");
            }
            if (c == null || !is(c, "userId", id(w, "userId"))) {
                return fail(500, "银行卡不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderAmount", money(amount));
            o.addProperty("serviceFee", "0.00");
            o.addProperty("outTradeNo", "W" + b.newId());
            JsonObject kept = o.deepCopy();
            kept.add("userId", w.get("userId"));
            kept.addProperty("bindCardId", r.l("bindCardId"));
            b.records("withdrawals").add(kept);
            b.issueCode(phone(b, w));
            return ok("验证码已发送", o);
        });
        route(b, "/wallet/withdraw/confirm", (r, w) -> {
            for (JsonObject o : b.records("withdrawals")) {
                if (String.valueOf(r.s("withdrawId")).equals(str(o, "outTradeNo")) && is(o, "userId", id(w, "userId")) && !o.has("done")) {
                    BigDecimal amount = dec(o, "orderAmount");
                    if (!b.codeOk(phone(b, w), r.s("code"))) {
                        return fail(406, "验证码错误");
                    }
                    if (amount.compareTo(dec(w, "balance")) > 0) {
                        return fail(500, "可提现余额不足");
                    }
                    pay(w, amount.negate(), "提现");
                    o.addProperty("done", Backend.now());
                    return ok("提现成功", o);
                }
            }
            return fail(500, "提现申请不存在");
        });
        route(b, "/walletBalance/list", (r, w) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement t : w.getAsJsonArray("transactions")) {
                list.add(0, t.getAsJsonObject());
            }
            JsonObject p = Backend.paged(list, r.i("pageNo"), r.i("pageSize"), "list");
            JsonObject page = new JsonObject();
            page.add("totalPages", p.get("totalPages"));
            page.add("totalRecords", p.get("totalRecords"));
            JsonObject o = new JsonObject();
            o.add("page", page);
            o.add("list", p.get("list"));
            return ok(o);
        });
    }

    private static String phone(Backend b, JsonObject w) {
        String p = str(w, "principalMobile");
        return p != null ? p : str(b.find("users", id(w, "userId")), "telephone");
    }

    private static void addCard(Backend b, JsonObject w, String cardNo) {
        JsonObject card = new JsonObject();
        card.addProperty("bankName", "银行卡");
        for (JsonElement bank : b.settings().getAsJsonArray("banks")) {
            if (cardNo.startsWith(str(bank.getAsJsonObject(), "prefix"))) {
                card = bank.getAsJsonObject().deepCopy();
                card.remove("prefix");
            }
        }
        card.add("userId", w.get("userId"));
        card.addProperty("fullCardNo", cardNo);
        card.addProperty("cardNo", cardNo.substring(0, Math.min(4, cardNo.length())) + " **** **** " + cardNo.substring(Math.max(0, cardNo.length() - 4)));
        b.insert("bankCards", card);
    }

    /** Changes the wallet balance by delta and lists it in the transaction details. */
    static void pay(JsonObject w, BigDecimal delta, String name) {
        w.addProperty("balance", dec(w, "balance").add(delta));
        JsonObject t = new JsonObject();
        t.addProperty("tradeTypeName", name);
        t.addProperty("amount", (delta.signum() > 0 ? "+" : "") + money(delta));
        t.addProperty("createTime", Backend.now());
        w.getAsJsonArray("transactions").add(t);
    }
}
