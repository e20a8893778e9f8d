package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Model.Category;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BlogCategory {
    /**
     * The JSON key "category" fills nameRes, which getName and setName read and write.
     */
    @SerializedName("category")
    String nameRes;

    /**
     * The JSON key "data" fills blogList; the list reference is kept without copying.
     */
    @SerializedName("data")
    List<CategoryFeaturedArticle> blogList;

    public List<CategoryFeaturedArticle> getBlogList() {
        return blogList;
    }

    public String getName() {
        return nameRes;
    }

    public BlogCategory(String nameRes, List<CategoryFeaturedArticle> blogList) {
        this.blogList = blogList;
        this.nameRes = nameRes;
    }
    public void setBlogList(List<CategoryFeaturedArticle> blogList) {
        this.blogList = blogList;
    }

    public void setName(String nameRes) {
        this.nameRes = nameRes;
    }
}
