package quaveren.psn;

class ProgressUpdater implements Runnable{
    final ProgressRunnable progressRunnable;

    ProgressUpdater(ProgressRunnable runnable) {
        progressRunnable = runnable;
    }

    @Override
    public void run() {
        progressRunnable.genFragment.progressDialog.setProgress(progressRunnable.genFragment.progress);
    }
}
