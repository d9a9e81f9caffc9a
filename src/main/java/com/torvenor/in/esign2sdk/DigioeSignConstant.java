/*
 * Holds one public version string constant, fixed at compile time.
 */
package com.torvenor.in.esign2sdk;

public class DigioeSignConstant {
	public static final String AAR_VERSION = "2.8.9";

}
