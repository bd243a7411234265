/*
 * Binds the activity_main layout. bind looks up an avatar image, three head images and eight klasa
 * buttons below the root, and treats the root itself as constrainLayoutMain. inflate builds the
 * tree and hands its root to bind, which either returns a fully populated binding or throws,
 * naming the first id that was not found.
 */
package mk.nauczyciel.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mk.nauczyciel.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout constrainLayoutMain;

  @NonNull
  public final ImageView head1;

  @NonNull
  public final ImageView head2;

  @NonNull
  public final ImageView head3;

  @NonNull
  public final ImageButton klasa1a;

  @NonNull
  public final ImageButton klasa1b;

  @NonNull
  public final ImageButton klasa1c;

  @NonNull
  public final ImageButton klasa2a;

  @NonNull
  public final ImageButton klasa2b;

  @NonNull
  public final ImageButton klasa3a;

  @NonNull
  public final ImageButton klasa3b;

  @NonNull
  public final ImageButton klasa3c;

  /**
   * Private, so every instance comes from bind after all thirteen views were found; the root and
   * constrainLayoutMain are the same object.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout constrainLayoutMain, @NonNull ImageView head1,
      @NonNull ImageView head2, @NonNull ImageView head3, @NonNull ImageButton klasa1a,
      @NonNull ImageButton klasa1b, @NonNull ImageButton klasa1c, @NonNull ImageButton klasa2a,
      @NonNull ImageButton klasa2b, @NonNull ImageButton klasa3a, @NonNull ImageButton klasa3b,
      @NonNull ImageButton klasa3c) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.constrainLayoutMain = constrainLayoutMain;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.klasa1a = klasa1a;
    this.klasa1b = klasa1b;
    this.klasa1c = klasa1c;
    this.klasa2a = klasa2a;
    this.klasa2b = klasa2b;
    this.klasa3a = klasa3a;
    this.klasa3b = klasa3b;
    this.klasa3c = klasa3c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the layout root that bind expects.
   * attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming that view; finishing the block returns, so the throw
    // below runs only when a view is missing.
    missingId: {
      // avatar is checked before the root is cast. A missing avatar is therefore reported as a
      // missing id even when the root is not a ConstraintLayout.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // Reached only after avatar was found; a root of another class throws ClassCastException
      // here instead of the missing-id error.
      ConstraintLayout constrainLayoutMain = (ConstraintLayout) rootView;
      id = R.id.head1;
      ImageView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }
      id = R.id.head2;
      ImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }
      id = R.id.head3;
      ImageView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }
      id = R.id.klasa1a;
      // The eight klasa buttons are checked in name order, 1a through 3c. If several are missing,
      // the error names the earliest in that order.
      ImageButton klasa1a = ViewBindings.findChildViewById(rootView, id);
      if (klasa1a == null) {
        break missingId;
      }
      id = R.id.klasa1b;
      ImageButton klasa1b = ViewBindings.findChildViewById(rootView, id);
      if (klasa1b == null) {
        break missingId;
      }
      id = R.id.klasa1c;
      ImageButton klasa1c = ViewBindings.findChildViewById(rootView, id);
      if (klasa1c == null) {
        break missingId;
      }
      id = R.id.klasa2a;
      ImageButton klasa2a = ViewBindings.findChildViewById(rootView, id);
      if (klasa2a == null) {
        break missingId;
      }
      id = R.id.klasa2b;
      ImageButton klasa2b = ViewBindings.findChildViewById(rootView, id);
      if (klasa2b == null) {
        break missingId;
      }
      id = R.id.klasa3a;
      ImageButton klasa3a = ViewBindings.findChildViewById(rootView, id);
      if (klasa3a == null) {
        break missingId;
      }
      id = R.id.klasa3b;
      ImageButton klasa3b = ViewBindings.findChildViewById(rootView, id);
      if (klasa3b == null) {
        break missingId;
      }
      id = R.id.klasa3c;
      ImageButton klasa3c = ViewBindings.findChildViewById(rootView, id);
      if (klasa3c == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, avatar, constrainLayoutMain,
          head1, head2, head3, klasa1a, klasa1b, klasa1c, klasa2a, klasa2b, klasa3a, klasa3b,
          klasa3c);
    }
    // Example: if every view up to klasa2a exists and klasa2b does not, id is R.id.klasa2b here.
    // The message carries its package:type/entry resource name, and klasa3a to klasa3c are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
