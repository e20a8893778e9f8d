package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Model.Recipe;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Model.Article;

/**
 * One recipe of a recipe category; the same keys as an article ("heading", "body", "image").
 */
public class Recipe extends Article {
}
