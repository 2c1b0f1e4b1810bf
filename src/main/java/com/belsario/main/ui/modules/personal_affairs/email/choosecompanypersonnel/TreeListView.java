/*
 * Builds a collapsible, checkable tree list from flat NodeResource entries. addData links each
 * entry to its parent, rebuilds the Node tree in mNodeList, and flattens the open branches into
 * the visible rows that the inner adapter draws. Each entry's state lives in an Item found by
 * object identity. Every toggle of expanded or checked goes through refresh, and get walks the
 * same tree to return copies of the checked entries.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.Node;
import com.belsario.main.entity.NodeResource;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The school's directory as a tree: a resource hangs under the one whose curId is its parentId,
 * the others are roots. Tapping a department opens or closes it, tapping a person (or any row's
 * check mark) selects it. addData may be called again as deeper levels arrive; what was open or
 * selected stays so.
 */
public class TreeListView extends ListView implements AdapterView.OnItemClickListener {

    /** The roots of the tree. */
    public List<Node> mNodeList = new ArrayList<Node>();

    /**
     * One entry's state: its parent and children, its depth, and its open and checked flags. The
     * Node mirrored into mNodeList is created once, and later addData calls only rewrite its
     * fields.
     */
    private static class Item {
        NodeResource resource;
        Node node = new Node();
        Item parent;
        List<Item> children = new ArrayList<Item>();
        int level;
        boolean expanded;
        boolean checked;
    }

    /**
     * Keyed by identity, so open and checked state carry over only when addData is given the same
     * NodeResource objects again; an equal but distinct object starts closed and unchecked.
     */
    private final Map<NodeResource, Item> items = new IdentityHashMap<NodeResource, Item>();
    /**
     * The entries of the latest addData call in input order. Roots are taken from here, so entries
     * left out of a later call are no longer shown or returned.
     */
    private final List<Item> order = new ArrayList<Item>();
    private final List<Item> visible = new ArrayList<Item>();
    private final TreeAdapter adapter = new TreeAdapter();

    public TreeListView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setAdapter(adapter);
        setOnItemClickListener(this);
    }

    public void addData(List<NodeResource> resources) {
        order.clear();
        for (NodeResource resource : resources) {
            Item item = items.get(resource);
            if (item == null) {
                item = new Item();
                item.resource = resource;
                items.put(resource, item);
            }
            // Links are rebuilt from scratch on each call, even for entries kept from an earlier
            // one.
            item.parent = null;
            item.children.clear();
            order.add(item);
        }
        // An entry's parent is the first other entry in input order whose non-null curId equals
        // its parentId; with no match, as with a null parentId, it stays a root. For example, A
        // with curId "1" and B with parentId "1" make B a child of A at level 1. Entries whose
        // parents form a loop have no root and are never shown.
        for (Item item : order) {
            for (Item other : order) {
                if (other != item && other.resource.getCurId() != null
                        && other.resource.getCurId().equals(item.resource.getParentId())) {
                    item.parent = other;
                    other.children.add(item);
                    break;
                }
            }
        }
        // A new list on each call, so a reference kept from before does not see the new tree.
        mNodeList = new ArrayList<Node>();
        for (Item item : order) {
            if (item.parent == null) {
                build(item, 0);
                mNodeList.add(item.node);
            }
        }
        refresh();
    }

    private void build(Item item, int level) {
        item.level = level;
        item.node.setCurId(item.resource.getCurId());
        item.node.setTitle(item.resource.getTitle());
        List<Node> childrens = new ArrayList<Node>();
        for (Item child : item.children) {
            build(child, level + 1);
            childrens.add(child.node);
        }
        item.node.setChildrens(childrens);
    }

    /**
     * @return the selected entries in the tree's order, each without children
     */
    public List<Node> get() {
        List<Node> result = new ArrayList<Node>();
        // Walks in pre-order from each root, closed branches included, so hidden checked entries
        // are returned too and each comes before its checked descendants.
        for (Item item : order) {
            if (item.parent == null) {
                collectChecked(item, result);
            }
        }
        return result;
    }

    private void collectChecked(Item item, List<Node> result) {
        if (item.checked) {
            // A copy, so callers never get the tree's own Node or its children.
            Node node = new Node();
            node.setCurId(item.node.getCurId());
            node.setTitle(item.node.getTitle());
            node.setChildrens(new ArrayList<Node>());
            result.add(node);
        }
        for (Item child : item.children) {
            collectChecked(child, result);
        }
    }

    /**
     * Must follow every change to structure, expanded or checked, because the adapter reads only
     * visible.
     */
    private void refresh() {
        visible.clear();
        for (Item item : order) {
            if (item.parent == null) {
                addVisible(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void addVisible(Item item) {
        visible.add(item);
        if (item.expanded) {
            for (Item child : item.children) {
                addVisible(child);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = visible.get(position);
        // An entry with no loaded children counts as a leaf, so a department whose children have
        // not arrived yet gets checked on tap instead of opened.
        if (item.children.isEmpty()) {
            item.checked = !item.checked;
        } else {
            item.expanded = !item.expanded;
        }
        refresh();
    }

    private class TreeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return visible.size();
        }

        @Override
        public Object getItem(int position) {
            return visible.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_tree_node, parent, false);
            }
            final Item item = visible.get(position);
            // The indent grows with depth: a level-2 row gets three times the dimension.
            int indent = getResources().getDimensionPixelSize(R.dimen.email_tree_indent);
            convertView.setPadding(indent * (item.level + 1), convertView.getPaddingTop(),
                    convertView.getPaddingRight(), convertView.getPaddingBottom());
            ImageView arrow = (ImageView) convertView.findViewById(R.id.tree_node_arrow);
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf titles line up with
            // department titles.
            arrow.setVisibility(item.children.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            arrow.setRotation(item.expanded ? 90 : 0);
            TextView title = (TextView) convertView.findViewById(R.id.tree_node_title);
            // Entries with children show getSum in brackets; for example, title "Office" with sum
            // 12 reads "Office(12)".
            title.setText(item.children.isEmpty() ? item.resource.getTitle()
                    : item.resource.getTitle() + "(" + item.resource.getSum() + ")");
            ImageView check = (ImageView) convertView.findViewById(R.id.tree_node_check);
            check.setImageResource(item.checked ? R.mipmap.select_blue : R.mipmap.select_gray);
            // Set again on every bind because rows are recycled and must toggle the item now
            // shown. The check mark toggles any row, department or not, without opening it.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.checked = !item.checked;
                    refresh();
                }
            });
            return convertView;
        }
    }
}
