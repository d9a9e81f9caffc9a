/*
 * Declares an empty utility class with no fields or methods.
 */
package com.bridenia.activtyfiles;

public class SimUtil {
}
