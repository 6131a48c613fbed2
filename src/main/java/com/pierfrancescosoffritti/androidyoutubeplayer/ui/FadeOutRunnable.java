/*
 * Runnable that asks the controller to fade its controls to fully transparent.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

class FadeOutRunnable implements Runnable {
    final DefaultPlayerUIController controller;

    FadeOutRunnable(DefaultPlayerUIController controller) {
        this.controller = controller;
    }

    @Override public void run() {
        controller.fadeControls(0f);
    }
}
