package com.drarilin.duomengda.backend;

import com.google.gson.JsonObject;

import static com.drarilin.duomengda.backend.Backend.answer;
import static com.drarilin.duomengda.backend.Backend.fail;
import static com.drarilin.duomengda.backend.Backend.ok;

/** Paths of mine.api.LoginApi: SMS login, WeChat login (code "x" stands for openId "wx-x"), activation. */
final class LoginApiRoutes {
    private LoginApiRoutes() {
    }

    static void register(Backend b) {
        b.route("/ipAddress/getIP", r -> ok(b.settings().get("ip")));
        b.route("/login/toLogin", r -> {
            b.issueCode(r.s("telephone"));
            return ok("验证码已发送", "验证码已发送");
        });
        b.route("/login/loginin", r -> {
            String phone = r.s("telephone");
            if (!b.codeOk(phone, r.s("localNumber"))) {
                return fail(406, "验证码错误");
            }
            JsonObject u = b.userByPhone(phone);
            return login(b, u == null ? b.newUser(phone) : u);
        });
        b.route("/login/wxAutoLogin", r -> {
            // The openId here is just the code with a "wx-" prefix and the access token is made up
            // the same way, unlike WeChat OAuth, where the server exchanges the code with WeChat
            // for an access token and openId.
            String openId = "wx-" + r.s("code");
            for (JsonObject u : b.table("users").values()) {
                if (openId.equals(Backend.str(u, "openId"))) {
                    return login(b, u);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("openId", openId);
            data.addProperty("accessToken", "wx-access-" + r.s("code"));
            return answer(417, "请绑定手机号", data);
        });
        b.route("/login/wxAccessLogin", r -> {
            String phone = r.s("telephone");
            if (!b.codeOk(phone, r.s("localNumber"))) {
                return fail(406, "验证码错误");
            }
            JsonObject u = b.userByPhone(phone);
            u = u == null ? b.newUser(phone) : u;
            u.addProperty("openId", r.s("openId"));
            return login(b, u);
        });
        b.route("/user/activate", r -> {
            JsonObject u = b.userByPhone(r.s("phone"));
            if (u == null) {
                return fail(500, "用户不存在");
            }
            u.addProperty("activated", true);
            return ok("激活成功", b.loginResult(u));
        });
    }

    private static JsonObject login(Backend b, JsonObject u) {
        if (u.has("activated") && !u.get("activated").getAsBoolean()) {
            JsonObject data = new JsonObject();
            data.add("telephone", u.get("telephone"));
            return answer(517, "账号已注销，请先激活", data);
        }
        return ok("登录成功", b.loginResult(u));
    }
}
