package com.drarilin.duomengda.backend;

import com.google.gson.JsonObject;

import static com.drarilin.duomengda.backend.Backend.is;
import static com.drarilin.duomengda.backend.Backend.num;
import static com.drarilin.duomengda.backend.Backend.ok;

/** Paths of main.api.CommonApi: message state and deletion, newest app version. */
final class CommonApiRoutes {
    private CommonApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/message/findByStatus", r -> {
            int unread = unread(b, r.l("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("messageCount", unread);
            o.addProperty("messageStatus", unread > 0 ? 0 : 1);
            return ok(o);
        });
        b.route("/message/deleteMessageAll", r -> {
            b.table("messages").values().removeIf(m -> is(m, "userId", r.l("userId")));
            return ok("删除成功", "删除成功");
        });
        b.route("/message/deleteMessage", r -> {
            b.table("messages").remove(r.l("messageId"));
            return ok("删除成功", "删除成功");
        });
        b.route("/appVersion/findNewVersion", r -> {
            b.record("phoneInfo", r);
            return ok(b.settings().get("version"));
        });
    }

    static int unread(Backend b, Long userId) {
        int n = 0;
        for (JsonObject m : b.table("messages").values()) {
            n += is(m, "userId", userId) && num(m, "messageStatus") == 0 ? 1 : 0;
        }
        return n;
    }
}
