package quaveren.psn;

class ProgressRunnable implements Runnable {
    final GenerateFragment genFragment;

    ProgressRunnable(GenerateFragment fragment) {
        genFragment = fragment;
    }
    @Override
    public void run() {
        while (genFragment.progress < 100) {
            genFragment.progress += 6;
            // update the progress bar

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            genFragment.handler.post(new ProgressUpdater(this));
        }
        genFragment.progressDialog.dismiss();
    }
}
