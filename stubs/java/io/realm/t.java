// Stand-in for io.realm.RealmObject under the obfuscated name io.realm.t: the served class.
package io.realm;

public abstract class t extends RealmObject {
}
