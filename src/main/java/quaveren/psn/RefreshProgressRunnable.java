package quaveren.psn;

class RefreshProgressRunnable implements Runnable {
    final RefreshClickListener listener;

    RefreshProgressRunnable(RefreshClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        while (listener.codeFragment.progress < 100) {
            listener.codeFragment.progress += 6;
            // update the progress bar

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            listener.codeFragment.handler.post(new RefreshProgressUpdater(this));
        }
        listener.codeFragment.progressDialog.dismiss();
    }
}
