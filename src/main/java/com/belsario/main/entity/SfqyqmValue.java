/*
 * Holds one string in the field sfqyqm, with plain accessors.
 */
package com.belsario.main.entity;

public class SfqyqmValue {
	String sfqyqm;

	public String getSfqyqm() {
		return sfqyqm;
	}


	public void setSfqyqm(String sfqyqm) {
		this.sfqyqm = sfqyqm;
	}
	
}
