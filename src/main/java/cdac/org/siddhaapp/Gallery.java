/*
 * Shows the gallery screen under a toolbar titled Gallery with an up arrow. Leaving by the up
 * arrow, by any other menu item, or by back finishes the Activity with the enter_from_left and
 * exit_to_right slide.
 */
package cdac.org.siddhaapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Opened from Dashboard's Gallery tile. The pictures are laid out in activity_gallery itself.
 */
public class Gallery extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar before the next two lines, or
        // getSupportActionBar returns null and they throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Gallery");
    }

    /**
     * Any menu item, including the up arrow, closes this screen with the reverse slide.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        // Set right after finish, this slide replaces the default close animation for the screen
        // that is leaving.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
