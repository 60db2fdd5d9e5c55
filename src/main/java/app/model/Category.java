package app.model;

import app.core.client.model.FaqItem;

/**
 * One FAQ entry of the FAQ answer: a question with its answer.
 */
public class Category extends FaqItem {
}
