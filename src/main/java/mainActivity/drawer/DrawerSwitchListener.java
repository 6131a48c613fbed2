/*
 * Relays the new checked state of a drawer row's switch to the adapter's DrawerActionListener.
 */
package mainActivity.drawer;

import utils.SwitchButton;

class DrawerSwitchListener implements SwitchButton.CheckedChangeListener {
    final DrawerAdapter adapter ;
    DrawerSwitchListener(DrawerAdapter drawerAdapter) {
        adapter = drawerAdapter ;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
      adapter.listener.onSwitchToggled(isChecked);
    }
}
