package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Model.Tips;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Model.Article;

/**
 * One tip of a tip category; the same keys as an article ("heading", "body", "image").
 */
public class Tip extends Article {
}
