/*
 * Empty class with no fields or methods; it holds no state and does nothing.
 */
package com.solberen.newfiles.notif;

public class MyFirebaseInstanceIDService {
}
