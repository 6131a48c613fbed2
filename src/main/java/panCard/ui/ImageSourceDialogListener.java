/*
 * Routes a tap in the image source dialog to camera capture or gallery pick, or just closes the
 * dialog for cancel.
 */
package panCard.ui;

import android.content.DialogInterface;

import com.application.onead.R;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final AddPanPresenter presenter;
    private final CharSequence[] options;

    ImageSourceDialogListener(AddPanPresenter presenter, CharSequence[] options) {
        this.presenter = presenter;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Compares the tapped option's text with the same localized strings the dialog was built
        // from, so the order of the options does not matter. An entry that matches none leaves the
        // dialog open.
        if (options[which].equals(presenter.view.getContext().getString(R.string.take_photo))) {
            dialog.dismiss();
            presenter.takePhoto();
        } else if (options[which].equals(presenter.view.getContext().getString(R.string.choose_from_gallery))) {
            dialog.dismiss();
            presenter.chooseFromGallery();
        } else if (options[which].equals(presenter.view.getContext().getString(R.string.nahiCancel))) {
            dialog.dismiss();
        }
    }
}
