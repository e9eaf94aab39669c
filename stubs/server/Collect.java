package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Req;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in server, fish collection ("收鱼"): the anglers' catches by ticket and position, the
 * compensation setting, staging, and the merchant paying for the fish out of its wallet.
 */
final class Collect {
    private Collect() {
    }

    /** Orders in the collect lists: checked-in orders, type 1 not yet paid for, type 2 paid. */
    private static List<JsonObject> orders(Req q, JsonObject t) {
        String type = q.p("type").isEmpty() ? "1" : q.p("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : SalesRoutes.sold(q.s, t)) {
            if (i(o, "status") < 2 || (i(o, "collect_status") == 2) != type.equals("2")) continue;
            JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
            String kw = q.p("keyword"), st = q.p("search_type");
            boolean hit = kw.isEmpty()
                    || (st.isEmpty() || st.equals("1")) && s(o, "number").equals(kw)
                    || (st.isEmpty() || st.equals("2")) && s(u, "nickname").contains(kw)
                    || (st.isEmpty() || st.equals("3")) && s(u, "mobile").contains(kw);
            if (hit) out.add(o);
        }
        return out;
    }

    /** The asked ticket, else the pond's open tickets (of the month asked as "year-month", if any). */
    private static List<JsonObject> tickets(Req q) {
        if (!q.p("ticket_id").isEmpty()) return List.of(SalesRoutes.ticket(q, q.p("ticket_id")));
        String month = MoneyRoutes.month(q.p("date"));
        return q.s.where("tickets", t -> s(t, "pond_id").equals(q.pondId()) && i(t, "status") == 1 && s(t, "date").startsWith(month));
    }

    /** Weight after the ticket's compensation setting (tare_action 1 adds, 2 takes off, per angler). */
    static double weight(JsonObject t, JsonObject o) {
        double tare = i(t, "tare_action") == 1 ? d(t, "tare_action_num") : i(t, "tare_action") == 2 ? -d(t, "tare_action_num") : 0;
        return d(o, "weight") <= 0 ? 0 : Math.max(0, d(o, "weight") + tare);
    }

    static double amount(JsonObject t, JsonObject o) {
        return weight(t, o) * d(t, "collect_fish_price") + d(o, "other_amount");
    }

    private static boolean selectable(JsonObject o) {
        return i(o, "collect_status") < 2 && d(o, "weight") > 0;
    }

    private static boolean abnormal(JsonObject o) {
        if (o.has("weighs")) for (JsonElement w : o.getAsJsonArray("weighs")) if (!s(w.getAsJsonObject(), "err").isEmpty()) return true;
        return false;
    }

    /** The fields a seat row shares in both list forms. */
    private static JsonObject seat(Req q, JsonObject t, JsonObject o) {
        JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
        return obj("thumb", s(u, "avatar"), "left_title", s(u, "nickname"), "left_desc", s(u, "mobile"),
                "right_title", "¥" + Store.money(amount(t, o)), "right_desc", Store.plain(weight(t, o)) + "斤",
                "position", s(o, "number"), "amount", Store.money(amount(t, o)), "weight", d(o, "weight"), "other_amount", Store.money(d(o, "other_amount")),
                "show_style", i(o, "collect_status") == 2 ? 2 : 1, "show_tip_symbol", abnormal(o) ? 1 : 0,
                "scheme", SalesRoutes.scheme("collect_fish_detail", "id", s(o, "order_id"), "ticket_id", s(t, "ticket_id")));
    }

    static void register(StubServer sv) {
        sv.on("/merchant/evbetro/ticket_index", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : tickets(q)) {
                List<JsonObject> seats = new ArrayList<>();
                int done = 0;
                for (JsonObject o : SalesRoutes.sold(q.s, t)) if (i(o, "collect_status") == 2) done++;
                for (JsonObject o : orders(q, t)) {
                    JsonObject s = seat(q, t, o);
                    s.addProperty("id", s(o, "order_id"));
                    s.addProperty("is_pull", s(o, "is_pull"));
                    s.addProperty("pull_text", i(o, "is_pull") == 1 ? "已收杆" : "");
                    s.addProperty("yuhuid", s(o, "yuhuid"));
                    s.addProperty("tare_action", i(t, "tare_action"));
                    s.addProperty("tare_weight", d(t, "tare_action_num"));
                    s.addProperty("tare_action_text", i(t, "tare_action") == 1 ? "补重" : i(t, "tare_action") == 2 ? "扣重" : "");
                    s.addProperty("can_select", selectable(o) ? 1 : 0);
                    seats.add(s);
                }
                if (seats.isEmpty() && q.p("ticket_id").isEmpty()) continue;
                list.add(obj("ticket_id", i(t, "ticket_id"), "left_title", s(t, "title"), "left_desc", SalesRoutes.subTitle(q, t), "left_text", s(t, "date"),
                        "right_title", "已收" + done + "/" + SalesRoutes.sold(q.s, t).size() + "人", "collect_end_tips", "",
                        "collect_fish_price", s(t, "collect_fish_price"), "show_list", 1,
                        "rank_btn", obj("is_show", i(t, "show_collect_rank"), "rank_btn_text", "收鱼排名", "scheme", SalesRoutes.scheme("html", "url", "/html/rank/" + s(t, "ticket_id"))),
                        "show_collect_fish_play_btn", obj("is_show", 1, "btn_text", "补偿/扣减"), "list", seats));
            }
            JsonObject out = obj("total", list.size());
            return Store.page(out, "list", list, q.page());
        });
        sv.on("/merchant/evbetro/index", q -> {
            List<JsonObject> pits = new ArrayList<>();
            for (JsonObject t : tickets(q)) {
                List<JsonObject> seats = new ArrayList<>();
                for (JsonObject o : orders(q, t)) {
                    JsonObject s = seat(q, t, o);
                    s.addProperty("id", i(o, "order_id"));
                    s.addProperty("order_id", i(o, "order_id"));
                    s.addProperty("ticket_id", i(t, "ticket_id"));
                    s.addProperty("is_pull", i(o, "is_pull"));
                    s.addProperty("show_abnormal", abnormal(o) ? 1 : 0);
                    s.addProperty("can_select", selectable(o));
                    seats.add(s);
                }
                if (seats.isEmpty() && q.p("ticket_id").isEmpty()) continue;
                pits.add(obj("left_title", s(t, "title"), "left_desc", SalesRoutes.subTitle(q, t), "left_text", s(t, "date"),
                        "right_title", seats.size() + "人", "scheme", "", "show_list", pits.isEmpty() ? 2 : 1, "list", seats));
            }
            return Store.page(new JsonObject(), "list", pits, q.page());
        });
        sv.on("/merchant/evbetro/get_ticket_collect_modal", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            return obj("modal_title", "补偿/扣减", "modal_desc", "对本场所有钓友的渔获重量统一补重或扣重",
                    "tips_rule", "设置后按调整后的重量计算收鱼金额", "action", i(t, "tare_action"), "action_num", d(t, "tare_action_num"),
                    "options", List.of(obj("label", "补重", "value", 1, "checked", i(t, "tare_action") == 1 ? 1 : 0),
                            obj("label", "扣重", "value", 2, "checked", i(t, "tare_action") == 2 ? 1 : 0)),
                    "tips_items", List.of("当前回鱼价 ¥" + s(t, "collect_fish_price") + "/斤"));
        });
        sv.on("/merchant/evbetro/save_ticket_collect_modal", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            if (!q.p("tare_action").matches("[012]") || q.d("tare_action_num") < 0) throw new Fail(-1, "请先选择补偿或者扣减");
            t.addProperty("tare_action", q.i("tare_action"));
            t.addProperty("tare_action_num", q.d("tare_action_num"));
            return q.ok("设置成功");
        });
        sv.on("/merchant/evbetro/submit_ticket_collect", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            List<JsonObject> os = new ArrayList<>();
            for (String id : q.p("order_ids").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject o = SalesRoutes.order(q, id);
                if (!s(o, "ticket_id").equals(s(t, "ticket_id")) || !selectable(o)) throw new Fail(-2, "订单" + id + "不能收鱼");
                os.add(o);
            }
            if (os.isEmpty()) throw new Fail(-2, "暂无可支付数据");
            pay(q, t, os, -1);
            return q.ok("支付成功");
        });
        sv.on("/merchant/evbetro/submitcollectfish", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("id"));
            JsonObject t = SalesRoutes.ticket(q, s(o, "ticket_id"));
            if (i(o, "collect_status") == 2) throw new Fail(-1, "该订单已收鱼");
            if (q.params.containsKey("weight")) o.addProperty("weight", q.d("weight"));
            if (q.params.containsKey("other_amount")) o.addProperty("other_amount", q.d("other_amount"));
            if (!selectable(o)) throw new Fail(-1, "请填写重量");
            double total = pay(q, t, List.of(o), -3);
            q.msg = "支付成功";
            return obj("order_id", s(o, "order_id"), "amount", Store.money(total), "weight", Store.plain(d(o, "weight")), "pay_time", s(o, "collect_time"),
                    "balance", Store.money(d(q.m, "balance")), "amount_text", "¥" + Store.money(total), "desc", "已从钱包余额支付", "scheme", "");
        });
        sv.on("/merchant/evbetro/detail", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("id"));
            JsonObject t = SalesRoutes.ticket(q, s(o, "ticket_id"));
            JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
            return obj("name", s(u, "nickname"), "thumb", s(u, "avatar"), "mobile", s(u, "mobile"), "right_title", s(o, "number") + "号钓位",
                    "desc", s(t, "title") + " " + s(t, "date"), "collect_fish_price", (int) Math.round(d(t, "collect_fish_price") * 100),
                    "collect_fish_price_text", "¥" + s(t, "collect_fish_price") + "/斤", "collect_fish_text", "渔获重量",
                    "collect_fish_right_text", Store.plain(weight(t, o)) + "斤", "scheme", SalesRoutes.scheme("html", "url", "/html/ticket/" + s(t, "ticket_id")),
                    "can_staging", i(o, "collect_status") == 0, "weight", d(o, "weight"), "other_amount", Store.plain(d(o, "other_amount")));
        });
        sv.on("/merchant/evbetro/stagingorder", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("id"));
            if (i(o, "collect_status") == 2) throw new Fail(-1, "该订单已收鱼");
            if (q.d("weight") < 0) throw new Fail(-1, "请填写正确的重量");
            o.addProperty("weight", q.d("weight"));
            o.addProperty("other_amount", q.d("other_amount"));
            o.addProperty("collect_status", 1);
            return q.ok("保存成功");
        });
        sv.on("/merchant/evbetro/batchStagingOrderEvbetro", q -> {
            int n = 0;
            for (String id : q.p("order_ids").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject o = SalesRoutes.order(q, id);
                if (i(o, "collect_status") == 0) { o.addProperty("collect_status", 1); n++; }
            }
            if (n == 0) throw new Fail(-1, "没有可暂存的订单");
            return q.ok("已暂存" + n + "单");
        });
        sv.on("/merchant/evbetro/fish_exception", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("order_id"));
            List<JsonObject> rows = new ArrayList<>();
            if (o.has("weighs")) for (JsonElement e : o.getAsJsonArray("weighs")) {
                JsonObject w = e.getAsJsonObject();
                if (!s(w, "err").isEmpty())
                    rows.add(obj("fish_position", s(o, "number"), "weight", s(w, "weight"), "fish_time_text", s(w, "time"), "yuhuid", s(w, "yuhuid"), "err_text", s(w, "err")));
            }
            return obj("list", rows, "total", rows.size());
        });
    }

    /** Pays the orders' fish out of the wallet; failCode when the balance is short. Answers the total. */
    private static double pay(Req q, JsonObject t, List<JsonObject> os, int failCode) {
        double total = 0;
        for (JsonObject o : os) total += amount(t, o);
        total = Math.round(total * 100) / 100.0;
        if (total > d(q.m, "balance"))
            throw new Fail(failCode, "钱包余额不足，需支付¥" + Store.money(total) + "，当前余额¥" + Store.money(d(q.m, "balance")));
        for (JsonObject o : os) {
            o.addProperty("collect_amount", Math.round(amount(t, o) * 100) / 100.0);
            o.addProperty("collect_status", 2);
            o.addProperty("collect_time", Store.now());
            o.addProperty("status", 3);
        }
        MoneyRoutes.bill(q, "expense", "收鱼支付-" + s(t, "title") + "（" + os.size() + "人）", -total, "");
        return total;
    }
}
