// Stand-in for Realm's RealmList: a plain list; stored in a RealmObject it links the rows it holds.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
