/*
 * Writes into whichever slot hasFront or hasBack selects. The click listeners set only one of the
 * two flags, so a single pick fills a single slot and its name label.
 */
package panCard.ui;

import android.view.View;

import utils.AppUtils;

import com.kbeanie.imagechooser.api.ChosenImage;

/**
 * Stores the chosen image path and shows its file name on the UI thread
 */
class ThumbnailUpdater implements Runnable {
    final AddPanPresenter presenter;
    private final ChosenImage chosenImage;

    ThumbnailUpdater(AddPanPresenter presenter, ChosenImage chosenImage) {
        this.presenter = presenter;
        this.chosenImage = chosenImage;
    }

    @Override
    public void run() {
        String path;

        if (presenter.hasFront) {
            presenter.frontImagePath = chosenImage.getFileThumbnail();
            // Keeps only the part after the last slash, so "/a/b/pan.jpg" becomes "pan.jpg". A
            // path with no slash gives lastIndexOf -1, and the whole string is kept.
            path = presenter.frontImagePath.substring(presenter.frontImagePath.lastIndexOf("/") + 1);
            presenter.binding.tvFileName.setVisibility(View.VISIBLE);
            presenter.binding.tvFileName.setText(AppUtils.emptyIfNull(path));
        }

        if (presenter.hasBack) {
            presenter.backImagePath = chosenImage.getFileThumbnail();
            path = presenter.backImagePath.substring(presenter.backImagePath.lastIndexOf("/") + 1);
            presenter.binding.tvUploadAddressProfName.setVisibility(View.VISIBLE);

            presenter.binding.tvUploadAddressProfName.setText(AppUtils.emptyIfNull(path));
        }
    }
}
