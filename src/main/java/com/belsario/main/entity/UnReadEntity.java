/*
 * Holds two unread counters as strings, one for new mail and one for tasks, each kept in its own
 * nested holder that is reached through the outer getters and setters.
 */
package com.belsario.main.entity;

public class UnReadEntity {
	private Newmail newmail;
	private Totask totask;

	public Newmail getNewmail() {
		return newmail;
	}
	public void setNewmail(Newmail newmail) {
		this.newmail = newmail;
	}

	public Totask getTotask() {
		return totask;
	}

	public void setTotask(Totask totask) {
		this.totask = totask;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing UnReadEntity, and the same
	 * holds for Newmail below.
	 */
	public class Totask {
		public void setTasksum(String tasksum) {
			this.tasksum = tasksum;
		}

		private String tasksum;

		public String getTasksum() {
			return this.tasksum;
		}
	}

	public class Newmail {
		public void setSum(String sum) {
			this.sum = sum;
		}

		private String sum;

		public String getSum() {
			return this.sum;
		}
	}


}
