/*
 * Starts a Spring context over the wastecommon package and takes the tree service bean from it. It
 * links three nodes into a city, station and truck chain and prints the tree JSON with the checked
 * flags and attributes included. It then prints the day count of February 2024 and a verification
 * of "abc" against "ABC", a pair the utility tests treat as matching regardless of case.
 */
import com.valdanix.wastecommon.tree.CommonTree;
import com.valdanix.wastecommon.tree.CommonTreeNode;
import com.valdanix.wastecommon.tree.IAntdTreeService;
import com.valdanix.wastecommon.util.TimestampUtils;
import com.valdanix.wastecommon.util.VerifyCodeUtils;
import java.util.Map;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 示例:从 Spring 容器取 antdTreeService,生成一棵小树的 antd json
 */
public class TreeExample {

    public static void main(String[] args) throws Exception {
        // The try-with-resources block closes the context, and with it every bean, when main
        // returns or throws.
        try (AnnotationConfigApplicationContext context =
                new AnnotationConfigApplicationContext("com.valdanix.wastecommon")) {
            // The bean is fetched by both name and interface, so a bean under that name with
            // another type fails here.
            IAntdTreeService treeService = context.getBean("antdTreeService", IAntdTreeService.class);

            CommonTreeNode root = node("1", "全市", "city");
            CommonTreeNode station = node("2", "中转站", "station");
            // The Map becomes the station's "attributes" object in the output because generateTree
            // is called with its second flag set.
            station.setBindData(Map.of("capacity", 120));
            station.setChecked(true);
            root.getChildren().add(station);
            // getChildren returns the node's own list, so adding to it links the truck under the
            // station.
            station.getChildren().add(node("3", "1号车", "truck"));

            System.out.println(treeService.generateTree(new CommonTree(root), true, true));
            System.out.println("days in 2024-02: " + TimestampUtils.getCountByMonth(2024, 2));
            System.out.println("verify abc/ABC: " + VerifyCodeUtils.verify("abc", "ABC"));
        }
    }

    private static CommonTreeNode node(String id, String text, String type) {
        CommonTreeNode node = new CommonTreeNode();
        node.setNodeId(id);
        node.setText(text);
        node.setType(type);
        return node;
    }
}
