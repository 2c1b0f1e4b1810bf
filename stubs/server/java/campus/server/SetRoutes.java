package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The settings' routes: the account's binding of a phone, a mail address and third-party
 * accounts (whose rows in "thirdParty" third-party login reads), the password reset by SMS or
 * mail, the feedback and the suggestions. A code "sent" by SMS or mail is kept in
 * "verificationCodes" (to, purpose, code, userId); the newest one for its address and purpose
 * counts, and it is used up once it served.
 */
public class SetRoutes extends Routes {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    private final SecureRandom random = new SecureRandom();

    public SetRoutes(Store store) {
        super(store);
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/set/setHttp_";
        server.route(p + "checkBindState.html", this::bindState);
        server.route(p + "checkThirdPartyState.html", this::thirdPartyState);
        server.route(p + "bindThirdParty.html", this::bindThirdParty);
        server.route(p + "unBindThirdParty.html", this::unBindThirdParty);
        server.route(p + "getVerificationCodeForBindingMobile.html", this::codeForBindingMobile);
        server.route(p + "bindingMobile.html", this::bindingMobile);
        server.route(p + "getUnbindVerificationCodeForMobile.html", this::codeForUnbindingMobile);
        server.route(p + "unbindMobile.html", this::unbindMobile);
        server.route(p + "getActiveCodeForBindingEmail.html", this::codeForBindingEmail);
        server.route(p + "bindingEmail.html", this::bindingEmail);
        server.route(p + "getActiveCodeUnbindByEmail.html", this::codeForUnbindingEmail);
        server.route(p + "unbindingEmail.html", this::unbindingEmail);
        server.route(p + "forgetPasswordCodeForMobile.html", r -> resetCode(r, "phone", "该手机号未绑定任何帐号"));
        server.route(p + "forgetPasswordCodeForEmail.html", r -> resetCode(r, "email", "该邮箱未绑定任何帐号"));
        server.route(p + "findPasswordByMobile.html", this::findPasswordByMobile);
        server.route(p + "submitFeedBack.html", r -> keepText(r, "feedback"));
        // CommonApi.upLoadFeedBack names the vendor's address; routes go by path alone
        server.route("zftal-mobile/commonHttp/commonHttp_submitSuggest.html", r -> keepText(r, "suggestions"));
    }

    /** The phone (sjhm) and mail address bound to the user, "" for none. */
    private Object bindState(Request r) {
        JsonObject user = r.requireUser();
        JsonObject info = new JsonObject();
        info.addProperty("sjhm", value(user, "phone"));
        info.addProperty("email", value(user, "email"));
        return info;
    }

    private Object thirdPartyState(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonArray list = new JsonArray();
        for (JsonObject row : store.find("thirdParty", b -> userId.equals(Store.str(b, "userId")))) {
            JsonObject item = new JsonObject();
            item.addProperty("opentype", Store.str(row, "opentype"));
            item.addProperty("openid", Store.str(row, "openid"));
            list.add(item);
        }
        return list;
    }

    /** Binds the account of the type (1 QQ, 2 WeChat, 3 Sina) to the user, in place of an earlier one. */
    private synchronized Object bindThirdParty(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String openid = r.require("openid");
        String opentype = openType(r);
        JsonObject other = store.first("thirdParty", b -> openid.equals(Store.str(b, "openid")));
        if (other != null && !userId.equals(Store.str(other, "userId"))) {
            throw new CampusServer.ApiError("该帐号已绑定其他用户");
        }
        store.delete("thirdParty", b -> userId.equals(Store.str(b, "userId")) && opentype.equals(Store.str(b, "opentype")));
        JsonObject row = new JsonObject();
        row.addProperty("openid", openid);
        row.addProperty("userId", userId);
        row.addProperty("opentype", opentype);
        store.insert("thirdParty", row);
        return "绑定成功";
    }

    private synchronized Object unBindThirdParty(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String opentype = openType(r);
        if (!store.delete("thirdParty", b -> userId.equals(Store.str(b, "userId")) && opentype.equals(Store.str(b, "opentype")))) {
            throw new CampusServer.ApiError("尚未绑定该帐号");
        }
        return "解绑成功";
    }

    private static String openType(Request r) {
        String opentype = r.require("opentype");
        if (!opentype.matches("[123]")) throw new CampusServer.ApiError("400", "未知的帐号类型");
        return opentype;
    }

    private Object codeForBindingMobile(Request r) {
        JsonObject user = r.requireUser();
        String mobile = r.require("mobile");
        if (!MOBILE.matcher(mobile).matches()) throw new CampusServer.ApiError("手机格式不正确");
        requireFree("phone", mobile, user, "该手机号已绑定其他帐号");
        return send(mobile, "bindMobile", user);
    }

    private Object bindingMobile(Request r) {
        JsonObject user = r.requireUser();
        String mobile = r.require("mobile");
        requireFree("phone", mobile, user, "该手机号已绑定其他帐号");
        use(mobile, "bindMobile", user, r.get("msgCode"));
        user.addProperty("phone", mobile);
        return "绑定成功";
    }

    private Object codeForUnbindingMobile(Request r) {
        JsonObject user = r.requireUser();
        String phone = requireOwn(user, "phone", r.require("loginName"), "该手机号未绑定当前帐号");
        return send(phone, "unbindMobile", user);
    }

    private Object unbindMobile(Request r) {
        JsonObject user = r.requireUser();
        String phone = requireOwn(user, "phone", r.require("loginName"), "该手机号未绑定当前帐号");
        use(phone, "unbindMobile", user, r.get("verificationCode"));
        user.addProperty("phone", "");
        return "解绑成功";
    }

    private Object codeForBindingEmail(Request r) {
        JsonObject user = r.requireUser();
        String account = r.require("account");
        if (!EMAIL.matcher(account).matches()) throw new CampusServer.ApiError("邮箱格式不正确");
        requireFree("email", account, user, "该邮箱已绑定其他帐号");
        return send(account, "bindEmail", user);
    }

    /** The address is the one the user's newest binding code went to. */
    private Object bindingEmail(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        JsonObject sent = newest(store.find("verificationCodes", c -> "bindEmail".equals(Store.str(c, "purpose"))
                && userId.equals(Store.str(c, "userId"))));
        if (sent == null) throw new CampusServer.ApiError("请先获取验证码");
        String email = Store.str(sent, "to");
        use(email, "bindEmail", user, r.get("code"));
        user.addProperty("email", email);
        return "绑定成功";
    }

    private Object codeForUnbindingEmail(Request r) {
        JsonObject user = r.requireUser();
        String email = requireOwn(user, "email", r.require("mail"), "该邮箱未绑定当前帐号");
        return send(email, "unbindEmail", user);
    }

    private Object unbindingEmail(Request r) {
        JsonObject user = r.requireUser();
        String email = requireOwn(user, "email", r.require("email"), "该邮箱未绑定当前帐号");
        use(email, "unbindEmail", user, r.get("message"));
        user.addProperty("email", "");
        return "解绑成功";
    }

    /**
     * A reset code by SMS or mail to the account (Base64, as the reset screens send it), which must
     * be the phone or the address bound to a user.
     */
    private Object resetCode(Request r, String field, String unknown) {
        String account = base64(r.require("account"));
        if (!"findpwd".equals(base64(r.require("type")))) throw new CampusServer.ApiError("400", "未知的业务类型");
        JsonObject user = store.first("users", u -> account.equals(Store.str(u, field)));
        if (user == null) throw new CampusServer.ApiError(unknown);
        return send(account, "findpwd", user);
    }

    private Object findPasswordByMobile(Request r) {
        String phone = base64(r.require("username"));
        String code = base64(r.require("code"));
        String password = base64(r.require("password"));
        JsonObject user = store.first("users", u -> phone.equals(Store.str(u, "phone")));
        if (user == null) throw new CampusServer.ApiError("该手机号未绑定任何帐号");
        if (password.isEmpty()) throw new CampusServer.ApiError("请输入新密码");
        use(phone, "findpwd", user, code);
        user.addProperty("password", password);
        return "密码修改成功";
    }

    /** A feedback or a suggestion of the user, with the pictures sent as its file parts. */
    private Object keepText(Request r, String table) {
        JsonObject user = r.requireUser();
        String content = r.get("content", "").trim();
        if (content.isEmpty()) throw new CampusServer.ApiError("400", "请输入内容");
        JsonArray pictures = new JsonArray();
        for (Request.Upload file : r.files.values()) {
            if (file.bytes.length > 0) pictures.add(store.saveFile(file.fileName, file.bytes));
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.str(user, "userId"));
        row.addProperty("name", Store.str(user, "name"));
        row.addProperty("content", content);
        row.add("pictures", pictures);
        row.addProperty("time", Store.nowToMinute());
        store.insert(table, row);
        return "提交成功";
    }

    /** "Sends" a new code to the address: it is kept for the check that follows. */
    private String send(String to, String purpose, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("to", to);
        row.addProperty("purpose", purpose);
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        row.addProperty("userId", Store.str(user, "userId"));
        store.insert("verificationCodes", row);
        return "发送成功";
    }

    /** Checks the code against the newest one sent to the address for the purpose, and uses it up. */
    private void use(String to, String purpose, JsonObject user, String code) {
        String userId = Store.str(user, "userId");
        List<JsonObject> sent = store.find("verificationCodes", c -> to.equals(Store.str(c, "to"))
                && purpose.equals(Store.str(c, "purpose")) && userId.equals(Store.str(c, "userId")));
        JsonObject newest = newest(sent);
        if (newest == null || code == null || !code.trim().equals(Store.str(newest, "code"))) {
            throw new CampusServer.ApiError("验证码错误");
        }
        store.delete("verificationCodes", sent::contains);
    }

    private static JsonObject newest(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private void requireFree(String field, String value, JsonObject user, String taken) {
        String userId = Store.str(user, "userId");
        if (store.first("users", u -> value.equals(Store.str(u, field)) && !userId.equals(Store.str(u, "userId"))) != null) {
            throw new CampusServer.ApiError(taken);
        }
    }

    private static String requireOwn(JsonObject user, String field, String value, String message) {
        if (!value.equals(value(user, field))) throw new CampusServer.ApiError(message);
        return value;
    }

    private static String value(JsonObject row, String name) {
        String value = Store.str(row, name);
        return value == null ? "" : value;
    }

    /** A value the reset screens send in Base64 (with a line break at the end). */
    private static String base64(String value) {
        try {
            return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            throw new CampusServer.ApiError("400", "参数格式错误");
        }
    }
}
