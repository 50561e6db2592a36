package com.drarilin.duomengda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.drarilin.duomengda.backend.Backend.fail;
import static com.drarilin.duomengda.backend.Backend.ok;

/** Paths of provinceLocation.api.WaybillApi: pound OCR (seeded answer), payees of a waybill, province log. */
final class WaybillApiRoutes {
    private WaybillApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/ocr/weightPoundIdentify", r -> ok(b.settings().get("pound")));
        b.route("/waybill/findPayees", r -> {
            JsonObject w = b.find("waybills", r.l("grabsingleId"));
            if (w == null) {
                return fail(500, "运单不存在");
            }
            Integer type = r.i("payeeType");
            JsonObject payee = b.find("users", Backend.id(w, type != null && type == 2 ? "ownerId" : "userId"));
            JsonArray list = new JsonArray();
            if (payee != null) {
                list.add(payee);
            }
            return ok(list);
        });
        b.route("/provinceLocationLog/add", r -> {
            b.record("provinceLocationLog", r);
            return ok("保存成功", "保存成功");
        });
    }
}
