package app.cyranix;

import cyranix.sdk.SocketManager;
import cb.cyranix.dialog.OnConfirmListener;

class ReconnectCallback implements OnConfirmListener
{
    final LoginReconnectDialogTask owner;

    ReconnectCallback(LoginReconnectDialogTask owner)
    {
        this.owner = owner;
    }

    @Override
    public void onConfirm()
    {
        // Reconnects only when a network is present, and clears checkPending only on that path;
        // otherwise an alert is shown.
        if (SocketManager.isNetworkAvailable(owner.owner.activity))
        {
            SocketManager.connectSocket(true);
            owner.owner.activity.appConfig.checkPending = false;
        }
        else 
        {
            SocketManager.showNoInternetAlert(owner.owner.activity);
        }
    }
}
