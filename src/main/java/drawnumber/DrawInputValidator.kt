/*
 * Checks draw-number form input before a request is made, showing a long toast for the first
 * problem found and returning false, or returning true when every check passes.
 */
package drawnumber

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils

object DrawInputValidator {

    /**
     * @desc 手机号验证
     */
    fun validateMobile(mobile: String): Boolean {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showLong("请输入手机号")
            return false
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showLong("手机号格式错误")
            return false
        }
        return true
    }

    /**
     * @desc 验证鱼坑、抽号方式是否选择
     */
    fun validatePoolAndExtract(mPoolId: String?, mExtractId: String?): Boolean {
        // The pool is checked first, so when both are missing only the pool message appears.
        if (TextUtils.isEmpty(mPoolId)) {
            ToastUtils.showLong("请选择鱼坑")
            return false
        }
        if (TextUtils.isEmpty(mExtractId)) {
            ToastUtils.showLong("请选择抽号方式")
            return false
        }
        return true
    }
}
