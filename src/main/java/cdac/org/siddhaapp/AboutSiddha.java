/*
 * Shows a fixed two-entry topic list in a vertical RecyclerView, with an up arrow in the toolbar.
 * Leaving by either the toolbar or the back key finishes the screen with a slide-to-the-right
 * animation.
 */
package cdac.org.siddhaapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.ArrayList;

public class AboutSiddha extends AppCompatActivity {
    RecyclerView mRecyclerView;
    ListAdapter adapter;
    ArrayList<String> resources = new ArrayList<String>();
    String[] names={"History Of Siddha Medicine","Basic concepts"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_siddha);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ListAdapter takes an ArrayList, so the fixed array is copied into resources one entry at
        // a time before the adapter is built.
        for(int i=0;i<names.length;i++){
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rvboutsiddha);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(AboutSiddha.this, resources);
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the up arrow, closes this screen and plays the reverse slide.
        finish();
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
