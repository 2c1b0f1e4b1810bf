/*
 * Models a node of an expandable, checkable tree and lets a whole subtree travel through a Parcel.
 * writeToParcel writes the scalar fields, then both child lists through writeList, which calls
 * writeToParcel on each child in turn. The protected constructor reads them back in the same order
 * and builds each child through CREATOR. Once its lists are filled, it points every childList
 * entry back at the new node.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node that can be parcelled. childList and childIdList hold further InnerContractsInfo
 * objects, and these are parcelled along with this node. parentNode is not parcelled: after
 * unparceling, each node of childList links back to the node that held it.
 */
public class InnerContractsInfo implements Parcelable{

    private String id;// 组织id
    private String sum;// 人员id
    private String name;
    /**
     * checkMode is written with writeInt and read back with readInt. This class gives its values
     * no meaning.
     */
    private int checkMode;
    private boolean isExpanded;
    private List<InnerContractsInfo> childList;
    
    private boolean hasRootNode;
    /**
     * parentNode is a back reference that is never parcelled. A node read straight from a parcel,
     * rather than as someone's child, has a null parent even if it had one before it was written.
     */
    private InnerContractsInfo parentNode;
    /**
     * childIdList is parcelled the same way as childList. However, the relinking loop in the
     * constructor only walks childList, so the nodes in this list keep a null parentNode after
     * unparcelling.
     */
    private List<InnerContractsInfo> childIdList;
    private boolean isParentNote;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getSum() {
        return sum;
    }
    public void setSum(String sum) {
        this.sum = sum;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getCheckMode() {
        return checkMode;
    }
    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }
    public boolean isExpanded() {
        return isExpanded;
    }
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
    public List<InnerContractsInfo> getChildList() {
        return childList;
    }
    public void setChildList(List<InnerContractsInfo> childList) {
        this.childList = childList;
    }
	public boolean isHasRootNode() {
		return hasRootNode;
	}
	public void setHasRootNode(boolean hasRootNode) {
		this.hasRootNode = hasRootNode;
	}
	public InnerContractsInfo getParentNode() {
		return parentNode;
	}
	public void setParentNode(InnerContractsInfo parentNode) {
		this.parentNode = parentNode;
	}
	public List<InnerContractsInfo> getChildIdList() {
		return childIdList;
	}
	public void setChildIdList(List<InnerContractsInfo> childIdList) {
		this.childIdList = childIdList;
	}
	public boolean isParentNote() {
		return isParentNote;
	}
	public void setParentNote(boolean isParentNote) {
		this.isParentNote = isParentNote;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.sum);
		dest.writeString(this.name);
		dest.writeInt(this.checkMode);
		// Each boolean takes one byte, 1 or 0. The reader turns any nonzero byte back into true.
		dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
		// writeList handles a null list by writing a length of -1. The reader then adds nothing,
		// so a null childList comes back as an empty list, not as null.
		dest.writeList(this.childList);
		dest.writeByte(this.hasRootNode ? (byte) 1 : (byte) 0);
		// The parent is not written, as it would write this node again through its child list; the
		// reader links each child back to its parent instead.
		dest.writeList(this.childIdList);
		dest.writeByte(this.isParentNote ? (byte) 1 : (byte) 0);
	}

	public InnerContractsInfo() {
	}

	protected InnerContractsInfo(Parcel in) {
		this.id = in.readString();
		this.sum = in.readString();
		this.name = in.readString();
		this.checkMode = in.readInt();
		this.isExpanded = in.readByte() != 0;
		// readList appends into the list it is given, so an empty list must exist first. Without
		// it, the call would fail on null.
		this.childList = new ArrayList<InnerContractsInfo>();
		in.readList(this.childList, InnerContractsInfo.class.getClassLoader());
		this.hasRootNode = in.readByte() != 0;
		this.childIdList = new ArrayList<InnerContractsInfo>();
		in.readList(this.childIdList, InnerContractsInfo.class.getClassLoader());
		// This loop runs after both lists are read, and each child was already built by its own
		// call to this constructor. Each level therefore links only its direct children, yet the
		// whole childList tree ends up with parent links.
		for (InnerContractsInfo child : this.childList) {
			child.parentNode = this;
		}
		// isParentNote is written last, after childIdList, so it must also be read last.
		this.isParentNote = in.readByte() != 0;
	}

	/**
	 * The platform looks this field up by name. writeList and readList also rely on it to rebuild
	 * each child node.
	 */
	public static final Creator<InnerContractsInfo> CREATOR = new Creator<InnerContractsInfo>() {
		@Override
		public InnerContractsInfo createFromParcel(Parcel source) {
			return new InnerContractsInfo(source);
		}

		@Override
		public InnerContractsInfo[] newArray(int size) {
			return new InnerContractsInfo[size];
		}
	};
}
