/*
 * Converts a CommonTree into a fastjson array of node objects for an antd-style tree component.
 * generateTree builds the root object and hands a non-leaf root to recursion, which builds each
 * child the same way depth-first, so the output nests through children arrays.
 * generateJsonCheckboxTree reuses generateTree without attributes and serializes the result to a
 * string. The class is registered as the Spring service antdTreeService and keeps no state besides
 * its logger.
 */
package com.valdanix.wastecommon.tree;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * antd 树生成实现
 */
@Service("antdTreeService")
public class AntdTreeServiceImpl implements IAntdTreeService, ITreeService {
    private Logger log = LoggerFactory.getLogger(AntdTreeServiceImpl.class);

    /**
     * 生成完整的 json格式 的 checkboxTree
     *
     * @param tree   树对象
     * @param isCheck 是否要显示复选框的勾选状态
     * @param hasAttributes 是否需要返回参数部分
     * @return
     */
    @Override
    public JSONArray generateTree(CommonTree tree, Boolean isCheck, Boolean hasAttributes) {
        // The result holds at most one element, the root object; a tree whose root node is null
        // yields an empty array.
        JSONArray jsonArray = new JSONArray();
        JSONObject rootObject = new JSONObject();
        CommonTreeNode root = tree.getRootNode();
        // Null flags become false here, so unboxing them in the if conditions below and inside
        // recursion cannot throw.
        if (isCheck == null) {
            isCheck = false;
        }
        if (hasAttributes == null) {
            hasAttributes = false;
        }
        if (root != null) {
            // Same field set as recursion writes for each child; change both together so root and
            // child objects stay alike.
            rootObject.put("id", root.getNodeId());
            rootObject.put("key", root.getNodeId());
            rootObject.put("value", root.getNodeId());
            rootObject.put("label", root.getText());
            rootObject.put("type", root.getType());
            if (hasAttributes) {
                // Map bind data is converted to a JSONObject via toJSON; any other value, null
                // included, is stored as is.
                if (root.getBindData() instanceof Map) {
                    rootObject.put("attributes", JSONObject.toJSON(root.getBindData()));
                } else {
                    rootObject.put("attributes", root.getBindData());
                }
            }
            if (isCheck) {
                rootObject.put("checked", root.isChecked());
            }
            // Leaves get no children key at all rather than an empty array.
            if (!root.isLeaf()) {
                rootObject.put("children", recursion(root, isCheck, hasAttributes));
            }
            jsonArray.add(rootObject);
        }
        // Guarded so the whole tree is only serialized to a string when debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug(jsonArray.toString());
        }
        return jsonArray;
    }

    @Override
    public String generateJsonCheckboxTree(CommonTree tree, Boolean isCheck) {
        // Passes false for attributes, so the string never includes bind data; a null isCheck
        // becomes false inside generateTree.
        return generateTree(tree, isCheck, false).toJSONString();
    }

    /**
     * 递归构造树结构
     *
     * @param parentNode    树节点对象
     * @param isCheck 是否要显示复选框的勾选状态
     * @param hasAttributes 是否需要返回参数部分
     * @return
     */
    private JSONArray recursion(CommonTreeNode parentNode, Boolean isCheck, Boolean hasAttributes) {
        // Entries follow the order of getChildren, and recursion depth equals tree depth.
        JSONArray jsonArray = new JSONArray();
        List<CommonTreeNode> children = parentNode.getChildren();
        for (CommonTreeNode node : children) {
            JSONObject nodeObject = new JSONObject();
            nodeObject.put("id", node.getNodeId());
            nodeObject.put("key", node.getNodeId());
            nodeObject.put("value", node.getNodeId());
            nodeObject.put("label", node.getText());
            nodeObject.put("type", node.getType());
            if (hasAttributes) {
                if (node.getBindData() instanceof Map) {
                    nodeObject.put("attributes", JSONObject.toJSON(node.getBindData()));
                } else {
                    nodeObject.put("attributes", node.getBindData());
                }
            }
            if (isCheck) {
                nodeObject.put("checked", node.isChecked());
            }
            // Descent stops where isLeaf says so, whatever getChildren would return for that node.
            if (!node.isLeaf()) {
                nodeObject.put("children", recursion(node, isCheck, hasAttributes));
            }
            jsonArray.add(nodeObject);
        }
        return jsonArray;
    }
}
