package com.valdanix.wastecommon.tree;

/**
 * 通用树对象
 */
public class CommonTree {

    /**
     * 根节点
     */
    private CommonTreeNode rootNode;

    public CommonTree() {
    }

    public CommonTree(CommonTreeNode rootNode) {
        this.rootNode = rootNode;
    }

    public CommonTreeNode getRootNode() {
        return rootNode;
    }

    public void setRootNode(CommonTreeNode rootNode) {
        this.rootNode = rootNode;
    }
}
