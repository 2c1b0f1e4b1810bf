/*
 * Holds one questionnaire, with its title, description, time, owner flag, marking and list of
 * questions, as a Realm object that Gson can also fill from JSON, mapping the keys qn_name,
 * qn_intro and topics to title, description and list. Each public getter and setter goes through a
 * realmGet$ or realmSet$ method. On an unmanaged object these read or write the field, and a
 * managed Realm proxy overrides them to use the database. title is @Required, so Realm refuses a
 * null title.
 */
package com.belsario.main.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.QuestionnaireItemInfoRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 问卷调查
 *
 */
public class QuestionnaireItemInfo extends RealmObject implements QuestionnaireItemInfoRealmProxyInterface {
	//调查问卷id
	@PrimaryKey
	private long id;
	//调查问卷名称
	@Expose
	@SerializedName("qn_name")
	@Required
	private String title;
	//问卷调查描述
	@Expose
	@SerializedName("qn_intro")
	private String description;
	//问卷问题列表
	@Expose
	@SerializedName("topics")
	private RealmList<QuestionnaireDetailInfo> list;
	
	private String time;
	/**
	 * tag lives only on this Java object: it is never stored and reads back as 0 from any object
	 * Realm loads.
	 */
	@Ignore
	private int tag;

	// 调查问卷的标示 htmlSite 网站 moa 移动办公
	@Expose
	private String qn_marking;
	// 判断问卷是不是自己发起的 1 是 0 否
	@Expose
	private int qn_owner;

	/**
	 * Only a Realm proxy subclass passes the instanceof test and gets its object context injected.
	 * A plain new object keeps Java defaults, so the list and the strings start as null.
	 */
	public QuestionnaireItemInfo(){
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	public long getId() {
		return realmGet$id();
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	public String getTitle() {
		return realmGet$title();
	}
	
	public void setTitle(String title) {
		realmSet$title(title);
	}
	
	public String getDescription() {
		return realmGet$description();
	}
	
	public void setDescription(String description) {
		realmSet$description(description);
	}
	
	public void setTime(String time) {
		realmSet$time(time);
	}
	
	
	public String getTime() {
		return realmGet$time();
	}


	public void setTag(int tag) {
		this.tag = tag;
	}


	public int getTag() {
		return tag;
	}


	public void setList(RealmList<QuestionnaireDetailInfo> list) {
		realmSet$list(list);
	}
	
	public RealmList<QuestionnaireDetailInfo> getList() {
		return realmGet$list();
	}

	public void setQn_marking(String qn_marking) {
		realmSet$qn_marking(qn_marking);
	}

	public String getQn_marking() {
		return realmGet$qn_marking();
	}

	public void setQn_owner(int qn_owner) {
		realmSet$qn_owner(qn_owner);
	}

	public int getQn_owner() {
		return realmGet$qn_owner();
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public RealmList realmGet$list() {
		return list;
	}

	@Override
	public String realmGet$qn_marking() {
		return qn_marking;
	}

	@Override
	public int realmGet$qn_owner() {
		return qn_owner;
	}

	@Override
	public String realmGet$time() {
		return time;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$list(RealmList list) {
		this.list = list;
	}

	@Override
	public void realmSet$qn_marking(String qn_marking) {
		this.qn_marking = qn_marking;
	}

	@Override
	public void realmSet$qn_owner(int qn_owner) {
		this.qn_owner = qn_owner;
	}

	@Override
	public void realmSet$time(String time) {
		this.time = time;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}
}
