package com.peldetec.yuanzi.view;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree of rows shown as a flat list: {@link #nodes} holds the nodes now visible, in the order
 * they show (a "plane index" is a position in it). Roots are always visible; the children of a
 * node are visible while it is expanded. Each node carries its data and the layout of its row.
 */
public class ListTree {

    /** The visible nodes, in list order. */
    public final List<TreeNode> nodes = new ArrayList<>();

    /**
     * Adds a node with its data and row layout under parent (a root when parent is null), after
     * its last child. A root, or a child of an expanded parent, shows at once.
     */
    public TreeNode addNode(TreeNode parent, Object data, boolean showExpandIcon, int layoutResId) {
        TreeNode node = new TreeNode(parent, data, showExpandIcon, layoutResId);
        if (parent == null) {
            nodes.add(node);
        } else {
            if (parent.isExpand() && isVisible(parent)) {
                nodes.add(getNodePlaneIndex(parent) + countVisibleDescendants(parent) + 1, node);
            }
            parent.children.add(node);
        }
        return node;
    }

    public int size() {
        return nodes.size();
    }

    public TreeNode getNodeByPlaneIndex(int index) {
        return nodes.get(index);
    }

    public int getNodePlaneIndex(TreeNode node) {
        return nodes.indexOf(node);
    }

    /** Shows the children of the node at this plane index (and theirs, where expanded); returns how many rows came in. */
    public int expandNode(int planeIndex) {
        TreeNode node = nodes.get(planeIndex);
        if (node.expand) {
            return 0;
        }
        node.expand = true;
        List<TreeNode> shown = new ArrayList<>();
        addVisible(node, shown);
        nodes.addAll(planeIndex + 1, shown);
        return shown.size();
    }

    /** Hides the rows under the node at this plane index; returns how many rows went. */
    public int collapseNode(int planeIndex) {
        TreeNode node = nodes.get(planeIndex);
        if (!node.expand) {
            return 0;
        }
        int count = countVisibleDescendants(node);
        for (int i = 0; i < count; i++) {
            nodes.remove(planeIndex + 1);
        }
        node.expand = false;
        return count;
    }

    private boolean isVisible(TreeNode node) {
        return nodes.contains(node);
    }

    private static void addVisible(TreeNode node, List<TreeNode> into) {
        for (TreeNode child : node.children) {
            into.add(child);
            if (child.expand) {
                addVisible(child, into);
            }
        }
    }

    private static int countVisibleDescendants(TreeNode node) {
        if (!node.expand) {
            return 0;
        }
        int count = 0;
        for (TreeNode child : node.children) {
            count += 1 + countVisibleDescendants(child);
        }
        return count;
    }

    public static class TreeNode {
        private final TreeNode parent;
        private final Object data;
        private final boolean showExpandIcon;
        private final int layoutResId;
        private final List<TreeNode> children = new ArrayList<>();
        private boolean expand;
        private boolean loadDataFinished;

        TreeNode(TreeNode parent, Object data, boolean showExpandIcon, int layoutResId) {
            this.parent = parent;
            this.data = data;
            this.showExpandIcon = showExpandIcon;
            this.layoutResId = layoutResId;
        }

        public TreeNode getParent() {
            return parent;
        }

        public Object getData() {
            return data;
        }

        public boolean isShowExpandIcon() {
            return showExpandIcon;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public List<TreeNode> getChildren() {
            return children;
        }

        public boolean isExpand() {
            return expand;
        }

        /** Whether the node's children were asked for once already. */
        public boolean isLoadDataFinished() {
            return loadDataFinished;
        }

        public void setLoadDataFinished(boolean loadDataFinished) {
            this.loadDataFinished = loadDataFinished;
        }
    }
}
