package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Req;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in server, member cards ("belnoto"): the pond's card members, their recharge and discount
 * cards, recharges, state changes and destruction, the card transaction log, and the tickets sold
 * on a card.
 */
final class Cards {
    private Cards() {
    }

    private static JsonObject member(Req q, String id) {
        JsonObject a = q.s.find("card_agents", "id", id);
        if (a == null || !s(a, "pond_id").equals(q.pondId())) throw new Fail(-1, "会员不存在");
        return a;
    }

    private static JsonObject card(Req q, String id) {
        JsonObject c = q.s.find("cards", "id", id);
        if (c == null || !s(c, "pond_id").equals(q.pondId())) throw new Fail(-1, "票务卡不存在");
        return c;
    }

    /** A log entry: category 1 is money spent from the card (支出), 2 money put on it (收入), as the app shows them. */
    private static void log(Req q, JsonObject c, int category, double money, String name, String remark) {
        q.s.add("card_logs", "id", obj("card_id", i(c, "id"), "category", category, "money", money, "name", name, "remark", remark,
                "balance", d(c, "balance"), "create_time", Store.now()));
    }

    private static JsonObject user(Req q, JsonObject u) {
        return obj("user_id", s(u, "user_id"), "name", s(u, "nickname"), "mobile", s(u, "mobile"), "avatar", s(u, "avatar"),
                "avatar_type", "1", "reg_time", s(u, "create_time"), "status", s(u, "black_status").isEmpty() ? "1" : s(u, "black_status"));
    }

    static void register(StubServer sv) {
        sv.on("/merchant/belnoto/agents", q -> {
            List<JsonObject> rows = new ArrayList<>();
            double all = 0;
            for (JsonObject a : q.s.where("card_agents", a -> s(a, "pond_id").equals(q.pondId()))) {
                JsonObject u = CoreRoutes.user(q, s(a, "user_id"));
                List<JsonObject> cards = q.s.where("cards", c -> s(c, "agent_id").equals(s(a, "id")) && i(c, "status") != 3);
                double bal = 0;
                int valid = 0;
                for (JsonObject c : cards) { bal += d(c, "balance"); if (i(c, "status") == 1) valid++; }
                all += bal;
                if (q.i("status") != 0 && i(a, "status") != q.i("status")) continue;
                if (!(s(u, "nickname") + s(u, "mobile")).contains(q.p("keyword"))) continue;
                rows.add(obj("id", s(a, "id"), "name", s(u, "nickname"), "mobile", s(u, "mobile"), "avatar", s(u, "avatar"), "thumb", s(u, "avatar"),
                        "path_thumb", s(u, "avatar"), "status", s(a, "status"), "create_time", s(a, "create_time"), "balance", Store.money(bal),
                        "number", String.valueOf(cards.size()), "ticketnumber", String.valueOf(valid), "category", cards.isEmpty() ? "" : s(cards.get(0), "category"),
                        "discount", cards.isEmpty() ? "" : s(cards.get(0), "discount"), "agentticket_id", cards.isEmpty() ? "" : s(cards.get(0), "id")));
            }
            JsonObject agents = obj("total", rows.size(), "total_balance", obj("balance", Store.money(all)));
            JsonObject out = Store.page(new JsonObject(), "lists", rows, q.page());
            agents.add("lists", out.remove("lists"));
            return obj("agents", agents, "nextPage", out.get("nextPage"));
        });
        sv.on("/merchant/belnoto/searchMobile", q -> {
            JsonObject u = q.s.find("users", "mobile", q.p("mobile"));
            if (u == null || q.p("mobile").isEmpty()) throw new Fail(-1, "未查询到用户");
            return user(q, u);
        });
        sv.on("/merchant/belnoto/addagent", q -> {
            JsonObject u = q.s.find("users", "mobile", q.p("mobile"));
            if (u == null || q.p("mobile").isEmpty()) throw new Fail(-1, "未查询到用户，请让用户先注册");
            if (!q.s.where("card_agents", a -> s(a, "pond_id").equals(q.pondId()) && s(a, "user_id").equals(s(u, "user_id"))).isEmpty())
                throw new Fail(-1, "该用户已是会员");
            q.s.add("card_agents", "id", obj("pond_id", i(q.pond, "pond_id"), "user_id", i(u, "user_id"), "status", 1, "create_time", Store.now()));
            return q.ok("添加成功");
        });
        sv.on("/merchant/belnoto/addAgentticket", q -> {
            JsonObject a = member(q, q.p("agent_id"));
            if (q.p("name").isEmpty()) throw new Fail(-1, "请输入卡名称");
            boolean recharge = !q.p("category").equals("2");
            if (recharge && q.d("balance") <= 0) throw new Fail(-1, "请输入卡金额");
            if (!recharge && (q.d("discount") <= 0 || q.d("discount") > 10)) throw new Fail(-1, "请输入折扣力度");
            JsonObject c = q.s.add("cards", "id", obj("agent_id", i(a, "id"), "pond_id", i(q.pond, "pond_id"), "user_id", i(a, "user_id"),
                    "name", q.p("name"), "category", recharge ? "1" : "2", "balance", recharge ? q.d("balance") : 0, "discount", recharge ? "10" : q.p("discount"),
                    "place_num", q.p("place_num").isEmpty() ? "0" : q.p("place_num"), "validity_time", q.p("validity_time"),
                    "is_manually", q.p("is_manually").equals("1") ? "1" : "0", "status", 1, "create_time", Store.now(), "update_time", Store.now()));
            c.addProperty("card_number", String.format("C%05d", i(c, "id")));
            if (recharge) log(q, c, 2, q.d("balance"), "开卡充值", "");
            return q.ok("添加成功");
        });
        sv.on("/merchant/belnoto/editAgentticket", q -> {
            JsonObject c = card(q, q.p("id"));
            if (i(c, "status") == 3) throw new Fail(-1, "该卡已销卡");
            if (q.p("name").isEmpty()) throw new Fail(-1, "请输入卡名称");
            c.addProperty("name", q.p("name"));
            c.addProperty("is_manually", q.p("is_manually").equals("1") ? "1" : "0");
            c.addProperty("place_num", q.p("place_num").isEmpty() ? "0" : q.p("place_num"));
            c.addProperty("validity_time", q.p("validity_time"));
            if (s(c, "category").equals("2") && q.d("discount") > 0 && q.d("discount") <= 10) c.addProperty("discount", q.p("discount"));
            c.addProperty("update_time", Store.now());
            return q.ok("修改成功");
        });
        sv.on("/merchant/belnoto/tickets", q -> {
            JsonObject a = member(q, q.p("agent_id"));
            JsonObject u = CoreRoutes.user(q, s(a, "user_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : q.s.where("cards", c -> s(c, "agent_id").equals(s(a, "id")) && (q.i("status") == 0 || i(c, "status") == q.i("status")))) {
                JsonObject r = c.deepCopy();
                r.addProperty("balance", Store.money(d(c, "balance")));
                r.addProperty("number", String.valueOf(q.s.where("orders", o -> s(o, "card_id").equals(s(c, "id")) && i(o, "status") != 4).size()));
                rows.add(r);
            }
            JsonObject user = user(q, u);
            user.add("level", obj("level", 1, "score", 0, "max_score", 100));
            user.add("num", obj("favorites", "0", "score", "0"));
            JsonObject out = Store.page(new JsonObject(), "lists", rows, q.page());
            return obj("tickets", obj("lists", out.remove("lists"), "total", rows.size()), "user", user, "nextPage", out.get("nextPage"));
        });
        sv.on("/merchant/belnoto/recharge", q -> {
            JsonObject c = card(q, q.p("id"));
            if (!s(c, "category").equals("1")) throw new Fail(-1, "折扣卡不能充值");
            if (i(c, "status") != 1) throw new Fail(-1, "该卡不在使用中");
            if (q.d("money") <= 0) throw new Fail(-1, "请输入充值金额");
            c.addProperty("balance", Math.round((d(c, "balance") + q.d("money")) * 100) / 100.0);
            log(q, c, 2, q.d("money"), "充值", "");
            return q.ok("充值成功");
        });
        sv.on("/merchant/belnoto/destruction", q -> {
            JsonObject c = card(q, q.p("id"));
            if (i(c, "status") == 3) throw new Fail(-1, "该卡已销卡");
            if (!q.p("status").matches("[123]")) throw new Fail(-1, "状态错误");
            c.addProperty("status", q.i("status"));
            if (q.i("status") == 3 && d(c, "balance") > 0) {
                log(q, c, 1, d(c, "balance"), "销卡", "余额清零");
                c.addProperty("balance", 0);
            }
            return q.ok("修改成功");
        });
        sv.on("/merchant/belnoto/ticketsLog", q -> {
            JsonObject c = card(q, q.p("agentticket_id"));
            String m = MoneyRoutes.month(q.p("time"));
            List<JsonObject> logs = q.s.where("card_logs", l -> s(l, "card_id").equals(s(c, "id")) && s(l, "create_time").startsWith(m));
            logs.sort(Comparator.comparing(l -> s((JsonObject) l, "create_time")).reversed());
            double in = 0, out = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : logs) {
                if (i(l, "category") == 1) out += d(l, "money"); else in += d(l, "money");
                rows.add(obj("id", s(l, "id"), "category", s(l, "category"), "create_time", s(l, "create_time"), "money", Store.money(d(l, "money")),
                        "name", s(l, "name"), "ticket_category", s(c, "category"), "remark", s(l, "remark")));
            }
            JsonObject page = Store.page(new JsonObject(), "lists", rows, q.page());
            return obj("tickets", obj("incom", obj("money", Store.money(in)), "expenses", obj("money", Store.money(out)),
                    "lists", page.remove("lists"), "total", rows.size()), "nextPage", page.get("nextPage"));
        });
        sv.on("/merchant/belnoto/ticket_log_detail", q -> {
            JsonObject l = q.s.find("card_logs", "id", q.p("id"));
            JsonObject c = l == null ? null : card(q, s(l, "card_id"));
            if (c == null) throw new Fail(-1, "记录不存在");
            JsonObject o = q.s.find("orders", "order_id", s(l, "order_id"));
            JsonObject u = o == null ? null : CoreRoutes.user(q, s(o, "user_id"));
            JsonObject t = o == null ? null : q.s.find("tickets", "ticket_id", s(o, "ticket_id"));
            return obj("category", s(l, "category"), "money", Store.money(d(l, "money")), "create_time", s(l, "create_time"), "remark", s(l, "remark"),
                    "balance", Store.money(d(l, "balance")), "order_sn", s(o, "order_sn"), "buyer_tel", s(u, "mobile"), "buyer_name", s(u, "nickname"),
                    "settlement_price", o == null ? "" : s(t, "settlement_price"), "buy_price", o == null ? "" : s(t, "jingou_price"),
                    "real_amount", o == null ? "" : Store.money(d(o, "real_amount")), "ticket", s(t, "title"), "order_remark", s(o, "remark"));
        });
        sv.on("/merchant/belnoto/orders", q -> {
            JsonObject c = card(q, q.p("agentticket_id"));
            JsonObject holder = CoreRoutes.user(q, s(c, "user_id"));
            List<JsonObject> all = q.s.where("orders", o -> s(o, "card_id").equals(s(c, "id")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : all) {
                if (!q.p("ticket_id").isEmpty() && !s(o, "ticket_id").equals(q.p("ticket_id"))) continue;
                if (q.i("status") == 1 && i(o, "status") == 4 || q.i("status") == 2 && i(o, "status") != 4) continue;
                JsonObject t = q.s.find("tickets", "ticket_id", s(o, "ticket_id"));
                JsonObject u = CoreRoutes.user(q, s(o, "user_id"));
                rows.add(obj("name", s(c, "name"), "card_number", s(c, "card_number"), "create_time", s(o, "buy_time"), "discount", s(c, "discount"),
                        "buyer_tel", s(u, "mobile"), "buyer_name", s(u, "nickname"), "user_name", s(holder, "nickname"),
                        "biling_type", s(o, "biling_type").isEmpty() ? "1" : s(o, "biling_type"), "real_amount", Store.money(d(o, "real_amount")),
                        "status", i(o, "status") == 4 ? 2 : 1, "ticket_id", s(o, "ticket_id"), "ticket_name", s(c, "name"),
                        "ticketText", s(t, "date") + " " + s(t, "title"), "balance", s(c, "category").equals("2") ? "折扣卡" : Store.money(d(c, "balance"))));
            }
            JsonObject page = Store.page(new JsonObject(), "lists", rows, q.page());
            return obj("orders", obj("all_total", all.size(), "total", rows.size(), "lists", page.remove("lists")), "nextPage", page.get("nextPage"));
        });
        sv.on("/merchant/belnoto/scenes", q -> {
            card(q, q.p("agentticket_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : q.s.where("tickets", t -> s(t, "pond_id").equals(q.pondId()))) {
                if (!q.p("start_time").isEmpty() && s(t, "date").compareTo(q.p("start_time")) < 0) continue;
                if (!q.p("end_time").isEmpty() && s(t, "date").compareTo(q.p("end_time")) > 0) continue;
                rows.add(obj("ticket_id", s(t, "ticket_id"), "ticketText", s(t, "date") + " " + s(t, "title"), "begin_time", s(t, "begin_time"),
                        "end_time", SalesRoutes.endTime(t), "create_time", s(t, "date"), "status", i(t, "status")));
            }
            return obj("lists", rows);
        });
    }
}
