package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Req;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in server, sales part: fish tickets (list, preview, base info, prices, rules, on and off
 * sale, reminders, live rules, control centre options and collect prices), ticket templates and
 * their publishing, the fishing-position map, and fish collection with its payments.
 */
final class SalesRoutes {
    private SalesRoutes() {
    }

    static final String[] BASE = {"pool_id", "play_method", "fish_type", "fish_quantity", "collect_fish_price", "is_any_time",
            "begin_time", "duration", "extract_type", "special_desc", "mock_weight"};
    static final String[] PRICE = {"market_price", "jingou_price", "distribution_price", "deposit_price", "continue_price",
            "continue_duration", "is_special_offer", "special_price", "settlement_price", "share_money", "total_num", "special_num"};

    /** A deep link of the app: jingou://host?params={json}. */
    static String scheme(String host, Object... kv) {
        return "jingou://" + host + (kv.length == 0 ? "" : "?params=" + URLEncoder.encode(obj(kv).toString(), StandardCharsets.UTF_8));
    }

    static JsonObject ticket(Req q, String id) {
        JsonObject t = q.s.find("tickets", "ticket_id", id);
        if (t == null || !s(t, "pond_id").equals(q.pondId())) throw new Fail(-1, "鱼讯不存在");
        return t;
    }

    static JsonObject order(Req q, String id) {
        JsonObject o = q.s.find("orders", "order_id", id);
        if (o == null || !s(o, "pond_id").equals(q.pondId())) throw new Fail(-1, "订单不存在");
        return o;
    }

    /** The ticket's orders that are not refunded. */
    static List<JsonObject> sold(Store s, JsonObject t) {
        return s.where("orders", o -> s(o, "ticket_id").equals(s(t, "ticket_id")) && i(o, "status") != 4);
    }

    static List<JsonObject> ordersOf(Req q, JsonObject u) {
        return q.s.where("orders", o -> s(o, "user_id").equals(s(u, "user_id")) && s(o, "pond_id").equals(q.pondId()));
    }

    static String endTime(JsonObject t) {
        String b = s(t, "begin_time");
        if (!b.matches("\\d{1,2}:\\d{2}")) return "";
        int min = Integer.parseInt(b.split(":")[0]) * 60 + Integer.parseInt(b.split(":")[1]) + (int) (d(t, "duration") * 60);
        return String.format("%02d:%02d", min / 60 % 24, min % 60);
    }

    static String timeText(JsonObject t) {
        return i(t, "is_any_time") == 2 ? "随到随钓" : s(t, "begin_time") + "-" + endTime(t) + "（" + s(t, "duration") + "小时）";
    }

    static String subTitle(Req q, JsonObject t) {
        return timeText(t) + " · " + q.s.optName("fish_type", s(t, "fish_type")) + s(t, "fish_quantity") + unit(q, t);
    }

    static String unit(Req q, JsonObject t) {
        for (JsonElement e : q.s.opts().getAsJsonArray("play_method"))
            if (s(e.getAsJsonObject(), "value").equals(s(t, "play_method"))) return s(e.getAsJsonObject(), "unit");
        return "斤";
    }

    private static JsonObject btn(String text, String value, int show) {
        return obj("btn_text", text, "btn_value", value, "is_show", show, "icon", "", "desc", "");
    }

    /** A ticket as the home page and the sales list show it. */
    static JsonObject ticketItem(Req q, JsonObject t) {
        boolean onSale = i(t, "status") == 1;
        JsonObject pool = q.s.find("pools", "id", s(t, "pool_id"));
        double w = 0;
        int weighed = 0;
        for (JsonObject o : sold(q.s, t)) if (d(o, "weight") > 0) { w += d(o, "weight"); weighed++; }
        int sale = sold(q.s, t).size();
        return obj("ticket_id", i(t, "ticket_id"), "pond_id", i(t, "pond_id"), "title", s(t, "title"), "sub_title", subTitle(q, t),
                "pool_name", s(pool, "name"), "price_text", "¥" + s(t, "jingou_price"), "collect_fish_price_text", "¥" + s(t, "collect_fish_price") + "/斤",
                "fish_average_weight_text", weighed == 0 ? "暂无渔获" : "人均" + Store.plain(w / weighed) + "斤",
                "total_view_text", "浏览" + i(t, "views"), "sale_num", sale, "total_num", i(t, "total_num"),
                "remind_title", i(t, "remind_count") > 0 ? "已提醒" + i(t, "remind_count") + "次" : "开售提醒",
                "remind_desc", s(t, "last_remind").isEmpty() ? "提醒收藏钓场的钓友" : "上次提醒 " + s(t, "last_remind"),
                // the app greys and disables a row button whose flag is 1
                "has_mess_btn", onSale ? 0 : 1, "has_sale_stop_btn", onSale ? 0 : 1, "has_edit_btn", 0, "has_reserve_btn", sale > 0 ? 0 : 1,
                "has_up_btn", onSale ? 1 : 0, "is_any_time", i(t, "is_any_time"), "extract_type", i(t, "extract_type"),
                "share_info", obj("type", 1, "title", s(t, "title"), "desc", subTitle(q, t), "share_img", q.url(s(q.pond, "thumb")),
                        "url", q.base + "/html/ticket/" + s(t, "ticket_id"), "copy_link", q.base + "/html/ticket/" + s(t, "ticket_id"),
                        "wx_appid", "", "wx_path", "", "switch_wechat", i(q.m, "switch_wechat")),
                "ticket_btn", List.of(btn("订单", "order", 1), btn("钓位图", "show_ticket", onSale ? 1 : 0), btn("抽号", "draw_number", onSale ? 1 : 0),
                        btn("收鱼", "collect_fish", onSale ? 1 : 0), btn("出鱼榜", "show_live", onSale ? 1 : 0), btn("控制中心", "control", 1),
                        btn("停售", "sale_stop", onSale ? 1 : 0), btn("上架", "sale_up", onSale ? 0 : 1)));
    }

    static void register(StubServer sv) {
        sv.on("/merchant/ticket/ticketlist", q -> {
            int status = q.i("sale_status") == 2 ? 2 : 1;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : q.s.where("tickets", t -> s(t, "pond_id").equals(q.pondId()) && i(t, "status") == status)) items.add(ticketItem(q, t));
            return Store.page(obj("showLiveBtn", status == 1), "list", items, q.page());
        });
        sv.on("/merchant/ticket/show", q -> preview(q, ticket(q, q.p("ticket_id")), false));
        sv.on("/merchant/tickettpl/previewtickettpl", q -> preview(q, tpl(q, q.p("tpl_id")), true));
        sv.on("/merchant/ticket/deleteticket", q -> {
            JsonObject t = ticket(q, q.p("ticket_id"));
            if (!sold(q.s, t).isEmpty()) throw new Fail(-1, "该鱼讯已有订单，不能删除");
            q.s.remove("tickets", t);
            return q.ok("删除成功");
        });
        sv.on("/merchant/ticket/upsale", q -> setStatus(q, 1, "上架成功"));
        sv.on("/merchant/ticket/haltsale", q -> setStatus(q, 2, "已停售"));
        sv.on("/merchant/ticket/massremind", q -> {
            JsonObject t = ticket(q, q.p("ticket_id"));
            if (i(t, "status") != 1) throw new Fail(-1, "鱼讯未在售，不能提醒");
            int n = q.s.where("users", u -> s(u, "pond_id").equals(q.pondId()) && i(u, "black_status") != 2).size();
            t.addProperty("remind_count", i(t, "remind_count") + 1);
            t.addProperty("last_remind", Store.now());
            return q.ok("已提醒" + n + "位钓友");
        });
        sv.on("/merchant/ticket/editticketinfo", q -> baseInfo(q, ticket(q, q.p("ticket_id")), false));
        sv.on("/merchant/tickettpl/edittickettplinfo", q -> baseInfo(q, tpl(q, q.p("tpl_id")), true));
        sv.on("/merchant/tickettpl/reedittickettpl", q -> {
            JsonObject t = tpl(q, q.p("tpl_id"));
            t.addProperty("status", 0);
            return baseInfo(q, t, true);
        });
        sv.on("/merchant/tickettpl/createtickettpl", q -> {
            if (q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())).isEmpty()) throw new Fail(-1, "请先添加鱼坑");
            JsonObject t = q.s.add("templates", "tpl_id", obj("pond_id", i(q.pond, "pond_id"), "status", 0, "name", "新模板", "pool_id", 0,
                    "play_method", "1", "fish_type", "1", "is_any_time", "1", "extract_type", "97", "total_num", 0, "contents", new JsonArray()));
            return baseInfo(q, t, true);
        });
        sv.on("/merchant/ticket/saveticketinfo", q -> saveBase(q, ticket(q, q.p("ticket_id")), true));
        sv.on("/merchant/tickettpl/savetickettplinfo", q -> saveBase(q, tpl(q, q.p("tpl_id")), q.p("is_verify").equals("2")));
        sv.on("/merchant/ticket/editticketprice", q -> priceInfo(q, ticket(q, q.p("ticket_id")), false));
        sv.on("/merchant/tickettpl/tickettplprice", q -> priceInfo(q, tpl(q, q.p("tpl_id")), true));
        sv.on("/merchant/ticket/saveticketprice", q -> savePrice(q, ticket(q, q.p("ticket_id")), true));
        sv.on("/merchant/tickettpl/savetickettplprice", q -> savePrice(q, tpl(q, q.p("tpl_id")), q.p("is_verify").equals("2")));
        sv.on("/merchant/ticket/editticketrule", q -> obj("contents", ticket(q, q.p("ticket_id")).get("contents").deepCopy()));
        sv.on("/merchant/tickettpl/tickettplrule", q -> obj("contents", tpl(q, q.p("tpl_id")).get("contents").deepCopy()));
        sv.on("/merchant/ticket/saveticketrule", q -> saveRule(q, ticket(q, q.p("ticket_id")), false));
        sv.on("/merchant/tickettpl/savetickettplrule", q -> saveRule(q, tpl(q, q.p("tpl_id")), q.p("is_verify").equals("2")));
        sv.on("/merchant/tickettpl/publishtickettpl", q -> {
            JsonObject t = tpl(q, q.p("tpl_id"));
            verify(q, t);
            t.addProperty("status", 1);
            return q.ok("模板已保存，可以发布鱼讯了");
        });
        sv.on("/merchant/tickettpl/deletetickettpl", q -> {
            q.s.remove("templates", tpl(q, q.p("tpl_id")));
            return q.ok("删除成功");
        });
        sv.on("/merchant/tickettpl/publishticket", SalesRoutes::publish);
        sv.on("/merchant/tickettpl/tickettpllist", q -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : q.s.where("templates", t -> s(t, "pond_id").equals(q.pondId()))) {
                items.add(obj("tpl_id", s(t, "tpl_id"), "name", s(t, "name") + (i(t, "status") == 0 ? "（草稿）" : ""), "pond_id", i(t, "pond_id"),
                        "pool_id", s(t, "pool_id"), "collect_fish_price_text", "回鱼¥" + s(t, "collect_fish_price") + "/斤",
                        "fish_quantity_text", "放鱼" + s(t, "fish_quantity") + unit(q, t), "fish_type_text", q.s.optName("fish_type", s(t, "fish_type")),
                        "jingo_price_text", "¥" + s(t, "jingou_price"), "special_price_text", i(t, "is_special_offer") == 2 ? "特惠¥" + s(t, "special_price") : "",
                        "stock_text", "库存" + i(t, "total_num"), "time_text", timeText(t), "isPrepaid", d(t, "deposit_price") > 0));
            }
            boolean can = !q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())).isEmpty();
            return Store.page(obj("is_create", can ? 2 : 1, "toast", can ? "用模板可以一次发布多天的鱼讯" : "请先添加鱼坑"), "list", items, q.page());
        });
        sv.on("/merchant/ticket/getLastLiveRule", q -> {
            JsonObject t = ticket(q, q.p("ticket_id"));
            JsonObject live = t.has("live") ? t.getAsJsonObject("live") : null;
            for (JsonObject o : q.s.where("tickets", x -> s(x, "pond_id").equals(q.pondId()) && x.has("live")))
                if (live == null) live = o.getAsJsonObject("live");
            JsonObject out = obj("is_live", 0, "title", "", "cover", "", "fish_limit_num", "0", "limit_rank", "0", "notice", "", "name_mask", "0",
                    "show_order_count", 1, "show_now_person", 1, "show_duration", 1, "show_fish_weight", 1);
            if (live != null) for (String k : live.keySet()) out.add(k, live.get(k).deepCopy());
            int caught = 0;
            for (JsonObject o : sold(q.s, t)) if (d(o, "weight") > 0) caught++;
            out.addProperty("fish_caught_num", caught);
            return out;
        });
        sv.on("/merchant/ticket/saveLiveRule", q -> {
            JsonObject t = ticket(q, q.p("ticket_id"));
            JsonObject live = new JsonObject();
            for (String k : new String[]{"is_live", "title", "limit_rank", "fish_limit_num", "name_mask", "notice", "show_order_count",
                    "show_now_person", "show_duration", "show_fish_weight"})
                live.addProperty(k, q.params.containsKey(k) ? q.p(k) : (t.has("live") ? s(t.getAsJsonObject("live"), k) : ""));
            live.addProperty("cover", q.p("live_cover"));
            for (String k : new String[]{"is_live", "show_order_count", "show_now_person", "show_duration", "show_fish_weight"})
                live.addProperty(k, Store.i(live, k));
            t.add("live", live);
            return q.ok("出鱼榜设置已保存");
        });
        option(sv, "/merchant/ticket/changeBuyNumOption", "show_buy_num", "show_buy_num");
        option(sv, "/merchant/ticket/changeShowLiveOption", "is_show_live", "show_fish_live");
        option(sv, "/merchant/ticket/changeChangeOption", "is_change", "is_change");
        option(sv, "/merchant/ticket/changeBasketOption", "is_basket", "is_basket");
        sv.on("/merchant/ticket/changeTicketConfigOption", q -> {
            if (!q.p("name").equals("show_collect_rank")) throw new Fail(-1, "不支持的设置项");
            ticket(q, q.p("id")).addProperty("show_collect_rank", q.p("val").equals("1") ? "1" : "0");
            return q.ok("设置成功");
        });
        sv.on("/merchant/ticket/saveMockFishWeight", q -> {
            if (!Store.isNum(q.p("mock_weight")) || q.d("mock_weight") < 0) throw new Fail(-1, "请输入正确的重量");
            ticket(q, q.p("id")).addProperty("mock_weight", Store.plain(q.d("mock_weight")));
            return q.ok("设置成功");
        });
        sv.on("/merchant/ticket/saveCollectWeight", q -> {
            JsonObject t = ticket(q, q.p("id"));
            if (!q.p("weight_model").matches("[12]")) throw new Fail(-1, "收鱼模式错误");
            if (!q.s.where("orders", o -> s(o, "ticket_id").equals(s(t, "ticket_id")) && i(o, "collect_status") > 0).isEmpty())
                throw new Fail(-2, "已有收鱼记录，不能切换收鱼模式");
            t.addProperty("weight_model", q.p("weight_model"));
            return q.ok(q.p("weight_model").equals("1") ? "已切换为按斤收鱼" : "已切换为按条收鱼");
        });
        sv.on("/merchant/ticket/controlCenter", SalesRoutes::control);
        sv.on("/merchant/ticket/evbeTroPriceList", q -> {
            JsonObject t = ticket(q, q.p("ticket_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : q.s.where("fish_prices", p -> s(p, "pond_id").equals(q.pondId())))
                rows.add(obj("id", s(p, "id"), "pond_id", s(p, "pond_id"), "fish_type", s(p, "fish_type"), "fish_type_text", q.s.optName("fish_type", s(p, "fish_type")),
                        "fish_price", s(p, "fish_price"), "fish_price_text", "¥" + s(p, "fish_price") + "/斤", "unit_tips", "每市斤价格",
                        "is_default", s(p, "id").equals(s(t, "default_price_id")) ? 1 : 0));
            return obj("title", "回鱼价格（" + s(t, "title") + "）", "confirm_btn_text", "设为默认", "lists", rows);
        });
        sv.on("/merchant/ticket/fishType", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : q.s.opts().getAsJsonArray("fish_type"))
                rows.add(obj("label", s(e.getAsJsonObject(), "name"), "value", s(e.getAsJsonObject(), "value")));
            return obj("list", rows);
        });
        sv.on("/merchant/ticket/showEvbeTroPrice", q -> {
            JsonObject p = price(q, q.p("id"));
            boolean inUse = !q.s.where("tickets", t -> s(t, "default_price_id").equals(s(p, "id"))).isEmpty();
            return obj("id", s(p, "id"), "fish_type", s(p, "fish_type"), "fish_price", s(p, "fish_price"),
                    "fish_type_text", q.s.optName("fish_type", s(p, "fish_type")), "confirm_btn", obj("label", "保存", "enabled", 1),
                    "del_btn", obj("lable", inUse ? "使用中" : "删除", "enabled", inUse ? 0 : 1));
        });
        sv.on("/merchant/ticket/addEvbeTroPrice", q -> {
            if (q.s.optName("fish_type", q.p("fish_type")).isEmpty()) throw new Fail(-1, "请选择鱼种类");
            if (q.d("fish_price") <= 0) throw new Fail(-1, "请填写每市斤价格");
            JsonObject p = q.p("id").isEmpty() || q.p("id").equals("0")
                    ? q.s.add("fish_prices", "id", obj("pond_id", i(q.pond, "pond_id"))) : price(q, q.p("id"));
            p.addProperty("fish_type", q.p("fish_type"));
            p.addProperty("fish_price", Store.plain(q.d("fish_price")));
            for (JsonObject t : q.s.where("tickets", t -> s(t, "default_price_id").equals(s(p, "id"))))
                t.addProperty("collect_fish_price", s(p, "fish_price"));
            return q.ok("保存成功");
        });
        sv.on("/merchant/ticket/delEvbeTroPrice", q -> {
            JsonObject p = price(q, q.p("id"));
            if (!q.s.where("tickets", t -> s(t, "default_price_id").equals(s(p, "id"))).isEmpty()) throw new Fail(-1, "该价格正在使用，不能删除");
            q.s.remove("fish_prices", p);
            return q.ok("删除成功");
        });
        sv.on("/merchant/ticket/saveDefaultEvbeTroPrice", q -> {
            JsonObject t = ticket(q, q.p("t_id"));
            JsonObject p = price(q, q.p("d_id"));
            t.addProperty("default_price_id", i(p, "id"));
            t.addProperty("collect_fish_price", s(p, "fish_price"));
            return q.ok("已设为默认回鱼价");
        });
        sv.on("/merchant/fishingmap/index", SalesRoutes::fishingMap);
        sv.on("/merchant/fishingmap/pullItup", q -> pull(q, List.of(order(q, q.p("order_id")))));
        sv.on("/merchant/fishingmap/batchPullItup", q -> pull(q, seated(q, ticket(q, q.p("ticket_id")))));
        sv.on("/merchant/fishingmap/unbind", q -> unbind(q, List.of(order(q, q.p("order_id")))));
        sv.on("/merchant/fishingmap/batchUnBind", q -> unbind(q, seated(q, ticket(q, q.p("ticket_id")))));
        Collect.register(sv);
    }

    private static Object setStatus(Req q, int status, String msg) {
        JsonObject t = ticket(q, q.p("ticket_id"));
        if (i(t, "status") == status) throw new Fail(-1, status == 1 ? "鱼讯已在售" : "鱼讯已停售");
        t.addProperty("status", status);
        return q.ok(msg);
    }

    private static void option(StubServer sv, String path, String param, String field) {
        sv.on(path, q -> {
            ticket(q, q.p("id")).addProperty(field, q.p(param).equals("1") ? "1" : "0");
            return q.ok("设置成功");
        });
    }

    static JsonObject tpl(Req q, String id) {
        JsonObject t = q.s.find("templates", "tpl_id", id);
        if (t == null || !s(t, "pond_id").equals(q.pondId())) throw new Fail(-1, "模板不存在");
        return t;
    }

    private static JsonObject price(Req q, String id) {
        JsonObject p = q.s.find("fish_prices", "id", id);
        if (p == null || !s(p, "pond_id").equals(q.pondId())) throw new Fail(-1, "价格不存在");
        return p;
    }

    private static JsonObject item(String name, String value, int edit) {
        return obj("name", name, "value", value, "is_edit", edit);
    }

    private static Object preview(Req q, JsonObject t, boolean isTpl) {
        int edit = isTpl || sold(q.s, t).isEmpty() ? 2 : 1;
        JsonObject pool = q.s.find("pools", "id", s(t, "pool_id"));
        JsonArray rule = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("contents")) rule.add(e.deepCopy());
        List<JsonObject> cal = new ArrayList<>();
        if (isTpl) {
            for (int n = 0; n < 14; n++) {
                String day = LocalDate.now().plusDays(n).toString();
                boolean done = !q.s.where("tickets", x -> s(x, "tpl_id").equals(s(t, "tpl_id")) && s(x, "date").equals(day)).isEmpty();
                cal.add(obj("date", day, "is_today", n == 0 ? 1 : 0, "is_passed", done ? 2 : 1, "tips", done ? "已发布" : ""));  // 1 pickable, 2 published
            }
        } else {
            cal.add(obj("date", s(t, "date"), "is_today", s(t, "date").equals(Store.today()) ? 1 : 0,
                    "is_passed", s(t, "date").compareTo(Store.today()) < 0 ? 1 : 0, "tips", ""));
        }
        return obj("tpl_id", s(t, "tpl_id"), "pool_id", s(t, "pool_id"), "calendars", cal,
                "info", obj("title", "基本信息", "is_edit", 2, "list", List.of(
                        item("玩法", q.s.optName("play_method", s(t, "play_method")), edit),
                        item("鱼种", q.s.optName("fish_type", s(t, "fish_type")), edit),
                        item("放鱼量", s(t, "fish_quantity") + unit(q, t), edit),
                        item("回鱼价", s(t, "collect_fish_price") + "元/斤", 2),
                        item("钓鱼时间", timeText(t), edit),
                        item("抽号方式", q.s.optName("extract_type", s(t, "extract_type")), 2),
                        item("特别说明", s(t, "special_desc"), 2))),
                "price", obj("title", "价格信息", "is_edit", 2, "list", List.of(
                        item("门市价", "¥" + Store.plain(d(t, "market_price")), edit), item("售价", "¥" + Store.plain(d(t, "jingou_price")), edit),
                        item("结算价", "¥" + Store.plain(d(t, "settlement_price")), edit), item("押金", "¥" + Store.plain(d(t, "deposit_price")), 2),
                        item("库存", i(t, "total_num") + "张", 2), item("特惠", i(t, "is_special_offer") == 2 ? "¥" + s(t, "special_price") : "无", edit))),
                "pool", obj("title", pool == null ? "未选择鱼坑" : s(pool, "name"), "is_edit", edit,
                        "desc", pool == null ? "" : s(pool, "area") + "亩 · " + CoreRoutes.positions(pool).size() + "个钓位"),
                "rule", obj("title", "鱼讯规则", "is_edit", 2, "list", rule));
    }

    private static Object baseInfo(Req q, JsonObject t, boolean isTpl) {
        int edit = isTpl || sold(q.s, t).isEmpty() ? 2 : 1;
        List<JsonObject> pools = new ArrayList<>();
        for (JsonObject p : q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())))
            pools.add(obj("name", s(p, "name"), "value", s(p, "id"), "is_check", s(p, "id").equals(s(t, "pool_id")) ? 2 : 1,
                    "sub_title", CoreRoutes.positions(p).size() + "个钓位", "desc", s(p, "area") + "亩"));
        String title = "放鱼量";
        for (JsonElement e : q.s.options("play_method", s(t, "play_method"))) if (i(e.getAsJsonObject(), "is_check") == 2) title = s(e.getAsJsonObject(), "sub_title");
        JsonObject out = obj("tpl_id", s(t, "tpl_id"), "pool_id", i(t, "pool_id"), "pools", pools,
                "play_method", i(t, "play_method"), "play_method_options", q.s.options("play_method", s(t, "play_method")),
                "fish_type", i(t, "fish_type"), "fish_type_options", q.s.options("fish_type", s(t, "fish_type")),
                "is_any_time", i(t, "is_any_time"), "is_any_time_options", q.s.options("is_any_time", s(t, "is_any_time")),
                "extract_type", i(t, "extract_type"), "extract_type_options", q.s.options("extract_type", s(t, "extract_type")),
                "fish_quantity", s(t, "fish_quantity"), "fish_quantity_title", title, "collect_fish_price", s(t, "collect_fish_price"),
                "begin_time", s(t, "begin_time"), "duration", s(t, "duration"), "end_time", endTime(t), "special_desc", s(t, "special_desc"),
                "mock_weight", s(t, "mock_weight"), "is_again", isTpl && i(t, "status") == 1 ? 1 : 0);
        if (!isTpl) out.addProperty("ticket_id", s(t, "ticket_id"));
        for (String f : new String[]{"pool", "play_method", "fish_type", "fish_quantity"}) out.addProperty("is_modify_" + f, edit);
        for (String f : new String[]{"collect_fish_price", "special_desc", "is_any_time", "begin_time", "duration", "extract_type"})
            out.addProperty("is_modify_" + f, 2);
        return out;
    }

    /** The checks a ticket or a finished template passes: each base and price field set. */
    private static void verify(Req q, JsonObject t) {
        JsonObject pool = q.s.find("pools", "id", s(t, "pool_id"));
        if (pool == null || !s(pool, "pond_id").equals(q.pondId())) throw new Fail(-1, "请选择鱼坑");
        for (String o : new String[]{"play_method", "fish_type", "is_any_time", "extract_type"})
            if (q.s.optName(o, s(t, o)).isEmpty()) throw new Fail(-1, "请选择" + q.s.label(o));
        if (d(t, "fish_quantity") <= 0) throw new Fail(-1, "请填写放鱼量");
        if (i(t, "is_any_time") == 1 && (!s(t, "begin_time").matches("\\d{1,2}:\\d{2}") || d(t, "duration") <= 0))
            throw new Fail(-1, "请填写开钓时间和时长");
        if (t.has("jingou_price") && d(t, "jingou_price") <= 0) throw new Fail(-1, "请填写售价");
    }

    private static Object saveBase(Req q, JsonObject t, boolean check) {
        JsonObject next = t.deepCopy();
        for (String f : BASE) if (q.params.containsKey(f)) next.addProperty(f, q.p(f));
        JsonObject base = next.deepCopy();
        base.remove("jingou_price");  // the price is the next step's; this step checks the base fields
        if (check) verify(q, base);
        if (!sold(q.s, t).isEmpty() && !s(next, "pool_id").equals(s(t, "pool_id"))) throw new Fail(-1, "已有订单，不能更换鱼坑");
        for (String f : BASE) if (q.params.containsKey(f)) t.addProperty(f, q.p(f));
        if (t.has("tpl_id") && !t.has("ticket_id") && q.params.containsKey("pool_id")) {
            JsonObject pool = q.s.find("pools", "id", s(t, "pool_id"));
            if (pool != null && s(t, "name").equals("新模板")) t.addProperty("name", s(pool, "name") + q.s.optName("fish_type", s(t, "fish_type")));
        }
        return q.ok(check ? "保存成功" : "已存为草稿");
    }

    private static Object priceInfo(Req q, JsonObject t, boolean isTpl) {
        int edit = isTpl || sold(q.s, t).isEmpty() ? 2 : 1;
        JsonObject out = obj("tpl_id", s(t, "tpl_id"), "rule_url", "/html/rule/ticketprice", "isPrepaid", d(t, "deposit_price") > 0, "is_edit_special", 2);
        for (String f : PRICE) out.addProperty(f, s(t, f));
        out.addProperty("is_special_offer", i(t, "is_special_offer") == 2 ? 2 : 1);
        out.add("is_special_offer_options", q.s.options("is_special_offer", i(t, "is_special_offer") == 2 ? "2" : "1"));
        if (!isTpl) out.addProperty("ticket_id", i(t, "ticket_id"));
        for (String f : new String[]{"jingou_price", "market_price", "settlement_price", "special_option", "special_price", "special_num"})
            out.addProperty("is_modify_" + f, edit);
        for (String f : new String[]{"stock_num", "stock_action", "stock_change_num", "special_stock_action", "special_stock_change_num", "share_money"})
            out.addProperty("is_modify_" + f, 2);
        return out;
    }

    private static Object savePrice(Req q, JsonObject t, boolean check) {
        JsonObject next = t.deepCopy();
        for (String f : PRICE) if (q.params.containsKey(f)) next.addProperty(f, q.p(f));
        boolean isTicket = t.has("ticket_id");
        if (isTicket && q.params.containsKey("stock_change_num")) {
            int change = (q.p("stock_action").equals("2") ? -1 : 1) * q.i("stock_change_num");
            next.addProperty("total_num", i(t, "total_num") + change);
            if (q.p("special_stock_action").matches("[12]"))
                next.addProperty("special_num", i(t, "special_num") + (q.p("special_stock_action").equals("2") ? -1 : 1) * q.i("special_stock_change_num"));
        }
        if (check) {
            if (d(next, "jingou_price") <= 0) throw new Fail(-1, "请填写售价");
            if (d(next, "settlement_price") > d(next, "jingou_price")) throw new Fail(-1, "结算价不能高于售价");
            if (i(next, "is_special_offer") == 2 && d(next, "special_price") <= 0) throw new Fail(-1, "请填写特惠价");
            if (isTicket && i(next, "total_num") < sold(q.s, t).size()) throw new Fail(-1, "库存不能少于已售" + sold(q.s, t).size() + "张");
        }
        for (String k : next.keySet()) t.add(k, next.get(k));
        return q.ok(check ? "保存成功" : "已存为草稿");
    }

    /** The rules are a template's last step: checked (is_verify 2), they complete it. */
    private static Object saveRule(Req q, JsonObject t, boolean check) {
        JsonArray in = JsonParser.parseString(q.p("content").isEmpty() ? "[]" : q.p("content")).getAsJsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject r = e.getAsJsonObject();
            if (!s(r, "type").matches("text|img")) throw new Fail(-1, "规则内容格式错误");
            out.add(obj("type", s(r, "type"), "value", s(r, "value"), "original_url", s(r, "original_url"), "width", s(r, "width"),
                    "height", s(r, "height"), "size", i(r, "size")));
        }
        if (check) verify(q, t);
        t.add("contents", out);
        if (check) t.addProperty("status", 1);
        return q.ok("保存成功");
    }

    private static Object publish(Req q) {
        JsonObject tpl = tpl(q, q.p("tpl_id"));
        if (i(tpl, "status") != 1) throw new Fail(-1, "模板还未完成编辑");
        List<String> dates = new ArrayList<>();
        for (String day : q.p("dates").split(",")) {
            if (day.isEmpty()) continue;
            try {
                if (LocalDate.parse(day).isBefore(LocalDate.now())) throw new Fail(-1, day + "已过期");
            } catch (java.time.format.DateTimeParseException e) {
                throw new Fail(-1, "日期格式错误: " + day);
            }
            if (!q.s.where("tickets", x -> s(x, "tpl_id").equals(s(tpl, "tpl_id")) && s(x, "date").equals(day)).isEmpty())
                throw new Fail(-1, day + "已发布过");
            dates.add(day);
        }
        if (dates.isEmpty()) throw new Fail(-1, "请选择日期");
        for (String day : dates) {
            JsonObject t = tpl.deepCopy();
            t.remove("name");
            t.remove("status");
            t.addProperty("title", s(tpl, "name") + " " + day.substring(5));
            t.addProperty("date", day);
            t.addProperty("status", 1);
            t.addProperty("views", 0);
            t.addProperty("remind_count", 0);
            t.add("draw", obj("draw_automatic", "0", "draw_start_time", "0", "extract_type", s(tpl, "extract_type"), "pool_id", s(tpl, "pool_id"), "after_minutes", "0"));
            q.s.add("tickets", "ticket_id", t);
        }
        return q.ok("已发布" + dates.size() + "天的鱼讯");
    }

    private static Object control(Req q) {
        JsonObject t = ticket(q, q.p("id"));
        JsonObject p = q.s.find("fish_prices", "id", s(t, "default_price_id"));
        return obj("id", s(t, "ticket_id"), "is_change", s(t, "is_change"), "is_basket", s(t, "is_basket"), "weight_model", s(t, "weight_model"),
                "mock_weight", s(t, "mock_weight"), "show_fish_live", s(t, "show_fish_live"), "fish_type", s(t, "fish_type"),
                "collect_fish_price", s(t, "collect_fish_price"), "show_buy_num", s(t, "show_buy_num"), "show_collect_rank", s(t, "show_collect_rank"),
                "is_change_label", "允许换位", "show_fish_live_label", "出鱼直播", "is_basket_label", "鱼护转塘", "weight_model_label", "收鱼方式",
                "show_buy_num_label", "显示购买人数", "mock_weight_label", "模拟重量", "show_collect_rank_label", "显示收鱼排名",
                "mock_weight_text", d(t, "mock_weight") > 0 ? s(t, "mock_weight") + "斤" : "未设置",
                "collect_fish_price_card", obj("is_show", 1, "label", "回鱼价格", "tips", p == null ? "未设置默认价格" : "默认价格",
                        "fish_label", p == null ? "" : q.s.optName("fish_type", s(p, "fish_type")),
                        "fish_price_text", "¥" + s(t, "collect_fish_price") + "/斤", "fish_price_small_tips", "每市斤"),
                "collect_fish_model_card", obj("label", i(t, "weight_model") == 2 ? "按条收鱼" : "按斤收鱼",
                        "tips", "已有收鱼记录后不能切换"));
    }

    /** The orders of the ticket that hold a position. */
    static List<JsonObject> seated(Req q, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sold(q.s, t)) if (!s(o, "number").isEmpty()) out.add(o);
        if (out.isEmpty()) throw new Fail(-1, "当前没有在钓位上的钓友");
        return out;
    }

    private static Object pull(Req q, List<JsonObject> orders) {
        int n = 0;
        for (JsonObject o : orders) {
            if (s(o, "number").isEmpty() || i(o, "is_pull") == 1) continue;
            o.addProperty("is_pull", 1);
            o.addProperty("pull_time", Store.now());
            n++;
        }
        if (n == 0) throw new Fail(-1, "已收杆");
        return q.ok("已收杆" + n + "人");
    }

    private static Object unbind(Req q, List<JsonObject> orders) {
        for (JsonObject o : orders) {
            if (s(o, "number").isEmpty()) throw new Fail(-1, "该钓友没有钓位");
            JsonArray logs = o.has("change_logs") ? o.getAsJsonArray("change_logs") : new JsonArray();
            logs.add(obj("id", logs.size() + 1, "user_id", s(o, "user_id"), "ticket_id", s(o, "ticket_id"), "order_id", s(o, "order_id"),
                    "number", s(o, "number"), "after_number", "", "remark", s(o, "number") + "号", "after_remark", "解绑", "create_time", Store.now()));
            o.add("change_logs", logs);
            o.addProperty("number", "");
            o.addProperty("is_pull", 0);
        }
        return q.ok("已解绑" + orders.size() + "个钓位");
    }

    private static Object fishingMap(Req q) {
        JsonObject t = q.p("ticket_id").isEmpty() ? null : ticket(q, q.p("ticket_id"));
        JsonObject draw = t != null ? null : q.s.find("draws", "id", q.p("draw_number_id"));
        if (t == null && (draw == null || !s(draw, "pond_id").equals(q.pondId()))) throw new Fail(-1, "抽号不存在");
        JsonObject src = t != null ? t : draw;
        JsonObject pool = q.s.find("pools", "id", s(src, "pool_id"));
        if (pool == null) throw new Fail(-1, "还没有选择鱼坑");
        List<JsonObject> people = new ArrayList<>();
        if (t != null) people.addAll(sold(q.s, t));
        people.addAll(q.s.where("draw_users", u -> s(u, "obj_id").equals(s(src, t != null ? "ticket_id" : "id")) && s(u, "obj_type").equals(t != null ? "2" : "1")));
        LocalDateTime end = t == null || i(t, "is_any_time") == 2 || endTime(t).isEmpty() ? null
                : LocalDateTime.parse(s(t, "date") + "T" + String.format("%5s", s(t, "begin_time")).replace(' ', '0')).plusMinutes((long) (d(t, "duration") * 60));
        long remain = end == null ? 0 : Math.max(0, java.time.Duration.between(LocalDateTime.now(), end).getSeconds());
        List<JsonObject> groups = new ArrayList<>();
        int drawn = 0, pulled = 0;
        double weight = 0;
        for (JsonElement e : pool.getAsJsonArray("rules")) {
            JsonObject r = e.getAsJsonObject();
            List<String> ex = List.of(s(r, "exclude").split(","));
            List<JsonObject> pos = new ArrayList<>();
            for (int n = i(r, "range_min"); n <= i(r, "range_max"); n++) {
                JsonObject who = null;
                for (JsonObject p : people) if (s(p, "number").equals(String.valueOf(n))) who = p;
                boolean offline = who != null && !who.has("order_id");
                JsonObject u = who == null || offline ? who : CoreRoutes.user(q, s(who, "user_id"));
                int status = ex.contains(String.valueOf(n)) ? 4 : who == null ? 1 : offline ? 5 : i(who, "is_pull") == 1 ? 3 : 2;
                if (who != null) drawn++;
                if (status == 3) pulled++;
                weight += d(who, "weight");
                pos.add(obj("number", n, "status", status, "is_exclude", status == 4 ? 1 : 0, "is_pull", i(who, "is_pull"),
                        "order_id", s(who, "order_id"), "name", offline ? s(who, "name") : s(u, "nickname"), "avatar", s(u, "avatar"),
                        "tel", s(u, "mobile"), "time", s(who, offline ? "create_time" : "use_time"), "remaining_time", status == 2 ? remain : 0));
            }
            groups.add(obj("group_name", s(r, "remark").isEmpty() ? s(pool, "name") : s(r, "remark"), "positions", pos));
        }
        return obj("lists", obj("draw_num", drawn, "progress_num", pulled, "groups", groups, "pond_name", s(q.pond, "pond_name"),
                "pool_name", s(pool, "name"), "ticket_name", t == null ? "无鱼讯抽号" : s(t, "title"), "thumb", q.url(s(q.pond, "thumb")),
                "play_method_text", t == null ? "" : q.s.optName("play_method", s(t, "play_method")), "style", "1",
                "time_text", t == null ? s(draw, "create_time") : s(t, "date") + " " + timeText(t), "is_change", t == null ? 0 : i(t, "is_change"),
                "is_basket", t == null ? 0 : i(t, "is_basket"), "weight", Store.plain(weight),
                "extract_text", s(t != null ? t.getAsJsonObject("draw") : draw, "extract_type"), "is_any_time", t == null ? 0 : i(t, "is_any_time")));
    }
}
