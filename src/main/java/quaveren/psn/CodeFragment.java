package quaveren.psn;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.codes.data.CodeEntry;
import ralulz.productions.giftcode.R;

public class CodeFragment extends Fragment {
    TextView serverView;
    TextView hostView;
    private TextView portsView;
    TextView passwordView;
    TextView userView;
    ProgressDialog progressDialog;
    int progress = 0;
    Handler handler = new Handler();
    public static int currentIndex;
    private Boolean activeFlag;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    public static int totalEntries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // get extra "Activo"
        Bundle extra = getArguments();



        if (extra != null) {
           activeFlag= extra.getBoolean("activo",false);

        }
        else{

            activeFlag= true;

        }

        progressDialog = new ProgressDialog(getActivity());

        progressDialog.setCancelable(false);
        progressDialog.setMessage("CONNECTING ...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();

        // advance the progress dialog on a new thread
        new Thread(new CodeProgressRunnable(this)).start();


        return inflater.inflate(R.layout.fragment_lectura_psnl, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView adView = (AdView) getActivity().findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Begin loading
        AdView adView = (AdView) getActivity().findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // Create the interstitial.

        interstitialAd =new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        this.adRequest = new AdRequest.Builder()
                .build();

        // Begin loading interstitial
        interstitialAd.loadAd(this.adRequest);
        // End load interstitial


        Button btnNext = (Button) getActivity().findViewById(R.id.btnSiguiente);

        Button btnReload = (Button) getActivity().findViewById(R.id.btnActualiza);
        userView = (TextView)getActivity().findViewById(R.id.txtUser);
        passwordView = (TextView)getActivity().findViewById(R.id.txtPasswd);
        hostView = (TextView)getActivity().findViewById(R.id.txtHost);
        portsView = (TextView)getActivity().findViewById(R.id.txtPorts);

        serverView = (TextView)getActivity().findViewById(R.id.txtServer);

        totalEntries=MainActivitypsn.shownEntries.size();
        currentIndex=0;

        CodeEntry code;
        code=MainActivitypsn.shownEntries.get(0);
        userView.setText(code.getUser());
        passwordView.setText(code.getPassword());
        portsView.setText("__");
        hostView.setText(code.getHost());

        if (code.getStatus().equals("C")){

            serverView.setText("CODE");


        }
        else{

            serverView.setText("CODE");
        }

        btnReload.setOnClickListener(new RefreshClickListener(this));

        btnNext.setOnClickListener(new NextCodeListener(this));

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
}
