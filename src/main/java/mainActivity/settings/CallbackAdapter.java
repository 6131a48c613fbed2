package mainActivity.settings;

/**
 * No-op ProgressCallback, for callers that need a callback but ignore start and success.
 */
class CallbackAdapter implements common.ui.callback.ProgressCallback {
    final SettingsFragment fragment;

    @Override
    public void onSuccess() {
    }

    @Override
    public void onStart() {
    }

    CallbackAdapter(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
