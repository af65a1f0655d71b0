/*
 * A shopping-cart list adapter that shows shop headers, goods, invalid-goods groups and a footer
 * as nodes, and keeps two separate sets of check flags: isChecked for buying and isDelChecked for
 * deleting. The isDEL flag chooses which set every read and write uses. Checkbox wiring in
 * checkShopItem and checkGoodsItem writes the current flag, cascades it between a shop and its
 * goods, and redraws. CheckAll, the checkbox handlers, delete and removeChecked each end by
 * passing the selected goods and the all-shops state to selectChangeListener. removeChecked reads
 * only the delete flags, whatever the mode.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartEntity
import com.peldetec.yuanzi.module.mall.mallcart.databean.RootFooterNode
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt.ShoppingCart

class MallCartAdapter(  internal val selectChangeListener: SelectChangeListener) : BaseNodeAdapter() {

    /**
     * 是否是删除状态
     */
    internal var isDEL = false

    /**
     * A CartEntity maps to 0 or 3 depending on isInvalidShopList, so invalid groups share the
     * entity class with normal shop headers. Any node of another class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // 0: 商家头部, 1: 商品, 2: 尾部, 3: 失效商品
        if (node is CartEntity) {
            if (node.isInvalidShopList) {
                return 3
            } else {
                return 0
            }
        } else if (node is ShoppingCart) {
            return 1
        } else if (node is RootFooterNode) {
            return 2
        }
        return -1
    }

    /**
     * The header, invalid and footer providers are added as full-span, while the goods provider is
     * added as a normal node provider.
     */
    init {
        addFullSpanNodeProvider(RootNodeHeaderProvider())
        addNodeProvider(NodeGoodProvider())
        addFullSpanNodeProvider(RootNodeInvalidProvider())
        addFullSpanNodeProvider(RootNodeFooterProvider())
    }

    /**
     * 全选
     */
    fun CheckAll(checked: Boolean) {
        // Any node that is neither a CartEntity nor a RootFooterNode is cast to ShoppingCart, so
        // the data list must hold only these three node types.
        data.forEach {
            if (checked) {
                //所有的点击全选
                if (it is CartEntity) {
                    if (!isDEL) {
                        it.isChecked = true
                    } else {
                        it.isDelChecked = true
                    }
                } else if (it is RootFooterNode) {
                    //尾部不参与选中
                } else {
                    if (!isDEL) {
                        (it as ShoppingCart).isChecked = true
                    } else {
                        (it as ShoppingCart).isDelChecked = true
                    }
                }

            } else {
                //所有的点击取消全选
                if (it is CartEntity) {
                    if (!isDEL) {
                        it.isChecked = false
                    } else {
                        it.isDelChecked = false
                    }
                } else if (it is RootFooterNode) {
                    //尾部不参与选中
                } else {
                    if (!isDEL) {
                        (it as ShoppingCart).isChecked = false
                    } else {
                        (it as ShoppingCart).isDelChecked = false
                    }
                }
            }
        }

        notifyDataSetChanged()

        // The report is built after the flags are written, so the listener sees the new selection
        // and the new all-shops state.
        selectChangeListener.goodsCheckChange(checkItem, isCheckAllSJs)
    }

    /**
     * 商家是否全选
     */
    fun checkShopItem(carEntity: CartEntity, check_sj: CheckBox) {

        // A tap toggles the box first, which fires this listener and installs a click handler
        // holding the new state b. The click handler then runs with that value. A setChecked call
        // without a tap only replaces the handler and changes no cart data.
        check_sj.setOnCheckedChangeListener { compoundButton, b ->
            compoundButton.setOnClickListener {
                if (!isDEL) {
                    carEntity.isChecked = b
                } else {
                    carEntity.isDelChecked = b
                }

                // Every child of the shop gets the same flag as the shop. childNode must not be
                // null and must hold only ShoppingCart nodes.
                for (node in carEntity.childNode!!) {
                    if (!isDEL) {
                        (node as ShoppingCart).isChecked = b
                    } else {
                        (node as ShoppingCart).isDelChecked = b
                    }
                }
                notifyDataSetChanged()

                //模块的操作
                selectChangeListener.goodsCheckChange(checkItem, isCheckAllSJs)
            }
        }

    }

    /**
     * 是否是当前商家全选
     */
    fun checkGoodsItem(goods: ShoppingCart, check_goods: CheckBox) {

        check_goods.setOnCheckedChangeListener { compoundButton, b ->

            compoundButton.setOnClickListener {
                if (!isDEL) {
                    goods.isChecked = b
                } else {
                    goods.isDelChecked = b
                }
                // Checking a good may complete its shop, and unchecking one clears it. Both look
                // up the shop by the good's shoppingCart.shopId.
                if (b) {
                    //当商品全部选择以后,商家修改为选择
                    isCheckAllGoods(goods.shoppingCart!!.shopId)
                }
                if (!b) {

                    isNOCheckAllGoods(goods.shoppingCart!!.shopId)
                }

                notifyDataSetChanged()

                //模块的操作
                selectChangeListener.goodsCheckChange(checkItem, isCheckAllSJs)
            }
        }

    }

    /**
     * 检测当前商家中的商品是否全部选中
     */
    fun isCheckAllGoods(shopId: Int) {
        // The return inside forEach is a non-local return from this method, because forEach is
        // inline. For example, if a shop has good A checked and B unchecked, the loop reaches B
        // and the method ends with the shop flag untouched. The method only ever sets a shop to
        // checked, and it skips invalid groups.
        this.data.forEach {
            if (it is CartEntity) {
                if (!it.isInvalidShopList) {
                    if (shopId == it.shopId) {
                        //商家中的商品全部被选中，则整个商家选中
                        it.childNode!!.forEach {
                            if (!isDEL) {
                                if (!(it as ShoppingCart).isChecked) {
                                    return
                                }
                            } else {
                                if (!(it as ShoppingCart).isDelChecked) {
                                    return
                                }
                            }
                        }

                        if (!isDEL) {
                            it.isChecked = true
                        } else {
                            it.isDelChecked = true
                        }
                    }
                }

            }


        }


    }

    /**
     * This clears the shop flag at the first unchecked good and stops. If every good is checked,
     * nothing changes.
     */
    fun isNOCheckAllGoods(shopId: Int) {
        this.data.forEach {
            if (it is CartEntity) {
                if (!it.isInvalidShopList) {
                    if (shopId == it.shopId) {
                        //商家中的商品其中一项商品未被选中，则整个商家的选中取消
                        for (node in it.childNode!!) {
                            if (!isDEL) {

                                if (!(node as ShoppingCart).isChecked) {
                                    it.isChecked = false
                                    return
                                }
                            } else {
                                if (!(node as ShoppingCart).isDelChecked) {
                                    it.isDelChecked = false
                                    return
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 是否全部商家选中
     */
    val isCheckAllSJs: Boolean
        get() {
            // An empty list is never "all selected". A list with no CartEntity at all, such as a
            // footer only, returns false as well.
            if (data.none { it is CartEntity }) {
                return false
            }
            // Every CartEntity must be checked in the current mode, and this includes invalid
            // groups, since isInvalidShopList is not tested here. For example, with two shops
            // where only one is checked, the result is false.
            if (!isDEL) {

                //全选的状态根据商家的状态判断
                this.data.forEach {
                    if (it is CartEntity) {
                        if (!it.isChecked) {
                            return false
                        }
                    }
                }
            } else {
                //全选的状态根据商家的状态判断
                this.data.forEach {
                    if (it is CartEntity) {
                        if (!it.isDelChecked) {
                            return false
                        }
                    }
                }
            }

            return true
        }

    /**
     * 获取所有选中的商品
     */
    val checkItem: ArrayList<ShoppingCart>
        get() {
            // A new list is built on each read, in data order, holding only ShoppingCart nodes
            // whose flag for the current mode is set.
            val mSelectedList = ArrayList<ShoppingCart>()
            if (!isDEL) {
                this.data.filterIsInstance<ShoppingCart>().forEach {
                    if (it.isChecked) {
                        mSelectedList.add(it)
                    }
                }
            } else {
                this.data.filterIsInstance<ShoppingCart>().forEach {
                    if (it.isDelChecked) {
                        mSelectedList.add(it)
                    }
                }
            }
            return mSelectedList
        }

    /**
     * Switching mode clears neither set of flags. It only changes which set is shown and reported,
     * so earlier purchase choices come back when delete mode ends.
     */
    fun delete(del: Boolean) {
        this.isDEL = del
        notifyDataSetChanged()
        selectChangeListener.goodsCheckChange(checkItem, isCheckAllSJs)
    }

    /**
     * 删除选中的数据
     */
    fun removeChecked() {
        // filterIsInstance iterates over a separate list, so removing from data inside the loop
        // does not disturb it. isDelChecked is read even when isDEL is false.
        this.data.filterIsInstance<CartEntity>().forEach {
            // A checked shop takes its header and every child with it. Otherwise only its checked
            // goods go, and the header goes too if it ends up with no goods.
            if (it.isDelChecked) {
                this.data.remove(it)
                it.childNode!!.forEach {
                    this.data.remove(it)
                }
            } else {
                // A null childNode yields null here, and the null-safe calls below then remove
                // nothing for that shop.
                val checkedGoods = it.childNode?.filter { node -> (node as ShoppingCart).isDelChecked }
                checkedGoods?.forEach { node ->
                    this.data.remove(node)
                }
                if (!checkedGoods.isNullOrEmpty()) {
                    // The goods are also taken out of childNode, so later cascades and the empty
                    // check see only the goods that remain.
                    it.childNode?.removeAll(checkedGoods)
                    if (it.childNode.isNullOrEmpty()) {
                        this.data.remove(it)
                    }
                }
            }
        }
        // The report after removal reflects the shrunken list. If no CartEntity is left, the
        // all-shops state is false.
        notifyDataSetChanged()
        selectChangeListener.goodsCheckChange(checkItem, isCheckAllSJs)
    }



    var onClearInvalidListener: OnClearInvalidListener? = null


    interface OnClearInvalidListener {
        fun clearInvalid()
    }
}
