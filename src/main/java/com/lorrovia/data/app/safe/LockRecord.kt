/*
 * LockRecord carries a balance and one page of LockFlow entries together with paging counters, and
 * all three nested types can be passed between Android components as Parcelables. Writing starts
 * at LockRecord, which writes its balance and then hands the same Parcel to List, which in turn
 * writes each LockFlow inline. Reading runs the parcel constructors in the same nesting. Every
 * secondary constructor must read fields in exactly the order its writeToParcel writes them,
 * because a Parcel carries no field names and one misplaced read shifts every value after it.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel layout is the balance as a double, followed directly by the List layout with no
 * marker between them.
 */
data class LockRecord(
    var balance: Double = 0.0,
    var list: List = List()
) : Parcelable {
    data class List(
        var endRow: Int = 0,
        var firstPage: Int = 0,
        var hasNextPage: Boolean = false,
        var hasPreviousPage: Boolean = false,
        var isFirstPage: Boolean = false,
        var isLastPage: Boolean = false,
        var lastPage: Int = 0,
        var list: kotlin.collections.MutableList<LockFlow?>? = null,
        var navigateFirstPage: Int = 0,
        var navigateLastPage: Int = 0,
        var navigatePages: Int = 0,
        var navigatepageNums: kotlin.collections.List<Int> = arrayListOf(),
        var nextPage: Int = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var pages: Int = 0,
        var prePage: Int = 0,
        var size: Int = 0,
        var startRow: Int = 0,
        var total: Int = 0
    ) : Parcelable {
        /**
         * Booleans travel as ints, and any nonzero value reads back as true.
         */
        constructor(parcel: Parcel) : this(
            endRow = parcel.readInt(),
            firstPage = parcel.readInt(),
            hasNextPage = parcel.readInt() != 0,
            hasPreviousPage = parcel.readInt() != 0,
            isFirstPage = parcel.readInt() != 0,
            isLastPage = parcel.readInt() != 0,
            lastPage = parcel.readInt(),
            list = parcel.readInt().let { hasList ->
                if (hasList == 0) null else {
                    // The count is read only when the presence flag was 1. For example, the ints
                    // 1, 2, 1, then a LockFlow's fields, then 0 give a two-element list holding
                    // that LockFlow and a null.
                    val count = parcel.readInt()
                    mutableListOf<LockFlow?>().apply {
                        repeat(count) {
                            add(
                                if (parcel.readInt() == 0) null else LockFlow(
                                    parcel
                                )
                            )
                        }
                    }
                }
            },
            navigateFirstPage = parcel.readInt(),
            navigateLastPage = parcel.readInt(),
            navigatePages = parcel.readInt(),
            navigatepageNums = parcel.readInt().let { count ->
                mutableListOf<Int>().apply { repeat(count) { add(parcel.readInt()) } }
            },
            nextPage = parcel.readInt(),
            pageNum = parcel.readInt(),
            pageSize = parcel.readInt(),
            pages = parcel.readInt(),
            prePage = parcel.readInt(),
            size = parcel.readInt(),
            startRow = parcel.readInt(),
            total = parcel.readInt()
        )

        /**
         * This must mirror the parcel constructor field for field, so a new property needs a
         * matching write here and a read there at the same position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(endRow)
            dest.writeInt(firstPage)
            dest.writeInt(if (hasNextPage) 1 else 0)
            dest.writeInt(if (hasPreviousPage) 1 else 0)
            dest.writeInt(if (isFirstPage) 1 else 0)
            dest.writeInt(if (isLastPage) 1 else 0)
            dest.writeInt(lastPage)
            // Presence flag, then the element count, then a presence flag per element
            val flows = list
            // A null list writes a single 0 with no count and reads back as null. An empty list
            // writes 1 and then 0, and reads back as an empty list, so the two cases stay
            // distinct.
            if (flows == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(flows.size)
                flows.forEach { flow ->
                    if (flow == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        flow.writeToParcel(dest, flags)
                    }
                }
            }
            dest.writeInt(navigateFirstPage)
            dest.writeInt(navigateLastPage)
            dest.writeInt(navigatePages)
            // There is no presence flag because this property is non-null. Only the size and the
            // values are written, so [1, 2, 3] becomes 3, 1, 2, 3.
            dest.writeInt(navigatepageNums.size)
            navigatepageNums.forEach { dest.writeInt(it) }
            dest.writeInt(nextPage)
            dest.writeInt(pageNum)
            dest.writeInt(pageSize)
            dest.writeInt(pages)
            dest.writeInt(prePage)
            dest.writeInt(size)
            dest.writeInt(startRow)
            dest.writeInt(total)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<List> {
            override fun createFromParcel(parcel: Parcel) = List(parcel)
            override fun newArray(size: Int): Array<List?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<List> = Creator()
        }

        /**
         * LockFlow is one entry of the page. Its parcel form is a flat run of doubles, ints,
         * strings and one long, with no nested presence flags.
         */
        data class LockFlow(
            var atosPrice: Double = 0.0,
            var configId: Int = 0,
            var createTime: String = "",
            var giveAmount: Double = 0.0,
            var giveNum: Double = 0.0,
            var giveStatus: Int = 0,
            var giveTime: String = "",
            var marketType: Int = 0,
            var openAccount: String = "",
            var putNum: Double = 0.0,
            var recordId: Int = 0,
            var status: Int = 0,
            var updateTime: String = "",
            var userId: Long = 0L,
            var userMobile: String? = ""
        ) : Parcelable {
            /**
             * The four non-null strings are read with !!, so a parcel whose string slot holds null
             * fails here. Their writer never produces that because the properties are non-null.
             * userMobile is nullable and is read without the assertion.
             */
            constructor(parcel: Parcel) : this(
                atosPrice = parcel.readDouble(),
                configId = parcel.readInt(),
                createTime = parcel.readString()!!,
                giveAmount = parcel.readDouble(),
                giveNum = parcel.readDouble(),
                giveStatus = parcel.readInt(),
                giveTime = parcel.readString()!!,
                marketType = parcel.readInt(),
                openAccount = parcel.readString()!!,
                putNum = parcel.readDouble(),
                recordId = parcel.readInt(),
                status = parcel.readInt(),
                updateTime = parcel.readString()!!,
                userId = parcel.readLong(),
                userMobile = parcel.readString()
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeDouble(atosPrice)
                dest.writeInt(configId)
                dest.writeString(createTime)
                dest.writeDouble(giveAmount)
                dest.writeDouble(giveNum)
                dest.writeInt(giveStatus)
                dest.writeString(giveTime)
                dest.writeInt(marketType)
                dest.writeString(openAccount)
                dest.writeDouble(putNum)
                dest.writeInt(recordId)
                dest.writeInt(status)
                dest.writeString(updateTime)
                dest.writeLong(userId)
                // A null userMobile is written as a null string and comes back as null, not as an
                // empty string.
                dest.writeString(userMobile)
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<LockFlow> {
                override fun createFromParcel(parcel: Parcel) = LockFlow(parcel)
                override fun newArray(size: Int): Array<LockFlow?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LockFlow> = Creator()
            }
        }
    }

    /**
     * The List is built directly from the same parcel rather than through its CREATOR, which
     * matches how writeToParcel writes it inline without a presence flag.
     */
    constructor(parcel: Parcel) : this(
        balance = parcel.readDouble(),
        list = List(parcel)
    )

    /**
     * Writing balance before the list is required, because the constructor reads the double first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(balance)
        list.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Each call builds one LockRecord by consuming its fields from the parcel's current position.
     */
    class Creator : Parcelable.Creator<LockRecord> {
        override fun createFromParcel(parcel: Parcel) = LockRecord(parcel)
        override fun newArray(size: Int): Array<LockRecord?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockRecord> = Creator()
    }
}
