/*
 * Holds two int counts, full and decrease, each starting at 0, with plain accessors and no range
 * checks.
 */
package com.belsario.main.entity;

public class FullCountInfo {
	int full;
	int decrease;

	public int getFull() {
		return full;
	}

	public void setFull(int full) {
		this.full = full;
	}

	public int getDecrease() {
		return decrease;
	}

	public void setDecrease(int decrease) {
		this.decrease = decrease;
	}
}
