package com.drarilin.duomengda.backend;

import static com.drarilin.duomengda.backend.Backend.ok;

/** Path of waybillLocation.api.WaybillLocationApi: reported positions are kept in records("waybillLocation"). */
final class WaybillLocationApiRoutes {
    private WaybillLocationApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/waybillLocation/add", r -> {
            b.record("waybillLocation", r);
            return ok("上报成功", "上报成功");
        });
    }
}
