/*
 * Carries a template preview, made of module sections, a pool, a rule, calendar days and two ids,
 * as a Parcelable that each nested type writes and reads by hand. The outer writeToParcel hands
 * off to each nested writeToParcel. The outer CREATOR calls the matching nested CREATOR at the
 * same point, so everything travels as one flat sequence of values. Every reader must consume
 * values in exactly the order its writer produced them: changing, adding or reordering a field on
 * one side only shifts every later read. Nullable sections are preceded by a 0/1 presence flag,
 * and lists by their element count.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleItemModel

@Keep
data class TemplatePreviewInfoModel(
    val info: ModuleInfo?,
    val pool: Pool?,
    val pool_id: String,
    val price: ModuleInfo?,
    val rule: Rule?,
    val calendars: List<CalendarModel>,
    val tpl_id: String,
) : Parcelable {
    /**
     * A titled section of name/value items. The same type backs both info and price, so changing
     * its layout affects both sections.
     */
    @Keep
    data class ModuleInfo(
        val is_edit: Int,
        val list: List<TemplatePreviewItemModel>,
        val title: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is is_edit, the item count, each item's fields inline with no class header,
         * then title. createFromParcel reads them back in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(is_edit)
            out.writeInt(list.size)
            for (tmp in list) {
                // Items are written without writeParcelable's class name, so the reader has to
                // call TemplatePreviewItemModel.CREATOR directly instead of readParcelable.
                tmp.writeToParcel(out, flags)
            }
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ModuleInfo> =
                object : Parcelable.Creator<ModuleInfo> {
                    override fun createFromParcel(source: Parcel): ModuleInfo {
                        val isEdit = source.readInt()
                        val list = mutableListOf<TemplatePreviewItemModel>()
                        val listSize = source.readInt()
                        // Reads exactly listSize items. A count of 0 gives an empty list, and the
                        // title is read next.
                        repeat(listSize) {
                            list.add(TemplatePreviewItemModel.CREATOR.createFromParcel(source))
                        }
                        // The writer always stores a non-null title, so a null here means the
                        // stream is out of step, and the !! throws NullPointerException.
                        val title = source.readString()!!
                        return ModuleInfo(
                            is_edit = isEdit,
                            list = list,
                            title = title,
                        )
                    }

                    override fun newArray(size: Int): Array<ModuleInfo?> {
                        return arrayOfNulls<ModuleInfo>(size)
                    }
                }
        }
    }

    @Keep
    data class Pool(
        val desc: String,
        val is_edit: Int,
        val title: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three flat fields with no count or flags. The order desc, is_edit, title must match
         * createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(desc)
            out.writeInt(is_edit)
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pool> = object : Parcelable.Creator<Pool> {
                override fun createFromParcel(source: Parcel): Pool {
                    val desc = source.readString()!!
                    val isEdit = source.readInt()
                    val title = source.readString()!!
                    return Pool(
                        desc = desc,
                        is_edit = isEdit,
                        title = title,
                    )
                }

                override fun newArray(size: Int): Array<Pool?> {
                    return arrayOfNulls<Pool>(size)
                }
            }
        }
    }

    @Keep
    data class Rule(
        val is_edit: Int,
        val list: List<RuleItemModel>,
        val title: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Unlike ModuleInfo, items go through writeParcelable, which records each item's class
         * name before its data, so the reader must use readParcelable.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(is_edit)
            out.writeInt(list.size)
            for (tmp in list) {
                out.writeParcelable(tmp, flags)
            }
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rule> = object :
                Parcelable.Creator<Rule> {
                override fun createFromParcel(source: Parcel): Rule {
                    val isEdit = source.readInt()
                    val list = mutableListOf<RuleItemModel>()
                    val listSize = source.readInt()
                    repeat(listSize) {
                        // Rule's class loader resolves the class name that writeParcelable stored.
                        // A null result throws through the !!.
                        val item = source.readParcelable<RuleItemModel>(
                            Rule::class.java.classLoader
                        )!!
                        list.add(item)
                    }
                    val title = source.readString()!!
                    return Rule(
                        is_edit = isEdit,
                        list = list,
                        title = title,
                    )
                }

                override fun newArray(size: Int): Array<Rule?> {
                    return arrayOfNulls<Rule>(size)
                }
            }
        }
    }

    /**
     * date is the only var among these models, so it can be reassigned after construction. The
     * parcel carries whatever value it holds when written.
     */
    @Keep
    data class CalendarModel(
        var date: String,
        val is_today: Int,
        val is_passed: Int,
        val tips: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(date)
            out.writeInt(is_today)
            out.writeInt(is_passed)
            out.writeString(tips)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CalendarModel> = object : Parcelable.Creator<CalendarModel> {
                override fun createFromParcel(source: Parcel): CalendarModel {
                    val date = source.readString()!!
                    val isToday = source.readInt()
                    val isPassed = source.readInt()
                    val tips = source.readString()!!
                    return CalendarModel(
                        date = date,
                        is_today = isToday,
                        is_passed = isPassed,
                        tips = tips,
                    )
                }

                override fun newArray(size: Int): Array<CalendarModel?> {
                    return arrayOfNulls<CalendarModel>(size)
                }
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with info present, pool null, price and rule null and no calendars, this writes 1,
     * info's fields, 0, pool_id, 0, 0, 0 for the calendar count, then tpl_id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag means the section is absent and nothing follows for it. A 1 means the section's
        // own fields come next.
        if (info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            info.writeToParcel(out, flags)
        }
        if (pool == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pool.writeToParcel(out, flags)
        }
        out.writeString(pool_id)
        // price uses ModuleInfo's layout, exactly as info does.
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        if (rule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rule.writeToParcel(out, flags)
        }
        // Calendar entries are written inline, count first, in the same way as ModuleInfo items.
        out.writeInt(calendars.size)
        for (tmp in calendars) {
            tmp.writeToParcel(out, flags)
        }
        out.writeString(tpl_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplatePreviewInfoModel> =
            object : Parcelable.Creator<TemplatePreviewInfoModel> {
                override fun createFromParcel(source: Parcel): TemplatePreviewInfoModel {
                    // Each flag is compared only against 0, so any nonzero value is read as
                    // present.
                    val info = source.readInt()
                    val infoModel =
                        if (info == 0) null else ModuleInfo.CREATOR.createFromParcel(source)
                    val pool = source.readInt()
                    val poolModel = if (pool == 0) null else Pool.CREATOR.createFromParcel(source)
                    // pool_id sits between the pool and price sections in the stream, so it is
                    // read here and not with the other id at the end.
                    val poolId = source.readString()!!
                    val price = source.readInt()
                    val priceModel =
                        if (price == 0) null else ModuleInfo.CREATOR.createFromParcel(source)
                    val rule = source.readInt()
                    val ruleModel = if (rule == 0) null else Rule.CREATOR.createFromParcel(source)
                    val calendars = mutableListOf<CalendarModel>()
                    val listSize = source.readInt()
                    repeat(listSize) {
                        calendars.add(CalendarModel.CREATOR.createFromParcel(source))
                    }
                    // tpl_id is last, so it is read only after every section and calendar entry
                    // has been consumed.
                    val tplId = source.readString()!!
                    return TemplatePreviewInfoModel(
                        info = infoModel,
                        pool = poolModel,
                        pool_id = poolId,
                        price = priceModel,
                        rule = ruleModel,
                        calendars = calendars,
                        tpl_id = tplId,
                    )
                }

                override fun newArray(size: Int): Array<TemplatePreviewInfoModel?> {
                    return arrayOfNulls<TemplatePreviewInfoModel>(size)
                }
            }
    }
}
