/*
 * Builds a two-column picker of districts and business areas from a server query scoped by the
 * saved province, city and district. setNetList fills mMaps with districts and mChildMaps with
 * each district's areas keyed by district id. setAdapterLeft then puts a nearby row at the top
 * whose id is mBusinessId, and addBusinessChild gives that row a list of radius options. Clicking
 * a left row stores its id in mDistrictId and swaps the right list, and clicking a right row hands
 * the district id, area id and name to mListener and dismisses. mMaps is shared by reference with
 * the left adapter, so once the left list is shown its index 0 is the nearby row.
 */
package com.sydator.life.dialog

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeChooseBusinessLeft
import com.sydator.life.adapter.LifeChooseBusinessRight
import com.sydator.life.bean.BusinessBean
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.MtBusinessBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getString
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool

/**
 * 选择商圈 dialog
 **/
class LifeDialogChooseBusiness : LifeBaseChooseDialog() {
    /**
     * Left column rows; setAdapterLeft hands this same list to the adapter after inserting the
     * nearby row at index 0.
     */
    private val mMaps = ArrayList<BusinessBean>()
    /**
     * Right column rows for each left id: each district id from the response, plus mBusinessId for
     * the nearby options.
     */
    private val mChildMaps = HashMap<String, ArrayList<BusinessBean>>()
    /**
     * Id of the nearby row and also its key in mChildMaps, so both must stay equal for the radius
     * list to show.
     */
    private val mBusinessId = "-1"
    private var recyclerViewLeft: RecyclerView? = null
    private var recyclerViewRight: RecyclerView? = null
    private var mAdapterRight: LifeChooseBusinessRight? = null
    private var mAdapterLeft: LifeChooseBusinessLeft? = null
    /**
     * Stays null until a left row is clicked, so a right click before that reports a null
     * districtId.
     */
    private var mDistrictId: String? = null//记录选择商圈的id

    override fun getLayoutId(): Int {
        return R.layout.module_life_abc_dialog_choose_business
    }

    override fun initView(layoutView: View?) {
        recyclerViewLeft = layoutView?.findViewById(R.id.recyclerViewLeft)
        recyclerViewRight = layoutView?.findViewById(R.id.recyclerViewRight)
        // Both lists stay empty until the query's response arrives.
        setNetList()
    }

    /**
     * 获取商圈列表
     */
    private fun setNetList() {
        val map = HashMap<String, Any>()
        // Each location key is put in the request only when its saved value is non-empty, so a
        // missing value leaves the key out instead of sending an empty one.
        if (!TextUtils.isEmpty((LifePrefTool.getString("life_service_abc_local_province")))) {
            map["province"] = (LifePrefTool.getString("life_service_abc_local_province"))
        }
        if (!TextUtils.isEmpty((LifePrefTool.getString("life_service_abc_local_city")))) {
            map["city"] = (LifePrefTool.getString("life_service_abc_local_city"))
        }
        if (!TextUtils.isEmpty((LifePrefTool.getString("life_service_abc_local_district")))) {
            map["district"] = (LifePrefTool.getString("life_service_abc_local_district"))
        }
        LifeServiceRetrofitClient.apiService
                .queryMtBusiness(map)
                .compose(LifeRxHelper.observableIO2Main())
                ?.subscribe(object : LifeMyObserver<MtBusinessBean?>(mContext) {
                    override fun onSuccess(result: MtBusinessBean?) {
                        if (result != null) {
                            commonMapsData(result)
                            commonChildMapsData(result)
                            // Order matters: setAdapterLeft inserts the nearby row into mMaps
                            // before the lookup below runs, so mMaps[0] is that row and the right
                            // column opens on the radius options; it also keeps mMaps[0] from
                            // failing when the response has no districts.
                            setAdapterLeft(mMaps)
                            setAdapterRight(mChildMaps[mMaps[0].addressId])
                        }

                    }
                })
    }

    private fun setAdapterLeft(list: MutableList<BusinessBean>) {
        mAdapterLeft = LifeChooseBusinessLeft()
        recyclerViewLeft?.adapter = mAdapterLeft
        addBusiness(list)
        // The nearby row starts selected, matching the right list that is loaded first.
        list[0].isSelect = true
        mAdapterLeft?.setNewData(list)
        mAdapterLeft?.setOnItemClickListener { _, _, position ->
            val addressId = mAdapterLeft?.data?.get(position)?.addressId
            if (addressId != null) {
                mDistrictId = addressId
                mAdapterRight?.setNewData(mChildMaps[addressId])
            }
            // Single selection: only the clicked row keeps isSelect true.
            for (i in list.indices) {
                list[i].isSelect = i == position
            }
            mAdapterLeft?.notifyDataSetChanged()

        }

    }

    /**
     * 添加 附近 选项
     */
    private fun addBusiness(list: MutableList<BusinessBean>) {
        val businessBean = BusinessBean()
        businessBean.address = (getString(R.string.module_life_abc_life_choose_nearby))
        businessBean.addressId = (mBusinessId)
        list.add(0, businessBean)
    }

    /**
     * A null list leaves the right adapter unset; the first call always gets the nearby list,
     * because commonChildMapsData always runs addBusinessChild.
     */
    private fun setAdapterRight(list: List<BusinessBean>?) {
        if (list != null) {
            // A new adapter and click listener are built on each call, and left clicks then reuse
            // this adapter through setNewData.
            mAdapterRight = LifeChooseBusinessRight()
            recyclerViewRight?.adapter = mAdapterRight
            mAdapterRight?.setNewData(list.toMutableList())
            mAdapterRight?.setOnItemClickListener { _, _, position ->
                val chooseClickItemBean = ChooseClickItemBean()
                // Comes from the last left click, not from the rows being shown.
                chooseClickItemBean.districtId = mDistrictId
                chooseClickItemBean.id = mAdapterRight!!.data[position].addressId
                chooseClickItemBean.name = mAdapterRight!!.data[position].address
                mListener?.clickItem(chooseClickItemBean)
                dismiss()

                // Runs after dismiss and marks only the chosen row in the adapter's data.
                for (i in 0 until mAdapterRight!!.data.size) {
                    mAdapterRight!!.data[i].isSelect = i == position
                }
                mAdapterRight?.notifyDataSetChanged()

            }
        }
    }

    private fun commonMapsData(result: MtBusinessBean?) {
        if (result != null) {
            // Rows follow the key order of districtInfos; each key becomes the id and its value
            // the shown name.
            val keys = result.districtInfos.keys
            for (i in 0 until keys.size) {
                val bean = BusinessBean()
                bean.addressId = keys.elementAt(i)
                bean.address = result.districtInfos[bean.addressId]
                mMaps.add(bean)
            }
        }
    }

    private fun commonChildMapsData(result: MtBusinessBean?) {
        if (result != null) {
            val keys = result.districtToRegionMaps.keys
            for (i in 0 until keys.size) {
                val districtId = keys.elementAt(i)
                val maps = ArrayList<BusinessBean>()
                val regionInfos = result.districtToRegionMaps[districtId]
                // Example: region keys [a, b, c] give the rows [empty-id all-area row, b, c], so
                // the name stored under the first key is not used.
                if (regionInfos != null) for (j in 0 until regionInfos.keys.size) {
                    val child = BusinessBean()
                    // Slot 0 of each district's list is the all-area entry with an empty id. Its
                    // name is the all-area string joined with the district name stored under the
                    // same district id in districtInfos.
                    if (j == 0) {
                        child.addressId = ("")
                        child.address = (getString(R.string.module_life_abc_life_business_all_area) + result.districtInfos[districtId]
                        ).toString()
                    } else {
                        child.addressId = (regionInfos.keys.elementAt(j))
                        child.address = (regionInfos[regionInfos.keys.elementAt(j)])

                    }
                    maps.add(child)
                }
                mChildMaps[districtId] = maps
            }
            // Runs after the district loop, so the nearby list under "-1" replaces any district
            // that uses the same key.
            addBusinessChild()
        }
    }

    /**
     * 添加附近商圈选择里面的 周边 选项
     */
    private fun addBusinessChild() {
        // Fixed list for the nearby row: first an entry with an empty id, as the all-area rows
        // use, then ids "500", "1000", "3000" and "5000", each paired with the radii string named
        // with the same number.
        val businessBean = ArrayList<BusinessBean>()
        val maps0 = BusinessBean()
        maps0.addressId = ("")
        maps0.address = (getString(R.string.module_life_abc_food_choose_business))

        val maps1 = BusinessBean()
        maps1.addressId = ("500")
        maps1.address = (getString(R.string.module_life_abc_life_choose_radii_500))

        val maps2 = BusinessBean()
        maps2.addressId = ("1000")
        maps2.address = (getString(R.string.module_life_abc_life_choose_radii_1000))

        val maps3 = BusinessBean()
        maps3.addressId = ("3000")
        maps3.address = (getString(R.string.module_life_abc_life_choose_radii_3000))

        val maps4 = BusinessBean()
        maps4.addressId = ("5000")
        maps4.address = (getString(R.string.module_life_abc_life_choose_radii_5000))

        businessBean.add(maps0)
        businessBean.add(maps1)
        businessBean.add(maps2)
        businessBean.add(maps3)
        businessBean.add(maps4)
        mChildMaps[mBusinessId] = businessBean
    }

}
