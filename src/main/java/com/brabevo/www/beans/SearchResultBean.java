/*
 * Holds one page of search results as a list of products. Only name and collect have setters, so
 * those two can be changed on the client after the reply is read; the other fields keep the values
 * they were given.
 */
package com.brabevo.www.beans;

import java.util.List;

/**
 * The product search reply: one page of products.
 */
public class SearchResultBean {
    /**
     * Null when the reply has no result key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;
        private String classification;
        private List<String> images;
        private String source;
        /** In cents, like agentPriceMin. */
        private int price;
        private int agentPriceMin;
        private boolean collect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClassification() {
            return classification;
        }

        public List<String> getImages() {
            return images;
        }

        public String getSource() {
            return source;
        }

        public int getPrice() {
            return price;
        }

        public int getAgentPriceMin() {
            return agentPriceMin;
        }

        public boolean isCollect() {
            return collect;
        }

        /**
         * Changes only this object; nothing in this class sends the new collected state anywhere.
         */
        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }
}
