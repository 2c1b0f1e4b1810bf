/*
 * Wraps a list of InnerContractsInfo entries under dep; it stays null until set.
 */
package com.belsario.main.entity;

import java.util.List;

public class EmailSecondDepInfo {

	private List<InnerContractsInfo> dep;

	public List<InnerContractsInfo> getDep() {
		return dep;
	}

	public void setDep(List<InnerContractsInfo> dep) {
		this.dep = dep;
	}
	
}
