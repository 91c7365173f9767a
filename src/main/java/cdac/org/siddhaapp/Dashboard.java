/*
 * Landing screen with a grid of twelve coloured topic tiles and a clickable heading. Each tap
 * stores a level-one position in PreferenceManager and then starts the next screen. No Intent
 * extras are passed, so that stored value is all LevelTwo has to decide which topic list to build.
 * Tiles 7, 10 and 11 go to Webview, tile 9 goes to Gallery and every other tile goes to LevelTwo.
 */
package cdac.org.siddhaapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class Dashboard extends AppCompatActivity {

    /**
     * The tile order here is the level-one position numbering that LevelTwo and the click routing
     * below both use.
     */
    String[] names = {"About Siddha", "Special Therapies", "Pharmaceutics in Siddha", "Types of medication", "Clinical Approach",
            "NIS-(National Institute of Siddha)", "Prevention", "Public Health", "Education and Research", "Gallery", "FAQs", "Contacts"};

    /**
     * Paired with names by index, so the two arrays must stay the same length, because GridAdapter
     * reads colors[position] for each name.
     */
    String[] colors = {
            "#E67E22",
            "#F1C40F",
            "#3498DB",
            "#52BE80",
            "#F1948A",
            "#BB8FCE",
            "#85929E",
            "#CD6155",
            "#2471A3",
            "#55a8a3",
            "#ec7ea3",
            "#F5B041"
    };

    GridView gridview;
    PreferenceManager  prefs;

    TextView txtSiddha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which is why these window
        // calls come first in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        prefs=new PreferenceManager(this);

        txtSiddha=(TextView)findViewById(R.id.txtsiddha);
        gridview = (GridView)findViewById(R.id.grid_view);
        gridview.setAdapter(new GridAdapter(this,names,colors));
        gridview.setOnItemClickListener(clickListener);

        txtSiddha.setOnClickListener(textListener);

    }

    public View.OnClickListener textListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 12 is one past the last tile index, so the heading is stored as a level-one position
            // that no tile uses.
            prefs.setLevelOnePosition(12);
            Intent intent=new Intent(Dashboard.this,Webview.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    };

    public AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Written before startActivity, because LevelTwo reads this position in its own
            // onCreate to choose its list.
            prefs.setLevelOnePosition(position);
            if(position==11 || position==10 || position==7) {
                Intent intent=new Intent(Dashboard.this,Webview.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }else if(position==9){
                Intent intent=new Intent(Dashboard.this,Gallery.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
            else {
                Intent intent=new Intent(Dashboard.this,LevelTwo.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }

        }
    };

}
