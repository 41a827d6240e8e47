package quaveren.psn;

class CodeProgressRunnable implements Runnable {
    final CodeFragment fragment;

    CodeProgressRunnable(CodeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        while (fragment.progress < 100) {
            fragment.progress += 8;
            // update the progress bar

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            fragment.handler.post(new CodeProgressUpdater(this));
        }
        fragment.progressDialog.dismiss();
    }
}
