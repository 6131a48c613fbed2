package mainActivity.settings;

/**
 * No-op Picasso callback, for callers that need a callback but ignore success and error.
 */
class CallbackAdapter implements com.squareup.picasso.Callback {
    final SettingsFragment fragment;

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    CallbackAdapter(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
