package com.peldetec.yuanzi.view;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree shown as a flat list (the friend lists): top-level nodes in {@link #nodes}, each node with
 * its data, the item layout to show it with and its children. A node's children are visible while
 * it is expanded; a "plane index" is a node's position among the visible nodes, in tree order.
 */
public class ListTree {

    public final List<TreeNode> nodes = new ArrayList<>();

    public static class TreeNode {
        private final Object data;
        private final int layoutResId;
        private final boolean showExpandIcon;
        private final List<TreeNode> children = new ArrayList<>();
        private boolean expand;
        private boolean loadDataFinished;

        TreeNode(Object data, boolean showExpandIcon, int layoutResId) {
            this.data = data;
            this.showExpandIcon = showExpandIcon;
            this.layoutResId = layoutResId;
        }

        public Object getData() {
            return data;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public boolean isShowExpandIcon() {
            return showExpandIcon;
        }

        public boolean isExpand() {
            return expand;
        }

        public boolean isLoadDataFinished() {
            return loadDataFinished;
        }

        public void setLoadDataFinished(boolean loadDataFinished) {
            this.loadDataFinished = loadDataFinished;
        }
    }

    /** Adds a node under the parent (at the top level when null), after its other children. */
    public TreeNode addNode(TreeNode parent, Object data, boolean showExpandIcon, int layoutResId) {
        TreeNode node = new TreeNode(data, showExpandIcon, layoutResId);
        (parent == null ? nodes : parent.children).add(node);
        return node;
    }

    /** How many nodes are visible. */
    public int size() {
        return visible().size();
    }

    public TreeNode getNodeByPlaneIndex(int index) {
        return visible().get(index);
    }

    public int getNodePlaneIndex(TreeNode node) {
        return visible().indexOf(node);
    }

    /** Expands the node at the plane index; returns how many nodes became visible under it. */
    public int expandNode(int planeIndex) {
        TreeNode node = getNodeByPlaneIndex(planeIndex);
        if (node.expand) {
            return 0;
        }
        node.expand = true;
        return countVisibleUnder(node);
    }

    /** Collapses the node at the plane index; returns how many nodes under it were hidden. */
    public int collapseNode(int planeIndex) {
        TreeNode node = getNodeByPlaneIndex(planeIndex);
        if (!node.expand) {
            return 0;
        }
        int count = countVisibleUnder(node);
        node.expand = false;
        return count;
    }

    private int countVisibleUnder(TreeNode node) {
        List<TreeNode> out = new ArrayList<>();
        for (TreeNode child : node.children) {
            collect(child, out);
        }
        return out.size();
    }

    private List<TreeNode> visible() {
        List<TreeNode> out = new ArrayList<>();
        for (TreeNode node : nodes) {
            collect(node, out);
        }
        return out;
    }

    private static void collect(TreeNode node, List<TreeNode> out) {
        out.add(node);
        if (node.expand) {
            for (TreeNode child : node.children) {
                collect(child, out);
            }
        }
    }
}
