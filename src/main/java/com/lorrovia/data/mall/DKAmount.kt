/*
 * Carries two deduction options, AY and AS, each holding a list of Deduction entries, a total,
 * rules text and the user's available amount, and flattens the whole tree into a Parcel so it can
 * be passed between Android components. Each writeToParcel has a matching CREATOR.createFromParcel
 * that must read the fields in exactly the order they were written. A nullable child or list is
 * preceded by an int flag (0 for null, 1 for present), and a list also writes its size before its
 * items. DKAmount delegates to AY and AS, which delegate to Deduction, so any change to field
 * order must be mirrored on both sides.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

data class DKAmount(
    var atoy: AY? = AY(),
    var atos: AS? = AS()
) : Parcelable {

    /**
     * ATOY抵扣
     */
    data class AY(
        var atoyDeductionList: ArrayList<Deduction>? = ArrayList(),// 抵扣项
        var sumDiscountAtoy: Double = 0.0,// 总钱数
        var rules: String = "",// 抵扣规则
        var userAtoyAmount: Double = 0.0 // 用户可用的
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list writes only the 0 flag; otherwise it writes flag 1, then the count, then
            // each Deduction inline with no per-item flag, so two items give 1, 2, item, item.
            atoyDeductionList.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { deduction -> deduction.writeToParcel(parcel, flags) }
                }
            }
            parcel.writeDouble(sumDiscountAtoy)
            parcel.writeString(rules)
            parcel.writeDouble(userAtoyAmount)
        }

        /**
         * Returns 0 because none of these classes holds file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AY> {
            override fun createFromParcel(parcel: Parcel): AY {
                return AY(
                    parcel.let {
                        if (it.readInt() == 0) null
                        else ArrayList<Deduction>().apply {
                            // The count is read once when the range is built, and a count of 0
                            // gives the empty range 1..0, so an empty but non-null list comes back
                            // as an empty list rather than null.
                            for (i in 1..it.readInt()) add(Deduction.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            /**
             * Allocates an array of nulls, as Parcelable.Creator requires when typed arrays are
             * unmarshalled.
             */
            override fun newArray(size: Int): Array<AY?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ATOS抵扣
     */
    data class AS(
        var atosDeductionList: ArrayList<Deduction>? = ArrayList(),// ATOS抵扣项列表
        var sumDiscountAtos: Double = 0.0,
        var rules: String = "", // 抵扣规则
        var userAtosAmount: Double = 0.0, // 用户可用
        var atoshiPrice: Double = 0.3344,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            atosDeductionList.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { deduction -> deduction.writeToParcel(parcel, flags) }
                }
            }
            parcel.writeDouble(sumDiscountAtos)
            parcel.writeString(rules)
            parcel.writeDouble(userAtosAmount)
            // atoshiPrice is the one field AS writes beyond AY's layout, so its CREATOR reads it
            // last, as the fifth value.
            parcel.writeDouble(atoshiPrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AS> {
            override fun createFromParcel(parcel: Parcel): AS {
                return AS(
                    parcel.let {
                        if (it.readInt() == 0) null
                        else ArrayList<Deduction>().apply {
                            for (i in 1..it.readInt()) add(Deduction.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<AS?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 抵扣项
     */
    data class Deduction(
        var deductionAtoyAmount: Double = 0.0,// 抵扣atoy的钱
        var deductionAtosAmount: Double = 0.0,// 抵扣atos的钱
        var deductionText: String = "",
        var select: Boolean = false
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(deductionAtoyAmount)
            parcel.writeDouble(deductionAtosAmount)
            parcel.writeString(deductionText)
            // The Boolean is stored as an int, and createFromParcel treats any nonzero value as
            // true.
            parcel.writeInt(if (select) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Deduction> {
            override fun createFromParcel(parcel: Parcel): Deduction {
                return Deduction(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Deduction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each child gets its own presence flag, and a null child writes nothing after its 0, so
        // the reader skips that child's creation and the next flag follows immediately.
        atoy.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        atos.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DKAmount> {
        override fun createFromParcel(parcel: Parcel): DKAmount {
            return DKAmount(
                parcel.let {
                    // Reads must follow the write order, so AY's flag and payload are consumed
                    // before AS's flag is read.
                    if (it.readInt() == 0) null else AY.CREATOR.createFromParcel(parcel)
                },
                parcel.let {
                    if (it.readInt() == 0) null else AS.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DKAmount?> {
            return arrayOfNulls(size)
        }
    }
}
