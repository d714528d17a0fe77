/*
 * Starts one Spring context for every test in the class and takes the tree service beans from it.
 * Each test builds a fresh three-level tree and checks the JSON that generateTree produces,
 * including which keys appear depending on the two flags. It also checks that the text from the
 * checkbox tree service parses to the same array as the antd service with attributes turned off.
 */
package com.valdanix.wastecommon.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class AntdTreeServiceImplTest {

    private static AnnotationConfigApplicationContext context;
    private static IAntdTreeService antdTreeService;

    @BeforeAll
    static void startContext() {
        // The context scans the whole wastecommon package, so both tree service beans are created
        // here.
        context = new AnnotationConfigApplicationContext("com.valdanix.wastecommon");
        antdTreeService = context.getBean("antdTreeService", IAntdTreeService.class);
    }

    @AfterAll
    static void closeContext() {
        context.close();
    }

    /**
     * Text and type are derived from the id; for example, id "2" gives "text2" and "type2".
     */
    private static CommonTreeNode node(String id, Object bindData) {
        CommonTreeNode node = new CommonTreeNode();
        node.setNodeId(id);
        node.setText("text" + id);
        node.setType("type" + id);
        node.setBindData(bindData);
        return node;
    }

    /**
     * root(Map 绑定数据, 已勾选) -> child(字符串绑定数据) -> leaf
     */
    private static CommonTree tree() {
        // The root carries Map bind data and is checked, which tests the object form of
        // "attributes" and a true checked value.
        CommonTreeNode root = node("1", Map.of("capacity", 120));
        root.setChecked(true);
        // The child carries a plain string, and the leaf carries null bind data.
        CommonTreeNode child = node("2", "plain");
        child.getChildren().add(node("3", null));
        root.getChildren().add(child);
        return new CommonTree(root);
    }

    @Test
    void generateTreeWithCheckAndAttributes() {
        // With both flags true, every node gets "checked" and "attributes".
        JSONArray array = antdTreeService.generateTree(tree(), true, true);
        assertEquals(1, array.size());
        JSONObject root = array.getJSONObject(0);
        // The node id is copied into the "id", "key" and "value" keys alike.
        for (String key : new String[] {"id", "key", "value"}) {
            assertEquals("1", root.get(key));
        }
        assertEquals("text1", root.get("label"));
        assertEquals("type1", root.get("type"));
        assertEquals(Boolean.TRUE, root.get("checked"));
        // Map bind data arrives as a nested JSONObject, while string bind data stays a string.
        assertTrue(root.get("attributes") instanceof JSONObject);
        assertEquals(120, root.getJSONObject("attributes").get("capacity"));

        JSONObject child = root.getJSONArray("children").getJSONObject(0);
        assertEquals("2", child.get("key"));
        assertEquals("plain", child.get("attributes"));
        // A node left unchecked still gets an explicit false when checked output is on.
        assertEquals(Boolean.FALSE, child.get("checked"));

        JSONObject leaf = child.getJSONArray("children").getJSONObject(0);
        assertEquals("3", leaf.get("id"));
        // A leaf has no "children" key at all, not an empty array.
        assertFalse(leaf.containsKey("children"));
    }

    @Test
    void falseOrNullFlagsLeaveOutCheckedAndAttributes() {
        // A false flag and a null flag both leave out "checked" and "attributes" on every node.
        for (Boolean flag : new Boolean[] {false, null}) {
            JSONObject root = antdTreeService.generateTree(tree(), flag, flag).getJSONObject(0);
            JSONObject child = root.getJSONArray("children").getJSONObject(0);
            for (JSONObject object : new JSONObject[] {root, child}) {
                assertFalse(object.containsKey("checked"));
                assertFalse(object.containsKey("attributes"));
            }
        }
    }

    @Test
    void nullRootGivesEmptyArray() {
        // A tree with a null root yields an empty array rather than an exception.
        assertTrue(antdTreeService.generateTree(new CommonTree(null), true, true).isEmpty());
    }

    @Test
    void treeServiceBeanGivesCheckboxTreeText() {
        // getBean by type fails unless exactly one ITreeService bean exists in the context.
        ITreeService treeService = context.getBean(ITreeService.class);
        String text = treeService.generateJsonCheckboxTree(tree(), true);
        // The checkbox text equals the antd tree built with checked on and attributes off, once
        // parsed.
        assertEquals(antdTreeService.generateTree(tree(), true, false), JSON.parseArray(text));
        JSONObject root = JSON.parseArray(text).getJSONObject(0);
        assertEquals(Boolean.TRUE, root.get("checked"));
        assertFalse(root.containsKey("attributes"));
    }
}
