package com.drarilin.duomengda.backend;

import com.google.gson.JsonObject;

import static com.drarilin.duomengda.backend.Backend.answer;
import static com.drarilin.duomengda.backend.Backend.ok;

/**
 * Paths of mine.api.RiskControlApi: each document is judged by the validity end date (yyyy-MM-dd) stored
 * for it on the user or vehicle: past today it answers 0 with a message naming the document, else 1 (passed).
 */
final class RiskControlApiRoutes {
    /** Check name, key of the stored end date, document name: the user's documents. */
    static final String[] USER_DOCUMENTS = {"idCard", "idCardEndDate", "身份证",
            "drivingLicenseCard", "drivingLicenseValidDate", "驾驶证",
            "drivingLicenseVoucher", "drivingLicenseVerificationVoucherEndDate", "驾驶证核验凭证"};
    /** The same for a vehicle: the scrap check judges the vehicle licence. */
    static final String[] VEHICLE_DOCUMENTS = {"vehicleLicenseScrap", "vehicleLicenseDateEnd", "行驶证",
            "vehicleLicenseVoucher", "vehicleLicenseVerificationVoucherEndDate", "行驶证核验凭证"};

    private RiskControlApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/riskControl/checkUserRiskStatus", r -> ok(checks(b.find("users", r.l("userId")), USER_DOCUMENTS)));
        b.route("/riskControl/checkVehicleRiskStatus", r -> ok(checks(b.find("vehicles", r.l("driverAttestationId")), VEHICLE_DOCUMENTS)));
    }

    private static JsonObject checks(JsonObject holder, String[] documents) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < documents.length; i += 3) {
            boolean expired = expired(holder, documents[i + 1]);
            o.add(documents[i], answer(200, expired ? documents[i + 2] + "已过期，请重新认证" : "正常", expired ? 0 : 1));
        }
        return o;
    }

    /** Whether one of the holder's documents has expired (the user centre's risk statuses). */
    static boolean anyExpired(JsonObject holder, String[] documents) {
        boolean expired = false;
        for (int i = 0; i < documents.length; i += 3) {
            expired |= expired(holder, documents[i + 1]);
        }
        return expired;
    }

    static boolean expired(JsonObject holder, String endKey) {
        String end = Backend.str(holder, endKey);
        return end != null && end.matches("\\d{4}-\\d{2}-\\d{2}.*") && end.substring(0, 10).compareTo(Backend.now().substring(0, 10)) < 0;
    }
}
