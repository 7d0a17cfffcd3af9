/*
 * Two component kinds; values() returns ImageQuiz before Rating, the order in which they are
 * declared.
 */
package com.fentavio.storyly;

/**
 * Kind of an interactive story component.
 */
public enum StoryComponentType {
    ImageQuiz,
    Rating
}
