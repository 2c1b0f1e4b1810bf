/*
 * Holds a single list of LclxInfo entries, which the getter and setter share without copying it.
 */
package com.belsario.main.entity;

import java.util.List;

public class Lclx {
	
	List<LclxInfo> lclx;

	public List<LclxInfo> getLclx() {
		return lclx;
	}

	public void setLclx(List<LclxInfo> lclx) {
		this.lclx = lclx;
	}
	

}
