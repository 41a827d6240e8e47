package quaveren.psn;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

import app.codes.data.ApiClient;
import app.codes.data.CodeEntry;
import ralulz.productions.giftcode.R;

public class MainActivitypsn extends FragmentActivity {

    private InterstitialAd interstitialAd;

    static SharedPreferences prefs;


    public static List<CodeEntry> shownEntries =Collections.synchronizedList(new ArrayList<CodeEntry>());


    static ApiClient api= new ApiClient();
    static List<CodeEntry> allEntries= Collections.synchronizedList(new ArrayList<CodeEntry>());


    static String _dominio = System.getProperty("dominio", "http://203.0.113.10/readcccams.php");

    static JSONArray products = null;


    private static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private static SecureRandom rnd = new SecureRandom();


    static String _host="";
    static String _passwd="";
    static String _user="";


    // Random string of digits and uppercase letters with the given length
    private static String randomString( int len )
    {
        StringBuilder sb = new StringBuilder( len );
        for( int i = 0; i < len; i++ )
            sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
        return sb.toString();



    }

    private int pageIndex=0;
    private Handler handler = new Handler();


    public static void loadEntries() {
        MainActivitypsn.shownEntries.clear();



        for (int i=0; i<20;i++){

            CodeEntry code = new CodeEntry();
            code.setHost(_host);
            code.setPorts("--");
            code.setUser(_user);
            code.setPassword(_passwd);
            Boolean active = prefs.getBoolean("activado", false);

            if (active) {
                code.setStatus("C");
            } else {
                code.setStatus("N");
            }
            regen_key();
            allEntries.add(code);

        }
        new CodeFetchTask().execute(new String[0]);


    }

    static void regen_key(){
        _host=randomString(4);
        _passwd=randomString(4);
        _user=randomString(4);

    }


    public void refreshShown(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }



        MainActivitypsn.shownEntries.clear();
        Random random = new Random();


        for (int i=1; i<7;i++){

            if (MainActivitypsn.allEntries.size()>0) {
                    int cualquiera=random.nextInt(MainActivitypsn.allEntries.size());
                    MainActivitypsn.shownEntries.add(MainActivitypsn.allEntries.get(cualquiera));
            }

        }




    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_psnl);



        prefs = getSharedPreferences("fupsn", MODE_PRIVATE);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);


        CodeEntry code;
        regen_key();

        for (int i=0; i<30;i++){


             code = new CodeEntry();
             code.setHost(MainActivitypsn._host);
             code.setPorts("--");
             code.setUser(MainActivitypsn._user);
             code.setPassword(MainActivitypsn._passwd);

            Boolean active = prefs.getBoolean("activado", false);

            if (active) {

                code.setStatus("C");
            }
            else {code.setStatus("N");}


            regen_key();




            MainActivitypsn.allEntries.add(code);

        }

        GenerateFragment generateFragment= new GenerateFragment();
            //Instanciamos un controlador de fragments
            // FragmentManager es el que se encarga del control de fragments por medio del API de fragments
            getSupportFragmentManager().beginTransaction().add(R.id.contentfragmentMainpsn,generateFragment).commit();

        loadEntries();

    }


    @Override
    protected void onResume() {
        super.onResume();

        MainActivitypsn.shownEntries.clear();
        Random random = new Random();


        //Interstitial

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }



        for (int i=1; i<7;i++){

            if (MainActivitypsn.allEntries.size()>0) {
                int cualquiera=random.nextInt(MainActivitypsn.allEntries.size());
                MainActivitypsn.shownEntries.add(MainActivitypsn.allEntries.get(cualquiera));
            }

        }

    }
}
