/*
 * Binds the activity_zadanie layout, which holds six ImageButtons and a WebView. inflate builds
 * the tree and passes its root to bind. bind looks up each view below the root in a fixed order
 * and returns a binding only when all seven are present. Unlike the other two bindings, the root
 * here is the androidx ConstraintLayout class and is not also exposed as a public field.
 */
package mk.nauczyciel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mk.nauczyciel.R;

public final class ActivityZadanieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonOcena1;

  @NonNull
  public final ImageButton imageButtonOcena2;

  @NonNull
  public final ImageButton imageButtonOcena3;

  @NonNull
  public final ImageButton imageButtonOcena4;

  @NonNull
  public final ImageButton imageButtonOcena5;

  @NonNull
  public final ImageButton imageButtonOcena6;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances are created only by bind once all seven lookups returned a view.
   */
  private ActivityZadanieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonOcena1, @NonNull ImageButton imageButtonOcena2,
      @NonNull ImageButton imageButtonOcena3, @NonNull ImageButton imageButtonOcena4,
      @NonNull ImageButton imageButtonOcena5, @NonNull ImageButton imageButtonOcena6,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageButtonOcena1 = imageButtonOcena1;
    this.imageButtonOcena2 = imageButtonOcena2;
    this.imageButtonOcena3 = imageButtonOcena3;
    this.imageButtonOcena4 = imageButtonOcena4;
    this.imageButtonOcena5 = imageButtonOcena5;
    this.imageButtonOcena6 = imageButtonOcena6;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZadanieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root itself. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityZadanieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zadanie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZadanieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from imageButtonOcena1 to imageButtonOcena6 and then webView. The first null
    // breaks out with id still naming it.
    missingId: {
      id = R.id.imageButtonOcena1;
      ImageButton imageButtonOcena1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOcena1 == null) {
        break missingId;
      }
      id = R.id.imageButtonOcena2;
      ImageButton imageButtonOcena2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOcena2 == null) {
        break missingId;
      }
      id = R.id.imageButtonOcena3;
      ImageButton imageButtonOcena3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOcena3 == null) {
        break missingId;
      }
      id = R.id.imageButtonOcena4;
      ImageButton imageButtonOcena4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOcena4 == null) {
        break missingId;
      }
      id = R.id.imageButtonOcena5;
      ImageButton imageButtonOcena5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOcena5 == null) {
        break missingId;
      }
      id = R.id.imageButtonOcena6;
      ImageButton imageButtonOcena6 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOcena6 == null) {
        break missingId;
      }
      id = R.id.webView;
      // A view with this id that is not a WebView fails with ClassCastException at this
      // assignment, not with the missing-id error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another class therefore
      // throws ClassCastException only when no id is missing.
      return new ActivityZadanieBinding((ConstraintLayout) rootView, imageButtonOcena1,
          imageButtonOcena2, imageButtonOcena3, imageButtonOcena4, imageButtonOcena5,
          imageButtonOcena6, webView);
    }
    // Example: if imageButtonOcena4 is absent, ids 1 to 3 were found and id holds
    // R.id.imageButtonOcena4. The message names that id, and ids 5, 6 and webView are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
