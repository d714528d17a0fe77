/*
 * Holds a tree by its root node, fixed at construction; a null root is allowed.
 */
package com.valdanix.wastecommon.tree;

/**
 * 通用树对象
 */
public class CommonTree {

    /**
     * 根节点
     */
    private final CommonTreeNode rootNode;

    public CommonTree(CommonTreeNode rootNode) {
        this.rootNode = rootNode;
    }

    public CommonTreeNode getRootNode() {
        return rootNode;
    }
}
