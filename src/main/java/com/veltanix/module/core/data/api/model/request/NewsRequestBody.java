/*
 * Holds paging settings, a recommendation type and a list of article categories for a news
 * request. The values are exposed both as public fields and through getters and setters that read
 * and write those same fields.
 */
package com.veltanix.module.core.data.api.model.request;

import java.util.List;

public class NewsRequestBody {

    public List<String> articleCategory;
    public int          articleRecommendType;
    public int          pageNum;
    public int          pageSize;

    /**
     * Arguments come in the order pageNum, pageSize, articleRecommendType, then articleCategory,
     * which differs from the field order; the first three are all ints, so swapping them still
     * compiles.
     */
    public NewsRequestBody(int pageNum, int pageSize, int articleRecommendType, List<String> articleCategory) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.articleRecommendType = articleRecommendType;
        this.articleCategory = articleCategory;
    }

    public List<String> getArticleCategory() {
        return articleCategory;
    }

    public int getArticleRecommendType() {
        return articleRecommendType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setArticleCategory(List<String> articleCategory) {
        this.articleCategory = articleCategory;
    }

    public void setArticleRecommendType(int articleRecommendType) {
        this.articleRecommendType = articleRecommendType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
