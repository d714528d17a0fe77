package com.valdanix.wastecommon.tree;

/**
 * 树生成执行统一接口
 */
public interface ITreeService {
    /**
     * 生成完整的 json格式 的 checkboxTree
     * @param tree
     * @param isCheck
     * @return
     */
    String generateJsonCheckboxTree(CommonTree tree, Boolean isCheck);
}
