/*
 * Declares an empty final class with no fields or methods.
 */
package app.qna;

public final class QnaBoardUtils {}
