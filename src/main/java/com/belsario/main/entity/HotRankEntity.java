/*
 * Wraps the popularity ranking of an arts vote as a list of BollotDetails, each giving an
 * entrant's identifier, name, image path and vote count; the outer list keeps whatever order it
 * was set in.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 文艺投票的人气排行
 */
public class HotRankEntity {
    private List<BollotDetails> bollotDetails;

    public List<BollotDetails> getBollotDetails() {
        return bollotDetails;
    }

    public void setBollotDetails(List<BollotDetails> bollotDetails) {
        this.bollotDetails = bollotDetails;
    }

    public static class BollotDetails {
        private String identifier;
        private String name;
        private String baseImgPath;
        /**
         * count is text, so ranking by it needs parsing first; compared as strings, "9" sorts
         * after "10".
         */
        private String count;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBaseImgPath() {
            return baseImgPath;
        }

        public void setBaseImgPath(String baseImgPath) {
            this.baseImgPath = baseImgPath;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
