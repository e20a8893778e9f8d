package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Model;

import com.google.gson.annotations.SerializedName;

public class FeaturedArticle extends Article {
    /**
     * Bound from the JSON key "isDark"; the no-argument constructor leaves it false.
     */
    @SerializedName("isDark")
    boolean isDark;

    public FeaturedArticle(String id, String boastFeatureIds, String description, boolean isDark) {
        super(id, boastFeatureIds, description);
        this.isDark = isDark;
    }

    public boolean isDark() {
        return isDark;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }

    public FeaturedArticle(String title, String description, boolean isDark) {
        super(title, description);
        this.isDark = isDark;
    }

    public FeaturedArticle() {
    }
}
