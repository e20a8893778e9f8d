package app.tips;

import android.view.View;

import app.articles.CategoryHolder;

/**
 * Tip category row: the category title and a horizontal list of its tips (the same row as a blog
 * category's).
 */
public class TipBaseHolder extends CategoryHolder {
    public TipBaseHolder(View itemView) {
        super(itemView);
    }
}
