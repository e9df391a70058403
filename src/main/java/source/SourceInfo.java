/*
 * Declares an empty final class with no fields or methods.
 */
package source;

public final class SourceInfo {
}
