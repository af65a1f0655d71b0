/*
 * Puts a WebMaterialNewsAdapter grid in a bare activity and feeds it two items directly. It then
 * taps the second tile and builds WebReadNewsActivity from the intent that tap started. Finally it
 * checks the page's title and the HTML its web view was given.
 */
package com.peldetec.yuanzi.module.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.WebMaterialNews;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.WebMaterialNewsAdapter;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.website.ui.WebReadNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * News and web pages: the website's news list (the tiles MaterialNewsBuilderV2 shows with
 * WebMaterialNewsAdapter) opens a tapped news item on its news page, which shows its title and
 * its HTML with pictures fitted to the screen and paragraphs indented. The list's own request goes
 * to the fixed materials site the code names, which no run reaches, so the tiles are given the
 * news as that site answers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h760dp")
public class NewsPageJobTest {

    @Test
    public void aTappedNewsTileOpensItsPage() {
        // setup() takes the bare host through create, start and resume, so the list below lands in
        // a live window.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView tiles = new RecyclerView(host);
        tiles.setLayoutManager(new GridLayoutManager(host, 3));
        WebMaterialNewsAdapter adapter = new WebMaterialNewsAdapter(host);
        tiles.setAdapter(adapter);
        // -1 is MATCH_PARENT on both axes, so the grid fills the 360dp screen and has room to lay
        // out its tiles.
        host.setContentView(tiles, new FrameLayout.LayoutParams(-1, -1));
        List<WebMaterialNews.DataBean> news = new ArrayList<>();
        news.add(item("41", "Spring fair opens", "<p>First</p>"));
        // This item has two paragraphs and an image, so one page exercises both the paragraph and
        // the image rewrite.
        news.add(item("42", "New members' day", "<p>Doors open at nine.</p><p><img src=\"a.png\"></p>"));
        adapter.updata(news);
        // Until the main looper is idled, the layout pass has not run and no view holders exist
        // for the lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is the image item; its title is checked first so the tap is known to hit the
        // right tile.
        RecyclerView.ViewHolder second = tiles.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        assertEquals("New members' day", ((TextView) second.itemView.findViewById(R.id.tv_title)).getText().toString());
        second.itemView.performClick();

        // Under Robolectric the click only records the intent, so the next activity is built by
        // hand from it.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WebReadNewsActivity.class.getName(), opened.getComponent().getClassName());
        WebReadNewsActivity page = Robolectric.buildActivity(WebReadNewsActivity.class, opened).setup().get();
        assertEquals("New members' day", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Only a loadDataWithBaseURL call is recorded here, so content loaded any other way fails
        // the null check.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadDataWithBaseURL();
        assertNotNull(loaded);
        // For example, <p>Doors open at nine.</p> must come out with the indent, wrap and font
        // style; the HTML is the failure message.
        assertTrue(loaded.data, loaded.data.startsWith("<p style=\"text-indent:2em;word-wrap: break-word;font-family:Arial\">Doors open at nine.</p>"));
        assertTrue(loaded.data, loaded.data.contains("<img style=\"max-width:100%;height:auto\" src=\"a.png\">"));
    }

    private static WebMaterialNews.DataBean item(String id, String title, String html) {
        WebMaterialNews.DataBean b = new WebMaterialNews.DataBean();
        b.setNewsId(id);
        b.setNewsTitle(title);
        b.setNewsHtml(html);
        return b;
    }
}
