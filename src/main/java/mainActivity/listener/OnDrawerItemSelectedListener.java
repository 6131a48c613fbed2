/*
 * Callback receiving the position of the selected drawer item.
 */
package mainActivity.listener;

public interface OnDrawerItemSelectedListener {
    void onItemSelected(int drawerItemPosition);
}
