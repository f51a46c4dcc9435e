/*
 * Two choices, FIELD or PROPERTY, that Binding takes as its value.
 */
package app.annotation;

public enum AccessType {
  FIELD,
  PROPERTY
}
