/*
 * Stand-in for androidx.viewbinding (not served by the Maven registry): only the member that the
 * generated bindings call.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding over one inflated view tree. */
public interface ViewBinding {
  /** The root view of the tree that the binding was built from. */
  View getRoot();
}
