package cdac.org.siddhaapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    ListAdapter adapter;
    ArrayList<String> resources = new ArrayList<String>();
    /**
     * This list has 11 entries and no Gallery. Indexes 0–8 mean the same topics as in Dashboard,
     * but FAQs and Contacts are at 9 and 10 instead of 10 and 11, and are stored one higher.
     */
    String[] names={"About Siddha","Special Therapies in Siddha","Pharmaceutics in Siddha","Types of medication","Clinical Approach",
            "NIS-(National Institute of Siddha)","Prevention","Public Health","Education and Research","FAQs","Contacts"};

    PreferenceManager  prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        prefs=new PreferenceManager(this);

        for(int i=0;i<names.length;i++){
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(MainActivity.this, resources);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This writes the same level-one key as Dashboard, so FAQs and Contacts are
                // stored as Dashboard numbers them (10 and 11).
                prefs.setLevelOnePosition(position < 9 ? position : position + 1);
                // Public Health, FAQs and Contacts open Webview. Only 0–6 and 8 reach LevelTwo,
                // which are the indexes it has lists for.
                if(position==9 || position==10 || position==7) {
                    Intent intent=new Intent(MainActivity.this,Webview.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }else {
                    Intent intent=new Intent(MainActivity.this,LevelTwo.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
            }
        }));

    }
}
