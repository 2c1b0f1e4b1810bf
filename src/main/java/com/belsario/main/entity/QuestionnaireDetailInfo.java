/*
 * Holds one question of a questionnaire as a Realm object that Gson can fill from JSON; the type
 * code decides how selection is read, as the field comments list. Public accessors go through
 * realmGet$ and realmSet$ methods. These touch the fields on an unmanaged object and are
 * overridden by a managed Realm proxy to use the database.
 */
package com.belsario.main.entity;

import com.google.gson.annotations.Expose;

import io.realm.QuestionnaireDetailInfoRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * 问卷调查
 */
public class QuestionnaireDetailInfo extends RealmObject implements QuestionnaireDetailInfoRealmProxyInterface {
	// 问题id
	@PrimaryKey
	private long id;
	// 问题类型 3: 单选   4: 多选  5: 文本 6: 图片  7: 音频 8: 视频
	@Expose
	private int type;
	// 问题
	@Expose
	private String title;
	// 答案选项  单选只有一个答案  多选是|分分隔选项，文本为空字符创，图片是文件名称，音乐是文件名称，视频只有简介
	@Expose
	private String selection;
	
	// 文本类型中的文本大小 0:单行文本 1:多行文本 2:大段文本(最大字数40)
	@Expose
	private int maxSel;

	//专门用于相册
	@Ignore
	private int tag;


	/**
	 * selection is set through realmSet$selection after the context injection, so a new object
	 * starts with an empty selection rather than null, whether or not it is a proxy.
	 */
	public QuestionnaireDetailInfo() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$selection("");
	}


	public void setId(long id) {
		realmSet$id(id);
	}

	public long getId() {
		return realmGet$id();
	}

	
	public int  getType() {
		return realmGet$type();
	}

	public void setType(int type) {
		realmSet$type(type);
	}
	
	public String getTitle() {
		return realmGet$title();
	}


	public void setTitle(String title) {
		realmSet$title(title);
	}


	public void setTag(int tag) {
		this.tag = tag;
	}


	public int getTag() {
		return tag;
	}



	public void setMaxSel(int maxSel) {
		realmSet$maxSel(maxSel);
	}

	public int getMaxSel() {
		return realmGet$maxSel();
	}

	public void setSelection(String selection) {
		realmSet$selection(selection);
	}
	
	public String getSelection() {
		return realmGet$selection();
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public int realmGet$maxSel() {
		return maxSel;
	}

	@Override
	public String realmGet$selection() {
		return selection;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public int realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$maxSel(int maxSel) {
		this.maxSel = maxSel;
	}

	@Override
	public void realmSet$selection(String selection) {
		this.selection = selection;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$type(int type) {
		this.type = type;
	}
}
