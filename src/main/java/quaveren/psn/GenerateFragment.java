package quaveren.psn;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import ralulz.productions.giftcode.R;

public class GenerateFragment extends Fragment {
    private Switch _newCamSwitch;


    ProgressDialog progressDialog;
    int progress = 0;
    Handler handler = new Handler();
    SharedPreferences prefs;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;

    private boolean isOnline(){
        ConnectivityManager cm =
                (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
            return true;
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){

        progressDialog = new ProgressDialog(getActivity());

        progressDialog.setCancelable(false);
        progressDialog.setMessage("GENERATING ...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();

        // advance the progress dialog on a new thread
        new Thread(new ProgressRunnable(this)).start();


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_psnl, container, false);


    }


    @Override
    public void onResume()
    {

        super.onResume();
        AdView adView = (AdView) getActivity().findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        MainActivitypsn mainActivity = (MainActivitypsn) getActivity();
        mainActivity.refreshShown();
    }


    @Override
    public void onStart(){
        super.onStart();
        // Create the interstitial.

        interstitialAd =new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        adRequest = new AdRequest.Builder()
                .build();

        // Begin loading interstitial
        interstitialAd.loadAd(adRequest);
        // End load interstitial

        // Begin Loading Banner
        AdView adView = (AdView) getActivity().findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // End Load Banner

        // Put action on button "Pasar"
        Button btnNextCam = (Button) getActivity().findViewById(R.id.btnPasar);

        btnNextCam.setOnClickListener(new PassButtonListener(this));

        if (!isOnline()){
            btnNextCam.setEnabled(false);
       }else{
            btnNextCam.setEnabled(true);
       }


        prefs= getActivity().getSharedPreferences("fupsn", Context.MODE_PRIVATE);

        // Put on / off a new Cam Layout
        _newCamSwitch = (Switch) getActivity().findViewById(R.id.swtNewCam);

        _newCamSwitch.setOnCheckedChangeListener(new ActivatedSwitchListener(this));

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
}
