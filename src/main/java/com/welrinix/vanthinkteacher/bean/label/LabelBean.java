/*
 * Gson model of one node in a label tree, with its parent, its children and per-label permission
 * flags. The check state spreads through the tree. Checking a node also checks all of its
 * ancestors, and unchecking it clears all of its descendants, so a checked child always has a
 * checked parent. Those upward steps use parentLabel links, which setParentLabel builds down the
 * whole subtree, so it should run on the root before check states change.
 */
package com.welrinix.vanthinkteacher.bean.label;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabelBean {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    private String name;
    @SerializedName("parent_id")
    public int parentId;
    @SerializedName("user_account_id")
    private int userAccountId;
    @SerializedName("key")
    private String key;
    @SerializedName("is_check")
    private boolean checked;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("level")
    public int level;
    @SerializedName("parent_label")
    public LabelBean parentLabel;
    /**
     * Child nodes; null for a leaf, which both recursive methods accept.
     */
    @SerializedName("children")
    public List<LabelBean> children;
    @SerializedName("delete_label")
    public int deleteLabel;
    @SerializedName("create_label")
    public int createLabel;
    @SerializedName("edit_label")
    public int editLabel;
    @SerializedName("has_children")
    public int hasChildren;

    /**
     * Identity is the id alone, so two beans with the same id but different names or check states
     * are equal in sets and lists.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LabelBean)) {
            return false;
        }
        LabelBean temp = (LabelBean) obj;
        return this.id == temp.id;
    }

    @Override
    public int hashCode() {
        // Uses the id itself as the hash, which keeps it consistent with equals.
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserAccountId() {
        return userAccountId;
    }

    /**
     * Each permission flag counts as granted only when its value is exactly 1; any other value
     * reads as false.
     */
    public boolean haveCreateLabel() {
        return createLabel == 1;
    }

    public boolean haveDeleteLabel() {
        return deleteLabel == 1;
    }

    public boolean haveEditLabel() {
        return editLabel == 1;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * For a tree A > B > C, setChecked(true) on C marks B and then A, while setChecked(false) on A
     * clears B and C.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            if (parentLabel != null) {
                //递归检查父节点
                parentLabel.setChecked(true);
            }
        } else {
            //递归检查子节点
            if (children != null) {
                for (LabelBean temp : children) {
                    temp.setChecked(false);
                }
            }
        }
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String label) {
        this.name = label;
    }

    /**
     * Stores the given parent, then makes this node the parent of each child, so
     * root.setParentLabel(null) links every node below the root.
     */
    public void setParentLabel(LabelBean parentLabel) {
        this.parentLabel = parentLabel;
        if (children != null) {
            for (LabelBean temp : children) {
                temp.setParentLabel(this);
            }
        }
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAccountId(int userAccountId) {
        this.userAccountId = userAccountId;
    }
}
