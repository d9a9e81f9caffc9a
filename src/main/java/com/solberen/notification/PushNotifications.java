/*
 * Declares an empty public class in the notification package, holding no members.
 */
package com.solberen.notification;

public class PushNotifications {}
