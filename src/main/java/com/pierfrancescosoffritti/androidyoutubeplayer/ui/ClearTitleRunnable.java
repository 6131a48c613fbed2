/*
 * Empties the controller's title text when run, writing to its titleView field directly.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

class ClearTitleRunnable implements Runnable {
    final DefaultPlayerUIController controller;

    ClearTitleRunnable(DefaultPlayerUIController controller) {
        this.controller = controller;
    }

    @Override public void run() {
        controller.titleView.setText("");
    }
}
