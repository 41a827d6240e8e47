package quaveren.psn;

import android.widget.CompoundButton;

class ActivatedSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final GenerateFragment generateFragment;

    ActivatedSwitchListener(GenerateFragment fragment) {
        generateFragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

       generateFragment.prefs.edit().putBoolean("activado",isChecked).commit();

    }


}
