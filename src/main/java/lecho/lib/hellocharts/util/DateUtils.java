/*
 * Declares an empty utility class that has no fields or methods.
 */
package lecho.lib.hellocharts.util;

public class DateUtils {
}
