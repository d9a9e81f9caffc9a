/*
 * Declares an empty class in the notification package, with no members.
 */
package com.solberen.notification;

public class MyMessigingService {}
