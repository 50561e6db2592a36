package com.drarilin.duomengda.backend;

import com.google.gson.JsonObject;

import static com.drarilin.duomengda.backend.Backend.answer;
import static com.drarilin.duomengda.backend.Backend.ok;

/** Paths of mine.api.RiskControlApi: every check answers 1 (passed) unless the user or vehicle holds a *RiskControlStatus (then 0). */
final class RiskControlApiRoutes {
    private RiskControlApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/riskControl/checkUserRiskStatus", r -> {
            JsonObject u = b.find("users", r.l("userId"));
            int s = Backend.num(u, "idCardRiskControlStatus");
            return ok(checks(s, "idCard", "drivingLicenseCard", "drivingLicenseVoucher"));
        });
        b.route("/riskControl/checkVehicleRiskStatus", r -> {
            JsonObject v = b.find("vehicles", r.l("driverAttestationId"));
            int s = Backend.num(v, "vehicleLicenseRiskControlStatus");
            return ok(checks(s, "vehicleLicenseVoucher", "vehicleLicenseScrap"));
        });
    }

    private static JsonObject checks(int status, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) {
            o.add(n, answer(200, status == 0 ? "正常" : "证件已过期，请重新认证", status == 0 ? 1 : 0));
        }
        return o;
    }
}
