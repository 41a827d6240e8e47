package quaveren.psn;

import android.app.ProgressDialog;
import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final CodeFragment codeFragment;

    RefreshClickListener(CodeFragment fragment) {
        codeFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        codeFragment.getActivity().getSupportFragmentManager().popBackStack();
        codeFragment.progressDialog = new ProgressDialog(codeFragment.getActivity());

        codeFragment.progressDialog.setCancelable(false);
        codeFragment.progressDialog.setMessage("CONNECTING ...");
        codeFragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        codeFragment.progressDialog.setProgress(0);
        codeFragment.progressDialog.setMax(100);
        codeFragment.progressDialog.show();

        // advance the progress dialog on a new thread
        new Thread(new RefreshProgressRunnable(this)).start();
    }
}
