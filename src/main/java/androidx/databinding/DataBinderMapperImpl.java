/*
 * Maps data-binding layouts to their binding classes for DataBindingUtil. A layout id or a root
 * tag is looked up by its position in two parallel tables, and that position picks the class to
 * build. getDataBinder first checks that the root carries the tag of the requested layout.
 * getLayoutId runs the lookup the other way, from tag to layout id. A layout outside the tables
 * gets null or 0 rather than an error.
 */
package androidx.databinding;

import android.view.View;

import com.ixlelor.merchant.R;

import app.binding2.*;

/**
 * The mapper DataBindingUtil loads, written as the data-binding compiler would: each data-binding
 * layout (its root tagged "layout/<name>_0") maps to the binding class in app.binding2 that binds
 * it. The layouts have no variables, so there are no BR names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Layout names, in the same order as LAYOUTS: entry i here, entry i there and case i of the
     * switch in getDataBinder describe one layout, so a layout is added or removed at the same
     * index in all three. A layout's root tag is "layout/" + name + "_0", e.g.
     * "layout/dialog_mask_0".
     */
    private static final String[] NAMES = {
            "act_bind_device",
            "act_collect_error",
            "act_cr_cord",
            "act_favorite_info",
            "act_fish_position",
            "act_jg_devices",
            "act_order_manager",
            "act_out_finsh",
            "act_tran_record_content",
            "activity_collectfishpayenerry",
            "activity_fish_protec",
            "activity_jg_box_list",
            "activity_order_content",
            "activity_ticketselevenue",
            "collect_fish_management_detail",
            "dialog_add_price",
            "dialog_advanced_search",
            "dialog_all_fish",
            "dialog_binddevs",
            "dialog_fish_position",
            "dialog_jgbox_states",
            "dialog_mask",
            "dialog_outfishshow",
            "dialog_set_weight",
            "dialog_show_text",
            "flex_item_layout",
            "fragment_jg_box",
            "fragment_share_fish",
            "item_box_show",
            "item_order_manager",
            "layout_item_baodi",
            "select_time_list",
            "ticket_agent_manage_layout",
            "ticket_agent_sales_record_layout",
            "ticket_card_layout",
    };

    /**
     * Layout resource ids, index for index with NAMES; the 35 entries are matched by cases 0 to
     * 34.
     */
    private static final int[] LAYOUTS = {
            R.layout.act_bind_device,
            R.layout.act_collect_error,
            R.layout.act_cr_cord,
            R.layout.act_favorite_info,
            R.layout.act_fish_position,
            R.layout.act_jg_devices,
            R.layout.act_order_manager,
            R.layout.act_out_finsh,
            R.layout.act_tran_record_content,
            R.layout.activity_collectfishpayenerry,
            R.layout.activity_fish_protec,
            R.layout.activity_jg_box_list,
            R.layout.activity_order_content,
            R.layout.activity_ticketselevenue,
            R.layout.collect_fish_management_detail,
            R.layout.dialog_add_price,
            R.layout.dialog_advanced_search,
            R.layout.dialog_all_fish,
            R.layout.dialog_binddevs,
            R.layout.dialog_fish_position,
            R.layout.dialog_jgbox_states,
            R.layout.dialog_mask,
            R.layout.dialog_outfishshow,
            R.layout.dialog_set_weight,
            R.layout.dialog_show_text,
            R.layout.flex_item_layout,
            R.layout.fragment_jg_box,
            R.layout.fragment_share_fish,
            R.layout.item_box_show,
            R.layout.item_order_manager,
            R.layout.layout_item_baodi,
            R.layout.select_time_list,
            R.layout.ticket_agent_manage_layout,
            R.layout.ticket_agent_sales_record_layout,
            R.layout.ticket_card_layout,
    };

    /**
     * Linear search for a layout id's position in LAYOUTS, giving -1 when the id is not one of
     * these layouts.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is the only check that the view was inflated from the layout it is being bound
        // as, so a root without one cannot be matched.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // E.g. a request for R.layout.dialog_mask (index 21) needs the tag "layout/dialog_mask_0";
        // a root inflated from another layout carries another tag and is refused.
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        // Case i builds the binding for entry i of the tables. The class is fixed per index here,
        // not derived from the layout name, so reordering the tables changes which class a layout
        // gets.
        switch (index) {
            case 0: return new FishDetailBindingImpl(component, view);
            case 1: return new ShowsListBinding(component, view);
            case 2: return new FragmentMineBinding(component, view);
            case 3: return new BlacklistBinding(component, view);
            case 4: return new FishPondBinding(component, view);
            case 5: return new TabViewPagerBinding(component, view);
            case 6: return new MerchantListBinding(component, view);
            case 7: return new FishShinesChangeBinding(component, view);
            case 8: return new ActTranRecordContentBindingImpl(component, view);
            case 9: return new PayResultBinding(component, view);
            case 10: return new RefreshListBinding(component, view);
            case 11: return new FishPoolBinding(component, view);
            case 12: return new OrderDetailBinding(component, view);
            case 13: return new ShowTimeListBinding(component, view);
            case 14: return new FishingCollectBinding(component, view);
            case 15: return new FishEditDialogBinding(component, view);
            case 16: return new SearchFormBinding(component, view);
            case 17: return new UserInfoBinding(component, view);
            case 18: return new DialogButtonsBindingImpl(component, view);
            case 19: return new ProfileInfoBinding(component, view);
            case 20: return new DevStateBindingImpl(component, view);
            case 21: return new ShareDialogBinding(component, view);
            case 22: return new ShopChangeDialogBinding(component, view);
            case 23: return new PriceDialogBindingImpl(component, view);
            case 24: return new FlagBinding(component, view);
            case 25: return new FishTitleBindingImpl(component, view);
            case 26: return new OrderItemBinding(component, view);
            case 27: return new NullDataBindingImpl(component, view);
            case 28: return new TvRowBinding(component, view);
            case 29: return new UserCardBindingImpl(component, view);
            case 30: return new ShowSelectBinding(component, view);
            case 31: return new TimeSelectDialogBinding(component, view);
            case 32: return new PondSearchBindingImpl(component, view);
            case 33: return new SiteRecordBinding(component, view);
            case 34: return new SiteManageBinding(component, view);
            // Reached only if the tables grow past index 34 without a matching case.
            default: return null;
        }
    }

    /**
     * Always null, so this mapper gives no binding to any layout requested through the multi-view
     * path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Because the null test sits in the loop condition, a null tag skips the loop and returns
        // 0, which is no resource id. Otherwise the first name whose tag matches gives the layout
        // at the same index.
        for (int i = 0; tag != null && i < NAMES.length; i++) {
            if (tag.equals("layout/" + NAMES[i] + "_0")) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0, the "_all" id that stands for every variable, has a name; any other id
        // gives null.
        return id == 0 ? "_all" : null;
    }
}
