/*
 * Holds one course entry as twelve string fields that are filled through setters and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order. The platform calls CREATOR to
 * rebuild an instance from a parcel. toString prints every field, null ones as the text null, for
 * logging.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomePageCourse implements Parcelable {
	
	private String dqz;
	
	private String kcmc;
	
	private String rkjs;
	
	private String kcdm;
	//课程种类
	private String kcxz;
	
	private String xf;
	
	private String skz;
	
	private String xqj;
	//教室
	private String js;
	//上课老师
	private String skjs;
	
	private String kcb;
	
	private String dsz;

	public String getKcxz() {
		return kcxz;
	}
	
	public void setKcxz(String kcxz) {
		this.kcxz = kcxz;
	}
	
	public String getDqz() {
		return dqz;
	}

	public void setDqz(String dqz) {
		this.dqz = dqz;
	}

	public String getKcmc() {
		return kcmc;
	}

	public void setKcmc(String kcmc) {
		this.kcmc = kcmc;
	}

	public String getRkjs() {
		return rkjs;
	}

	public void setRkjs(String rkjs) {
		this.rkjs = rkjs;
	}

	public String getKcdm() {
		return kcdm;
	}

	public void setKcdm(String kcdm) {
		this.kcdm = kcdm;
	}

	public String getXf() {
		return xf;
	}

	public void setXf(String xf) {
		this.xf = xf;
	}

	public String getSkz() {
		return skz;
	}

	public void setSkz(String skz) {
		this.skz = skz;
	}

	public String getXqj() {
		return xqj;
	}
	public void setXqj(String xqj) {
		this.xqj = xqj;
	}
	public String getJs() {
		return js;
	}
	public void setJs(String js) {
		this.js = js;
	}
	public String getSkjs() {
		return skjs;
	}
	public void setSkjs(String skjs) {
		this.skjs = skjs;
	}
	public String getKcb() {
		return kcb;
	}
	public void setKcb(String kcb) {
		this.kcb = kcb;
	}
	public String getDsz() {
		return dsz;
	}
	public void setDsz(String dsz) {
		this.dsz = dsz;
	}

	@Override
	public String toString() {
		return "HomePageCourse{" +
				"dqz='" + dqz + '\'' +
				", kcmc='" + kcmc + '\'' +
				", rkjs='" + rkjs + '\'' +
				", kcdm='" + kcdm + '\'' +
				", kcxz='" + kcxz + '\'' +
				", xf='" + xf + '\'' +
				", skz='" + skz + '\'' +
				", xqj='" + xqj + '\'' +
				", js='" + js + '\'' +
				", skjs='" + skjs + '\'' +
				", kcb='" + kcb + '\'' +
				", dsz='" + dsz + '\'' +
				'}';
	}

	/**
	 * The public no-argument constructor lets code build an entry field by field through the
	 * setters; until then, every field is null.
	 */
	public HomePageCourse() {
	}

	/**
	 * Returns 0 because every field is a plain String, so the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor, position by
		// position. If a field is added to only one side, or in a different place, each later
		// field is read into its neighbour. For example, if xf were written before kcxz, kcxz
		// would come back holding the xf value. A null field is written with writeString and comes
		// back as null.
		dest.writeString(this.dqz);
		dest.writeString(this.kcmc);
		dest.writeString(this.rkjs);
		dest.writeString(this.kcdm);
		dest.writeString(this.kcxz);
		dest.writeString(this.xf);
		dest.writeString(this.skz);
		dest.writeString(this.xqj);
		dest.writeString(this.js);
		dest.writeString(this.skjs);
		dest.writeString(this.kcb);
		dest.writeString(this.dsz);
	}

	/**
	 * Only CREATOR calls this constructor, from inside the parcel read. It consumes twelve strings
	 * in exactly the order that writeToParcel produced them.
	 */
	protected HomePageCourse(Parcel in) {
		this.dqz = in.readString();
		this.kcmc = in.readString();
		this.rkjs = in.readString();
		this.kcdm = in.readString();
		this.kcxz = in.readString();
		this.xf = in.readString();
		this.skz = in.readString();
		this.xqj = in.readString();
		this.js = in.readString();
		this.skjs = in.readString();
		this.kcb = in.readString();
		this.dsz = in.readString();
	}

	/**
	 * The platform finds this field by reflection, so it must stay public, static, final and named
	 * CREATOR. newArray only allocates a typed array of nulls for bulk reads.
	 */
	public static final Parcelable.Creator<HomePageCourse> CREATOR = new Parcelable.Creator<HomePageCourse>() {
		@Override
		public HomePageCourse createFromParcel(Parcel source) {
			return new HomePageCourse(source);
		}

		@Override
		public HomePageCourse[] newArray(int size) {
			return new HomePageCourse[size];
		}
	};
}
