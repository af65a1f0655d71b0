/*
 * Marks a footer row in a node tree list that has no children, so the node adapter treats it as a
 * leaf.
 */
package com.peldetec.yuanzi.module.mall.mallcart.databean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class RootFooterNode extends BaseNode {

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
