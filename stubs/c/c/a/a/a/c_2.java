/*
 * Stand-in for the AppUpdater library's UpdateFrom (where the newest version is looked up),
 * under the obfuscated name its caller uses.
 */
package c.c.a.a.a;

public enum c_2 {
    GOOGLE_PLAY
}
