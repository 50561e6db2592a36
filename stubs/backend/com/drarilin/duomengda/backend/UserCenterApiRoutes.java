package com.drarilin.duomengda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.drarilin.duomengda.backend.Backend.answer;
import static com.drarilin.duomengda.backend.Backend.copy;
import static com.drarilin.duomengda.backend.Backend.dbl;
import static com.drarilin.duomengda.backend.Backend.dec;
import static com.drarilin.duomengda.backend.Backend.fail;
import static com.drarilin.duomengda.backend.Backend.id;
import static com.drarilin.duomengda.backend.Backend.is;
import static com.drarilin.duomengda.backend.Backend.money;
import static com.drarilin.duomengda.backend.Backend.num;
import static com.drarilin.duomengda.backend.Backend.ok;
import static com.drarilin.duomengda.backend.Backend.str;

/**
 * Paths of mine.api.UserCenterApi: user and verification (left waiting for audit, userStatus 5), vehicles and
 * drivers, contracts, waybill lists and bills (0 -confirm-> 9 -load-> 11, 1 -unload-> 12; the slip's
 * confirmation, HomePageApiRoutes updateIsTrue, moves 11 -> 1 and 12 -> 2), messages,
 * refunds, device binding, uploads, news.
 */
final class UserCenterApiRoutes {
    private static final String[] ID_CARD = {"idCardFrontUrl", "idCardBackUrl", "idCardEndDate", "idCardStartDate",
            "idCardIssue", "idCardNation", "idCardSex", "idCardCode", "idCardName", "idCardBirthday", "idCardAddress",
            "drivingLicenseUrl", "drivingLicenseBackUrl", "headPortrait", "qualificationCertificateUrl", "regeditAddress",
            "drivingLicenseVerificationVoucher"};
    private static final String[] LICENSE = {"PERSON_ID", "drivingLicenseId", "PERSON_DRIVING_LICENSE_VALID_DATE",
            "drivingLicenseValidDate", "PERSON_DRIVING_LICENSE_TYPE", "drivingLicenseType",
            "PERSON_DRIVING_LICENSE_VALID_DATE_START", "drivingLicenseValidDateStart", "PERSON_ADDRESS",
            "drivingLicenseAddress", "PERSON_NAME", "drivingLicenseName", "PERSON_COUNTRY", "drivingLicenseCountry",
            "PERSON_BIRTH", "drivingLicenseBirth", "PERSON_SEX", "drivingLicenseSex", "PERSON_DRIVING_LICENSE_FIRST_DATE",
            "drivingLicenseFirstDate"};

    private UserCenterApiRoutes() {
    }

    static void register(Backend b) {
        registerUser(b);
        registerVehicles(b);
        registerWaybills(b);
        registerOthers(b);
    }

    private static JsonObject done(String msg) {
        return ok(msg, msg);
    }

    private static void registerUser(Backend b) {
        Backend.Route user = r -> {
            JsonObject u = r.user("userId");
            return u == null ? fail(500, "用户不存在") : ok(u);
        };
        b.route("/user/findByUserId", user);
        b.route("/vehicle/findAuditContent", user);
        Backend.Route verifyResult = r -> {
            JsonObject u = r.user("userId");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"idCardName", "idCardCode", "idCardFrontUrl", "idCardBackUrl", "headPortrait",
                    "drivingLicenseUrl", "drivingLicenseBackUrl", "idCardAddress", "qualificationCertificateUrl"}) {
                o.addProperty(k, str(u, k));
            }
            return u == null ? fail(500, "用户不存在") : ok(o);
        };
        b.route("/vehicle/findByUserId", verifyResult);
        b.route("/bank/findUserName", verifyResult);
        b.route("/user/findMyInformation", r -> {
            JsonObject u = r.user("userId");
            return u == null ? fail(500, "用户不存在") : ok(center(b, u));
        });
        b.route("/user/applyLogoutAccount", r -> {
            r.user("userId").addProperty("activated", false);
            return done("注销成功");
        });
        b.route("/login/logOut", r -> {
            b.tokens().remove(r.token);
            return done("退出成功");
        });
        b.route("/user/findUserAccountStatus", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("openAccountStatus", num(b.wallet(r.l("userId")), "openAccountStatus"));
            return ok(o);
        });
        b.route("/askTelephone/forTelephoneNumber", r -> {
            if (b.userByPhone(r.s("telephone")) != null) {
                return fail(500, "该手机号已注册");
            }
            b.issueCode(r.s("telephone"));
            return done("验证码已发送");
        });
        b.route("/askTelephone/save", r -> {
            if (!b.codeOk(r.s("nowTelephone"), r.s("localNumber"))) {
                return fail(406, "验证码错误");
            }
            r.user("userId").addProperty("telephone", r.s("nowTelephone"));
            return done("修改成功");
        });
        b.route("/askIdentity/save", r -> {
            b.record("askIdentity", r);
            return done("申请已提交");
        });
        b.route("/feedback/addFeedback", r -> {
            b.record("feedback", r);
            return done("提交成功");
        });
        b.route("/creditPointsDriver/findByUserId", r -> {
            JsonObject u = r.user("userId");
            long uid = id(u, "userId");
            int orders = 0;
            int ratings = 0;
            int good = 0;
            double stars = 0;
            for (JsonObject w : b.table("waybills").values()) {
                orders += is(w, "userId", uid) ? 1 : 0;
            }
            for (JsonObject e : b.table("evaluations").values()) {
                if (is(e, "driverId", uid)) {
                    ratings++;
                    good += num(e, "estimateStarOwner") >= 4 ? 1 : 0;
                    stars += num(e, "estimateStarOwner");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", uid);
            o.addProperty("userId", uid);
            o.addProperty("driverId", uid);
            o.addProperty("creditScore", ratings == 0 ? 5.0 : stars / ratings);
            o.addProperty("orderCount", orders);
            o.addProperty("orderNum", orders);
            o.addProperty("ratingCount", ratings);
            o.addProperty("goodReputationNum", good);
            o.addProperty("creditPointsNum", num(u, "creditPointsNum"));
            o.addProperty("creditPointsTime", Backend.now());
            o.addProperty("createTime", str(u, "regeditTime"));
            o.addProperty("headPortrait", str(u, "headPortrait"));
            return ok(o);
        });
        b.route("/news/findAll/", r -> ok(Backend.paged(new ArrayList<>(b.table("news").values()),
                Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1)), 10, "list")));
        b.route("/ocr/identifyIDCard", r -> {
            String side = null;
            int seen = 0;
            for (JsonObject s : b.records("idCardImages")) {
                if (is(s, "userId", r.l("userId"))) {
                    seen++;
                    side = String.valueOf(r.s("imgURL")).equals(str(s, "imgURL")) ? str(s, "side") : side;
                }
            }
            if (side == null) {
                side = seen % 2 == 0 ? "1" : "2";
                b.record("idCardImages", r).addProperty("side", side);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", side);
            // The stub always returns the preset ocrIdCard setting as the recognised fields,
            // whatever image is sent. Its side code is also not read from the image: it alternates
            // by how many images this user has sent before.
            o.add("result", b.settings().get("ocrIdCard"));
            return ok(o);
        });
        // The stub answers every licence OCR request with the preset ocrLicense setting and
        // ignores the image sent, whereas a recognition service would read the fields from the
        // image itself.
        b.route("/ocr/identifyDriverAndVehicleLicense", r -> ok(b.settings().get("ocrLicense")));
        b.route("/driverVehicle/wx/add", r -> {
            JsonObject u = r.user("userId");
            copy(r, u, ID_CARD);
            license(r, u);
            Integer verify = r.i("verifyDriver");
            u.addProperty("verifyDriver", verify == null || verify == 1 ? 4 : verify);
            u.addProperty("userStatus", 5);
            u.add("userName", u.get("idCardName"));
            String urls = r.s("vehicleOwnerEvidenceImageUrls");
            if (urls != null) {
                b.table("evidences").values().removeIf(e -> is(e, "vehicleOwnerId", id(u, "userId")));
                for (String url : urls.replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (!url.isEmpty()) {
                        evidence(b, id(u, "userId"), url);
                    }
                }
            }
            return done("提交成功");
        });
        Backend.Route addLicense = r -> {
            JsonObject u = r.user("driverId");
            copy(r, u, "drivingLicenseUrl", "drivingLicenseBackUrl");
            license(r, u);
            JsonObject v = b.find("vehicles", r.l("vehicleId"));
            if (v != null && related(b, id(u, "userId"), id(v, "driverAttestationId")) == null) {
                relate(b, u, v, 2);
            }
            return done("提交成功");
        };
        b.route("/driverVehicle/add", addLicense);
        b.route("/driverVehicle/vehicleOwnerAdd", addLicense);
        b.route("/vehicleOwnerEvidence/add", r -> {
            String url = r.files.get("srcFile");
            JsonObject u = r.user("userId");
            return url == null ? fail(500, "未收到文件") : ok(str(evidence(b, id(u, "userId"), url), "imageUrl"));
        });
        b.route("/vehicleOwnerEvidence/findByVehicleOwnerId", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : b.table("evidences").values()) {
                if (String.valueOf(str(e, "vehicleOwnerId")).equals(r.s("vehicleOwnerId"))) {
                    list.add(e);
                }
            }
            return ok(list);
        });
        b.route("/driverTicketContract/findContract", r -> ok(num(r.user("userId"), "ticketContract")));
        b.route("/driverTicketContract/viewContract", r -> ok(b.page("ticket.html", "委托收款协议（" + r.s("driverTicketType") + "）")));
        b.route("/driverTicketContract/signContract", r -> {
            r.user("userId").addProperty("ticketContract", 1);
            return answer(200, "签署成功", null);
        });
        b.route("/user/lifeCheck", r -> {
            b.record("lifeCheck", r);
            return done("检测通过");
        });
        b.route("/userDevice/findByUserId", r -> {
            JsonObject u = r.user("userId");
            JsonObject o = new JsonObject();
            o.addProperty("bindDeviceStatus", str(u, "deviceId") == null ? 0 : 1);
            o.addProperty("phoneModel", str(u, "phoneModel"));
            o.addProperty("phoneBrand", str(u, "phoneBrand"));
            return ok(o);
        });
        b.route("/user/bindDeviceGetVerifyCode", r -> {
            b.issueCode(r.s("telephone"));
            return done("验证码已发送");
        });
        b.route("/user/bindDevice", r -> {
            JsonObject u = r.user("userId");
            if (!b.codeOk(str(u, "telephone"), r.s("verifyCode"))) {
                return fail(406, "验证码错误");
            }
            if (str(u, "deviceId") != null) {
                return fail(413, "每个账号只能绑定1台设备，请先解绑");
            }
            for (JsonObject other : b.table("users").values()) {
                if (r.s("deviceId") != null && r.s("deviceId").equals(str(other, "deviceId"))) {
                    return fail(413, "该设备已被其他账号绑定");
                }
            }
            copy(r, u, "deviceId", "oaid");
            u.addProperty("bindSource", "Android");
            return done("绑定成功");
        });
        b.route("/user/unbindDevice", r -> {
            JsonObject u = r.user("userId");
            if (!b.codeOk(str(u, "telephone"), r.s("verifyCode"))) {
                return fail(406, "验证码错误");
            }
            if (str(u, "deviceId") == null) {
                return fail(500, "未绑定设备");
            }
            u.remove("deviceId");
            u.remove("bindSource");
            return done("解绑成功");
        });
    }

    /**
     * UserCenterResponse: counts of vehicles (those My vehicles lists), drivers, unread messages and waybills
     * per orderType; orderType4 is the badge of App待确认装货, so it counts orderType 9 (appAffirmLoad).
     */
    private static JsonObject center(Backend b, JsonObject u) {
        long uid = id(u, "userId");
        JsonObject o = new JsonObject();
        o.add("driverName", u.get("idCardName"));
        o.add("telephone", u.get("telephone"));
        o.add("headPortrait", u.get("headPortrait"));
        o.add("verifyDriver", u.get("verifyDriver"));
        o.add("driverStatus", u.get("userStatus"));
        o.addProperty("isBlacklist", num(u, "isBlacklist"));
        o.addProperty("riskControlCheckStatus", RiskControlApiRoutes.anyExpired(u, RiskControlApiRoutes.USER_DOCUMENTS) ? 1 : 0);
        o.addProperty("bindDeviceStatus", str(u, "deviceId") == null ? 0 : 1);
        o.addProperty("bindSource", str(u, "bindSource"));
        o.addProperty("messageCount", CommonApiRoutes.unread(b, uid));
        List<JsonObject> vehicles = b.vehiclesOf(uid, false);
        int drivers = 0;
        boolean vehicleExpired = false;
        for (JsonObject v : vehicles) {
            vehicleExpired |= RiskControlApiRoutes.anyExpired(v, RiskControlApiRoutes.VEHICLE_DOCUMENTS);
            if (id(v, "userId") == uid) {
                for (com.google.gson.JsonElement dv : v.getAsJsonArray("list")) {
                    drivers += id(dv.getAsJsonObject(), "driverId") != uid ? 1 : 0;
                }
            }
            if (v.has("defaultStatus") && v.get("defaultStatus").getAsBoolean() || !o.has("plateNumber")) {
                o.add("plateNumber", v.get("plateNumber"));
            }
        }
        o.addProperty("vehicleRiskControlStatus", vehicleExpired ? 1 : 0);
        o.addProperty("carCount", vehicles.size());
        o.addProperty("driverCount", drivers);
        for (int t = 0; t <= 5; t++) {
            int n = 0;
            for (JsonObject w : b.table("waybills").values()) {
                n += is(w, "userId", uid) && num(w, "orderType") == (t == 4 ? 9 : t) ? 1 : 0;
            }
            o.addProperty("orderType" + t, n);
        }
        return o;
    }

    private static void license(Backend.Request r, JsonObject u) {
        for (int i = 0; i < LICENSE.length; i += 2) {
            if (r.s(LICENSE[i]) != null) {
                u.addProperty(LICENSE[i + 1], r.s(LICENSE[i]));
            }
        }
    }

    private static JsonObject evidence(Backend b, long ownerId, String url) {
        JsonObject e = new JsonObject();
        e.addProperty("vehicleOwnerId", ownerId);
        e.addProperty("imageUrl", url);
        return b.insert("evidences", e);
    }

    private static JsonObject related(Backend b, long driverId, long vehicleId) {
        for (JsonObject dv : b.table("driverVehicles").values()) {
            if (is(dv, "driverId", driverId) && is(dv, "vehicleId", vehicleId) && num(dv, "inviteStatus") != 3) {
                return dv;
            }
        }
        return null;
    }

    /** DriverVehicle: a driver on a vehicle, inviteStatus 1 invited, 2 driver agreed, 3 refused, 4 owner confirmed (InviteStatusEnum). */
    private static JsonObject relate(Backend b, JsonObject driver, JsonObject v, int inviteStatus) {
        JsonObject dv = new JsonObject();
        dv.add("driverId", driver.get("userId"));
        dv.add("vehicleId", v.get("driverAttestationId"));
        dv.add("vehicleNo", v.get("plateNumber"));
        dv.addProperty("inviteStatus", inviteStatus);
        dv.add("driverStatus", driver.get("userStatus"));
        dv.add("driverName", driver.get("idCardName"));
        dv.add("telephone", driver.get("telephone"));
        dv.add("driverPhone", driver.get("telephone"));
        dv.add("driverIdCardCode", driver.get("idCardCode"));
        dv.add("headPortrait", driver.get("headPortrait"));
        dv.add("drivingLicenseUrl", driver.get("drivingLicenseUrl"));
        dv.addProperty("auditStatus", 1);
        dv.addProperty("isDelete", 0);
        dv.addProperty("putTime", Backend.now());
        return b.insert("driverVehicles", dv);
    }

    private static void registerVehicles(Backend b) {
        b.route("/vehicleType/findList", r -> ok(new ArrayList<>(b.table("vehicleTypes").values())));
        b.route("/vehicle/addVehicle", r -> {
            JsonObject u = r.user("userId");
            if (u == null) {
                return fail(401, "请先登录");
            }
            for (JsonObject v : b.table("vehicles").values()) {
                if (str(v, "plateNumber").equals(r.s("plateNumber"))) {
                    return fail(500, "该车辆已添加");
                }
            }
            JsonObject v = r.body.deepCopy();
            for (String k : new String[]{"driverAttestationId", "list", "vehicleTypeVO", "isChecked"}) {
                v.remove(k);
            }
            v.add("userId", u.get("userId"));
            // 审核中 (VehicleStatusEnum) until the platform approves it in its state
            v.addProperty("driverAttestationStatus", 0);
            v.addProperty("defaultStatus", b.vehiclesOf(id(u, "userId"), false).isEmpty());
            b.insert("vehicles", v);
            return ok("添加成功", String.valueOf(id(v, "driverAttestationId")));
        });
        b.route("/vehicle/updateCar", r -> {
            JsonObject v = b.find("vehicles", r.l("driverAttestationId"));
            if (v == null) {
                return fail(500, "车辆不存在");
            }
            copy(r, v, "plateNumber", "vehicleTypeId", "plateColor", "steerPapersBack", "steerPapers", "wayCarriage",
                    "wayCarriageVerso", "vehicleLicenseVerificationVoucher");
            // back to the audit state addVehicle gives a new vehicle
            v.addProperty("driverAttestationStatus", 0);
            return done("修改成功");
        });
        b.route("/vehicle/findCarListByUserId", r -> ok(b.vehiclesOf(r.l("userId"), true)));
        b.route("/vehicle/findCarById", r -> {
            JsonObject v = b.find("vehicles", r.l("driverAttestationId"));
            return v == null ? fail(500, "车辆不存在") : ok(b.vehicleView(v));
        });
        b.route("/vehicle/ownerUnbindVehicle", r -> {
            Long vid = r.l("driverAttestationId");
            JsonObject v = b.find("vehicles", vid);
            for (JsonObject w : b.table("waybills").values()) {
                if (is(w, "driverAttestationId", vid) && HomePageApiRoutes.RUNNING.contains(num(w, "orderType"))) {
                    return fail(500, "该车辆有未完成的运单");
                }
            }
            if (v != null && is(v, "userId", r.l("userId"))) {
                b.table("vehicles").remove(vid);
                b.table("driverVehicles").values().removeIf(dv -> is(dv, "vehicleId", vid));
            } else {
                b.table("driverVehicles").values().removeIf(dv -> is(dv, "vehicleId", vid) && is(dv, "driverId", r.l("userId")));
            }
            return done("解绑成功");
        });
        b.route("/vehicle/defaultVehicle", r -> {
            for (JsonObject v : b.vehiclesOf(r.l("userId"), false)) {
                b.find("vehicles", id(v, "driverAttestationId")).addProperty("defaultStatus", is(v, "driverAttestationId", r.l("driverAttestationId")));
            }
            return done("设置成功");
        });
        b.route("/driverTrailer/findTrailerQuantity", r -> {
            int n = 0;
            for (JsonObject v : b.vehiclesOf(r.l("userId"), false)) {
                n += v.has("trailer") && v.get("trailer").isJsonObject() ? 1 : 0;
            }
            return ok(n);
        });
        b.route("/vehicle/ownerAddDriver", r -> {
            JsonObject owner = r.user("userId");
            JsonObject driver = b.userByPhone(r.s("telephone"));
            JsonObject v = b.find("vehicles", r.l("driverAttestationId"));
            if (owner != null && r.s("telephone") != null && r.s("telephone").equals(str(owner, "telephone"))) {
                return answer(201, "不能添加自己为司机", null);
            }
            if (driver == null || v == null) {
                return fail(500, driver == null ? "该手机号未注册" : "车辆不存在");
            }
            if (related(b, id(driver, "userId"), id(v, "driverAttestationId")) != null) {
                return fail(500, "该司机已添加到此车辆");
            }
            relate(b, driver, v, 1);
            return done("邀请已发送");
        });
        b.route("/driverVehicle/driverAgreeBind", r -> invite(b, related(b, r.l("driverId"), r.l("vehicleId")), 2));
        b.route("/driverVehicle/driverRefuse", r -> invite(b, related(b, r.l("driverId"), r.l("vehicleId")), 3));
        b.route("/vehicle/ownerConfirmDriver", r -> invite(b, b.find("driverVehicles", r.l("id")), 4));
        b.route("/vehicle/ownerRefuseDriver", r -> invite(b, b.find("driverVehicles", r.l("id")), 3));
        b.route("/driverVehicle/findByDriverId", r -> {
            JsonObject u = r.user("driverId");
            JsonObject o = new JsonObject();
            for (JsonObject dv : b.table("driverVehicles").values()) {
                if (is(dv, "driverId", id(u, "userId")) && !o.has("driverVehicleId")) {
                    o.add("driverVehicleId", dv.get("id"));
                    o.add("driverAttestationId", dv.get("vehicleId"));
                    o.add("putTime", dv.get("putTime"));
                    o.add("chauffeurStatus", dv.get("inviteStatus"));
                }
            }
            String[] keys = {"userId", "userId", "telephone", "telephone", "driverName", "idCardName", "headPortrait",
                    "headPortrait", "drivingLicenseUrl", "drivingLicenseUrl", "drivingLicenseBackUrl", "drivingLicenseBackUrl",
                    "identityImageFront", "idCardFrontUrl", "identityImageVerso", "idCardBackUrl", "identityCardId", "idCardCode"};
            for (int i = 0; i < keys.length; i += 2) {
                o.addProperty(keys[i], str(u, keys[i + 1]));
            }
            return u == null ? fail(500, "用户不存在") : ok(o);
        });
        b.route("/driverVehicle/findById", r -> {
            JsonObject dv = b.find("driverVehicles", r.l("id"));
            if (dv == null) {
                return fail(500, "绑定关系不存在");
            }
            JsonObject o = new JsonObject();
            o.add("user", b.find("users", id(dv, "driverId")));
            o.add("driverVehicle", dv);
            return ok(o);
        });
    }

    private static JsonObject invite(Backend b, JsonObject dv, int status) {
        if (dv == null) {
            return fail(500, "绑定关系不存在");
        }
        dv.addProperty("inviteStatus", status);
        return done(status == 3 ? "已拒绝" : "绑定成功");
    }

    private static boolean party(JsonObject w, Long userId) {
        return w != null && (is(w, "userId", userId) || is(w, "ownerId", userId));
    }

    private static String contractUrl(Backend b, JsonObject w) throws java.io.IOException {
        if (!w.has("contractUrl")) {
            w.addProperty("contractUrl", b.page("contract.html", "运输合同：运单" + id(w, "grabsingleId")));
        }
        return str(w, "contractUrl");
    }

    private static void registerWaybills(Backend b) {
        Backend.Route sign = r -> {
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (w == null) {
                return fail(418, "合同不存在");
            }
            if (!party(w, r.l("userId"))) {
                return fail(419, "您无权签署该合同");
            }
            w.addProperty("contractSigned", 1);
            JsonObject o = new JsonObject();
            o.addProperty("viewUrl", contractUrl(b, w));
            return ok("签署成功", o);
        };
        b.route("/contract/invokeExtSign", sign);
        b.route("/fadada/invokeExtSign", sign);
        b.route("/contract/viewContract", r -> {
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (w == null) {
                return fail(418, "合同不存在");
            }
            if (!party(w, r.l("userId"))) {
                return fail(419, "您无权查看该合同");
            }
            JsonObject o = new JsonObject();
            o.addProperty("viewUrl", contractUrl(b, w));
            return ok(o);
        });
        b.route("/fadada/checkStatus", r -> {
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (!party(w, r.l("userId"))) {
                return fail(419, "您无权操作该运单");
            }
            return num(w, "contractSigned") == 1 ? done("已签署") : fail(417, "未签署合同");
        });
        b.route("/waybill/findAllGra", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : b.table("waybills").values()) {
                if (party(w, r.l("userId")) && (r.i("orderType") == null || num(w, "orderType") == r.i("orderType"))) {
                    list.add(w);
                }
            }
            Collections.reverse(list);
            JsonObject page = Backend.paged(list, r.i("pageNo"), 10, "grabSingleOrderList");
            return ok(page);
        });
        b.route("/waybill/cancel", r -> step(b, r, "userId", new int[]{0, 9, 5}, 4, "取消成功"));
        b.route("/waybill/confirm", r -> step(b, r, "userId", new int[]{0}, 9, "确认成功"));
        b.route("/waybill/order/load", r -> {
            JsonObject answer = step(b, r, "loginUserId", new int[]{0, 9, 5}, 11, "装车单上传成功");
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (num(answer, "status") == 200) {
                copy(r, w, "actualTonnage", "departImage", "departTime", "weightSysLoadWaybillId");
                w.addProperty("contractSigned", 1);
            }
            return answer;
        });
        b.route("/waybill/order/unload", r -> {
            Integer type = r.i("type");
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (type != null && (type == 1 || type == 2)) {
                if (!party(w, r.l("userId"))) {
                    return fail(419, "您无权操作该运单");
                }
                copy(r, w, type == 1 ? new String[]{"actualTonnage", "departImage", "departTime", "weightSysLoadWaybillId"}
                        : new String[]{"payTonnage", "unloadImage", "unloadTime", "weightSysUnloadWaybillId"});
                return done("修改成功");
            }
            JsonObject answer = step(b, r, "userId", new int[]{1, 12}, 12, "卸车单上传成功");
            if (num(answer, "status") == 200) {
                copy(r, w, "payTonnage", "unloadImage", "unloadTime", "weightSysUnloadWaybillId", "fuelAccountId");
                JsonObject account = account(b, w);
                w.add("account", account);
                // the fees the waybill detail shows: the account's, with no deductions or subsidies
                w.add("shouldFee", account.get("shouldFee"));
                w.add("actualFreight", account.get("finalFee"));
                for (String k : new String[]{"prepaymentAmount", "prepaidCommission", "losses", "trafficSubsidy", "oilCardFee",
                        "graOilCardSubsidy", "wipeZero"}) {
                    w.addProperty(k, BigDecimal.ZERO.setScale(2));
                }
            }
            return answer;
        });
        b.route("/waybill/putMessage", r -> {
            b.record("qrMessages", r);
            return done("发送成功");
        });
        b.route("/evaluate/driverToOwner", r -> {
            b.record("driverEvaluations", r);
            JsonObject w = b.find("waybills", r.l("GrabsingleId"));
            if (w != null && (num(w, "orderType") == 3 || num(w, "orderType") == 7)) {
                w.addProperty("orderType", 6);
            }
            return done("评价成功");
        });
        b.route("/evaluate/ownerToDriver", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : b.table("evaluations").values()) {
                if (is(e, "driverId", r.l("userId"))) {
                    list.add(e);
                }
            }
            return ok(Backend.paged(list, r.i("pageNo"), 10, "list"));
        });
        b.route("/carriage/getNearCarriage", r -> {
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject c : b.table("carriages").values()) {
                if (num(c, "carriageStatus") == 1) {
                    JsonObject v = b.carriageView(c, r.l("userId"));
                    v.addProperty("distance", meters(r.d("userLatitude"), r.d("userLongitude"), dbl(c, "startAddressLat"), dbl(c, "startAddressLng")));
                    near.add(v);
                }
            }
            near.sort(Comparator.comparingDouble(v -> dbl(v, "distance")));
            JsonArray list = new JsonArray();
            near.forEach(list::add);
            JsonObject o = new JsonObject();
            o.add("list", list);
            return ok(o);
        });
    }

    /** Great-circle distance in metres (the loading place of near goods from the driver). */
    private static long meters(double lat1, double lng1, double lat2, double lng2) {
        double h = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return Math.round(12742000 * Math.asin(Math.sqrt(h)));
    }

    /** Moves a waybill of the user (driver or owner) from one of the given orderTypes to the next one. */
    private static JsonObject step(Backend b, Backend.Request r, String userKey, int[] from, int to, String msg) {
        JsonObject w = b.find("waybills", r.l("grabsingleId"));
        if (!party(w, r.l(userKey))) {
            return fail(419, "您无权操作该运单");
        }
        for (int f : from) {
            if (num(w, "orderType") == f) {
                w.addProperty("orderType", to);
                return done(msg);
            }
        }
        return fail(500, "当前运单状态不能进行此操作");
    }

    /** Account of a finished waybill: freight = unit price x unloaded tons (unit 1) or per trip (unit 2). */
    private static JsonObject account(Backend b, JsonObject w) {
        JsonObject shipper = b.settings().getAsJsonObject("shipper");
        double tons = dbl(w, "payTonnage");
        BigDecimal fee = BigDecimal.valueOf(dbl(w, "carriage")).multiply(num(w, "unit") == 2 ? BigDecimal.ONE : BigDecimal.valueOf(tons))
                .setScale(2, RoundingMode.HALF_UP);
        JsonObject a = new JsonObject();
        a.addProperty("accountId", b.newId());
        a.add("userId", w.get("userId"));
        a.add("grabsingleId", w.get("grabsingleId"));
        a.addProperty("actualtonnage", dbl(w, "actualTonnage"));
        a.addProperty("paytonnage", tons);
        a.add("carriage", w.get("carriage"));
        a.addProperty("shouldFee", fee);
        a.addProperty("finalFee", fee);
        a.addProperty("accountStatus", 0);
        a.addProperty("paymentStatus", "未支付");
        a.addProperty("timeFee", Backend.now());
        for (String k : new String[]{"shipperOrgId", "shipperOrgName", "carrierOrgId", "carrierOrgName"}) {
            a.add(k, shipper.get(k));
        }
        return a;
    }

    private static void registerOthers(Backend b) {
        Backend.Route upload = r -> {
            String url = r.files.get("srcFile");
            return url == null ? fail(500, "未收到文件") : ok("上传成功", url);
        };
        b.route("/upload/picture", upload);
        b.route("/upload/uploadImage", upload);
        b.route("/message/findAllByUserId", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : b.table("messages").values()) {
                if (is(m, "userId", r.l("userId"))) {
                    list.add(0, m);
                }
            }
            return ok(Backend.paged(list, r.i("pageNo"), 10, "list"));
        });
        b.route("/message/findByMessageId", r -> {
            JsonObject m = b.find("messages", r.l("messageId"));
            if (m == null) {
                return fail(500, "消息不存在");
            }
            m.addProperty("messageStatus", 1);
            return ok(m);
        });
        b.route("/refund/findByRefundingCount", r -> {
            long n = 0;
            for (JsonObject f : b.table("refunds").values()) {
                n += is(f, "payerUserId", r.l("userId")) && num(f, "status") == 0 ? 1 : 0;
            }
            return ok(n);
        });
        b.route("/refund/findByPayerUserId", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : b.table("refunds").values()) {
                if (is(f, "payerUserId", r.l("userId")) && (r.i("status") == null || num(f, "status") == r.i("status"))) {
                    list.add(f);
                }
            }
            return ok(Backend.paged(list, r.i("pageNo"), r.i("pageSize"), "list"));
        });
        b.route("/refund/findById", r -> {
            JsonObject f = b.find("refunds", r.l("refundId"));
            return f == null ? fail(500, "退款单不存在") : ok(f);
        });
        b.route("/refund/refundPay", r -> {
            JsonObject f = b.find("refunds", r.l("refundId"));
            if (f == null || num(f, "status") != 0 && num(f, "status") != 3) {
                return fail(500, "该退款单不可支付");
            }
            JsonObject w = b.wallet(id(f, "payerUserId"));
            BigDecimal amount = dec(f, "amount");
            if (dec(w, "balance").compareTo(amount) < 0) {
                return fail(500, "钱包余额不足");
            }
            WalletApiRoutes.pay(w, amount.negate(), "退款支付");
            f.addProperty("status", 2);
            f.addProperty("bankTime", Backend.now());
            return done("支付成功");
        });
        b.route("/walletBalance/obtainCarrierDriverBalance", r -> ok(money(dec(b.wallet(r.l("userId")), "balance"))));
    }
}
