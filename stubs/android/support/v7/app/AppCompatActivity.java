// Stands in for the support library's AppCompatActivity (com.android.support:appcompat-v7, served only by Google's
// repository), which UCrop 2.2.0's crop screen (com.yalantis.ucrop.UCropActivity) extends. Its getSupportActionBar
// returns the support ActionBar, which AndroidX's AppCompatActivity can't (its own returns AndroidX's), so this one
// extends the FragmentActivity below that class and does what the crop screen asks of a support action bar with
// AndroidX's Toolbar: the options menu (inflated by AppCompat's menu inflater, so app:showAsAction holds) shows in
// the toolbar, its items and the navigation icon reach onOptionsItemSelected.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private Toolbar toolbar;

    public void setSupportActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setTitle(getTitle());
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        toolbar.setNavigationOnClickListener(v -> onOptionsItemSelected(new ActionMenuItem(this, 0, android.R.id.home, 0, 0, getTitle())));
        supportInvalidateOptionsMenu();
    }

    public ActionBar getSupportActionBar() {
        return toolbar == null ? null : new ActionBar(toolbar, getTitle());
    }

    public void supportInvalidateOptionsMenu() {
        if (toolbar == null) return;
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (onCreateOptionsMenu(menu)) onPrepareOptionsMenu(menu);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this);
    }
}
