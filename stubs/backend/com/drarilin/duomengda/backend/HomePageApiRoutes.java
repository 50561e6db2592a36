package com.drarilin.duomengda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.drarilin.duomengda.backend.Backend.dec;
import static com.drarilin.duomengda.backend.Backend.fail;
import static com.drarilin.duomengda.backend.Backend.id;
import static com.drarilin.duomengda.backend.Backend.is;
import static com.drarilin.duomengda.backend.Backend.num;
import static com.drarilin.duomengda.backend.Backend.ok;
import static com.drarilin.duomengda.backend.Backend.str;

/**
 * Paths of homepage.api.HomePageApi: goods search and favourites, grabbing (putCarriage checks, addWaybill
 * makes the waybill, orderType 0), waybill detail, QR confirmation of load/unload, fuel, mall, platform.
 */
final class HomePageApiRoutes {
    /** orderType values of a waybill still running (OrderTypeEnum). */
    static final List<Integer> RUNNING = Arrays.asList(0, 1, 5, 9, 11, 12);
    private static final String[] FROM_GOODS = {"carriageId", "startProvince", "startCity", "startCounty", "startAddress",
            "endProvince", "endCity", "endCounty", "endAddress", "shortSendName", "shortReceiveName", "carriage",
            "platformGoodsTypeName", "goodsDetailName", "requireDescribe", "senderTel", "senderLinkman", "receiverTel",
            "receiverLinkman", "unit", "isJointTransaction", "resourcesType", "loadingTimeStart", "loadingTimeEnd",
            "wayPacking", "isShowFreightPrice", "insuredAmount", "insurancePaymentAmount", "insurancePayerType",
            "isUploadProvincePlatform"};

    private HomePageApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/carriage/findAllByCity", r -> {
            Long userId = r.l("userId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : b.table("carriages").values()) {
                JsonObject v = b.carriageView(c, userId);
                boolean match = num(c, "carriageStatus") == 1 && (r.l("shipperOrgId") == null || r.l("shipperOrgId") == 0 || is(c, "shipperOrgId", r.l("shipperOrgId")));
                for (String k : new String[]{"startProvince", "startCity", "startCounty", "endProvince", "endCity", "endCounty", "goodsDetailName", "vehicleTypeId", "startAddress", "endAddress"}) {
                    String want = r.s(k);
                    String have = str(c, k);
                    match &= want == null || want.matches("全国|不限|全部.*") || have == null || have.isEmpty() || have.contains(want) || want.contains(have);
                }
                for (String k : new String[]{"isFavorite", "isExclusive", "isJointTransaction", "isPriceCompetition", "resourcesType"}) {
                    match &= r.i(k) == null || num(v, k) == r.i(k) || "resourcesType".equals(k) && r.i(k) == 0;
                }
                if (match) {
                    found.add(v);
                }
            }
            return ok(Backend.paged(found, r.i("pageNo"), 10, "carriageOrder"));
        });
        b.route("/carriage/addFavorite", r -> {
            b.records("favorites").removeIf(f -> is(f, "carriageId", r.l("carriageId")) && is(f, "driverId", r.l("driverId")));
            if (Integer.valueOf(1).equals(r.i("type"))) {
                JsonObject f = new JsonObject();
                f.addProperty("carriageId", r.l("carriageId"));
                f.addProperty("driverId", r.l("driverId"));
                b.records("favorites").add(f);
            }
            return ok("操作成功", "操作成功");
        });
        b.route("/driverAccount/getFuelBalance", r -> ok(Backend.money(dec(b.wallet(r.l("userId")), "fuelBalance"))));
        b.route("/carriage/findByCarriageId", r -> {
            JsonObject c = b.find("carriages", r.l("carriageId"));
            if (c == null) {
                return fail(500, "货源不存在");
            }
            JsonObject v = b.carriageView(c, r.l("userId"));
            if (str(c, "grabsingleStartTime") != null) {
                long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(c, "grabsingleStartTime")).getTime();
                v.addProperty("grabsingleStartTimeInterval", Math.max(0, start - System.currentTimeMillis()));
            }
            return ok(v);
        });
        b.route("/waybill/putCarriage", r -> {
            b.record("grabChecks", r);
            JsonObject u = r.user("userId");
            JsonObject c = b.find("carriages", r.l("carriageId"));
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (num(u, "verifyDriver") == 1 || num(u, "userStatus") != 2) {
                return fail(416, "请先完成实名认证");
            }
            if (num(u, "isBlacklist") == 1) {
                return fail(411, "您已被列入黑名单，请联系客服");
            }
            if (c == null || num(c, "carriageStatus") != 1) {
                return fail(418, "货源已失效");
            }
            if (str(u, "drivingLicenseUrl") == null) {
                return fail(417, "请先上传驾驶证");
            }
            if (c.has("totalTons") && num(c, "grabTons") >= num(c, "totalTons")) {
                return fail(413, "该货源已被抢完");
            }
            boolean offered = false;
            for (JsonObject o : b.records("offers")) {
                offered |= is(o, "carriageId", r.l("carriageId")) && is(o, "driverId", id(u, "userId"));
            }
            if (num(c, "isPriceCompetition") == 1 && !offered) {
                return fail(418, "竞价货源请先报价");
            }
            JsonObject contract = new JsonObject();
            contract.addProperty("contractId", "AC" + r.l("carriageId") + "-" + id(u, "userId"));
            contract.addProperty("contractUrl", b.page("agent.html", "代付协议：" + str(c, "goodsDetailName")));
            contract.addProperty("vehicleCaptainName", str(u, "idCardName"));
            return ok(contract);
        });
        b.route("/waybill/offerPrice", r -> {
            b.record("offers", r);
            return ok("报价成功", "报价成功");
        });
        b.route("/carriageAgentContract/invokeExtSign", r -> {
            b.record("agentContracts", r);
            return ok("签署成功", "签署成功");
        });
        b.route("/mall/userQuery", r -> ok(b.settings().get("mall")));
        b.route("/fuelGun/findById", r -> {
            JsonObject gun = gun(b, r.s("fuelGunId"));
            return gun == null ? fail(500, "油枪不存在") : ok(gun);
        });
        b.route("/merchOrder/onlinePayment", r -> {
            if (gun(b, r.s("fuelGunId")) == null) {
                return fail(500, "油枪不存在");
            }
            b.record("fuelPayments", r);
            return ok(b.page("pay.html", "加油支付：" + r.s("actualAmount") + "元"));
        });
        b.route("/merchOrder/fuelAccountPayment", r -> {
            if (gun(b, r.s("fuelGunId")) == null) {
                return fail(500, "油枪不存在");
            }
            JsonObject w = b.wallet(r.l("userId"));
            BigDecimal amount = r.dec("actualAmount");
            if (dec(w, "fuelBalance").compareTo(amount) < 0) {
                return fail(500, "油卡余额不足");
            }
            w.addProperty("fuelBalance", dec(w, "fuelBalance").subtract(amount));
            b.record("fuelPayments", r);
            return ok("支付成功", "支付成功");
        });
        Backend.Route vehicles = r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : b.vehiclesOf(r.l("userId"), false)) {
                if (r.s("plateNumber") == null || str(v, "plateNumber").contains(r.s("plateNumber"))) {
                    list.add(v);
                }
            }
            return ok(list);
        };
        b.route("/vehicle/merchOrder/getCarList", vehicles);
        b.route("/vehicle/getCarList", vehicles);
        b.route("/waybill/findByType", r -> {
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            return w == null ? fail(500, "运单不存在") : ok(detail(b, w));
        });
        b.route("/waybill/addWaybill", r -> addWaybill(b, r));
        b.route("/appGenWaybillErrorLog/addError", r -> {
            b.record("waybillErrors", r);
            return ok("保存成功", "保存成功");
        });
        b.route("/waybill/order/updateIsTrue", r -> {
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (w == null || !is(w, "userId", r.l("userId"))) {
                return fail(419, "您无权操作该运单");
            }
            int type = num(w, "orderType");
            boolean yes = Integer.valueOf(1).equals(r.i("isTrue"));
            if (type == 11 || type == 12) {
                w.addProperty("orderType", type == 11 ? (yes ? 1 : 9) : (yes ? 2 : 1));
            }
            return ok(yes ? "确认成功" : "已驳回", "操作成功");
        });
        b.route("/platform/findByPlatformId", r -> ok(b.settings().get("platform")));
    }

    /** The fuel gun the platform holds under the given fuelGunId, else null. */
    private static JsonObject gun(Backend b, String fuelGunId) {
        for (JsonObject gun : b.table("fuelGuns").values()) {
            if (String.valueOf(fuelGunId).equals(str(gun, "fuelGunId"))) {
                return gun;
            }
        }
        return null;
    }

    private static JsonObject addWaybill(Backend b, Backend.Request r) {
        JsonObject u = b.find("users", r.l("userId"));
        JsonObject login = r.l("loginUserId") == null ? u : b.find("users", r.l("loginUserId"));
        JsonObject c = b.find("carriages", r.l("carriageId"));
        JsonObject v = b.find("vehicles", r.l("driverAttestationId"));
        if (u == null || login == null) {
            return fail(500, "抢单司机不存在");
        }
        if (str(u, "drivingLicenseUrl") == null) {
            return fail(505, "请先上传驾驶证");
        }
        if (str(login, "deviceId") != null && !str(login, "deviceId").equals(r.s("deviceId"))) {
            return fail(413, "请使用已绑定的设备抢单");
        }
        if (c == null || num(c, "carriageStatus") != 1) {
            return fail(418, "货源已失效");
        }
        if (v == null || num(v, "driverAttestationStatus") != 1) {
            return fail(500, "车辆不存在或未审核通过");
        }
        for (JsonObject w : b.table("waybills").values()) {
            if (is(w, "driverAttestationId", id(v, "driverAttestationId")) && RUNNING.contains(num(w, "orderType"))) {
                return fail(413, "该车辆有未完成的运单，请完成后再抢单");
            }
        }
        JsonObject w = new JsonObject();
        for (String k : FROM_GOODS) {
            if (c.has(k)) {
                w.add(k, c.get(k));
            }
        }
        JsonObject platform = b.settings().getAsJsonObject("provincialRegulatoryPlatform");
        w.add("userId", u.get("userId"));
        w.add("driverName", u.get("idCardName"));
        w.add("driverPhone", u.get("telephone"));
        w.add("driverAttestationId", v.get("driverAttestationId"));
        w.add("plateNumber", v.get("plateNumber"));
        w.add("ownerId", v.get("userId"));
        w.add("oilType", v.get("oilType"));
        w.add("driverAttestationOilType", v.get("oilType"));
        w.add("graForceInsure", c.get("forceInsure"));
        w.add("oreShipperLinkman", c.get("senderLinkman"));
        w.add("oreShipperTelephone", c.get("senderTel"));
        w.addProperty("loadLat", str(c, "startAddressLat"));
        w.addProperty("loadLon", str(c, "startAddressLng"));
        w.addProperty("unloadLat", str(c, "aimAddressLat"));
        w.addProperty("unloadLon", str(c, "aimAddressLng"));
        w.add("loadCode", c.get("startCountrySubdivisionCode"));
        w.add("unloadCode", c.get("endCountrySubdivisionCode"));
        w.add("appSecurity", platform.get("appSecurity"));
        w.add("enterpriseSenderCode", platform.get("enterpriseSenderCode"));
        if (v.has("trailer") && v.get("trailer").isJsonObject()) {
            w.add("trailerNo", v.getAsJsonObject("trailer").get("no"));
        }
        for (String k : new String[]{"orderType:0", "payType:1", "paymentChannel:1", "contractType:1", "driverOfChauffeur:1",
                "unDriverOfChauffeur:1", "isShowOrderQrCode:0", "contractSigned:0"}) {
            w.addProperty(k.split(":")[0], Integer.parseInt(k.split(":")[1]));
        }
        w.addProperty("grabSingleTime", Backend.now());
        Backend.copy(r, w, "deviceId", "oaid", "startLat", "startLng");
        b.insert("waybills", w);
        return ok("抢单成功", String.valueOf(id(w, "grabsingleId")));
    }

    /** OderDetailedResult of a waybill. */
    static JsonObject detail(Backend b, JsonObject w) {
        JsonObject driver = b.find("users", id(w, "userId"));
        JsonObject owner = b.find("users", id(w, "ownerId"));
        JsonObject c = b.find("carriages", id(w, "carriageId"));
        JsonObject o = new JsonObject();
        o.add("carriageOrder", c == null ? null : b.carriageView(c, id(w, "userId")));
        o.add("grabSingleOrderVO", w);
        o.add("driverUser", driver);
        o.add("vehicleOwnerUser", owner);
        o.add("waybillVehicleOwnerUser", owner);
        o.add("account", w.get("account"));
        o.add("provincialRegulatoryPlatform", b.settings().get("provincialRegulatoryPlatform"));
        o.addProperty("applyOrderStartStatus", 0);
        o.addProperty("applyOrderEndStatus", 0);
        o.addProperty("isSignTicikeContract", num(driver, "ticketContract"));
        return o;
    }
}
