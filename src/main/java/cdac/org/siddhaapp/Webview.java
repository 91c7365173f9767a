/*
 * Displays one bundled HTML page from the app's assets, chosen only from the menu positions saved
 * in PreferenceManager. The level-one position selects a section. Depending on the section, the
 * level-two, level-three or level-four position then indexes that section's array of asset URLs.
 * Pages load into a WebView with JavaScript and pinch zoom enabled, and the inner client keeps
 * every followed link inside the same view. The order of each array must match the row order of
 * the menu screen that stored the index.
 */
package cdac.org.siddhaapp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Webview extends AppCompatActivity {

    String siddha[] = {"file:///android_asset/siddha.html"};

    WebView webview;
    PreferenceManager prefs;
    /**
     * Each array below holds the pages for one menu in row order, so an index saved by a menu
     * screen selects its entry directly.
     */
    String[] aboutsiddha = {"file:///android_asset/history.html","file:///android_asset/basicconcepts.html"};
    /**
     * Indexed by the Rejunuvating rows: level two 0 and level three 1 give kayakarpam.html.
     */
    String[] rejunevating = {"file:///android_asset/yogam.html","file:///android_asset/kayakarpam.html"};
    String[] invasive = {"file:///android_asset/nasiyam.html","file:///android_asset/pugai.html","file:///android_asset/vethu.html"};
    String[] noninvasive = {"file:///android_asset/ennaikattu.html","file:///android_asset/kattu.html","file:///android_asset/kalimbu.html","file:///android_asset/patru.html","file:///android_asset/ottradam.html","file:///android_asset/poochu.html","file:///android_asset/pottanam.html","file:///android_asset/pasai.html","file:///android_asset/peechu.html","file:///android_asset/seelai.html"};
    String[] surgical = {"file:///android_asset/attai.html","file:///android_asset/karanool.html","file:///android_asset/kombu.html","file:///android_asset/suttigai.html"};
    String[] manipulation = {"file:///android_asset/thokkanam.html","file:///android_asset/podithimirthal.html","file:///android_asset/varmam.html",};
    String[] materia = {"file:///android_asset/materia.html"};
    String[] internalandexternal = {"file:///android_asset/internal.html","file:///android_asset/external.html"};
    String[] clinical = {"file:///android_asset/classification.html","file:///android_asset/etiology.html","file:///android_asset/diagnosis.html","file:///android_asset/basisoftreatment.html"};
    String[] nis = {"file:///android_asset/nis.html"};
    /**
     * Indexed by the Patient Care row from Nis. For example, row 6, "Laboratory facility", loads
     * labfacilities.html.
     */
    String[] patientcare = {"file:///android_asset/opd.html","","file:///android_asset/ipd.html","file:///android_asset/specialopd.html","file:///android_asset/physiotherapy.html","file:///android_asset/dispensary.html","file:///android_asset/labfacilities.html","file:///android_asset/commondiseasestreated.html","file:///android_asset/freemedicalcamps.html","file:///android_asset/minoroperationtheatre.html","file:///android_asset/nabhaccredation.html","file:///android_asset/pharmacovigilance.html","file:///android_asset/dosanddontsnis.html","file:///android_asset/Sevicesnotavailable.html"};
    /**
     * Reached through the Department row, which opens LevelFour, and indexed by the level-four
     * position instead of level three.
     */
    String[] department = {"file:///android_asset/medicine.html","file:///android_asset/gunapadam.html","file:///android_asset/Sirappumaruthuvam.html","file:///android_asset/Kuzhandhai.html","file:///android_asset/noi.html","file:///android_asset/Nanjunool.html"};
    String[] contactus = {"file:///android_asset/contactus.html"};
    String[] faqs = {"file:///android_asset/faqs.html"};
    String[] education = {"file:///android_asset/ug.html","file:///android_asset/pgcourse.html","file:///android_asset/phdprogramme.html","file:///android_asset/Siddhacoursesinothercountries.html","file:///android_asset/researchinstitutions.html","file:///android_asset/careerinsiddha.html"};
    String[] publichealth = {"file:///android_asset/publichealth.html"};
    String[] prevention = {"file:///android_asset/dodonts.html","file:///android_asset/unavu.html","file:///android_asset/thirithoda.html","file:///android_asset/naaloz.html","file:///android_asset/kaalai.html","file:///android_asset/malacalam.html","file:///android_asset/palthulakuthal.html","file:///android_asset/udar.html","file:///android_asset/kuliyal.html","file:///android_asset/udaigalum.html"};
    /**
     * Same order as the Academic list in Nis, eight rows from courses to research.
     */
    String[] academic = {"file:///android_asset/cousersesoffered.html","file:///android_asset/library.html","file:///android_asset/animalhouse.html","file:///android_asset/herbalgarden.html","file:///android_asset/auditorium.html","file:///android_asset/museum.html","file:///android_asset/publications.html","file:///android_asset/research.html"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        prefs = new PreferenceManager(Webview.this);
        webview = (WebView) findViewById(R.id.webviewsiddha);
        // The client is set before any load, so links on the very first page are already routed
        // through it.
        webview.setWebViewClient(new ViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport zooms out so a page's full width fits the screen, and
        // SINGLE_COLUMN reflows text to the view width.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setUseWideViewPort(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        // Level one picks the section. Sections with one submenu index by level two, and deeper
        // sections index by level three or level four.
        if(prefs.getLevelOnePosition()==0){
            webview.loadUrl(aboutsiddha[prefs.getLevelTwoPosition()]);
        }
       else if(prefs.getLevelOnePosition()==1) {
            if(prefs.getLevelTwoPosition()==0){
                webview.loadUrl(rejunevating[prefs.getLevelThreePosition()]);
            }
            else if(prefs.getLevelTwoPosition()==1){
                webview.loadUrl(invasive[prefs.getLevelThreePosition()]);
        }
        else if(prefs.getLevelTwoPosition()==2){
                webview.loadUrl(noninvasive[prefs.getLevelThreePosition()]);
            }
        else if(prefs.getLevelTwoPosition()==3){
                webview.loadUrl(surgical[prefs.getLevelThreePosition()]);
        }
        else if(prefs.getLevelTwoPosition()==4){
                webview.loadUrl(manipulation[prefs.getLevelThreePosition()]);
        }
       }
        else if(prefs.getLevelOnePosition()==2){
            webview.loadUrl(materia[prefs.getLevelTwoPosition()]);
        }
        else if(prefs.getLevelOnePosition()==3){
            webview.loadUrl(internalandexternal[prefs.getLevelTwoPosition()]);
        }
        else if(prefs.getLevelOnePosition()==4){
            webview.loadUrl(clinical[prefs.getLevelTwoPosition()]);
        }
        else if(prefs.getLevelOnePosition()==5) {
            if(prefs.getLevelTwoPosition()==0){
                webview.loadUrl(nis[prefs.getLevelTwoPosition()]);
            }else if(prefs.getLevelTwoPosition()==2){
                webview.loadUrl(academic[prefs.getLevelThreePosition()]);
            }else if(prefs.getLevelThreePosition()==1){
                webview.loadUrl(department[prefs.getLevelFourPosition()]);
            }

             else{
                    webview.loadUrl(patientcare[prefs.getLevelThreePosition()]);

                }
        }
        else if(prefs.getLevelOnePosition()==6){
            webview.loadUrl(prevention[prefs.getLevelTwoPosition()]);
        }
        else if(prefs.getLevelOnePosition()==7){
            // Single-page sections load index 0 whatever positions are stored, as do the faqs,
            // contact and siddha branches below.
            webview.loadUrl(publichealth[0]);
        }
        else if(prefs.getLevelOnePosition()==8){
            webview.loadUrl(education[prefs.getLevelTwoPosition()]);
        }
        else if(prefs.getLevelOnePosition()==9){

        }
        else if(prefs.getLevelOnePosition()==10){
            webview.loadUrl(faqs[0]);
        }
        else if(prefs.getLevelOnePosition()==11){
            webview.loadUrl(contactus[0]);
        }
        else if(prefs.getLevelOnePosition()==12){
            webview.loadUrl(siddha[0]);
        }


    }

    @Override
    public void onBackPressed() {
        // Uses the same backward slide as the menu screens when leaving a page.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);

    }


    /**
     * Routes link clicks inside the loaded pages back into the same WebView.
     */
    private class ViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Writes each followed link to standard output.
            System.out.println("The url is ..."+url);
            view.loadUrl(url);
            // Loading the URL here and returning true keeps navigation inside this view instead of
            // passing the link to another app.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }
}
