/*
 * Static helpers for the ticket template screens: trimming a trailing dot, lookups in bottom-popup
 * option lists, an emptiness check for rule data, and two draft confirmation popups. isDataEmpty
 * uses the same keep rule as the content filter in saveTemplateRule.
 */
package talvirel.template.api;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel;
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup;
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel;

import java.util.List;

public class TemplateHelper {
    /**
     * 删除结尾的“.”
     */
    public static String removeTrailingDot(String text) {
        // Only one trailing dot is removed: "5.." gives "5." and "5." gives "5".
        String coverSourceText = text;
        if(coverSourceText.endsWith(".")){
            coverSourceText = coverSourceText.substring(0, coverSourceText.length()-1);
        }

        return coverSourceText;
    }

    /**
     * 返回选中的值
     */
    public static BottomPopupItemModel findCheckedItem(List<BottomPopupItemModel> list) {
        if(list != null){
            for (BottomPopupItemModel ruleTypeOption : list) {
                // An is_check value of 2 marks an option as checked; the first such option is
                // returned, or null when there is none.
                if(ruleTypeOption.is_check == 2){
                    return ruleTypeOption;
                }
            }
        }

        return null;
    }


    /**
     * 根据名称返回对应的值
     */
    public static String findValueByName(List<BottomPopupItemModel> list, String name) {
        // Returns the value of the first option whose name matches, or "" when none does; unlike
        // findCheckedItem, there is no null check on list here.
        for (BottomPopupItemModel ruleTypeOption : list) {
            if(ruleTypeOption.name.equals(name)){
                return ruleTypeOption.value;
            }
        }

        return "";
    }

    /**
     * 规则数据是否为空
     */
    public static boolean isDataEmpty(BaseBinderAdapter adapter) {
        // Data counts as non-empty once any image item or any text item with a non-empty value is
        // found; an empty adapter counts as empty.
        for (Object o1 : adapter.getData()) {
            if(o1 instanceof RuleImageItemModel){
                return false;
            }else if(o1 instanceof RuleTextItemModel){
                if(!TextUtils.isEmpty(((RuleTextItemModel) o1).value)){
                    return false;
                }
            }
        }
        return true;
    }

    public static void showResumeEditPopup(FenvaVanTipPopup.OnTipButtonClickListener listener){
        // Shown over the top activity, asking whether to continue editing an existing draft; the
        // listener handles the continue and refill buttons.
        FenvaVanTipPopup tipPopup = new FenvaVanTipPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        tipPopup.setTipContent(true, "已有草稿，是否继续编辑？",
                null, null, "继续编辑", "重新填写");
        tipPopup.setOnButtonClickListener(listener);
        tipPopup.showPopupWindow();
    }

    public static void showSaveDraftPopup(FenvaVanTipPopup.OnTipButtonClickListener listener){
        // Asks whether to save what has been filled in as a draft; the listener handles the save
        // and don't-save buttons.
        FenvaVanTipPopup tipPopup = new FenvaVanTipPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        tipPopup.setTipContent(true, "是否保存已填写内容为草稿？",
                null, null, "保存", "不保存");
        tipPopup.setOnButtonClickListener(listener);
        tipPopup.showPopupWindow();
    }
}
