/*
 * Holds a fixed table of named int constants, numbered consecutively from 0, with _all first and
 * the rest in alphabetical order.
 */
package com.chad.library;

public class BR {
    /**
     * Because these are static final ints, other classes compiled against this one embed the
     * values directly and keep the old numbers until they are recompiled.
     */
    public static final int _all = 0;
    public static final int avatar = 1;
    public static final int collapseIconColor = 2;
    public static final int colorScheme = 3;
    public static final int currentLanguageName = 4;
    public static final int data = 5;
    public static final int imageUrl = 6;
    public static final int inputHint = 7;
    public static final int inputValue = 8;
    public static final int isAgent = 9;
    public static final int isCanDelete = 10;
    public static final int isExistAds = 11;
    public static final int isTravelerAgentLogin = 12;
    public static final int isTravelerReceiverEmail = 13;
    public static final int isUsingEmail = 14;
    public static final int journey = 15;
    public static final int menu = 16;
    public static final int moreColor = 17;
    public static final int name = 18;
    public static final int notification = 19;
    public static final int notify = 20;
    public static final int onClick = 21;
    public static final int schemeColor = 22;
    public static final int title = 23;
    public static final int travelEmail = 24;
    public static final int travelName = 25;
    public static final int user = 26;
    /**
     * Adding a name while keeping alphabetical order shifts every later number, so userViewModel
     * would move past 27.
     */
    public static final int userViewModel = 27;
}
