/*
 * Holds typed references to the views of the activity_dzienniczek layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either uses inflate, which builds the
 * layout, may add it to a parent and passes the root to bind, or calls bind directly on a view
 * tree that already exists. bind resolves each required child by id in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. All fields are final and set once, so a binding keeps pointing at the tree it was
 * bound to.
 */
package mk.nauczyciel.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mk.nauczyciel.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Every public field is non-null after construction, because bind reaches the constructor only
 * after every lookup has returned a view.
 */
public final class ActivityDzienniczekBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as constrainLayoutMain,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayoutMain;

  @NonNull
  public final ConstraintLayout constraintLayoutDzienniczek;

  @NonNull
  public final ConstraintLayout constraintLayoutPrawa;

  @NonNull
  public final FlowLayout flowLayoutB;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton10;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final ImageButton imageButton7;

  @NonNull
  public final ImageButton imageButton8;

  @NonNull
  public final ImageButton imageButton9;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final LinearLayout leweMenu;

  @NonNull
  public final LinearLayout linearLayoutOceny;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageButton noteButton1;

  @NonNull
  public final ImageButton noteButton2;

  @NonNull
  public final ImageButton noteButton3;

  @NonNull
  public final ImageButton noteButton4;

  @NonNull
  public final ImageButton noteButton5;

  @NonNull
  public final ImageButton noteButton6;

  @NonNull
  public final ImageButton plus;

  @NonNull
  public final ConstraintLayout zadania;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor only stores each reference.
   */
  private ActivityDzienniczekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayoutMain,
      @NonNull ConstraintLayout constraintLayoutDzienniczek,
      @NonNull ConstraintLayout constraintLayoutPrawa, @NonNull FlowLayout flowLayoutB,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton10,
      @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3,
      @NonNull ImageButton imageButton4, @NonNull ImageButton imageButton5,
      @NonNull ImageButton imageButton6, @NonNull ImageButton imageButton7,
      @NonNull ImageButton imageButton8, @NonNull ImageButton imageButton9,
      @NonNull ImageView imageNoData, @NonNull ImageView imageSelect,
      @NonNull LinearLayout leweMenu, @NonNull LinearLayout linearLayoutOceny,
      @NonNull ListView list, @NonNull ImageButton noteButton1, @NonNull ImageButton noteButton2,
      @NonNull ImageButton noteButton3, @NonNull ImageButton noteButton4,
      @NonNull ImageButton noteButton5, @NonNull ImageButton noteButton6,
      @NonNull ImageButton plus, @NonNull ConstraintLayout zadania) {
    this.rootView = rootView;
    this.constrainLayoutMain = constrainLayoutMain;
    this.constraintLayoutDzienniczek = constraintLayoutDzienniczek;
    this.constraintLayoutPrawa = constraintLayoutPrawa;
    this.flowLayoutB = flowLayoutB;
    this.imageButton1 = imageButton1;
    this.imageButton10 = imageButton10;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.imageButton8 = imageButton8;
    this.imageButton9 = imageButton9;
    this.imageNoData = imageNoData;
    this.imageSelect = imageSelect;
    this.leweMenu = leweMenu;
    this.linearLayoutOceny = linearLayoutOceny;
    this.list = list;
    this.noteButton1 = noteButton1;
    this.noteButton2 = noteButton2;
    this.noteButton3 = noteButton3;
    this.noteButton4 = noteButton4;
    this.noteButton5 = noteButton5;
    this.noteButton6 = noteButton6;
    this.plus = plus;
    this.zadania = zadania;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root view to that class before building the
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityDzienniczekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can supply layout params for the root.
   * attachToRoot is always false so the inflater returns the layout root and not the parent.
   * Attaching, when asked, is done separately with addView, so attachToParent true needs a
   * non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityDzienniczekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dzienniczek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all required views are present; otherwise it throws before any binding
   * exists, so callers never see a partly filled object.
   */
  @NonNull
  public static ActivityDzienniczekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still holding the id just looked up, so the code after
    // the block can name the first missing view. A complete pass returns from inside the block, so
    // the throw below runs only for a missing view.
    missingId: {
      // The root itself serves as constrainLayoutMain instead of being looked up. A root of
      // another class fails here with ClassCastException before any child is checked.
      ConstraintLayout constrainLayoutMain = (ConstraintLayout) rootView;
      id = R.id.constraintLayoutDzienniczek;
      // findChildViewById searches below rootView. A view that has this id but a different class
      // makes the assignment throw ClassCastException rather than reach the null check.
      ConstraintLayout constraintLayoutDzienniczek = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDzienniczek == null) {
        break missingId;
      }
      id = R.id.constraintLayoutPrawa;
      ConstraintLayout constraintLayoutPrawa = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPrawa == null) {
        break missingId;
      }
      id = R.id.flowLayoutB;
      FlowLayout flowLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutB == null) {
        break missingId;
      }
      // The order is fixed and places imageButton10 before imageButton2, so if both are missing
      // the error names imageButton10 and imageButton2 is never checked.
      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }
      id = R.id.imageButton10;
      ImageButton imageButton10 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton10 == null) {
        break missingId;
      }
      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }
      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }
      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }
      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }
      id = R.id.imageButton6;
      ImageButton imageButton6 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton6 == null) {
        break missingId;
      }
      id = R.id.imageButton7;
      ImageButton imageButton7 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton7 == null) {
        break missingId;
      }
      id = R.id.imageButton8;
      ImageButton imageButton8 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton8 == null) {
        break missingId;
      }
      id = R.id.imageButton9;
      ImageButton imageButton9 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton9 == null) {
        break missingId;
      }
      id = R.id.imageNoData;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }
      id = R.id.leweMenu;
      LinearLayout leweMenu = ViewBindings.findChildViewById(rootView, id);
      if (leweMenu == null) {
        break missingId;
      }
      id = R.id.linearLayoutOceny;
      LinearLayout linearLayoutOceny = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOceny == null) {
        break missingId;
      }
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.noteButton1;
      ImageButton noteButton1 = ViewBindings.findChildViewById(rootView, id);
      if (noteButton1 == null) {
        break missingId;
      }
      id = R.id.noteButton2;
      ImageButton noteButton2 = ViewBindings.findChildViewById(rootView, id);
      if (noteButton2 == null) {
        break missingId;
      }
      id = R.id.noteButton3;
      ImageButton noteButton3 = ViewBindings.findChildViewById(rootView, id);
      if (noteButton3 == null) {
        break missingId;
      }
      id = R.id.noteButton4;
      ImageButton noteButton4 = ViewBindings.findChildViewById(rootView, id);
      if (noteButton4 == null) {
        break missingId;
      }
      id = R.id.noteButton5;
      ImageButton noteButton5 = ViewBindings.findChildViewById(rootView, id);
      if (noteButton5 == null) {
        break missingId;
      }
      id = R.id.noteButton6;
      ImageButton noteButton6 = ViewBindings.findChildViewById(rootView, id);
      if (noteButton6 == null) {
        break missingId;
      }
      id = R.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }
      id = R.id.zadania;
      ConstraintLayout zadania = ViewBindings.findChildViewById(rootView, id);
      if (zadania == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and constrainLayoutMain, so the two
      // fields refer to one object.
      return new ActivityDzienniczekBinding((ConstraintLayout) rootView, constrainLayoutMain,
          constraintLayoutDzienniczek, constraintLayoutPrawa, flowLayoutB, imageButton1,
          imageButton10, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6,
          imageButton7, imageButton8, imageButton9, imageNoData, imageSelect, leweMenu,
          linearLayoutOceny, list, noteButton1, noteButton2, noteButton3, noteButton4, noteButton5,
          noteButton6, plus, zadania);
    }
    // Example: with imageButton1, imageButton10 and imageButton2 found and imageButton3 absent, id
    // equals R.id.imageButton3 here. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
