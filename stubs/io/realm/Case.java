// Stand-in for Realm's Case: whether a string condition ignores letter case.
package io.realm;

public enum Case {
    INSENSITIVE
}
