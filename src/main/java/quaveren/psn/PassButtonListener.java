package quaveren.psn;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import ralulz.productions.giftcode.R;

class PassButtonListener implements View.OnClickListener {
    final  GenerateFragment generateFragment;

    PassButtonListener(GenerateFragment fragment) {
        generateFragment = fragment;
    }

    @Override
    public void onClick(View v) {

        CodeFragment lecturaFragment= new CodeFragment();


        FragmentTransaction transition=generateFragment.getActivity().getSupportFragmentManager().beginTransaction();

        transition.replace(R.id.contentfragmentMainpsn, lecturaFragment);
        // Guardem el fragment anterior
        transition.addToBackStack(null);
        // Executem el swap
        transition.commit();

    }
}
