package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Req;

import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in server, position draws ("抽号"): draws for a ticket's buyers and its offline users, with
 * their settings, timing and sequential position choosing, draws without a ticket, and the offline
 * users added to either.
 */
final class DrawRoutes {
    private DrawRoutes() {
    }

    static final int DRAW_SECONDS = 60, CHOOSE_SECONDS = 30;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject draw(JsonObject t) {
        if (!t.has("draw")) t.add("draw", obj("draw_automatic", "0", "draw_start_time", "0", "extract_type", s(t, "extract_type"), "pool_id", s(t, "pool_id"), "after_minutes", "0"));
        return t.getAsJsonObject("draw");
    }

    /** Buyers that are not refunded, then the ticket's offline users. */
    static List<JsonObject> people(Req q, JsonObject t) {
        List<JsonObject> out = new ArrayList<>(SalesRoutes.sold(q.s, t));
        out.addAll(q.s.where("draw_users", u -> s(u, "obj_id").equals(s(t, "ticket_id")) && s(u, "obj_type").equals("2")));
        return out;
    }

    /** 0 not drawn, 1 drawing, 2 over, 3 positions being chosen in sequence, 4 waiting for choosing to open. */
    static int state(Req q, JsonObject t) {
        JsonObject d = draw(t);
        if ((long) Store.d(d, "draw_time") == 0 && s(d, "draw_automatic").equals("1") && s(d, "draw_start_time").matches("\\d{1,2}:\\d{1,2}")) {
            String[] hm = s(d, "draw_start_time").split(":");
            LocalDateTime at = LocalDateTime.parse(s(t, "date") + "T00:00").withHour(Integer.parseInt(hm[0])).withMinute(Integer.parseInt(hm[1]));
            long start = at.atZone(ZoneId.systemDefault()).toEpochSecond();
            if (now() >= start && !people(q, t).isEmpty()) assign(q, t, s(d, "extract_type"), start);
        }
        long drawn = (long) Store.d(d, "draw_time");
        if (drawn == 0) return 0;
        if (now() < drawn + DRAW_SECONDS) return 1;
        if (!s(d, "extract_type").equals("98")) return 2;
        if ((long) Store.d(d, "unseal_time") == 0) return 4;
        return now() < (long) Store.d(d, "unseal_time") + (long) CHOOSE_SECONDS * people(q, t).size() ? 3 : 2;
    }

    static long remaining(Req q, JsonObject t, int state) {
        JsonObject d = draw(t);
        if (state == 1) return (long) Store.d(d, "draw_time") + DRAW_SECONDS - now();
        if (state == 3) return (long) Store.d(d, "unseal_time") + (long) CHOOSE_SECONDS * people(q, t).size() - now();
        if (state == 4 && i(d, "after_minutes") > 0) return Math.max(0, (long) Store.d(d, "draw_time") + DRAW_SECONDS + 60L * i(d, "after_minutes") - now());
        return 0;
    }

    /** Gives each person a position of the pool: 97 at random, 99 spread evenly, 98 in buying order. */
    static void assign(Req q, JsonObject t, String type, long at) {
        JsonObject d = draw(t);
        JsonObject pool = q.s.find("pools", "id", s(d, "pool_id"));
        if (pool == null) throw new Fail(-1, "请先选择鱼坑");
        List<JsonObject> people = people(q, t);
        if (people.isEmpty()) throw new Fail(-1, "暂无参与人");
        numbers(people, CoreRoutes.positions(pool), type);
        d.addProperty("extract_type", type);
        d.addProperty("draw_time", at);
    }

    static void numbers(List<JsonObject> people, List<Integer> free, String type) {
        if (people.size() > free.size()) throw new Fail(-1, "钓位不足：" + people.size() + "人，" + free.size() + "个钓位");
        List<Integer> pick = new ArrayList<>(free);
        if (type.equals("97")) Collections.shuffle(pick);
        for (int n = 0; n < people.size(); n++) {
            int at = type.equals("99") ? n * free.size() / people.size() : n;
            people.get(n).addProperty("number", String.valueOf(pick.get(at)));
            people.get(n).addProperty("sequence", n + 1);
        }
    }

    /** A free position of the pool for one late person, or a failure. */
    static String nextFree(List<JsonObject> taken, JsonObject pool) {
        for (int n : CoreRoutes.positions(pool)) {
            boolean used = false;
            for (JsonObject p : taken) if (s(p, "number").equals(String.valueOf(n))) used = true;
            if (!used) return String.valueOf(n);
        }
        throw new Fail(-1, "没有空余钓位了");
    }

    static JsonObject addUser(Req q, String objId, String objType) {
        if (!q.p("mobile").matches("1\\d{10}")) throw new Fail(-1, "手机号格式错误");
        if (!q.s.where("draw_users", u -> s(u, "obj_id").equals(objId) && s(u, "mobile").equals(q.p("mobile"))).isEmpty())
            throw new Fail(-1, "该手机号已添加");
        return q.s.add("draw_users", "id", obj("obj_id", objId, "obj_type", objType, "name", q.p("name").isEmpty() ? "线下钓友" : q.p("name"),
                "mobile", q.p("mobile"), "number", "", "create_time", Store.now()));
    }

    /** A draw without a ticket; their ids ("d1", "d2"...) never meet a ticket id. */
    static JsonObject noTicketDraw(Req q, String id) {
        JsonObject d = q.s.find("draws", "id", id);
        if (d == null || !s(d, "pond_id").equals(q.pondId())) throw new Fail(-1, "抽号不存在");
        return d;
    }

    private static JsonObject smokeBtn(String text, String style, String scheme, String alert) {
        return obj("text", text, "name", text, "style", style, "scheme", scheme, "alert", alert, "umeng_stats_param", "drawnumber_btn");
    }

    static void register(StubServer sv) {
        sv.on("/merchant/drawnumber/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : q.s.where("tickets", t -> s(t, "pond_id").equals(q.pondId()) && i(t, "status") == 1
                    && (q.p("ticket_id").isEmpty() || s(t, "ticket_id").equals(q.p("ticket_id"))))) {
                int st = state(q, t);
                JsonObject pool = q.s.find("pools", "id", s(draw(t), "pool_id"));
                String id = s(t, "ticket_id");
                List<JsonObject> btns = st == 0
                        ? List.of(smokeBtn("添加线下用户", "white", SalesRoutes.scheme("add_drawnumber_user", "obj_id", id, "obj_type", "2"), ""),
                        smokeBtn("开始抽号", "bright", SalesRoutes.scheme("ticket_draw_number", "id", id), "确定为所有参与人统一抽号吗？"))
                        : List.of(smokeBtn("线下补抽", "white", SalesRoutes.scheme("ticket_offline_drawnumber", "id", id), ""),
                        smokeBtn("查看结果", "bright", "", ""));
                rows.add(obj("ticket_id", id, "title", s(t, "title"), "pool_name", s(pool, "name"), "pool_position_remark", CoreRoutes.positions(pool).size() + "个钓位",
                        "status", st == 0 ? 1 : st == 2 ? 3 : 2, "status_text", st == 0 ? "未抽号" : st == 2 ? "已抽号" : "抽号中",
                        "user_num_text", "参与人数：" + people(q, t).size(), "pop_tip", "", "btns", btns));
            }
            return Store.page(obj("rule_url", "/html/rule/drawnumber"), "list", rows, q.page());
        });
        sv.on("/merchant/drawnumber/historyList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : q.s.where("tickets", t -> s(t, "pond_id").equals(q.pondId()) && (q.p("ticket_id").isEmpty() || s(t, "ticket_id").equals(q.p("ticket_id"))))) {
                if (state(q, t) != 2) continue;
                JsonObject pool = q.s.find("pools", "id", s(draw(t), "pool_id"));
                rows.add(obj("ticket_id", s(t, "ticket_id"), "title", s(t, "title"), "pool_name", s(pool, "name"),
                        "pool_position_remark", CoreRoutes.positions(pool).size() + "个钓位", "user_num_text", "参与人数：" + people(q, t).size(),
                        "tip", s(t, "date"), "scheme", ""));
            }
            if (q.p("ticket_id").isEmpty()) for (JsonObject d : q.s.where("draws", d -> s(d, "pond_id").equals(q.pondId()) && i(d, "status") == 2)) {
                JsonObject pool = q.s.find("pools", "id", s(d, "pool_id"));
                rows.add(obj("ticket_id", "", "title", "无鱼讯抽号", "pool_name", s(pool, "name"), "pool_position_remark", CoreRoutes.positions(pool).size() + "个钓位",
                        "user_num_text", "参与人数：" + q.s.where("draw_users", u -> s(u, "obj_id").equals(s(d, "id"))).size(), "tip", s(d, "draw_time_text"),
                        "scheme", ""));
            }
            return Store.page(new JsonObject(), "list", rows, q.page());
        });
        sv.on("/merchant/drawnumber/createNoneTicketDrawNumber", q -> {
            JsonObject d = q.s.where("draws", x -> s(x, "pond_id").equals(q.pondId()) && i(x, "status") == 0).stream().findFirst().orElse(null);
            if (d == null) {
                d = obj("id", "d" + (q.s.arr("draws").size() + 1), "pond_id", i(q.pond, "pond_id"), "pool_id", 0, "extract_type", "97", "status", 0,
                        "create_time", Store.now());
                q.s.arr("draws").add(d);
            }
            String id = s(d, "id");
            List<JsonObject> pools = new ArrayList<>();
            for (JsonObject p : q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())))
                pools.add(obj("id", s(p, "id"), "name", s(p, "name"), "name_desc", CoreRoutes.positions(p).size() + "个钓位",
                        "is_check", s(p, "id").equals(s(d, "pool_id")) ? 2 : 1, "rules", p.get("rules").deepCopy()));
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : q.s.where("draw_users", u -> s(u, "obj_id").equals(id) && s(u, "obj_type").equals("1")))
                users.add(obj("name", s(u, "name"), "mobile", s(u, "mobile")));
            return obj("draw_number_id", id, "extract_types", q.s.options("extract_type", s(d, "extract_type")), "pools", pools,
                    "userList", users, "user_num", users.size(), "alert", users.isEmpty() ? "" : "确定为" + users.size() + "位参与人抽号吗？");
        });
        sv.on("/merchant/drawnumber/adddrawnumberuser", q -> {
            String objId = q.p("obj_id"), type = q.p("obj_type").equals("2") ? "2" : "1";
            if (type.equals("1")) noTicketDraw(q, objId); else SalesRoutes.ticket(q, objId);
            addUser(q, objId, type);
            q.msg = "添加成功";
            return obj("drawnumber_info", "已添加" + q.s.where("draw_users", u -> s(u, "obj_id").equals(objId) && s(u, "obj_type").equals(type)).size() + "位线下用户");
        });
        sv.on("/merchant/drawnumber/savedrawnumber", q -> {
            JsonObject d = noTicketDraw(q, q.p("draw_number_id"));
            if (i(d, "status") == 2) throw new Fail(-1, "已抽号");
            JsonObject pool = q.s.find("pools", "id", q.p("pool_id"));
            if (pool != null && s(pool, "pond_id").equals(q.pondId())) d.addProperty("pool_id", i(pool, "id"));
            if (!q.s.optName("extract_type", q.p("extract_type")).isEmpty()) d.addProperty("extract_type", q.p("extract_type"));
            if (q.p("is_draft").equals("1")) return q.ok("已保存草稿");
            if (pool == null) throw new Fail(-1, "请选择鱼坑");
            List<JsonObject> users = q.s.where("draw_users", u -> s(u, "obj_id").equals(s(d, "id")) && s(u, "obj_type").equals("1"));
            if (users.isEmpty()) throw new Fail(-1, "请先添加参与人");
            numbers(users, CoreRoutes.positions(pool), s(d, "extract_type"));
            d.addProperty("status", 2);
            d.addProperty("draw_time_text", Store.now());
            q.msg = "抽号完成";
            return obj("scheme", SalesRoutes.scheme("drawnumber_result", "id", s(d, "id")));
        });
        sv.on("/merchant/drawnumber/noneticketalonedrawnumber", q -> {
            JsonObject d = noTicketDraw(q, q.p("draw_number_id"));
            if (i(d, "status") != 2) throw new Fail(-1, "请先开始抽号");
            List<JsonObject> taken = q.s.where("draw_users", u -> s(u, "obj_id").equals(s(d, "id")));
            String n = nextFree(taken, q.s.find("pools", "id", s(d, "pool_id")));
            JsonObject u = addUser(q, s(d, "id"), "1");
            u.addProperty("number", n);
            q.msg = "抽号成功";
            return obj("drawnumber_info", s(u, "name") + " 抽中" + n + "号钓位");
        });
        sv.on("/merchant/drawnumber/offlinedrawnumberbyticket", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            int st = state(q, t);
            JsonObject u = addUser(q, s(t, "ticket_id"), "2");
            q.msg = "添加成功";
            if (st == 0) return obj("drawnumber_info", s(u, "name") + " 已加入，统一抽号时分配钓位");
            List<JsonObject> taken = people(q, t);
            taken.remove(u);
            String n = nextFree(taken, q.s.find("pools", "id", s(draw(t), "pool_id")));
            u.addProperty("number", n);
            return obj("drawnumber_info", s(u, "name") + " 抽中" + n + "号钓位");
        });
        sv.on("/merchant/drawnumber/unifydrawnumber", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            if (state(q, t) != 0) throw new Fail(-1, "已抽号");
            assign(q, t, s(draw(t), "extract_type"), now());
            q.msg = "抽号完成";
            return obj("scheme", SalesRoutes.scheme("drawnumber_result", "id", s(t, "ticket_id")));
        });
        sv.on("/merchant/drawnumber/offlineuserlist", q -> {
            String objId = q.p("draw_number_id");
            boolean isDraw = objId.startsWith("d");
            if (isDraw) noTicketDraw(q, objId); else SalesRoutes.ticket(q, objId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : q.s.where("draw_users", u -> s(u, "obj_id").equals(objId) && s(u, "obj_type").equals(isDraw ? "1" : "2")))
                rows.add(obj("id", s(u, "id"), "name", s(u, "name"), "mobile", s(u, "mobile"), "avatar", "", "create_time_text", s(u, "create_time"),
                        "obj_id", s(u, "obj_id"), "obj_type", s(u, "obj_type")));
            return Store.page(obj("obj_id", objId, "obj_type", isDraw ? "1" : "2", "tips", "共" + rows.size() + "位线下用户"), "list", rows, q.page());
        });
        sv.on("/merchant/drawnumber/deldrawnumberuser", q -> {
            List<JsonObject> gone = q.s.where("draw_users", u -> s(u, "obj_id").equals(q.p("obj_id"))
                    && (q.p("action").equals("2") || s(u, "id").equals(q.p("id"))));
            if (gone.isEmpty()) throw new Fail(-1, "用户不存在");
            if (q.p("obj_type").equals("2")) SalesRoutes.ticket(q, q.p("obj_id")); else noTicketDraw(q, q.p("obj_id"));
            for (JsonObject u : gone) q.s.remove("draw_users", u);
            return q.ok("已删除" + gone.size() + "位用户");
        });
        sv.on("/merchant/DrawnumberApi/ticket_draw", DrawRoutes::ticketDraw);
        sv.on("/merchant/DrawnumberApi/users", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            int st = state(q, t);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : people(q, t)) {
                boolean offline = !p.has("order_id");
                JsonObject u = offline ? p : CoreRoutes.user(q, s(p, "user_id"));
                String name = offline ? s(p, "name") : s(u, "nickname");
                rows.add(obj("id", offline ? s(p, "id") : s(p, "order_id"), "user_id", s(p, "user_id"), "name", name, "nickname", name, "alias", name,
                        "mobile", s(u, "mobile"), "buyer_tel", s(u, "mobile"), "buyer_name", name, "avatar", s(u, "avatar"), "number", s(p, "number"),
                        "current_position", s(p, "number").isEmpty() ? "未分配" : s(p, "number") + "号", "sequence", s(p, "sequence"), "remark", offline ? "线下用户" : "",
                        "create_time", s(p, offline ? "create_time" : "buy_time"), "is_skip", "0", "show_skip", 0, "timing", "",
                        "remainder_time", st == 3 ? remaining(q, t, st) : 0,
                        "is_change", p.has("change_logs") && p.getAsJsonArray("change_logs").size() > 0 ? 1 : 0));
            }
            return obj("lists", rows);
        });
        sv.on("/merchant/DrawnumberApi/order_historylogs", q -> {
            JsonObject o = SalesRoutes.order(q, q.p("order_id"));
            return obj("list", o.has("change_logs") ? o.get("change_logs").deepCopy() : new JsonArray());
        });
        sv.on("/merchant/DrawnumberApi/save_ticket_draw", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            if (state(q, t) != 0) throw new Fail(-1, "抽号已开始，不能修改");
            if (q.s.optName("extract_type", q.p("extract_type")).isEmpty()) throw new Fail(-1, "请选择抽号方式");
            CoreRoutes.pool(q, q.p("pool_id"));
            if (!q.p("draw_start_time").equals("0") && !q.p("draw_start_time").matches("\\d{1,2}:\\d{1,2}")) throw new Fail(-1, "请正确输入时间");
            JsonObject d = draw(t);
            for (String k : new String[]{"draw_automatic", "draw_start_time", "extract_type", "pool_id", "after_minutes"}) d.addProperty(k, q.p(k));
            return q.ok("保存成功");
        });
        sv.on("/merchant/DrawnumberApi/draw_number", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            if (state(q, t) != 0) throw new Fail(-1, "已抽号");
            String type = q.s.optName("extract_type", q.p("extract_type")).isEmpty() ? s(draw(t), "extract_type") : q.p("extract_type");
            assign(q, t, type, now());
            return q.ok("抽号已开始");
        });
        sv.on("/merchant/DrawnumberApi/unseal", q -> {
            JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
            if (state(q, t) != 4) throw new Fail(-1, "当前不能开启选钓位");
            draw(t).addProperty("unseal_time", now());
            return q.ok("选钓位已开启");
        });
    }

    private static Object ticketDraw(Req q) {
        JsonObject t = SalesRoutes.ticket(q, q.p("ticket_id"));
        JsonObject d = draw(t);
        int st = state(q, t);
        JsonObject pool = q.s.find("pools", "id", s(d, "pool_id"));
        List<JsonObject> types = new ArrayList<>(), pools = new ArrayList<>(), opts = new ArrayList<>();
        int n = 0;
        for (var e : q.s.opts().getAsJsonArray("extract_type")) {
            JsonObject o = e.getAsJsonObject();
            types.add(obj("id", s(o, "value"), "type", s(o, "value"), "name", s(o, "name"), "desc", s(o, "desc"), "obj", "ticket", "status", "1",
                    "create_time", "", "create_adminer", "", "sort", String.valueOf(++n), "is_check", s(o, "value").equals(s(d, "extract_type")) ? 2 : 1));
        }
        for (JsonObject p : q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())))
            pools.add(obj("name", s(p, "name"), "value", i(p, "id"), "desc", CoreRoutes.positions(p).size() + "个钓位",
                    "sub_title", s(p, "area") + "亩", "is_check", s(p, "id").equals(s(d, "pool_id")) ? 2 : 1));
        for (String m : new String[]{"0", "30", "60"})
            opts.add(obj("name", m.equals("0") ? "立即" : m + "分钟后", "value", m, "is_check", m.equals(s(d, "after_minutes")) ? 2 : 1));
        int people = people(q, t).size();
        return obj("id", s(t, "ticket_id"), "is_draw", st, "end_time", (int) remaining(q, t, st), "extract_type", s(d, "extract_type"),
                "draw_start_time", s(d, "draw_start_time"), "draw_automatic", s(d, "draw_automatic"), "after_minutes", s(d, "after_minutes"),
                "draw_time", (long) Store.d(d, "draw_time") == 0 ? "" : java.time.Instant.ofEpochSecond((long) Store.d(d, "draw_time")).atZone(ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' '),
                "pond_id", q.pondId(), "pool_id", s(d, "pool_id"), "is_any_time", s(t, "is_any_time"), "ticket_name", s(t, "title"), "pool_name", s(pool, "name"),
                "position_num", pool == null ? 0 : CoreRoutes.positions(pool).size(), "orders", people, "extract_types", types, "pools", pools,
                "after_check_ticket_card", obj("title", "选位开启时间", "is_show", s(d, "extract_type").equals("98") ? 1 : 0, "options", opts),
                "show_items", List.of(obj("label", "参与人", "value", people + "人", "style", 1),
                        obj("label", "抽号方式", "value", q.s.optName("extract_type", s(d, "extract_type")), "style", 1),
                        obj("label", "钓位数", "value", (pool == null ? 0 : CoreRoutes.positions(pool).size()) + "个", "style", 1)));
    }
}
