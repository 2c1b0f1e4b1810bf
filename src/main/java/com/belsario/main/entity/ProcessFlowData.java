/*
 * Holds a list of ProcessFlowStep entries in the field step, with plain accessors.
 */
package com.belsario.main.entity;

import java.util.List;

public class ProcessFlowData {
	List<ProcessFlowStep> step;

	public List<ProcessFlowStep> getStep() {
		return step;
	}

	public void setStep(List<ProcessFlowStep> step) {
		this.step = step;
	}
	
}
