/*
 * Describes one tree node: an id, display text, a type, bound data of any kind and a checked flag.
 * Nodes form a tree by being added to the children list that getChildren returns. That list is
 * created with the node and never replaced, so it is never null.
 */
package com.valdanix.wastecommon.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用树节点
 */
public class CommonTreeNode {

    private String nodeId;

    private String text;

    private String type;

    /**
     * 绑定数据,Map 或其他任意值
     */
    private Object bindData;

    /**
     * Unset nodes start unchecked (false).
     */
    private boolean checked;

    /**
     * 子节点,不为 null
     */
    private final List<CommonTreeNode> children = new ArrayList<>();

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getBindData() {
        return bindData;
    }

    public void setBindData(Object bindData) {
        this.bindData = bindData;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * This returns the node's own list, not a copy, so callers link and unlink child nodes by
     * changing it.
     */
    public List<CommonTreeNode> getChildren() {
        return children;
    }

    /**
     * 没有子节点即为叶子节点
     *
     * @return
     */
    public boolean isLeaf() {
        // A node counts as a leaf exactly when its children list is empty, whatever its type.
        return children.isEmpty();
    }
}
