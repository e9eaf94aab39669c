/*
 * Hooks merchant money routes onto a StubServer that answer from rows Store keeps in memory and
 * change them in place, and every change to the wallet balance in this file goes through bill, so
 * each one leaves a bill row.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import server.StubServer.Fail;
import server.StubServer.Req;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in server, money part: wallet (balance, bills by month, withdraw, recharge orders that stay
 * unpaid, WeChat binding), agents and their balances, ticket orders with search, refunds, ticket
 * checking and deposit deduction, devices and their usage orders, and member cards.
 */
final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static final String[] ORDER_STATUS = {"", "未验票", "已验票", "已完成", "已退票"};

    /** Books a wallet bill and moves the balance by its amount. */
    static void bill(Req q, String type, String title, double amount, String userId) {
        q.s.add("bills", "id", obj("user_id", i(q.m, "user_id"), "pond_id", i(q.pond, "pond_id"), "type", type, "title", title,
                "amount", amount, "create_time", Store.now(), "pond_user_id", userId));
        q.m.addProperty("balance", Math.round((d(q.m, "balance") + amount) * 100) / 100.0);
    }

    /** "2024-5" or "2024-05" as "2024-05"; "" stays "". */
    static String month(String date) {
        String[] p = date.split("-");
        return p.length < 2 ? "" : p[0] + "-" + (p[1].length() == 1 ? "0" : "") + p[1];
    }

    static JsonObject billRow(JsonObject b) {
        double a = d(b, "amount");
        return obj("id", s(b, "id"), "title", s(b, "title"), "amount", Store.money(a), "amount_text", (a > 0 ? "+" : "") + Store.money(a),
                "type", s(b, "type"), "create_time", s(b, "create_time"), "create_time_text", s(b, "create_time"), "scheme", s(b, "scheme"));
    }

    /** Rows of the month asked (the current month when none), newest first, with the month's totals. */
    static JsonObject bills(Req q, List<JsonObject> all) {
        String m = month(q.p("date"));
        String shown = m.isEmpty() ? Store.today().substring(0, 7) : m;
        double in = 0, out = 0;
        List<JsonObject> rows = new ArrayList<>();
        all.sort(Comparator.comparing(b -> s((JsonObject) b, "create_time")).reversed());
        for (JsonObject b : all) {
            if (s(b, "create_time").startsWith(shown)) {
                if (d(b, "amount") > 0) in += d(b, "amount"); else out -= d(b, "amount");
                rows.add(billRow(b));
            }
        }
        JsonObject data = obj("month", obj("month_str", shown.replace("-", "年") + "月", "month_count", "收入¥" + Store.money(in) + " 支出¥" + Store.money(out)));
        return Store.page(data, "list", rows, q.page());
    }

    static void register(StubServer sv) {
        sv.on("/merchant/wallet/index", q -> {
            String action = q.p("action");
            Predicate<JsonObject> kind = action.equals("2") ? b -> d(b, "amount") > 0 : action.equals("1") ? b -> d(b, "amount") < 0
                    : action.equals("999") ? b -> s(b, "type").equals("withdraw") : b -> true;
            JsonObject data = bills(q, q.s.where("bills", b -> s(b, "user_id").equals(s(q.m, "user_id")) && kind.test(b)
                    && (q.p("pond_user_id").isEmpty() || s(b, "pond_user_id").equals(q.p("pond_user_id")))));
            data.addProperty("num", Store.money(d(q.m, "balance")));
            data.addProperty("recharge_btn", 2);
            data.addProperty("withdraw_btn", d(q.m, "balance") > 0 ? 2 : 1);
            return data;
        });
        sv.on("/merchant/wallet/checkwithdraw", q -> {
            JsonObject card = card(q);
            if (s(q.m, "open_id").isEmpty()) throw new Fail(-3, "绑定微信才可提现");
            q.msg = "可以提现";
            return obj("amount_tips", "可提现¥" + Store.money(d(q.m, "balance")) + "，手续费率" + Store.plain(d(q.m, "fee_rate") * 100) + "%",
                    "account_desc", s(card, "real_name"));
        });
        sv.on("/merchant/wallet/bindwechat", q -> {
            if (q.p("open_id").isEmpty()) throw new Fail(-1, "请微信授权");
            q.m.addProperty("open_id", q.p("open_id"));
            return q.ok("绑定成功");
        });
        sv.on("/merchant/wallet/withdraw", q -> {
            JsonObject card = card(q);
            double amount = q.d("amount");
            if (amount <= 0) throw new Fail(-1, "请输入提现金额");
            if (amount > d(q.m, "balance")) throw new Fail(-1, "余额不足，可提现¥" + Store.money(d(q.m, "balance")));
            if (!q.p("real_name").equals(s(card, "real_name"))) throw new Fail(-1, "姓名与银行卡开户名不一致");
            bill(q, "withdraw", "提现到" + s(card, "bank_name"), -amount, "");
            q.msg = "提现申请已提交";
            return obj("amount", Store.money(amount), "account_type_text", s(card, "bank_name"),
                    "fee_rate", Store.money(amount * d(q.m, "fee_rate")) + "（" + Store.plain(d(q.m, "fee_rate") * 100) + "%）");
        });
        sv.on("/merchant/wallet/miniReChargeInfo", q -> obj("pond_id", q.pondId()));
        sv.on("/merchant/wallet/recharge", q -> {
            if (q.d("amount") <= 0) throw new Fail(-1, "请输入充值金额");
            JsonObject r = q.s.add("recharges", "order_id", obj("user_id", i(q.m, "user_id"), "amount", q.d("amount"), "status", 0,
                    "order_sn", "RC" + System.currentTimeMillis(), "create_time", Store.now()));
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // The recharge row is saved with status 0 and no route here changes it, so the wallet
            // balance never rises. Its pay_info leaves appid, partnerid and sign empty and builds
            // prepayid from the order number, whereas a real WeChat Pay app payment needs those
            // fields filled in by the payment service.
            return obj("order_id", s(r, "order_id"), "order_sn", s(r, "order_sn"), "amount", Store.money(q.d("amount")),
                    "pay_info", obj("appid", "", "partnerid", "", "prepayid", "stub-" + s(r, "order_sn"), "package", "Sign=WXPay",
                            "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        });
        sv.on("/merchant/agent/manage", MoneyRoutes::agents);
        sv.on("/merchant/agent/balancerecharge", q -> {
            JsonObject a = q.s.find("agents", "pond_id", q.pondId());
            if (a == null) throw new Fail(-1, "本钓场还没有代理");
            if (q.d("amount") <= 0) throw new Fail(-1, "请输入充值金额");
            a.addProperty("balance", Math.round((d(a, "balance") + q.d("amount")) * 100) / 100.0);
            q.s.add("agent_logs", "id", obj("agent_id", i(a, "id"), "pond_id", i(a, "pond_id"), "title", "钓场充值", "amount", q.d("amount"), "create_time", Store.now()));
            return q.ok("充值成功");
        });
        sv.on("/merchant/agent/balancelog", q -> {
            String pond = q.p("pond_id").isEmpty() ? q.pondId() : q.p("pond_id");
            JsonObject a = q.s.find("agents", "pond_id", pond);
            boolean mine = a != null && (s(a, "pond_id").equals(q.pondId()) || s(a, "user_id").equals(s(q.m, "user_id")));
            return bills(q, mine ? q.s.where("agent_logs", l -> s(l, "agent_id").equals(s(a, "id"))) : new ArrayList<>());
        });
        sv.on("/merchant/order/orderlist", MoneyRoutes::orderList);
        sv.on("/merchant/order/refund", q -> refund(q, List.of(SalesRoutes.order(q, q.p("order_id")))));
        sv.on("/merchant/order/batchrefund", q -> {
            List<JsonObject> os = q.s.where("orders", o -> s(o, "ticket_id").equals(s(SalesRoutes.ticket(q, q.p("ticket_id")), "ticket_id")) && i(o, "status") == 1);
            if (os.isEmpty()) throw new Fail(-1, "当前没有可退票的用户");
            return refund(q, os);
        });
        sv.on("/merchant/order/reservelist", MoneyRoutes::reserveList);
        sv.on("/merchant/order/checkcode", q -> {
            String code = q.p("code").replaceAll(".*[?&=/]", "");
            JsonObject o = q.s.find("orders", "check_code", code);
            if (o == null || code.isEmpty() || !s(o, "pond_id").equals(q.pondId())) throw new Fail(-1, "无效的票码");
            if (i(o, "status") == 4) throw new Fail(-1, "该票已退");
            if (i(o, "status") >= 2) throw new Fail(-1, "该票已于" + s(o, "use_time") + "验过");
            o.addProperty("status", 2);
            o.addProperty("use_time", Store.now());
            JsonObject t = q.s.find("tickets", "ticket_id", s(o, "ticket_id"));
            q.msg = "验票成功";
            return obj("order_id", s(o, "order_id"), "scheme", SalesRoutes.scheme("toast", "text",
                    "验票成功：" + s(CoreRoutes.user(q, s(o, "user_id")), "nickname") + " " + s(t, "title")));
        });
        sv.on("/merchant/order/deductdepositinfo", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("order_id"));
            JsonObject dep = deposit(o);
            int st = i(dep, "status");
            return obj("buttonStatus", st == 1, "remark", s(dep, "remark"), "statusArray", List.of(
                    obj("title", "支付押金", "desc", "¥" + Store.money(d(dep, "amount")) + " " + s(o, "buy_time"), "status", 2),
                    obj("title", "扣除押金", "desc", st == 2 ? s(dep, "time") : "", "status", st == 2 ? 2 : st == 3 ? 3 : 1),
                    obj("title", "退还押金", "desc", st == 3 ? s(dep, "time") : "", "status", st == 3 ? 2 : st == 2 ? 3 : 1)));
        });
        sv.on("/merchant/order/deductdeposit", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("order_id"));
            JsonObject dep = deposit(o);
            if (i(dep, "status") != 1) throw new Fail(-1, "押金已处理，不能扣除");
            dep.addProperty("status", 2);
            dep.addProperty("time", Store.now());
            if (!q.p("remark").isEmpty()) dep.addProperty("remark", q.p("remark"));
            bill(q, "income", "押金扣除-订单" + s(o, "order_id"), d(dep, "amount"), s(o, "user_id"));
            return q.ok("押金已扣除");
        });
        Devices.register(sv);
        Cards.register(sv);
    }

    private static JsonObject card(Req q) {
        JsonObject card = q.m.has("bank_card") && q.m.get("bank_card").isJsonObject() ? q.m.getAsJsonObject("bank_card") : null;
        if (card == null) throw new Fail(-3001, "请先绑定银行卡");
        return card;
    }

    private static JsonObject deposit(JsonObject o) {
        if (!o.has("deposit") || d(o.getAsJsonObject("deposit"), "amount") <= 0) throw new Fail(-1, "该订单没有押金");
        return o.getAsJsonObject("deposit");
    }

    private static Object agents(Req q) {
        JsonObject a = q.s.find("agents", "pond_id", q.pondId());
        JsonObject u = a == null ? null : CoreRoutes.user(q, s(a, "user_id"));
        List<JsonObject> ponds = new ArrayList<>();
        double total = 0;
        for (JsonObject x : q.s.where("agents", x -> s(x, "user_id").equals(s(q.m, "user_id")))) {
            JsonObject p = q.s.find("ponds", "pond_id", s(x, "pond_id"));
            boolean prepaid = i(x, "agent_type") == 1;
            total += prepaid ? d(x, "balance") : 0;
            ponds.add(obj("pond_id", s(x, "pond_id"), "pond_name", s(p, "pond_name"), "thumb", q.url(s(p, "thumb")), "create_time", s(x, "create_time"),
                    "agency_mode", prepaid ? "预存代理" : "分成代理", "balance_price", prepaid ? Store.money(d(x, "balance")) : "",
                    "buttons", List.of(obj("text", "余额流水", "name", "余额流水", "style", "white", "alert", "", "umeng_stats_param", "",
                            "scheme", SalesRoutes.scheme("agent_balance_water", "pond_id", s(x, "pond_id"))))));
        }
        JsonObject out = obj("view_angle", a != null ? 1 : 2, "rule_url", "/html/rule/agent",
                "agent", a == null ? null : obj("user_id", s(a, "user_id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "mobile", s(u, "mobile"),
                        "create_time_text", s(a, "create_time") + " 成为代理", "desc", "代理" + s(q.pond, "pond_name") + "的鱼票",
                        "agent_type", i(a, "agent_type"), "agent_type_text", i(a, "agent_type") == 1 ? "预存代理" : "分成代理",
                        "balance_price", Store.money(d(a, "balance")), "balance_scheme", SalesRoutes.scheme("agent_balance_water", "pond_id", q.pondId())),
                "agent_num", ponds.size(), "agent_num_text", ponds.size() + "个钓场", "total_balance", Store.money(total),
                "total_balance_text", "¥" + Store.money(total), "wallet", obj("name", "我的钱包", "scheme", "jingou://wallet"));
        return Store.page(out, "ponds", ponds, q.page());
    }

    static JsonObject orderRow(Req q, JsonObject o) {
        JsonObject t = q.s.find("tickets", "ticket_id", s(o, "ticket_id"));
        JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
        boolean dep = o.has("deposit") && d(o.getAsJsonObject("deposit"), "amount") > 0;
        return obj("order_id", s(o, "order_id"), "ticket_id", s(o, "ticket_id"), "pond_id", s(o, "pond_id"), "status", i(o, "status"),
                "status_text", ORDER_STATUS[i(o, "status")], "buyer", s(u, "nickname") + " " + s(u, "mobile"), "thumb", s(u, "avatar"),
                "buy_time_text", "购买时间：" + s(o, "buy_time"), "num_text", "x" + Math.max(1, i(o, "num")), "price_text", "¥" + Store.money(d(o, "real_amount")),
                "play_method_text", t == null ? "" : q.s.optName("play_method", s(t, "play_method")), "time_text", t == null ? "" : s(t, "date") + " " + SalesRoutes.timeText(t),
                "collect_fish_text", i(o, "collect_status") == 2 ? "已收鱼¥" + Store.money(d(o, "collect_amount")) : d(o, "weight") > 0 ? "渔获" + Store.plain(d(o, "weight")) + "斤" : "",
                "scheme", dep ? SalesRoutes.scheme("deposit_deduct", "id", s(o, "order_id")) : "");
    }

    private static Object orderList(Req q) {
        int type = q.i("type");
        String kw = q.p("keyword");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> os = q.s.where("orders", o -> s(o, "pond_id").equals(q.pondId())
                && (q.p("ticket_id").isEmpty() || s(o, "ticket_id").equals(q.p("ticket_id"))) && (type == 0 || i(o, "status") == type));
        os.sort(Comparator.comparing(o -> s((JsonObject) o, "buy_time")).reversed());
        for (JsonObject o : os) {
            JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
            String field = q.p("search_type").equals("2") ? s(o, "order_id") + s(o, "order_sn") : q.p("search_type").equals("3") ? s(u, "mobile") : s(u, "nickname");
            if (type == 0 && !field.contains(kw)) continue;
            rows.add(orderRow(q, o));
        }
        return Store.page(new JsonObject(), "orders", rows, q.page());
    }

    private static Object refund(Req q, List<JsonObject> os) {
        String reason = q.s.optName("refund_reasons", q.p("reason_type"));
        if (reason.isEmpty()) throw new Fail(-1, "请选择退票原因");
        for (JsonObject o : os) if (i(o, "status") != 1) throw new Fail(-1, "已验票的订单不能线上退票");
        double total = 0;
        for (JsonObject o : os) {
            o.addProperty("status", 4);
            o.addProperty("refund_reason", reason);
            o.addProperty("refund_time", Store.now());
            double back = d(o, "real_amount") + (o.has("deposit") && i(o.getAsJsonObject("deposit"), "status") == 1 ? d(o.getAsJsonObject("deposit"), "amount") : 0);
            if (o.has("deposit")) o.getAsJsonObject("deposit").addProperty("status", 3);
            total += back;
        }
        bill(q, "expense", "退票（" + reason + "）" + os.size() + "单", -total, "");
        return q.ok("已退票" + os.size() + "单，退款¥" + Store.money(total));
    }

    private static Object reserveList(Req q) {
        JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
        List<JsonObject> users = new ArrayList<>(), deps = new ArrayList<>();
        int unrefund = 0, waitPay = 0;
        for (JsonObject o : q.s.where("orders", o -> s(o, "ticket_id").equals(s(t, "ticket_id")))) {
            JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
            boolean refunded = i(o, "status") == 4;
            if (i(o, "status") == 1) unrefund++;
            users.add(obj("user_id", i(o, "user_id"), "order_id", s(o, "order_id"), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"),
                    "pay_time_text", s(o, "buy_time"), "use_time_text", s(o, "use_time").isEmpty() ? "未验票" : s(o, "use_time"),
                    "real_amount_text", "¥" + Store.money(d(o, "real_amount")), "is_refund", refunded ? 1 : 0));
            if (o.has("deposit") && d(o.getAsJsonObject("deposit"), "amount") > 0) {
                JsonObject dep = o.getAsJsonObject("deposit");
                boolean paid = i(dep, "status") >= 1;
                if (!paid) waitPay++;
                deps.add(obj("order_id", s(o, "order_id"), "user_id", s(o, "user_id"), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"),
                        "pay_time_text", s(o, "buy_time"), "use_time_text", s(o, "use_time"), "real_amount_text", "¥" + Store.money(d(dep, "amount")),
                        "is_refund", i(dep, "status") == 3 ? 1 : 0, "is_paid", paid ? 1 : 0,
                        "btn_text", i(dep, "status") == 1 ? "扣押金" : i(dep, "status") == 2 ? "已扣除" : i(dep, "status") == 3 ? "已退还" : "待支付"));
            }
        }
        return obj("ticket", obj("ticket_id", i(t, "ticket_id"), "title", s(t, "title"), "sub_title", SalesRoutes.subTitle(q, t),
                        "sale_num", SalesRoutes.sold(q.s, t).size() + "/" + i(t, "total_num")),
                "user_list", users, "refund_reasons", q.s.options("refund_reasons", ""), "has_unrefund", unrefund > 0 ? 2 : 1,
                "deposit", obj("title", "押金", "sub_title", "押金¥" + s(t, "deposit_price") + "/人", "wait_pay_num", waitPay, "list", deps));
    }
}
