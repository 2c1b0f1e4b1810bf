/*
 * One ranking row: the student's name and one String per sport. Each field has a plain getter and
 * setter, with no conversion.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

/*
 * 班级某个项目的成绩排名中的一名学生: one grade field per sport, empty or null when not tested.
 */
public class QueryScoreListBean {
    private String name;
    /**
     * These values compare as text, not numbers: "9" sorts after "10", so ordering by them needs
     * parsing first.
     */
    private String pulmonary;
    private String fiftyRun;
    private String jump;
    private String antexion;
    private String eightHundredRun;
    private String oneThousandRun;
    private String sitUp;
    private String pullUp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPulmonary() {
        return pulmonary;
    }

    public void setPulmonary(String pulmonary) {
        this.pulmonary = pulmonary;
    }

    public String getFiftyRun() {
        return fiftyRun;
    }

    public void setFiftyRun(String fiftyRun) {
        this.fiftyRun = fiftyRun;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getAntexion() {
        return antexion;
    }

    public void setAntexion(String antexion) {
        this.antexion = antexion;
    }

    public String getEightHundredRun() {
        return eightHundredRun;
    }

    public void setEightHundredRun(String eightHundredRun) {
        this.eightHundredRun = eightHundredRun;
    }

    public String getOneThousandRun() {
        return oneThousandRun;
    }

    public void setOneThousandRun(String oneThousandRun) {
        this.oneThousandRun = oneThousandRun;
    }

    public String getSitUp() {
        return sitUp;
    }

    public void setSitUp(String sitUp) {
        this.sitUp = sitUp;
    }

    public String getPullUp() {
        return pullUp;
    }

    public void setPullUp(String pullUp) {
        this.pullUp = pullUp;
    }
}
