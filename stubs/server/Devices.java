package server;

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
 * Stand-in server, devices: the pond's smart fish baskets, their binding to pool positions, their
 * state, and the usage orders of the devices.
 */
final class Devices {
    private Devices() {
    }

    static final String[] USAGE_STATUS = {"未使用", "使用中", "已使用", "已取消"};

    static JsonObject device(Req q, JsonObject x) {
        JsonObject pool = q.s.find("pools", "id", s(x, "pool_id"));
        return obj("id", s(x, "id"), "yuhuid", s(x, "yuhuid"), "jixianqi_id", s(x, "jkqid"), "device_type", s(x, "device_type"),
                "device_status", s(x, "device_status"), "pond_id", s(x, "pond_id"), "pool_id", s(x, "pool_id"), "draw_id", s(x, "draw_id"),
                "draw_mark", s(x, "draw_mark"), "order_no", i(x, "id"), "usage_num", s(x, "usage_num"),
                "draw_text", pool == null ? "未绑定" : s(pool, "name") + " " + s(x, "draw_mark"), "weight_model_text", "按斤");
    }

    static void register(StubServer sv) {
        sv.on("/merchant/pond/drawBindList", q -> {
            JsonObject pool = CoreRoutes.pool(q, q.p("pool_id"));
            List<JsonObject> rules = new ArrayList<>();
            for (JsonObject r : toList(pool)) {
                List<String> ex = new ArrayList<>();
                for (String e : s(r, "exclude").split(",")) if (!e.isEmpty()) ex.add(e);
                List<JsonObject> numbers = new ArrayList<>();
                for (int n = i(r, "range_min"); n <= i(r, "range_max"); n++) {
                    int num = n;
                    JsonObject x = q.s.where("devices", v -> s(v, "pool_id").equals(s(pool, "id")) && i(v, "draw_id") == num).stream().findFirst().orElse(null);
                    numbers.add(obj("draw_id", n, "draw_mark", s(r, "remark") + n + "号", "bind_status", x != null,
                            "exclude_status", ex.contains(String.valueOf(n)), "yuhuid", s(x, "yuhuid")));
                }
                rules.add(obj("range_min", i(r, "range_min"), "range_max", i(r, "range_max"), "remark", s(r, "remark"), "exclude", ex, "numbers", numbers));
            }
            return obj("pond_id", i(pool, "pond_id"), "pool_id", i(pool, "id"), "pool_name", s(pool, "name"), "rules", rules);
        });
        sv.on("/merchant/pond/fishbacketBindPool", q -> {
            JsonObject pool = CoreRoutes.pool(q, q.p("pool_id"));
            JsonObject x = q.s.find("devices", "yuhuid", q.p("yuhuid"));
            if (x == null || !s(x, "pond_id").equals(q.pondId())) throw new Fail(-1, "未找到鱼护" + q.p("yuhuid"));
            if (!CoreRoutes.positions(pool).contains(q.i("draw_id"))) throw new Fail(-1, "钓位不存在");
            for (JsonObject other : q.s.where("devices", v -> s(v, "pool_id").equals(s(pool, "id")) && s(v, "draw_id").equals(q.p("draw_id")))) {
                other.addProperty("pool_id", 0);
                other.addProperty("draw_id", 0);
                other.addProperty("draw_mark", "");
            }
            x.addProperty("pool_id", i(pool, "id"));
            x.addProperty("draw_id", q.i("draw_id"));
            x.addProperty("draw_mark", q.p("draw_remark"));
            return q.ok("绑定成功");
        });
        sv.on("/merchant/pond/fishbasketList", q -> {
            List<JsonObject> list = new ArrayList<>();
            int using = 0;
            for (JsonObject x : q.s.where("devices", v -> s(v, "pond_id").equals(q.pondId()))) {
                if (!q.p("device_number").isEmpty() && !s(x, "yuhuid").contains(q.p("device_number"))) continue;
                if (!q.p("pool_id").isEmpty() && !q.p("pool_id").equals("0") && !s(x, "pool_id").equals(q.p("pool_id"))) continue;
                if (i(x, "device_status") == 2) using++;
                list.add(device(q, x));
            }
            return obj("pond", obj("id", q.pondId(), "name", s(q.pond, "pond_name"), "device_total", list.size(), "using_count", using), "list", list);
        });
        sv.on("/merchant/device/fishbasketinfo", q -> {
            JsonObject x = q.s.find("devices", "yuhuid", q.p("device_number"));
            if (x == null || !s(x, "pond_id").equals(q.pondId())) throw new Fail(-1, "设备不存在");
            return obj("yuhuid", s(x, "yuhuid"), "jkqid", s(x, "jkqid"), "onlinestate", i(x, "device_status") > 0 ? "1" : "0",
                    "onpowerstate", s(x, "onpowerstate"), "statetime", s(x, "statetime"), "draw_text", s(device(q, x), "draw_text"));
        });
        sv.on("/merchant/pond/basket_pool", q -> {
            List<JsonObject> pools = new ArrayList<>();
            for (JsonObject p : q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId()))) pools.add(obj("value", s(p, "id"), "label", s(p, "name")));
            return obj("pools", pools);
        });
        sv.on("/merchant/device/usageOrderList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            int using = 0, done = 0;
            double fee = 0;
            for (JsonObject u : q.s.where("usage_orders", u -> s(u, "pond_id").equals(q.pondId()))) {
                if (i(u, "status") == 1) using++;
                if (i(u, "status") == 2) { done++; fee += d(u, "usage_fee"); }
                if (!q.p("status").isEmpty() && !s(u, "status").equals(q.p("status"))) continue;
                if (!q.p("id").isEmpty() && !(s(u, "id") + s(u, "order_sn")).contains(q.p("id"))) continue;
                if (!s(u, "device_no").contains(q.p("device_no")) || !s(u, "mobile").contains(q.p("mobile"))) continue;
                if (!q.p("begin_time").isEmpty() && s(u, "create_time").compareTo(q.p("begin_time")) < 0) continue;
                if (!q.p("end_time").isEmpty() && s(u, "create_time").compareTo(q.p("end_time")) > 0) continue;
                rows.add(usage(u));
            }
            JsonObject out = obj("pond_name", s(q.pond, "pond_name"), "usingcount", String.valueOf(using), "finishcount", String.valueOf(done),
                    "usageamount", Store.money(fee));
            return Store.page(out, "data", rows, q.page());
        });
        sv.on("/merchant/device/usageOrderDetail", q -> {
            JsonObject u = q.s.find("usage_orders", "id", q.p("id"));
            if (u == null || !s(u, "pond_id").equals(q.pondId())) throw new Fail(-1, "订单不存在");
            return usage(u);
        });
    }

    private static List<JsonObject> toList(JsonObject pool) {
        List<JsonObject> out = new ArrayList<>();
        pool.getAsJsonArray("rules").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject usage(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.addProperty("status_text", USAGE_STATUS[i(u, "status")]);
        return out;
    }
}
