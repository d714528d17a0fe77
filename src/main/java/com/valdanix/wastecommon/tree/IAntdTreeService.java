package com.valdanix.wastecommon.tree;

import com.alibaba.fastjson.JSONArray;

/**
 * Antd 树生成统一接口
 */
public interface IAntdTreeService {
    /**
     * 生成完整的 json格式 的树
     * @param tree
     * @param isCheck
     * @param hasAttributes
     * @return
     */
    JSONArray generateTree(CommonTree tree, Boolean isCheck, Boolean hasAttributes);
}
