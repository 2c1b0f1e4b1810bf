/*
 * Holds one student's eight sport scores as text for the radar chart. Each field has a plain
 * getter and setter, and nothing here parses the value or checks the 0-100 range. A reader must
 * convert each string and treat null as untested.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

/*
 * 学生八个体测项目的得分 (0-100 as text, null when not tested), shown on the radar chart.
 */
public class PEDataEntity {
    /**
     * The score fields follow GradeTypeBean's sport names and order, each with a Score suffix.
     * With RadarView's default maximum of 100, a score of "75" would be drawn at three quarters of
     * the radius.
     */
    private String pulmonaryScore;
    private String fiftyRunScore;
    private String jumpScore;
    private String antexionScore;
    private String eightHundredRunScore;
    private String oneThousandRunScore;
    private String sitUpScore;
    private String pullUpScore;

    public String getPulmonaryScore() {
        return pulmonaryScore;
    }

    public void setPulmonaryScore(String pulmonaryScore) {
        this.pulmonaryScore = pulmonaryScore;
    }

    public String getFiftyRunScore() {
        return fiftyRunScore;
    }

    public void setFiftyRunScore(String fiftyRunScore) {
        this.fiftyRunScore = fiftyRunScore;
    }

    public String getJumpScore() {
        return jumpScore;
    }

    public void setJumpScore(String jumpScore) {
        this.jumpScore = jumpScore;
    }

    public String getAntexionScore() {
        return antexionScore;
    }

    public void setAntexionScore(String antexionScore) {
        this.antexionScore = antexionScore;
    }

    public String getEightHundredRunScore() {
        return eightHundredRunScore;
    }

    public void setEightHundredRunScore(String eightHundredRunScore) {
        this.eightHundredRunScore = eightHundredRunScore;
    }

    public String getOneThousandRunScore() {
        return oneThousandRunScore;
    }

    public void setOneThousandRunScore(String oneThousandRunScore) {
        this.oneThousandRunScore = oneThousandRunScore;
    }

    public String getSitUpScore() {
        return sitUpScore;
    }

    public void setSitUpScore(String sitUpScore) {
        this.sitUpScore = sitUpScore;
    }

    public String getPullUpScore() {
        return pullUpScore;
    }

    public void setPullUpScore(String pullUpScore) {
        this.pullUpScore = pullUpScore;
    }
}
