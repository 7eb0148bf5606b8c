/*
 * Stand-in for the AppUpdater library's UpdateFrom (where the newest version is looked up),
 * here only the Play Store.
 */
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
