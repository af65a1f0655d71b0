package com.peldetec.yuanzi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Searching products: on SearchProductActivity the user types a word and taps search; the
 * products of the shop server's stand-in whose names hold the word are listed, the others not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SearchProductJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void typedWordListsTheMatchingProduct() {
        Activity search = host.open(new Intent(host.app, SearchProductActivity.class));
        assertNotNull("SearchProductActivity did not open", search);
        assertTrue(host.passUntil(3000, () -> host.find(search, "search_bar").isShown()));
        ((EditText) host.find(search, "search_bar")).setText("tea");
        host.tap(search, "btn_search");
        // the results come with the server's answer
        host.passUntil(8000, () -> StartHost.texts(search).contains("Green tea 250g"));
        assertFalse("SearchProductActivity closed", search.isFinishing());
        java.util.List<String> texts = StartHost.texts(search);
        host.picture(search);
        assertTrue("results: " + texts, texts.contains("Green tea 250g"));
        assertFalse("results: " + texts, texts.contains("Honey 500g"));
    }
}
