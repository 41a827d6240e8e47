package quaveren.psn;

class CodeProgressUpdater implements Runnable{
    final CodeProgressRunnable runnable;

    CodeProgressUpdater(CodeProgressRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.fragment.progressDialog.setProgress(runnable.fragment.progress);
    }
}
