/*
 * Pairs a DepListInfo with a Department; both package-private fields start null and are read and
 * set through accessors.
 */
package com.belsario.main.entity;

public class FirstDepInfo {

	DepListInfo depinfo;
	Department mydep;
	
	public Department getMydep() {
		return mydep;
	}
	public void setMydep(Department mydep) {
		this.mydep = mydep;
	}
	public DepListInfo getDepinfo() {
		return depinfo;
	}
	public void setDepinfo(DepListInfo depinfo) {
		this.depinfo = depinfo;
	}
	
	
}
