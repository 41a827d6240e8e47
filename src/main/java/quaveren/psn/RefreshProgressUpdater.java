package quaveren.psn;

class RefreshProgressUpdater implements Runnable{
    final RefreshProgressRunnable runnable;

    RefreshProgressUpdater(RefreshProgressRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.listener.codeFragment.progressDialog.setProgress(runnable.listener.codeFragment.progress);
    }
}
