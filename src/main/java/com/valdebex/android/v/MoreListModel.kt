/*
 * Holds a titled list section together with the adapter and activity classes that display it, and
 * can be passed through a Parcel. Items arrive as a JSON string that Gson parses into the data
 * list during construction, using the given item type. The parcel stores the JSON string rather
 * than the parsed list, so data is rebuilt whenever the model is recreated from a parcel. A limit
 * from MoreListFragment.Factory splits the items into a shown prefix and a remaining count.
 */
package com.valdebex.android.v

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.valdebex.android.R
import com.blankj.utilcode.utils.SpannableStringUtils
import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.HashMap

data class MoreListModel<out A>(
        val title: String,
        val titleIcon: Int,
        val titleContentFirst: String?,
        private val titleContentLast: String?,
        val moreHitFirst: String,
        val moreHitLast: String,
        private val dataStr: String,
        private val itemClassType: Type,
        val adapterClass: Class<*>,
        val targetActivity: Class<*>,
        val args: HashMap<String, out Any>?,
        val needLine: Boolean?
) : Parcelable {

    val data: List<Any> = Gson().fromJson<List<Any>>(dataStr, itemClassType)

    /**
     * Field order here must match the reading order in the Parcel constructor below; reordering
     * either side scrambles the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeInt(titleIcon)
            writeString(titleContentFirst)
            writeString(titleContentLast)
            writeString(moreHitFirst)
            writeString(moreHitLast)
            writeString(dataStr)
            writeValue(itemClassType)
            writeValue(adapterClass)
            writeValue(targetActivity)
            writeValue(args)
            writeValue(needLine)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MoreListModel<Any>> {
        override fun createFromParcel(parcel: Parcel): MoreListModel<Any> {
            return MoreListModel(parcel)
        }

        override fun newArray(size: Int): Array<MoreListModel<Any>?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With a limit of 3 and 5 items this returns a view of the first 3 items, backed by data.
     */
    fun getLimitData(): List<Any> {
        if (data.size <= MoreListFragment.Factory.getLimitNum()) {
            return data
        }
        return data.subList(0, MoreListFragment.Factory.getLimitNum())
    }

    /**
     * For the same 3 and 5 this gives 2; with fewer items than the limit the result is negative.
     */
    fun getRemainNum() : Int
    {
        return data.size - MoreListFragment.Factory.getLimitNum()
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Type::class.java.classLoader) as Type,
            parcel.readValue(Class::class.java.classLoader) as Class<*>,
            parcel.readValue(Class::class.java.classLoader) as Class<*>,
            parcel.readValue(HashMap::class.java.classLoader) as HashMap<String, out Any>?,
            parcel.readValue(null) as Boolean?
    )

    /**
     * Builds the first text, then the item count padded with spaces and coloured colorAccent, then
     * the last text; for 12 items the middle reads " 12 ".
     */
    fun getTitleContent(resource: Resources): SpannableStringBuilder {
        return SpannableStringUtils.getBuilder(titleContentFirst.toString())
                .append(" ${data.size} ")
                .setForegroundColor(resource.getColor(R.color.colorAccent))
                .append(titleContentLast.toString())
                .create()!!
    }
}
