package quaveren.psn;

import android.view.View;

import app.codes.data.CodeEntry;

class NextCodeListener implements View.OnClickListener {
    final CodeFragment fragment;

    NextCodeListener(CodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {


        int next = CodeFragment.currentIndex + 1;

        CodeFragment.currentIndex = next % MainActivitypsn.shownEntries.size();

        CodeEntry code;
        code = MainActivitypsn.shownEntries.get(CodeFragment.currentIndex);

        fragment.userView.setText(code.getUser());
        fragment.passwordView.setText(code.getPassword());

        fragment.hostView.setText(code.getHost());

        if (code.getStatus().equals("C")) {

            fragment.serverView.setText("CODE");

        } else {

            fragment.serverView.setText("CODE");
        }

    }
}
