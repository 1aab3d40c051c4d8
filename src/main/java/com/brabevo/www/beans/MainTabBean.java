/*
 * Holds the home data reply as a result object with two lists: catalogue entries (picture, text, a
 * count and string values) and today's specials (id, pictures, price). There are only getters, so
 * the fields are set from outside. Anything absent from the reply stays null, or 0 for the ints.
 */
package com.brabevo.www.beans;

import java.util.List;

/**
 * The home data reply: catalogue entries and today's specials.
 */
public class MainTabBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Either list is null, not empty, when the reply has no such key, so callers must check
         * before iterating.
         */
        private List<CatalogEntitiesBean> catalogEntities;
        private List<TodaySpecialListBean> todaySpecialList;

        public List<CatalogEntitiesBean> getCatalogEntities() {
            return catalogEntities;
        }

        public List<TodaySpecialListBean> getTodaySpecialList() {
            return todaySpecialList;
        }

        public static class CatalogEntitiesBean {
            private String imageUrl;
            private String text;
            private int num;
            private List<String> values;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getText() {
                return text;
            }

            public int getNum() {
                return num;
            }

            public List<String> getValues() {
                return values;
            }
        }

        public static class TodaySpecialListBean {
            private String id;
            private List<String> images;
            /** In cents. */
            private int price;

            public String getId() {
                return id;
            }

            public List<String> getImages() {
                return images;
            }

            public int getPrice() {
                return price;
            }
        }
    }
}
