/*
 * Read-only holder for the feed's article list; neither it nor the nested News has setters or
 * value-taking constructors, so every field keeps what was assigned when the object was filled.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

/**
 * Article list of the home feed (customer/articleList).
 */
public class NewsResponse {
    private List<News> list;

    /**
     * Returns the stored list itself, not a copy, and null if no list was assigned.
     */
    public List<News> getList() {
        return list;
    }

    /**
     * content is the article's page address; imageUuid goes through ApiUrls.getImageDisplayUrl.
     */
    public static class News {
        private String title;
        private String content;
        private String imageUuid;
        private String updateTime;
        private String articleCategory;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUuid() {
            return imageUuid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getArticleCategory() {
            return articleCategory;
        }
    }
}
