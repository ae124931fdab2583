/*
 * Builds the login screen through the full Robolectric lifecycle and dumps its visible views with
 * their text or hint. It also checks that the user id and password inputs are EditTexts and that
 * the login button is visible.
 */
package com.renlenia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenia.R;
import com.renlenia.testing.Portal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: starts the portal stand-in, launches LoginActivity as the phone's launcher would and prints the views it
 * shows (the README's start command runs this class alone).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void portal() throws Exception {
        Portal.start();
    }

    @Test
    public void loginScreenStartsWithItsFieldsAndButton() {
        // setup() runs create, start and resume, so the views exist before they are inspected.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        assertTrue(activity.findViewById(R.id.input_userid) instanceof EditText);
        assertTrue(activity.findViewById(R.id.input_password) instanceof EditText);
        assertEquals(View.VISIBLE, ((Button) activity.findViewById(R.id.btn_login)).getVisibility());
    }

    /**
     * Walks the tree depth first and adds two spaces of indent per level; a view that is not
     * VISIBLE is skipped together with every child under it.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews, which include EditText and Button, print their text in quotes, or their hint
        // when the text is empty, so an empty user id field shows its hint.
        String text = view instanceof TextView ? " \"" + (((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint()) + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
