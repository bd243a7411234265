/*
 * Checks the view bindings of the three layouts: inflate must fill every field, and bind on a tree
 * that lacks a required view must fail and name that view.
 */
package mk.nauczyciel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import mk.nauczyciel.databinding.ActivityDzienniczekBinding;
import mk.nauczyciel.databinding.ActivityMainBinding;
import mk.nauczyciel.databinding.ActivityZadanieBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    static void assertAllBound(ViewBinding binding) throws Exception {
        // getFields lists only public fields, inherited ones included; each bound view is one of
        // them, so a null means a view was not found in the layout.
        for (Field field : binding.getClass().getFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
    }

    /** Removes the view with this id from the tree, then expects bind to name it. */
    static void assertMissing(View root, int id, String name, java.util.function.Consumer<View> bind) {
        View view = root.findViewById(id);
        ((ViewGroup) view.getParent()).removeView(view);
        try {
            bind.accept(root);
            // An AssertionError is not a NullPointerException, so it passes the catch and fails
            // the test when bind returns normally.
            throw new AssertionError("bind accepted a tree without " + name);
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: mk.nauczyciel:id/" + name, e.getMessage());
        }
    }

    @Test
    public void inflateBindsEveryField() throws Exception {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertAllBound(main);
        // In both layouts the root itself has a field, the same object that getRoot returns.
        assertSame(main.getRoot(), main.constrainLayoutMain);
        ActivityDzienniczekBinding dzienniczek = ActivityDzienniczekBinding.inflate(inflater);
        assertAllBound(dzienniczek);
        assertSame(dzienniczek.getRoot(), dzienniczek.constrainLayoutMain);
        assertAllBound(ActivityZadanieBinding.inflate(inflater));
    }

    @Test
    public void bindNamesTheMissingView() {
        assertMissing(ActivityMainBinding.inflate(inflater).getRoot(), R.id.klasa3a, "klasa3a",
                ActivityMainBinding::bind);
        assertMissing(ActivityDzienniczekBinding.inflate(inflater).getRoot(), R.id.flowLayoutB, "flowLayoutB",
                ActivityDzienniczekBinding::bind);
        assertMissing(ActivityZadanieBinding.inflate(inflater).getRoot(), R.id.webView, "webView",
                ActivityZadanieBinding::bind);
    }
}
