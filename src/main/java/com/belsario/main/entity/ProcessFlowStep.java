/*
 * Holds one step in a tracked workflow: the step name, its state, who handled it, their opinion
 * and when, all as Strings.
 */
package com.belsario.main.entity;

/*
 * 流程跟踪的一步
 */
public class ProcessFlowStep {
    private String name;
    private String state;
    private String person;
    private String opinion;
    /**
     * time is kept as given text; this class neither parses it nor orders steps by it.
     */
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
